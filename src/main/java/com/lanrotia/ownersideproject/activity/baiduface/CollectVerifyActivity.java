/*
 * Shows the captured face and runs a three-step server chain for it: write the decoded bytes to a
 * cache file and upload it, save the returned file URL with the name and ID number, then fetch the
 * stored record and display it. initIntent decodes the Base64 image once, and initDatas shows it
 * and starts submit(). Each network callback starts the next step only on code 200; anything else
 * goes through showFailure and leaves the button as a retry. mVerified and mFaceBytes together
 * decide what the single button does.
 */
package com.lanrotia.ownersideproject.activity.baiduface;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.utils.IntentUtil;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FaceCardSMBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 实名认证结果: the collected face image (from IntentUtil, chosen by "secType") is uploaded and saved
 * with the name and ID number, then the stored record is read back. "完成" closes the whole chain.
 */
public class CollectVerifyActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout CollectVerifyTopPad;
    private ZTTitleBar CollectVerifyTitleBar;
    private ImageView image_face;
    private TextView tv_VerifyResult;
    private TextView tv_VerifyNext;

    private String mUsername;
    private String mIdNumber;
    /**
     * Decoded face image; stays null when no Base64 string was available or decoding threw, and
     * initDatas and onClick both treat null as nothing to submit.
     */
    private byte[] mFaceBytes;
    /**
     * Set only after readRealName gets a record with code 200, which switches the button from
     * retrying to calling App.destroyActivity().
     */
    private boolean mVerified;

    @Override
    protected int initLayout() {
        return R.layout.activity_collect_verify;
    }

    @Override
    protected void getEventinfo(Object mStickyData) {

    }

    @Override
    protected void initIntent() {
        // Registers this screen with App under its name; onClick calls App.destroyActivity() once
        // verification succeeds.
        App.addDestroyActivity(this, "CollectVerifyActivity");
        // A missing extra defaults to 0, which picks the first image; any other value picks the
        // secondary one.
        int secType = getIntent().getIntExtra("secType", 0);
        mUsername = getIntent().getStringExtra("username");
        mIdNumber = getIntent().getStringExtra("idNumber");
        String base64 = secType == 0 ? IntentUtil.getInstance().getBase64Img() : IntentUtil.getInstance().getSecBase64Img();
        if (base64 != null) {
            try {
                // Malformed Base64 throws IllegalArgumentException, which is caught so mFaceBytes
                // stays null and the screen asks for a new capture instead of crashing.
                mFaceBytes = Base64.decode(base64, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initViews() {
        CollectVerifyTopPad = findViewById(R.id.CollectVerifyTopPad);
        CollectVerifyTitleBar = findViewById(R.id.CollectVerifyTitleBar);
        image_face = findViewById(R.id.image_face);
        tv_VerifyResult = findViewById(R.id.tv_VerifyResult);
        tv_VerifyNext = findViewById(R.id.tv_VerifyNext);
        // Falls back to 20 px of top padding when the reported status bar height is 0.
        CollectVerifyTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        CollectVerifyTitleBar.setTitle("实名认证");
        CollectVerifyTitleBar.setModel(1);
        CollectVerifyTitleBar.setBack(true);
    }

    @Override
    protected void initDatas() {
        // Without an image, no upload is attempted; the button's next tap finishes this screen,
        // because mFaceBytes is still null.
        if (mFaceBytes == null) {
            tv_VerifyResult.setText("未获取到人脸图片,请重新采集");
            tv_VerifyNext.setText("重新采集");
            return;
        }
        image_face.setImageBitmap(BitmapFactory.decodeByteArray(mFaceBytes, 0, mFaceBytes.length));
        submit();
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {
        tv_VerifyNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_VerifyNext) {
            return;
        }
        // mVerified is tested first, so after success the button closes the chain rather than
        // resubmitting the same image.
        if (mVerified) {
            App.destroyActivity();
        } else if (mFaceBytes == null) {
            finish();
        } else {
            submit();
        }
    }

    /**
     * Upload the face image, save it with name and ID number, then read the record back.
     */
    private void submit() {
        // The button reads "重新提交" for the whole attempt, so a failure at any step leaves it ready
        // to retry without further changes.
        tv_VerifyResult.setText("认证中...");
        tv_VerifyNext.setText("重新提交");
        // The same cache file name is used every time, so a retry overwrites the previous
        // attempt's file.
        File file = new File(getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A write failure returns before any network call, so nothing is uploaded.
            out.write(mFaceBytes);
        } catch (IOException e) {
            e.printStackTrace();
            tv_VerifyResult.setText("人脸图片保存失败");
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        HttpManager.getInstance().upload(mContext, files, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String t) {
                UpdataFileBean bean = GsonUtil.getBean(t, UpdataFileBean.class);
                // A response that cannot be parsed (null bean), a code other than 200 or missing
                // data all fail here; the server's message is shown when the bean exists.
                if (bean == null || bean.code != 200 || bean.data == null) {
                    showFailure(bean == null ? null : bean.message);
                    return;
                }
                saveRealName(bean.data.fileNetUrl);
            }
        });
    }

    private void saveRealName(String faceUrl) {
        // This response is read with org.json instead of a bean, and only its code and message are
        // used.
        HttpManager.getInstance().saveRealName(mContext, "1", faceUrl, null, mUsername, mIdNumber, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String t) {
                try {
                    JSONObject obj = new JSONObject(t);
                    // getInt throws when "code" is absent; the catch below turns that into the
                    // generic failure text.
                    if (obj.getInt("code") == 200) {
                        readRealName();
                    } else {
                        showFailure(obj.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure(null);
                }
            }
        });
    }

    private void readRealName() {
        HttpManager.getInstance().realNameAuth(mContext, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String t) {
                FaceCardSMBean bean = GsonUtil.getBean(t, FaceCardSMBean.class);
                if (bean == null || bean.code != 200 || bean.data == null) {
                    showFailure(bean == null ? null : bean.message);
                    return;
                }
                // Set before the views change, so the next tap on the button closes the chain.
                mVerified = true;
                tv_VerifyResult.setText("实名认证成功\n姓名：" + bean.data.realName + "\n身份证号：" + bean.data.idCardNumber);
                tv_VerifyNext.setText("完成");
            }
        });
    }

    private void showFailure(String message) {
        // A null or empty message falls back to the default text. For example, the JSON catch in
        // saveRealName calls showFailure(null) and shows "实名认证失败,请重试" both in the result view and
        // as a toast.
        String text = message == null || message.isEmpty() ? "实名认证失败,请重试" : message;
        tv_VerifyResult.setText(text);
        ToastUtils.show(text);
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
