/*
 * Opens a permission settings screen for this app. The manufacturer string from Build picks one of
 * three vendor permission screens. When none matches, or launching it fails, the system
 * app-details page for this package is tried, then the general settings screen. Every launch goes
 * through start, which reports a thrown exception as false, so the chain falls through to the next
 * screen.
 */
package com.lanrotia.ownersideproject.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 打开本应用的权限设置页：华为、小米、魅族用各自的权限管理页，其它或打开失败时用系统应用详情页
 */
public class PermissionRomSetUtil {
    private static final PermissionRomSetUtil instance = new PermissionRomSetUtil();

    private PermissionRomSetUtil() {
    }

    public static PermissionRomSetUtil getInstance() {
        return instance;
    }

    public void goSetPermission(Context context) {
        String packageName = context.getPackageName();
        // The string is lowercased so the contains checks match however the maker name is
        // capitalised, and a null MANUFACTURER becomes "", which matches no branch.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        Intent intent = null;
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"));
        } else if (manufacturer.contains("xiaomi")) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"));
            intent.putExtra("extra_pkgname", packageName);
        } else if (manufacturer.contains("meizu")) {
            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", packageName);
        }
        if (intent != null && start(context, intent)) {
            return;
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        if (!start(context, details)) {
            start(context, new Intent(Settings.ACTION_SETTINGS));
        }
    }

    private boolean start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
