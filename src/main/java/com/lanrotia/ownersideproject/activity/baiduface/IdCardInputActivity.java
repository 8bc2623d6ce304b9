/*
 * Collects a name and ID number by hand and validates them in a fixed order. On success it opens
 * one of two face capture screens, chosen by the console config, passing both values under
 * IdCardConfirmActivity's extra keys. Errors appear in an inline label that is hidden again once
 * input passes. Like the other real-name screens, it registers itself with App when created.
 */
package com.lanrotia.ownersideproject.activity.baiduface;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.baiduface.ConsoleConfigManager;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.IDCardUtil;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.text.ParseException;

/**
 * 手动填写身份信息 (the non-OCR path): name and ID number are checked like IdCardConfirmActivity,
 * then the face screen opens with the "username" / "idNumber" extras.
 */
public class IdCardInputActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout IdCardInputTopPad;
    private ZTTitleBar IdCardInputTitleBar;
    private EditText mEditName;
    private EditText mEditIdNum;
    private TextView mTextInValid;
    private TextView tv_InputNext;

    @Override
    protected int initLayout() {
        return R.layout.activity_id_card_input;
    }

    @Override
    protected void getEventinfo(Object mStickyData) {

    }

    @Override
    protected void initIntent() {
        // Registers this screen with App under its name, as the other screens in this flow do.
        App.addDestroyActivity(this, "IdCardInputActivity");
    }

    @Override
    protected void initViews() {
        IdCardInputTopPad = findViewById(R.id.IdCardInputTopPad);
        IdCardInputTitleBar = findViewById(R.id.IdCardInputTitleBar);
        mEditName = findViewById(R.id.edit_name);
        mEditIdNum = findViewById(R.id.edit_num);
        mTextInValid = findViewById(R.id.text_invalid);
        tv_InputNext = findViewById(R.id.tv_InputNext);
        IdCardInputTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        IdCardInputTitleBar.setTitle("实名认证");
        IdCardInputTitleBar.setModel(1);
        IdCardInputTitleBar.setBack(true);
        // INVISIBLE rather than GONE keeps the label's space, so showing an error does not shift
        // the fields.
        mTextInValid.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {
        tv_InputNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_InputNext) {
            // Both values are trimmed, so input of only spaces counts as empty in check().
            String username = mEditName.getText().toString().trim();
            String idNumber = mEditIdNum.getText().toString().trim();
            String error = check(username, idNumber);
            if (error != null) {
                mTextInValid.setVisibility(View.VISIBLE);
                mTextInValid.setText(error);
                return;
            }
            mTextInValid.setVisibility(View.INVISIBLE);
            Intent intent = new Intent();
            // When action liveness is on, FaceLivenessExpActivity opens; otherwise
            // FaceDetectExpActivity does. FaceLivenessExpActivity subclasses
            // FaceDetectExpActivity, so both receive the same two extras.
            if (ConsoleConfigManager.getInstance(mContext).getConfig().isOpenActionLive()) {
                intent.setClass(this, FaceLivenessExpActivity.class);
            } else {
                intent.setClass(this, FaceDetectExpActivity.class);
            }
            intent.putExtra(IdCardConfirmActivity.EXT_USERNAME, username);
            intent.putExtra(IdCardConfirmActivity.EXT_ID_NUMBER, idNumber);
            startActivity(intent);
        }
    }

    /**
     * The first failed check's message, or null when both fields are valid.
     */
    private String check(String username, String idNumber) {
        // Emptiness is checked before format, and the name before the ID. With both fields empty,
        // only "用户名不能为空" is shown.
        if (TextUtils.isEmpty(username)) {
            return "用户名不能为空";
        }
        if (TextUtils.isEmpty(idNumber)) {
            return "身份证不能为空";
        }
        if (!IDCardUtil.checkName(username)) {
            return "姓名填写不合法";
        }
        // A ParseException from the ID check counts as invalid and gives the same message as a
        // plain false result.
        try {
            if (!IDCardUtil.checkIdCardNum(idNumber)) {
                return "身份证号填写不合法";
            }
        } catch (ParseException e) {
            return "身份证号填写不合法";
        }
        return null;
    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onNotNetwork() {

    }
}
