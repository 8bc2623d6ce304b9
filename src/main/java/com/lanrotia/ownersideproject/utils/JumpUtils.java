/*
 * Navigation entry points: each method builds an explicit Intent for one screen, attaches its
 * extras and starts it. Those that go through start() get FLAG_ACTIVITY_NEW_TASK when the context
 * is not an Activity. jumpLogin also stores an empty token and replaces the whole task with the
 * login screen.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.Context;
import android.content.Intent;

import com.lanrotia.ownersideproject.AppletsH5Activity;
import com.lanrotia.ownersideproject.activity.AgentWebActivity;
import com.lanrotia.ownersideproject.activity.LoginActivity;
import com.lanrotia.ownersideproject.activity.ShowBigPictureActivity;
import com.lanrotia.ownersideproject.activity.HomeFeatures.RegistrationReviewActivity;

/**
 * 页面跳转
 */
public class JumpUtils {

    //登录失效或退出登录：清除token，回到登录页（可能在子线程、非Activity的context中调用）
    public static void jumpLogin(Context context, boolean isExit, String prompt) {
        UserConfig.getInstance().putToken("");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("prompt", prompt);
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they empty the task, so
        // Back cannot return to the screens of the ended session, and NEW_TASK also allows a
        // non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    //完整地址的H5页面
    public static void jumpHomeSignReviewH5(Context context, String url, String title, boolean isFullScreen, boolean isShare) {
        start(context, new Intent(context, AgentWebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    //小程序H5页面（相对地址）
    public static void jumpAppletsH5(Context context, String url, String title, boolean isFullScreen, boolean isShare) {
        start(context, new Intent(context, AppletsH5Activity.class).putExtra("url", url).putExtra("title", title));
    }

    //查看大图
    public static void jumpBigPictureAct(Context context, String url, boolean isShare) {
        start(context, new Intent(context, ShowBigPictureActivity.class).putExtra("url", url));
    }

    //报名审核
    public static void jumpRegistrationReview(Context context, boolean isFullScreen, boolean isShare, int chone) {
        start(context, new Intent(context, RegistrationReviewActivity.class).putExtra("chone", chone));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context such as the Application requires
        // NEW_TASK; from an Activity, the new screen joins the caller's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
