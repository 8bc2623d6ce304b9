/*
 * Splash screen that chooses the first screen after launch. On a first run it shows a privacy
 * dialog that cannot be cancelled. Agreeing clears the first-run flag and posts the splash message
 * after 500 ms, while declining keeps the flag, closes every activity and exits. On later runs the
 * splash message is posted after 2 seconds and routes to the guide, login or main screen.
 */
package com.lanrotia.ownersideproject.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;

public class LauncherActivity extends BaseActivity {

    private static final String TAG = "LauncherActivity";
    private static final String SHARE_IS_FIRST = "isFirst";
    /**
     * Message code handled only by this activity's handler.
     */
    private static final int HANDLER_SPLASH = 0x3E9;
    private boolean showGuide;

    /**
     * Reads and logs the persisted first-run flag; it stays true until the user agrees in the
     * dialog.
     */
    private boolean isFirst() {
        boolean first = UserConfig.getInstance().getISfirst();
        Log.e(TAG, "isFirst: " + first);
        if (first) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        if (isFirst()) {
            // Remembered so that the later splash message goes to the guide instead of checking
            // login state.
            showGuide = true;
            firstPop();
        } else {
            handler.sendEmptyMessageDelayed(HANDLER_SPLASH, 2000);
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Every branch starts the next screen and finishes this one. Returning false also passes the
     * message to the Handler's own handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_SPLASH) {
                //判断是否是第一次开启应用
                if (showGuide) {
                    // App.initSDK runs here on every route; on a first run it has already run once
                    // when the user agreed.
                    App.initSDK();
                    startActivity(new Intent(LauncherActivity.this, GuideActivity.class));
                    finish();
                } else {
                    //判断是否登陆过
                    App.initSDK();
                    // A token that StringUtils.isNull treats as empty sends the user to login; any
                    // other token goes straight to the main screen.
                    if (StringUtils.isNull(UserConfig.getInstance().getToken())) {
                        startActivity(new Intent(LauncherActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                        finish();
                    }
                }
            }
            return false;
        }
    });


    @Override
    protected void onDestroy() {
        // Drops pending splash messages, so a destroyed launcher never starts another screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void getEventinfo(Object event) {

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


    //弹出政策弹窗
    private void firstPop() {
        // The user must pick one of the dialog's buttons, since touching outside and the back key
        // are both disabled.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.my_yinsi_popup, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The inflated layout is set after show(), so it replaces the dialog's content.
        dialog.setContentView(view);
        Display display = getWindowManager().getDefaultDisplay();
        //弹窗宽度为屏幕宽度的70%
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 70% of the screen, for example 1080 px gives 756 px.
        lp.width = (int) (display.getWidth() * 0.7);

        //设置生效
        dialog.getWindow().setAttributes(lp);
        TextView add_and_edit_adress_close = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        TextView tv_accord = (TextView) view.findViewById(R.id.tv_Accord);
        tv_accord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpHomeSignReviewH5(mContext, "http://www.privacy.example/policy/privacy.html", "隐私政策", false, false);
            }
        });

        //同意
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.initSDK();
                // Saving false means the dialog is skipped on every later launch.
                UserConfig.getInstance().putISfirst(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
                handler.sendEmptyMessageDelayed(HANDLER_SPLASH, 500);//延时跳转
            }
        });
        //关闭
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining keeps the flag true, so the dialog appears again on the next launch.
                UserConfig.getInstance().putISfirst(true);

                if (dialog != null) {
                    dialog.dismiss();
                }
                // All activities are closed first, and the process is ended 100 ms later.
                App.instance.popAllActivity();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 100);
            }
        });
    }
}
