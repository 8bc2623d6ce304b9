/*
 * Keeps process-wide mutable state in static fields, such as which screens are active, the
 * location data and a task id. It also reads the status bar height and builds web URLs. getNewUrl
 * makes sure a URL starts with http and appends one query parameter for each map app that Zuts
 * reports.
 */
package com.lanrotia.ownersideproject;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.lanrotia.ownersideproject.bean.MapSearchingBean;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.List;

/**
 * Desc:一些需要临时保存的数据
 */
public class RuntimeHelper {

    /**
     * Static fields live as long as the process and are shared by every caller without
     * synchronisation.
     */
    public static boolean isAdActive = false;
    public static boolean isMainActActive = false;
    public static boolean isLoginActActive = false;
    public static boolean isLoginToHomeRefresh = false;
    public static boolean isH5ActActive = false; //h5 homepage 在不在
    public static Activity adOnceAct;
    public static String organizationId;
    public static int mainPos;
    public static String taskId;
    public static String nowMsg;
    public static boolean isJpush = false;
    //是否是开发测试环境

    public static boolean isTest = true;
    //是否主界面点击
    public static boolean mainPosClick = false;
    //主界面搜索分享跳转后是否回到主界面
    public static boolean shareErr = false;
    //定位地址
    public static String[] location;
    public static String locationProvinceAdCode;
    public static String[] locationProvinceCityData;
    public static String[] locationNewProjectData;
    public static Double[] locationData;

    public static int getStatusBarHeight(Context context) {

        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; a missing resource yields
        // 0, which callers must handle.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public static String getNewUrl(Context context, String url) {
        if (StringUtils.isNull(url)) {
            url = "";
        }
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }

        String versionCode = "v";
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        String param = "";
        int index = url.indexOf("?");

        // Clears the shared taskId as a side effect of every call.
        taskId = null;


        List<MapSearchingBean> installedMap = Zuts.getInstance().isMapAvilible(context);

        if (installedMap != null && installedMap.size() > 0) {
            for (MapSearchingBean bean : installedMap) {
                // Each entry adds &mapType=isInstall, so a non-empty param always starts with &.
                param += "&" + bean.mapType + "=" + bean.isInstall;
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        stringBuilder.append(index < 0 && param.length() > 0 ? "?" + param.substring(1) : param);

        return stringBuilder.toString();

    }
    public static String getNewUrlByCheckHttp(Context context, String url) {
        // Applies only the http prefix rule, without map parameters and without touching taskId.
        if (StringUtils.isNull(url)) {
            url = "";
        }
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        return url;
    }

}
