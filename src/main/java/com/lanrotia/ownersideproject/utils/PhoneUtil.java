/*
 * Returns the app's versionName from the PackageManager, or "" if the package lookup fails, and
 * needs App.instance to be set before it is called.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.pm.PackageManager;

import com.lanrotia.ownersideproject.App;

public class PhoneUtil {

    /**
     * 应用版本名 (versionName)
     */
    public static String getAppVersion() {
        try {
            return App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
