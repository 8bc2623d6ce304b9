/* Stand-in for the Baidu face collection SDK (not served by any registry here; device SDK): the capture screen
 * base class. There is no camera or face engine here, so it shows a plain notice and, each time it resumes,
 * reports DetectRemindCodeTimeout through onDetectCompletion. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    private static final String NO_CAMERA = "未找到可用的相机，无法进行人脸检测";

    protected boolean mIsCompletion;
    protected View mViewBg;
    protected FaceConfig mFaceConfig;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeout = () -> onDetectCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, NO_CAMERA, null, null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        TextView notice = new TextView(this);
        notice.setText(NO_CAMERA);
        notice.setTextColor(Color.WHITE);
        notice.setGravity(Gravity.CENTER);
        root.addView(notice, new FrameLayout.LayoutParams(-1, -1));
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x99000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsCompletion = false;
        mHandler.removeCallbacks(mTimeout);
        mHandler.post(mTimeout);
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mTimeout);
        super.onPause();
    }

    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> image) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }
}
