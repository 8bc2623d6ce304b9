/*
 * Starts activities from a Context or an Activity by building an explicit Intent for the target
 * class. Each overload without isNewTask delegates with false. Every path runs doTask before the
 * intent is started, so the new-task flag is in place first, and the Bundle overloads copy extras
 * only when a bundle is given.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UIManager {


    /**
     * 界面跳转
     * @param context   上下文
     * @param newActivity   要跳转的Activity实体
     */
    public static void turnToAct(Context context,Class<?> newActivity) {
    	turnToAct(context, newActivity, false);
    }
    public static void turnToAct(Context context,Class<?> newActivity,boolean isNewTask) {
    	Intent intent = new Intent(context, newActivity);
    	doTask(intent, isNewTask);
		// Android requires FLAG_ACTIVITY_NEW_TASK when context is not an Activity, so callers that
		// hold only an application context should pass isNewTask as true.
		context.startActivity(intent);
    }

    /**
     * 界面跳转并携带数据
     * @param context   上下文
     * @param newActivity   要跳转的Activity实体
     * @param bundle    携带的数据
     */
    public static void turnToAct(Context context, Class<?> newActivity,
                                 Bundle bundle) {
    	turnToAct(context, newActivity, bundle, false);
    }
    public static void turnToAct(Context context, Class<?> newActivity,
    		Bundle bundle,boolean isNewTask ) {
        Intent intent = new Intent(context, newActivity);
        doTask(intent, isNewTask);
        // A null bundle starts the activity with no extras instead of failing.
        if (bundle != null) { intent.putExtras(bundle); }
        context.startActivity(intent);
    }

    /**
     * 界面跳转(用于需要回调的跳转)
     * @param activity   当前Activity
     * @param newActivity   要跳转的Activity实体
     * @param requestCode   请求码
     * @param bundle    携带的数据
     */
    public static void turnToActForresult(Activity activity,
                                          Class<?> newActivity, int requestCode, Bundle bundle) {
    	turnToActForresult(activity, newActivity, requestCode, bundle, false);
    }
    public static void turnToActForresult(Activity activity,
                                          Class<?> newActivity, int requestCode, Bundle bundle,
                                          boolean isNewTask) {
        Intent intent = new Intent(activity, newActivity);
        doTask(intent, isNewTask);
        if (bundle != null) { intent.putExtras(bundle); }
        // The result comes back to this activity's onActivityResult tagged with requestCode, which
        // is why this variant needs an Activity rather than a Context.
        activity.startActivityForResult(intent, requestCode);
    }



    private static void doTask(Intent intent, boolean isNewTask) {
    	if(isNewTask) {
    		// setFlags replaces every flag on the intent instead of adding to it; the intents
    		// built here carry no flags yet, so only this flag ends up set.
    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	}
	}

}
