/*
 * Extends the face SDK's detection screen for identity collection. On launch it reads the username
 * and ID number from the intent and registers itself with App. When detection completes
 * successfully, it picks the highest-scoring image from each of the two result maps. It then
 * places one image in the IntentUtil singleton, chosen by the configured output type and secType,
 * and starts CollectVerifyActivity with the user details. On timeout it shows a dialog that cannot
 * be cancelled and pauses the activity; the dialog's callbacks either resume detection or call
 * App.destroyActivity().
 */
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

public class FaceDetectExpActivity extends FaceDetectActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private TimeoutDialog mTimeoutDialog;
    /**
     * Copied from the launch intent and forwarded unchanged to CollectVerifyActivity; either is
     * null when the intent lacks that extra.
     */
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
        // Registers under this key; onReturn later calls App.destroyActivity().
        App.addDestroyActivity(this,"FaceDetectExpActivity");
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> image) {
        super.onDetectCompletion(status, message, base64ImageMap, image);
        // Image selection runs only for an OK status while the inherited mIsCompletion flag is
        // set. Statuses other than OK and timeout get only the parent's handling.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageMap, image);
            return;
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // 检测超时，包括单个动作超时和整个检测过程超时
            if (mViewBg != null) {
                // Shows the background view behind the timeout dialog; onRecollect hides it again.
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog();
            return;
        }
    }

    /**
     * 去对比界面
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> image) {
        // Each pair of strings stays null when its map is null or empty, and those nulls are
        // passed straight on to intentActivity.
        String bestBase64Image = null;
        String originalBase64Image = null;
        if (base64ImageMap != null && base64ImageMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> base64List = new ArrayList<>(base64ImageMap.entrySet());
            // 按键中的分数从高到低排序
            Collections.sort(base64List, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> base64Mapping,
                                   Map.Entry<String, ImageInfo> base64Map2) {
                    // Keys are split on "_" and the third part is parsed as a float score. A key
                    // with fewer than three parts, or a non-numeric third part, throws here.
                    String base64Key1 = base64Mapping.getKey().split("_")[2];
                    String base64Key2 = base64Map2.getKey().split("_")[2];
                    // Comparing the second score to the first sorts in descending order, so index
                    // 0 holds the best score: scores 0.71 and 0.93 sort as 0.93, 0.71.
                    return Float.valueOf(base64Key2).compareTo(Float.valueOf(base64Key1));
                }
            });
            bestBase64Image = base64List.get(0).getValue().getBase64();
            // getBase64 supplies the main image and getSecBase64 the secondary one, both from the
            // same top-scored entry.
            originalBase64Image = base64List.get(0).getValue().getSecBase64();
        }

        String bestImage = null;
        String originalImage = null;
        if (image != null && image.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(image.entrySet());
            // 按键中的分数从高到低排序
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> objectMapping,
                                   Map.Entry<String, ImageInfo> objectMapping2) {
                    // Uses the same third-part score parsing and descending order as the first
                    // map.
                    String key1 = objectMapping.getKey().split("_")[2];
                    String key2 = objectMapping2.getKey().split("_")[2];
                    return Float.valueOf(key2).compareTo(Float.valueOf(key1));
                }
            });
            bestImage = list.get(0).getValue().getBase64();
            originalImage = list.get(0).getValue().getSecBase64();
        }
        intentActivity(bestBase64Image, originalBase64Image, bestImage, originalImage);
    }

    private void intentActivity(String bestBase64Image, String originalBase64Image,
                                String bestImage, String originalImage) {
        Intent intent = new Intent(this, CollectVerifyActivity.class);
        // Type 1 draws from the base64ImageMap results and type 0 from the image map. secType 0
        // fills the main slot and secType 1 the secondary slot; any other combination stores
        // nothing.
        int type = mFaceConfig.getOutputImageType();
        int secType = mFaceConfig.getSecType();

        if (type == 1) {
            // 带背景类型
            if (secType == 0) {
                IntentUtil.getInstance().setBase64Img(bestBase64Image);
            } else if (secType == 1) {
                IntentUtil.getInstance().setSecBase64Img(originalBase64Image);
            }
        } else if (type == 0) {
            // 抠图类型
            if (secType == 0) {
                IntentUtil.getInstance().setBase64Img(bestImage);
            } else if (secType == 1) {
                IntentUtil.getInstance().setSecBase64Img(originalImage);
            }
        }
        // secType tells the receiver which IntentUtil slot was filled, since the image itself does
        // not travel in the intent.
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

        // Calls the activity's own onPause while the dialog is up; onRecollect calls onResume to
        // pair with it.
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
        // Undoes the manual onPause from showMessageDialog so detection can run again.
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
