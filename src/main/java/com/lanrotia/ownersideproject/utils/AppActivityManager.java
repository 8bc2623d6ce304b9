/*
 * Keeps a process-wide stack of activities that callers register with addActivity, and
 * finishActivity finishes one while taking it off that stack. isForeground works separately: it
 * asks the system which activity tops the front task and compares class names.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppActivityManager {
    private static final AppActivityManager instance = new AppActivityManager();
    /**
     * Keeps each registered activity referenced until finishActivity removes it.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppActivityManager() {
    }

    public static AppActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出栈并结束该 Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skips finish() for an activity that is already finishing, so a call made during its
            // own teardown does not finish it twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 指定类名的 Activity 是否在前台 (任务栈顶)
     */
    public static boolean isForeground(Context context, String className) {
        // className must be fully qualified, because it is compared with
        // ComponentName.getClassName().
        if (context == null || StringUtils.isNull(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A request for one task returns at most the front task; a null service or an empty list
        // yields false.
        List<ActivityManager.RunningTaskInfo> list = am == null ? null : am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName top = list.get(0).topActivity;
            return top != null && className.equals(top.getClassName());
        }
        return false;
    }
}
