/*
 * Global application object. It stores itself in a static field, configures shared libraries at
 * startup, and keeps app-wide state that screens reach through that field. A static block installs
 * default pull-to-refresh header and footer factories before any refresh layout exists. onCreate
 * then sets the HTTPS socket factory, lifecycle hooks, toasts, preferences and web-core setup, and
 * initSDK later adds crash reporting and the location client. It also holds countdown buttons
 * shared across screens and two registries of open activities that can be finished together.
 */
package com.lanrotia.ownersideproject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dhh.rxlifecycle2.RxLifecycle;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.config.MyLocationListener;
import com.lanrotia.ownersideproject.utils.SPUtil;
import com.lanrotia.ownersideproject.utils.TimeButton;
import com.lanrotia.ownersideproject.utils.X5InitUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class App extends Application {
    private static final String TAG = "App";
    /**
     * Assigned as the first step of onCreate. Static helpers such as initSDK dereference it, so
     * they must not run before onCreate.
     */
    public static App instance;
    /**
     * Filled by addActList and read by popAllActivity. Entries stay until removeAct is called,
     * because finishing an activity does not remove it here.
     */
    public List<Activity> mActList = new ArrayList<>();
    public static boolean isOpenSound = true;
    public LocationClient mLocationClient = null;
    private LocationClientOption option = new LocationClientOption();
    private MyLocationListener myListener = new MyLocationListener();
    public String registrationID;
    public TimeButton mLoginTimeButton;
    public TimeButton mRegisterTimeButton;
    public TimeButton mForgetPwdTimeButton;
    public TimeButton mWXLoginButton;
    static{
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Runs once when the class loads, so each refresh layout created later without its own
            // header gets a classic header.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //指定为经典Header
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // The footer factory also lets load-more trigger when the list does not fill the
            // screen, and sets the footer icon size to 20.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer，默认是 BallPulseFooter
                layout.setEnableLoadMoreWhenContentNotFull(true);
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
        // This static field applies to every classic footer in the process: it replaces the text
        // shown once all pages are loaded.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "我是有底线的";
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other init steps, so anything they trigger that reads App.instance
        // already sees this object.
        instance = this;
        handleSSLHandshake();
        initRxLife();
        initToast();
        initSp();
        X5InitUtils.init();
    }

    public static void initSDK() {
        // Must be called after onCreate, because every step here goes through instance.
        Bugly.init(instance.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //百度地图初始化
        instance.initLocation();
        X5InitUtils.init();

    }
    /**
     *
     * 先去设置初始化参数
     * @param context
     */
    private static void BeforeSdk(Context context) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        //禁用 QbSdk预加载功能
        QbSdk.disableAutoCreateX5Webview();
    }


    /**
     * Creates the location client on the application object, registers the shared listener, then
     * applies the options. Nothing here starts locating.
     */
    private void initLocation(){
        mLocationClient = new LocationClient(instance);     //声明LocationClient类
        mLocationClient.registerLocationListener( myListener );    //注册监听函数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setOpenGps(true);
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setWifiCacheTimeOut(5*60*1000);//可选，如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        option.setIsNeedAddress(true);//可选，需要地址信息
        mLocationClient.setLocOption(option);    //设置定位参数

    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/"
                    + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void initRxLife() {
        RxLifecycle.injectRxLifecycle(this);
    }

    /**
     * Sp初始化
     */
    private void initSp() {
        SPUtil.init(this, "tenderproject", MODE_PRIVATE);
    }

    /**
     * 初始化toast
     */
    private void initToast() {
        ToastUtils.init(this);
    }

    /**
     * 使用系统默认的证书校验设置https
     */
    public static void handleSSLHandshake() {
        try {
            // Passing null key and trust managers to init makes the context use the platform
            // defaults, so certificate checks stay the system's. The factory then becomes the
            // default for each HttpsURLConnection created afterwards. Any failure is swallowed and
            // the previous default stays.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * Lazily creates one countdown button for this flow and returns the same object on later
     * calls, so every caller in the process shares it.
     */
    public TimeButton getmLoginTimeButton() {
        if (mLoginTimeButton == null) {
            return mLoginTimeButton = new TimeButton();
        }
        return mLoginTimeButton;
    }

    /**
     * Same lazy single-object rule, for the registration flow.
     */
    public TimeButton getmRegisterTimeButton() {
        if (mRegisterTimeButton == null) {
            return mRegisterTimeButton = new TimeButton();
        }
        return mRegisterTimeButton;
    }

    /**
     * Same lazy single-object rule, for the password-reset flow.
     */
    public TimeButton getmForgetPwdTimeButton() {
        if(mForgetPwdTimeButton == null){
            return  mForgetPwdTimeButton = new TimeButton();
        }
        return  mForgetPwdTimeButton;
    }
    public TimeButton getmmWXLoginButton() {
        // Same lazy single-object rule, for the WeChat login button.
        if(mWXLoginButton == null){
            return  mWXLoginButton = new TimeButton();
        }
        return  mWXLoginButton;
    }

    // 推出界面添加到一个列表中
    public void addActList(Activity act) {
        // MainActivity is never added, so popAllActivity finishes every tracked screen but leaves
        // the main one. The null branch rebuilds the list if it has been set to null.
        try {
            if (mActList == null) {
                mActList = new ArrayList<Activity>();
                if (!(act instanceof MainActivity)) {
                    addAct(act);
                }
            } else {
                if (!(act instanceof MainActivity)) {
                    addAct(act);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addAct(Activity act) {
        // Adds without any check. addActList is the path that skips MainActivity; duplicates are
        // allowed either way.
        mActList.add(act);
    }

    public void removeAct(Activity act) {
        // Removes only the first matching entry, so an activity added twice stays listed once.
        mActList.remove(act);
    }


    // 结束所有界面
    public void popAllActivity() {
        // Calls finish on each listed activity but leaves the list unchanged. Any exception stops
        // the loop and is only printed.
        try {
            for (Activity act : mActList) {

                if (act != null) {
                    act.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keyed by name, so adding a second activity under the same name replaces the first.
     * destroyActivity will then not finish that first activity.
     */
    private static Map<String, Activity> destroyMap = new HashMap<String, Activity>();

    /**
     * 记录需要统一结束的Activity
     */

    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    public static void destroyActivity(){
        // Finishes every registered activity, then clears the map so a later call does not finish
        // them again.
        Set<String> keySet = destroyMap.keySet();
        for (String key : keySet) {
            destroyMap.get(key).finish();
        }
        destroyMap.clear();
    }


}
