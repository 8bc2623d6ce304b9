/*
 * Collects feedback text, a contact name and a phone number, and submits them through
 * addOpinionBack. A watcher keeps a live "n/300" counter under the text box. A submit that gets
 * past ClickUtil first checks that content is present and that any phone entered has 11
 * characters. Only a reply with code 200 closes the screen.
 */
package com.lanrotia.ownersideproject.activity.MineActivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import org.json.JSONObject;

/**
 * 意见反馈: content (up to 300 characters), contact name and phone, sent with addOpinionBack.
 */
public class OpinionBackActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout OpinionBackTopPad;
    private ZTTitleBar OpinionBackTitleBar;
    private EditText ed_OpinionContent;
    private TextView opinionBackTvSize;
    private EditText ed_OpinionContacts;
    private EditText ed_OpinionPhone;
    private TextView tv_OpinionSubmit;

    @Override
    protected int initLayout() {
        return R.layout.activity_opinion_back;
    }

    @Override
    protected void getEventinfo(Object mStickyData) {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        OpinionBackTopPad = findViewById(R.id.OpinionBackTopPad);
        OpinionBackTitleBar = findViewById(R.id.OpinionBackTitleBar);
        ed_OpinionContent = findViewById(R.id.ed_OpinionContent);
        opinionBackTvSize = findViewById(R.id.opinionBackTvSize);
        ed_OpinionContacts = findViewById(R.id.ed_OpinionContacts);
        ed_OpinionPhone = findViewById(R.id.ed_OpinionPhone);
        tv_OpinionSubmit = findViewById(R.id.tv_OpinionSubmit);
        OpinionBackTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        OpinionBackTitleBar.setTitle("意见反馈");
        OpinionBackTitleBar.setModel(1);
        OpinionBackTitleBar.setBack(true);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {
        tv_OpinionSubmit.setOnClickListener(this);
        ed_OpinionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is recomputed from the full text on every change; for example, 12
                // characters shows "12/300".
                opinionBackTvSize.setText(s.length() + "/300");
                // The warning fires on each change while the length is 300 or more, not just once.
                if (s.length() >= 300) {
                    ToastUtils.show("最多300字呦");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_OpinionSubmit) {
            // Submission goes ahead only when ClickUtil.isFastClick() returns true; otherwise the
            // tap is dropped silently.
            if (!ClickUtil.isFastClick()) {
                return;
            }
            submit();
        }
    }

    private void submit() {
        // All three inputs are trimmed, so content made only of spaces counts as empty.
        String content = ed_OpinionContent.getText().toString().trim();
        String contacts = ed_OpinionContacts.getText().toString().trim();
        String phone = ed_OpinionPhone.getText().toString().trim();
        // Only the content is mandatory; the contact name may be blank.
        if (StringUtils.isNull(content)) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        // The phone is optional, but when present only its length is checked; a 10- or
        // 12-character entry is rejected, while any 11-character entry passes.
        if (StringUtils.isNotNull(phone) && phone.length() != 11) {
            ToastUtils.show("手机号格式错误");
            return;
        }
        // The arguments go out in the order phone, contacts, content.
        HttpManager.getInstance().addOpinionBack(mContext, phone, contacts, content, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") == 200) {
                        ToastUtils.show("反馈成功,感谢您的宝贵意见");
                        // The screen closes only on success; on any other code the input stays so
                        // the user can retry.
                        finish();
                    } else {
                        ToastUtils.show(obj.getString("message"));
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is printed and leaves the screen open with no
                    // message.
                    e.printStackTrace();
                }
            }
        });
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
