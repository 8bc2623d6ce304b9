/*
 * Groups app-wide helpers in a lazily created singleton: permission and location checks, opening
 * this app's system settings page, finishing SmartRefreshLayout states, text and pixel sizing, and
 * looking up installed apps. Error text for toasts comes from a response-code dictionary stored as
 * JSON in UserConfig, falling back to the caller's message. The map check builds on isAvilible,
 * testing three fixed map app package names one after another. None of the helpers keep state of
 * their own between calls.
 */
package com.lanrotia.ownersideproject.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.bean.MapDataBean;
import com.lanrotia.ownersideproject.bean.MapSearchingBean;
import com.lanrotia.ownersideproject.bean.ResponseCodeBean;

import java.util.ArrayList;
import java.util.List;

public class Zuts {

    /**
     * 高德地图
     */
    public static final String GAODE_PACKAGENAME = "com.autonavi.minimap";
    /**
     * 百度地图
     */
    public static final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap";
    /**
     * 腾讯地图
     */
    public static final String TENCENT_PACKAGENAME = "com.tencent.map";

    /**
     * Holder is loaded only on the first getInstance call, and class initialization in Java runs
     * once, so the single instance is created lazily without explicit locking.
     */
    private static class Holder {
        private static final Zuts INSTANCE = new Zuts();
    }

    private Zuts() {
    }

    public static final Zuts getInstance() {
        return Holder.INSTANCE;
    }

    public void shareSetNull() {
    }

    /**
     * 权限检测申请
     *
     * @param mActivity
     */
    public boolean initPermission(Context mActivity) {
        // Returns true only on API 23 and later when CAMERA is granted; on older versions it
        // returns false without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(mActivity,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 跳转应用设置
     *
     * @param activity
     */
    public void ApplicationInfo(@NonNull final Activity activity) {
        try {
            Intent intent = new Intent();
            // NEW_TASK lets the settings screen start in its own task, apart from the caller's
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                // On API 9 and up the standard app-details action is used with a package: URI
                // built from this app's package name.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
            }
            // Any failure to start the screen, such as no matching activity, is caught and only
            // printed.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //刷新组件状态重置操作
    public void refreshFinshData(SmartRefreshLayout mSmartRefreshLayout, int data) {
        // Codes: 0 finishes a refresh or load as success, 1 finishes it as failure, 2 ends loading
        // with no more data, 3 clears the no-more-data flag; any other value does nothing.
        switch (data) {
            case 0://更新
                try {
                    // Refresh is checked before load, so when both are active only the refresh is
                    // finished.
                    if (mSmartRefreshLayout.isRefreshing()) {
                        mSmartRefreshLayout.finishRefresh();
                    } else if (mSmartRefreshLayout.isLoading()) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {

                }
                break;
            case 1://失败
                try {
                    if (mSmartRefreshLayout.isRefreshing()) {
                        mSmartRefreshLayout.finishRefresh(false);
                    } else if (mSmartRefreshLayout.isLoading()) {
                        mSmartRefreshLayout.finishLoadMore(false);
                    }
                } catch (Exception e) {

                }
                break;
            case 2://无数据
                try {
                    if (mSmartRefreshLayout.isLoading()) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {

                }

                break;
            case 3://重置操作数据
                try {
                    // Clearing the flag lets load-more run again, as after a fresh refresh of the
                    // list.
                    mSmartRefreshLayout.setNoMoreData(false);
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * 改变textSiaze
     *
     * @param text
     * @param proportion
     * @return
     */
    public SpannableString changTVsize(String text, float proportion) {
        SpannableString spannableString = new SpannableString(text);
        //RelativeSizeSpan 从小数点起按比例缩放字号
        if (text.contains(".")) {
            // The span runs from the first dot to the end; for "12.50" with proportion 0.6, ".50"
            // is drawn at 60% size and "12" stays full size, while text with no dot is returned
            // unchanged.
            spannableString.setSpan(new RelativeSizeSpan(proportion), text.indexOf("."), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void showToast(int code, @NonNull String error) {
        String res = getErrorStr(code, error);
        // Code 30001 shows RuntimeHelper.nowMsg instead of the looked-up message, although the
        // lookup still runs.
        if (code == 30001) {
            ToastUtils.show(RuntimeHelper.nowMsg);
        } else {
            ToastUtils.show(res);
        }
    }

    /**
     * 数据字典 错误匹配方法
     *
     * @param code
     * @param res
     * @return
     */
    public String getErrorStr(int code, @NonNull String res) {
        // The dictionary is a JSON string of code and message pairs; when it is absent, cannot be
        // parsed or holds no entries, the caller's text is returned.
        String result = UserConfig.getInstance().getResponseMessage();
        if (StringUtils.isNotNull(result)) {
            ResponseCodeBean codeBean = GsonUtil.getBean(result, ResponseCodeBean.class);
            if (codeBean == null || codeBean.data == null || codeBean.data.size() <= 0)
                return res;
            String errorData = res;
            // The first entry whose code matches wins; if that entry's message is empty, the
            // caller's text is used instead.
            for (ResponseCodeBean.DataBean data : codeBean.data) {
                if (data.getCode() == code) {
                    errorData = data.getMessage();
                    break;
                }
            }
            if (StringUtils.isNotNull(errorData))
                return errorData;
            else
                return res;
        }
        return res;
    }

    public String getString(@Nullable String string) {
        if (StringUtils.isNull(string)) return "";
        // Prefixes the moneymmm string resource to the value; null or empty input yields an empty
        // string instead of a bare prefix.
        return App.instance.getString(R.string.moneymmm) + string;
    }

    public boolean navigationBarExist2(Activity activity) {
        // contentHeight为根布局当前高度，不包含导航栏
        // screenHeight为手机屏幕高度，包含导航栏
        Display display = activity.getWindowManager().getDefaultDisplay();
        int screenWidth, screenHeight;
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics cover the whole screen including system bars, while getMetrics below gives
        // the area the app can use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        }
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        dm = new DisplayMetrics();
        display.getMetrics(dm);
        int contentHeight = dm.heightPixels;
        int width = dm.widthPixels;
        // Any gap on either axis counts as a navigation bar; for example, real 1080x2340 against
        // app 1080x2208 leaves 132 pixels of height and returns true.
        return ((screenWidth - width) > 0) || ((screenHeight - contentHeight) > 0);
    }


    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own dimen by name; if the id is not found (0), the height is
        // reported as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 动态申请权限结果
     *
     * @param context    上下文
     * @param permission 权限
     * @return 是否允许了权限
     */
    public boolean checkPermissionGranted(Context context, String permission) {
        // Checks against this process's own pid and uid, so it reports what the running app has
        // been granted.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检测手机中是否存在相应包名的应用
     *
     * @return
     */
    public boolean isAvilible(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        //获取手机里安装的所有APP包名信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        // Every installed package name is collected, then matched exactly against the requested
        // name.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 检测手机中是否存在相应包名的应用
     *
     * @return
     */
    public boolean isAvilible(Context context, List<String> packageName) {
        PackageManager packageManager = context.getPackageManager();
        // 获取手机里安装的所有APP包名信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // True only when every requested name is installed; an empty request list gives true,
        // since containsAll of an empty list holds.
        return pName.containsAll(packageName);
    }

    /**
     * b百度 高德 腾讯地图是否开启
     *
     * @return
     */
    public List<MapSearchingBean> isMapAvilible(Context context) {
        List<MapSearchingBean> mapSearchingBeans = new ArrayList<>();
        List<MapDataBean> list = new ArrayList<>();
        mapSearchingBeans.clear();
        list.clear();
        // The result keeps this fixed order, gaode, baidu, then tengxun, each paired with whether
        // its package is installed.
        list.add(new MapDataBean("gaode", GAODE_PACKAGENAME));
        list.add(new MapDataBean("baidu", BAIDU_PACKAGENAME));
        list.add(new MapDataBean("tengxun", TENCENT_PACKAGENAME));
        for (MapDataBean dataBean : list) {
            mapSearchingBeans.add(new MapSearchingBean(dataBean.mapType, isAvilible(context, dataBean.mapData)));
        }
        return mapSearchingBeans;
    }

    //定位是否开启
    public boolean isOpen(Context context) {
        // Below API 19 only the GPS provider is checked; from API 19 any non-off location mode
        // counts as on, and a missing setting reads as 0, meaning off.
        if (Build.VERSION.SDK_INT < 19) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
            return 0 != locationMode;
        }
    }

    //dp——px的运算
    public int dip2px(Context context, double dpValue) {
        if (context == null) {
            return 0;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to nearest; for example, 10 dp at density 2.75
            // gives 27.5 + 0.5 = 28 px.
            return (int) (dpValue * density + 0.5);
        }
    }
}
