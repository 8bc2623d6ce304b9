/*
 * Builds the app's three-tab main screen: a tab bar switches a CustomViewPager whose pages are a
 * home, a project and a profile fragment. After the pages are built, initViews starts three
 * independent asynchronous chains. The first is an update check that passes any returned version
 * data to the update download manager. The second is an organization lookup that either sends the
 * user back to login or to company-name entry, and that requests location and storage permissions
 * whenever it parsed a 200 response. The third is face-SDK setup that initialises OCR once
 * licensing succeeds, with mIsInitSuccess recording the outcome.
 */
package com.lanrotia.ownersideproject.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.activity.HomeFeatures.FillCompanyNameActivity;
import com.lanrotia.ownersideproject.baiduface.Config;
import com.lanrotia.ownersideproject.baiduface.ConsoleConfig;
import com.lanrotia.ownersideproject.baiduface.ConsoleConfigManager;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.PersonalInformationBean;
import com.lanrotia.ownersideproject.bean.TabEntity;
import com.lanrotia.ownersideproject.bean.UpgradeInfoBean;
import com.lanrotia.ownersideproject.customview.CustomViewPager;
import com.lanrotia.ownersideproject.fragment.HomeFragment;
import com.lanrotia.ownersideproject.fragment.MineFragment;
import com.lanrotia.ownersideproject.fragment.MyProjectFragment;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ExitUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PhoneUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.Zuts;
import com.lanrotia.ownersideproject.utils.alertview.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements OnButtonClickListener so the activity itself can be passed to
 * UpdateConfiguration.setButtonClickListener in startUpdate.
 */
public class MainActivity extends BaseActivity implements OnButtonClickListener {

    private HomeFragment homeFragment;
    private MyProjectFragment myProjectFragment;

    private MineFragment mineFragment;
    private static final String TAG = "MainActivity";
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;


    /**
     * Index order here is the tab order: the same index picks the fragment's title argument, the
     * tab icons and the pager page title.
     */
    private String[] mTitles = {"首页", "我的项目", "我的"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Parallel to mTitles by index; the tab-building loop reads element i for every title, so each
     * icon array needs at least mTitles.length entries.
     */
    private int[] mIconSelectIds = {R.drawable.sy_yes, R.drawable.new_myproject_yes, R.drawable.new_mine_yes};
    private int[] mIconUnselectIds = {R.drawable.sy_no, R.drawable.new_myproject_no, R.drawable.new_mine_no};

    private int currentItem = 0;


    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void onNotNetwork() {

    }


    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void getEventinfo(Object event) {

    }


    @Override
    protected void initViews() {

        // Fragments are added in the same order as mTitles, so pager position i always shows the
        // page for tab i.
        homeFragment = HomeFragment.newInstance(mTitles[0]);
        myProjectFragment = MyProjectFragment.newInstance(mTitles[1]);
        mineFragment = MineFragment.newInstance(mTitles[2]);
        mFragments.add(homeFragment);
        mFragments.add(myProjectFragment);
        mFragments.add(mineFragment);


        mViewPager.setScanScroll(false);


        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // A limit of 5 is above the three pages, so ViewPager keeps every fragment alive once
        // created instead of destroying pages that fall out of range.
        mViewPager.setOffscreenPageLimit(5);


        // Clearing first keeps a repeated initViews call from appending a second set of tabs.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));

        }

        mTabLayout.setTabData(mTabEntities);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {


                // Passing false jumps straight to the page without the scroll animation.
                mViewPager.setCurrentItem(position, false);
                if (position == 4) {
                    mTabLayout.hideMsg(4);
                }


            }

            @Override
            public void onTabReselect(int position) {


            }
        });


        // Both views come from view binding; the check skips the initial selection if either was
        // not found.
        if (mTabLayout != null && mViewPager != null) {
            mTabLayout.setCurrentTab(0);
            mViewPager.setCurrentItem(0, false);
        }


        // The three calls below do not depend on each other; each completes later in its own
        // callback.
        updateVersionNum();
        //组织信息
        organization();
        initLicense();

    }

    /**
     * Set only when the organization response has code 200; stays null on every other path, which
     * is what gates the permission request.
     */
    PersonalInformationBean myPersonBean;


    /**
     * Fetches the user's organization and routes on the reply: a fixed error text or a non-200
     * code goes to login, a 200 reply without both deptName and deptCode goes to company-name
     * entry, and otherwise the user stays here.
     */
    private void organization() {

        HttpManager.getInstance().agencyUser(this, new DialogObserver<String>(this, false) {
            @Override
            protected void onBaseNext(String data) {

                // The reply is compared with an exact literal string before any JSON parsing; a
                // match means no parse is attempted and the user is returned to login.
                if (data.equals("服务器开小差")) {
                    ToastUtils.show(data);
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");

                        if (code == 200) {
                            myPersonBean = new Gson().fromJson(data, PersonalInformationBean.class);

                            // If either field is missing, for example deptName present but
                            // deptCode empty, the user is sent to FillCompanyNameActivity with
                            // type 0 and this activity finishes.
                            if (!StringUtils.isNotNull(myPersonBean.data.deptName) || !StringUtils.isNotNull(myPersonBean.data.deptCode)) {

                                Intent intent = new Intent(MainActivity.this, FillCompanyNameActivity.class);


                                intent.putExtra("type",0);
                                startActivity(intent);
                                finish();

                            }
                        } else {
                            // getString throws when the message key is absent; that exception is
                            // caught below and ends in the generic toast and login.
                            String message = jsonObject.getString("message");

                            if (StringUtils.isNotNull(message)) {
                                ToastUtils.show(message);
                            } else {
                                ToastUtils.show("异常");
                            }

                            // The stored token is blanked before returning to login, so the next
                            // launch does not reuse it.
                            UserConfig.getInstance().putToken("");
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            finish();
                        }


                        // Runs whenever the 200 branch parsed the bean, including right after the
                        // redirect to company-name entry, because finish() does not stop this
                        // method.
                        if (myPersonBean != null) {
                            SelIsLocation();
                        }


                    } catch (Exception e) {
                        // Any JSON or Gson failure, such as a missing code key, ends here; unlike
                        // the non-200 branch, the stored token is left as it is.
                        e.printStackTrace();
                        ToastUtils.show("异常");
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Requests the location and storage groups in one prompt. If they are granted, it starts the
     * app-wide location client and initialises the X5 web core. If they are permanently denied, it
     * stops location and offers a shortcut to the system settings.
     */
    private void SelIsLocation() {

        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION, Permission.Group.STORAGE)
                .onGranted(new Action<List<String>>() {

                    @Override
                    public void onAction(List<String> data) {

                        // The location client may be null here, so start is only attempted when it
                        // exists.
                        if (App.instance.mLocationClient != null) {
                            App.instance.mLocationClient.start();
                            App.instance.mLocationClient.isStarted();
                        }

                        // Allows the X5 core to download over mobile data; both init callbacks are
                        // empty, so the result of initialisation is not acted on.
                        QbSdk.setDownloadWithoutWifi(true);
                        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                            @Override
                            public void onViewInitFinished(boolean success) {

                            }

                            @Override
                            public void onCoreInitFinished() {

                            }
                        };

                        QbSdk.initX5Environment(getActivity(), cb);


                    }

                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // Only a permanent denial triggers the stop and dialog; an ordinary denial does
                // nothing here.
                if (AndPermission.hasAlwaysDeniedPermission(MainActivity.this, data)) {
                    if (App.instance.mLocationClient.isStarted()) {
                        App.instance.mLocationClient.stop();
                    }

                    // Avoids showing a dialog over an activity that is gone or finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        showAlertDialog("提示", "在设置-应用-甲方E通-权限中开启定位和存储权限,以正常使用甲方E通各项功能", "取消", new String[]{"去设置"},
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        // Position 0 is the single extra button; it opens this
                                        // app's permission settings using REQUEST_CODE_SETTING.
                                        if (position == 0) {
                                            AndPermission.with(mActivity)
                                                    .runtime()
                                                    .setting()
                                                    .start(REQUEST_CODE_SETTING);
                                        }
                                    }
                                });
                    }


                }
            }
        }).start();
    }


    /**
     * Request code handed to the permission settings screen started from the denial dialog.
     */
    private static final int REQUEST_CODE_SETTING = 1;


    /**
     * Returns early unless Zuts.getInstance().isOpen(this) is true and the location client is
     * already running; it then reads the first entry of the shared province/city array.
     */
    private void setUserAddress() {
        if (!Zuts.getInstance().isOpen(this)) {
            return;
        }
        if (!App.instance.mLocationClient.isStarted()) {
            return;
        }

        // When the array is non-null, index 0 is read without a length check, so it must hold at
        // least one element.
        String[] provinceCityData = RuntimeHelper.locationProvinceCityData;
        if (provinceCityData != null) {
            String province = provinceCityData[0];


        }
    }


    /**
     * 更新
     */

    public void updateVersionNum() {

        // Sends the current app version to the server; errors are swallowed by the empty
        // onBaseError, so a failed check shows nothing.
        HttpManager.getInstance().checkAndGetVersion(mActivity, PhoneUtil.getAppVersion(), new DialogObserver<String>(mActivity, false) {
            @Override
            protected void onBaseError(int code, String message) {

            }

            @Override
            protected void onBaseNext(String s) {
                // Nothing happens unless both the bean and its data are non-null.
                UpgradeInfoBean upgradeInfoBean = GsonUtil.getBean(s, UpgradeInfoBean.class);

                if (upgradeInfoBean != null && upgradeInfoBean.data != null) {

                    // Only isPower equal to 1 forces the upgrade; for example, 0 or 2 both call
                    // startUpdate with false.
                    if (upgradeInfoBean.data.isPower == 1) {
                        startUpdate(upgradeInfoBean.data, true);
                    } else {
                        startUpdate(upgradeInfoBean.data, false);
                    }

                }

            }
        });
    }

    /**
     * Receives download progress from the update library; the override is empty, so progress is
     * shown only through the library's notification.
     */
    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        @Override
        public void downloading(int progress, int max) {
        }
    };

    /**
     * Builds the update dialog configuration and hands the server's file name, URL, version code,
     * version name and description to DownloadManager, whose download() starts the update flow.
     */
    private void startUpdate(UpgradeInfoBean.DataBean data, boolean isPower) {


        UpdateConfiguration configuration = new UpdateConfiguration()
                //是否使用系统自带的升级弹窗
                .setUsePlatform(true)
                //输出错误日志
                .setEnableLog(true)
                //输出错误日志
                .setEnableLog(true)
                //下载完成后是否跳转安装页面
                .setJumpInstallPage(true)
                //弹窗按钮文本颜色
                .setDialogButtonTextColor(Color.WHITE)
                //是否显示通知栏进度
                .setShowNotification(true)
                //开始下载是否提示
                .setShowBgdToast(true)
                //是否强制更新
                .setForcedUpgrade(isPower)
                //设置按钮监听
                .setButtonClickListener(this)
                //设置下载过程的监听
                .setOnDownloadListener(listenerAdapter);

        // thirdVersion is used as the numeric version code and absoluteVersion as the displayed
        // version name, both taken as returned by the server.
        DownloadManager.getInstance(mActivity)
                //设置apk名称
                .setApkName(data.fileName)
                //设置apk下载地址
                .setApkUrl(data.downloadUrl)
                //设置通知栏图标
                .setSmallIcon(R.mipmap.app_logo)
                .setShowNewerToast(false)
                .setConfiguration(configuration)
                .setApkVersionCode(data.thirdVersion)
                //设置版本名称
                .setApkVersionName(data.absoluteVersion)
                //设置更新描述
                .setApkDescription(data.versionDesc)
                //执行下载
                .download();


    }

    /**
     * Button presses in the update dialog need no extra handling in this activity.
     */
    @Override
    public void onButtonClick(int id) {

    }


    /**
     * Serves the prebuilt fragments from mFragments instead of creating new ones in getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // getCount comes from mFragments while titles come from mTitles, so both lists must
            // stay the same length.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * Becomes true only when OCR returns a non-empty access token; it is set back to false on
     * face-SDK or OCR failure.
     */
    private boolean mIsInitSuccess;

    /**
     * Applies the console face configuration first and stops with a toast if none is available.
     * Otherwise it licenses the face SDK, and OCR is initialised only from the face SDK's success
     * callback.
     */
    private void initLicense() {

        if (!setFaceConfig()) {
            ToastUtils.show("初始化失败 = json配置文件解析出错");
            return;
        }

        FaceSDKManager.getInstance().initialize(mActivity, Config.licenseID, Config.licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
                initOCRSDK();
            }

            @Override
            public void initFailure(int errCode, String msg) {
                try {
                    Log.e(TAG, "初始化失败 = " + errCode + " " + msg);
                    mIsInitSuccess = false;

                } catch (Exception ex) {

                }
            }
        });

    }

    Handler handler = new Handler();

    /**
     * Requests an OCR access token; both callbacks post their work with runOnUiThread so the flag
     * and toast are handled on the main thread.
     */
    private void initOCRSDK() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String token = result.getAccessToken();

                        // A null or empty token leaves mIsInitSuccess unchanged, which is false
                        // unless an earlier call set it.
                        if (!TextUtils.isEmpty(token)) {
                            Log.e(TAG, "AccessToken初始化成功");
                            mIsInitSuccess = true;

                        }
                    }
                });
            }

            @Override
            public void onError(OCRError error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化失败 = " + error.getMessage());
                        ToastUtils.show("初始化失败 = " + error.getMessage());

                        mIsInitSuccess = false;
                    }
                });
            }
        }, getApplicationContext());

    }

    /**
     * Static, so it keeps the last configuration loaded by setFaceConfig beyond this activity
     * instance.
     */
    public static ConsoleConfig mConsoleConfig;

    /**
     * Returns false only when ConsoleConfigManager yields no config. Otherwise it copies quality,
     * occlusion, head-pose and liveness settings into the SDK's current FaceConfig and then stores
     * it back.
     */
    private boolean setFaceConfig() {

        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        mConsoleConfig = ConsoleConfigManager.getInstance(mActivity).getConfig();

        if (mConsoleConfig == null) {
            return false;
        }

        // 设置模糊度及亮度阈值
        config.setBlurnessValue(mConsoleConfig.getBlur());
        config.setBrightnessValue(mConsoleConfig.getIllumination());
        config.setBrightnessMaxValue(mConsoleConfig.getMaxIllumination());
        // 设置遮挡阈值
        config.setOcclusionLeftEyeValue(mConsoleConfig.getLeftEyeOcclu());
        config.setOcclusionRightEyeValue(mConsoleConfig.getRightEyeOcclu());
        config.setOcclusionNoseValue(mConsoleConfig.getNoseOcclu());
        config.setOcclusionMouthValue(mConsoleConfig.getMouthOcclu());
        config.setOcclusionLeftContourValue(mConsoleConfig.getLeftCheekOcclu());
        config.setOcclusionRightContourValue(mConsoleConfig.getRightCheekOcclu());
        config.setOcclusionChinValue(mConsoleConfig.getChinOcclu());
        // 设置头部姿态角度
        config.setHeadPitchValue(mConsoleConfig.getPitch());
        config.setHeadYawValue(mConsoleConfig.getYaw());
        config.setHeadRollValue(mConsoleConfig.getRoll());
        // 设置活体动作及是否随机
        config.setLivenessTypeList(mConsoleConfig.getActions());
        config.setLivenessRandom(mConsoleConfig.isFaceVerifyRandom());
        config.setSecType(mConsoleConfig.getSecType());

        // The values from here on are constants, identical for every console configuration; only
        // the sound flag comes from App.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        config.setSound(App.isOpenSound);

        config.setScale(1.00f);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5f);
        config.setOutputImageType(1);
        config.setTimeDetectModule(15000);
        config.setFaceFarRatio(0.40f);
        config.setFaceClosedRatio(1.0f);

        // Writing the modified object back makes the SDK use these thresholds for later face
        // checks.
        FaceSDKManager.getInstance().setFaceConfig(config);

        return true;
    }


    @Override
    public void onBackPressed() {
        // The first press only shows the toast; the press that ExitUtils.exitBy2Click reports as
        // the second ends the whole process with System.exit rather than finishing the activity.
        if (ExitUtils.exitBy2Click()) {
            System.exit(0);

        } else {
            ToastUtils.show("再按一次退出程序");
        }
    }


}
