package com.lanrotia.ownersideproject.activity.baiduface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtil;
import com.lanrotia.ownersideproject.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Action-liveness face capture (the liveness twin of FaceDetectExpActivity; the SDK stand-in has no
 * separate liveness base). On completion the best image goes to CollectVerifyActivity; on timeout
 * the user may retry or leave the flow.
 */
public class FaceLivenessExpActivity extends FaceDetectActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private TimeoutDialog mTimeoutDialog;
    private String mUsername;
    private String mIdCardNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent receivingIntent = getIntent();
        if (receivingIntent != null) {
            mUsername = receivingIntent.getStringExtra("username");
            mIdCardNum = receivingIntent.getStringExtra("idNumber");
        }
        App.addDestroyActivity(this, "FaceLivenessExpActivity");
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> image) {
        super.onDetectCompletion(status, message, base64ImageMap, image);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            ImageInfo best = getBestImage(base64ImageMap);
            ImageInfo bestCut = getBestImage(image);
            intentActivity(best, bestCut);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
        }
    }

    /**
     * 按键中的分数 (third "_" part) 取最高分的图片; null for an empty map.
     */
    private ImageInfo getBestImage(HashMap<String, ImageInfo> imageMap) {
        if (imageMap == null || imageMap.isEmpty()) {
            return null;
        }
        List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(imageMap.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
            @Override
            public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(o1.getKey().split("_")[2]));
            }
        });
        return list.get(0).getValue();
    }

    private void intentActivity(ImageInfo best, ImageInfo bestCut) {
        Intent intent = new Intent(this, CollectVerifyActivity.class);
        int type = mFaceConfig.getOutputImageType();
        int secType = mFaceConfig.getSecType();
        // 1: 带背景类型 (first map), 0: 抠图类型 (second map)
        ImageInfo chosen = type == 1 ? best : type == 0 ? bestCut : null;
        if (chosen != null) {
            if (secType == 0) {
                IntentUtil.getInstance().setBase64Img(chosen.getBase64());
            } else if (secType == 1) {
                IntentUtil.getInstance().setSecBase64Img(chosen.getSecBase64());
            }
        }
        intent.putExtra("secType", secType);
        intent.putExtra("username", mUsername);
        intent.putExtra("idNumber", mIdCardNum);
        startActivity(intent);
    }

    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        onPause();
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        App.destroyActivity();
    }
}
