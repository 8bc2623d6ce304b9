/* Stand-in for the Baidu face collection SDK (not served by any registry here; device SDK): the capture screen
 * base class. There is no camera or face engine here: each time it resumes it takes as the camera's best frame
 * the picture that the run supplies (the newest image file in the app's external files folder "face") and
 * reports it, Base64 as the SDK hands images on, through onDetectCompletion with OK; without one it shows a
 * plain notice and reports DetectRemindCodeTimeout. */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    private static final String NO_CAMERA = "未找到可用的相机，无法进行人脸检测";

    protected boolean mIsCompletion;
    protected View mViewBg;
    protected FaceConfig mFaceConfig;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDetect = this::detect;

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
        mHandler.removeCallbacks(mDetect);
        mHandler.post(mDetect);
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mDetect);
        super.onPause();
    }

    private void detect() {
        File best = null;
        File[] files = new File(getExternalFilesDir(null), "face").listFiles();
        for (File f : files == null ? new File[0] : files) {
            String name = f.getName().toLowerCase();
            if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))
                    && (best == null || f.lastModified() > best.lastModified())) {
                best = f;
            }
        }
        if (best == null) {
            onDetectCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, NO_CAMERA, null, null);
            return;
        }
        String base64;
        try {
            base64 = Base64.encodeToString(Files.readAllBytes(best.toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            onDetectCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, e.toString(), null, null);
            return;
        }
        // Keys carry the quality score as their third "_" part, as the SDK's do.
        HashMap<String, ImageInfo> images = new HashMap<>();
        images.put("bestImage_0_1.0", new ImageInfo(base64, base64));
        onDetectCompletion(FaceStatusNewEnum.OK, "OK", images, new HashMap<>(images));
    }

    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> image) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }
}
