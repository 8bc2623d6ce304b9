/*
 * Screen that loads one route of a hosted web app inside an AgentWeb view, taking the route and
 * the header title from the launching intent. initViews builds the web view, picks header extras
 * and the layout mode from the title, and starts a network watchdog. Watchdog callbacks and a load
 * timeout both post messages to mHandler, which is the only place the network-error and loading
 * overlays change in response to them. The reload button reloads the page and arms a six-second
 * timeout that decides which overlay stays. Resume, pause and destroy are forwarded to the web
 * view, and the watchdog is stopped on destroy.
 */
package com.lanrotia.ownersideproject;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.NetWatchdog;

public class AppletsH5Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_WebHomeAgentWebTitle)
    TextView tv_WebHomeAgentWebTitle;
    @BindView(R.id.tv_ExportList)
    TextView tv_ExportList;
    @BindView(R.id.tv_Features)
    TextView tv_Features;
    @BindView(R.id.mLlWebContentHome)
    LinearLayout mLlWebContentHome;
    @BindView(R.id.AgentWebTopPad)
    FrameLayout AgentWebTopPad;
    @BindView(R.id.WebHomeAgentWebBack)
    RelativeLayout WebHomeAgentWebBack;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_net_reload)
    TextView tvNetReload;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;

    public AgentWeb mAgentWeb;
    private static final String TAG = "AppletsH5Activity";
    private String title;
    private String mWebUrl;

    private NetWatchdog netWatchdog;//检测wifi状态；

    /**
     * Message codes for mHandler. They must differ from codes 102 and 103, which the watchdog
     * callbacks use.
     */
    private final int webDelayError = 108;//webview的加载超时
    private final int webDelayComplete = 109;//webview加载完毕

    /**
     * Created without a Looper, so it handles messages on the thread that builds the activity, the
     * main thread, where the view changes below are allowed. Every overlay access checks for a
     * null view first.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 102://当网络断开时
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.VISIBLE);
                    }
                    break;
                case 103://当4g切换wifi，或者wifi切换4g时
                    if (rlNetError != null)
                        rlNetError.setVisibility(View.GONE);
                    break;
                case webDelayError://webview的加载超时
                    // On timeout, a page already at progress 100 is treated as loaded and rerouted
                    // to the complete case. Otherwise the error overlay replaces the loading one.
                    if (mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().getProgress() == 100) {
                        sendEmptyMessage(webDelayComplete);
                        break;
                    }
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.VISIBLE);
                    }
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.GONE);
                    }
                    break;
                case webDelayComplete://webview加载完毕
                    // Reached only from the timeout case above; nothing else in this class posts
                    // this code.
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.GONE);
                    }
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_applets_h5;
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void initIntent() {
        // Both extras are read without defaults. initViews calls equals on title, so an intent
        // lacking a title makes it throw.
        mWebUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initViews() {
        // Pads the header by the status bar height, falling back to 20 pixels when that height
        // reports 0.
        AgentWebTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        // The announcement key is a marker rather than display text, so the header keeps its
        // layout default for it. The same key switches the page to a single-column, zoomable
        // layout in initWebDetai.
        if (!title.equals("announcement_key")) {
            tv_WebHomeAgentWebTitle.setText(title);
        }
        // Only this title shows the export and features actions; every other title hides both.
        if(title.equals("一键资格审查")){
            tv_ExportList.setVisibility(View.VISIBLE);
            tv_ExportList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            tv_Features.setVisibility(View.VISIBLE);
        }else{
            tv_ExportList.setVisibility(View.GONE);
            tv_Features.setVisibility(View.GONE);
        }
        initWebDetai();
        // The initial overlay state comes from a one-time connectivity check. Later changes arrive
        // through trafficListener.
        if (!NetWatchdog.hasNet(mActivity.getApplicationContext())) {
            rlNetError.setVisibility(View.VISIBLE);
        } else {
            rlNetError.setVisibility(View.GONE);
        }
        trafficListener();//检测wifi
    }

    private void initWebDetai() {
        // Clearing the container first keeps a repeated call from stacking a second web view over
        // the first.
        if (mLlWebContentHome != null) {
            mLlWebContentHome.removeAllViews();
        }
        // The route is appended after "#/" of a fixed page, so it acts as a client-side hash
        // route: an mWebUrl of "a/b" loads index.html#/a/b. Links may not open other apps, and
        // unknown schemes are intercepted.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWebContentHome, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)// 不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme

                .createAgentWeb()
                .ready()
                .go("https://www.owner.example/wxgzh/dists/index.html#/" + mWebUrl);
        Log.e(TAG, "initWebDetai: https://www.owner.example/wxgzh/dists/index.html#/" + mWebUrl);
        //AgentWeb 调试开关
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Web debugging is turned on only when the app is built debuggable.
            AgentWebConfig.debug();
        }
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);// 支持js脚本
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存

        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        // The announcement page gets a single-column layout with zoom; other pages keep the
        // defaults.
        if (title.equals("announcement_key")) {
            //单列布局
            mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //支持缩放
            mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);
        }

        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
        //设置初始的焦点能够获取焦点
        mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);
        //以下设置是Android 并不推荐超文本类型，如果浏览的不受信的url。
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccess(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);//不允许file协议页面跨源加载内容
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);//是否允许使用本地存储。
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets a secure page load some insecure content, as the platform decides.
        if (Build.VERSION.SDK_INT >= 21) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mAgentWeb.getWebCreator().getWebView().setOnKeyListener(new View.OnKeyListener() {
            @Override

            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // On a back key-down, the web history steps back and the key is consumed. Only
                // when there is no history does the activity finish, and returning false then
                // leaves the event to normal handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {//表示按返回键 时的操作
                    if (i == KeyEvent.KEYCODE_BACK) {//表示按返回键 时的操作
                        // 如果webview可以返回，则webview返回，
                        //否则直接返回（实际上就是结束当前的activity）
                        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                            mAgentWeb.getWebCreator().getWebView().goBack();// 返回键退回
                            return true;
                        }
                    }
                    if (i == KeyEvent.KEYCODE_BACK) {
                        finish();
                    }
                }
                return false;
            }
        });
    }

    /**
     * 检测手机网络状态
     */
    private void trafficListener() {
        // A disconnect posts 102 one second late, while each reconnect cancels any pending 102
        // before posting 103. A drop shorter than one second therefore never shows the error
        // overlay: disconnect at 0 ms and Wi-Fi back at 600 ms removes 102 before it fires.
        netWatchdog = new NetWatchdog(mActivity);
        netWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {

            @Override
            public void onWifiTo4G() {
                //当wifi切换到4g
                mHandler.removeMessages(102);
                //当有网，就发消息移除网络按钮控件
                mHandler.sendEmptyMessage(103);
            }

            @Override
            public void onNetDisconnected() {
                //当网络断开
                mHandler.sendEmptyMessageDelayed(102, 1000);
                //当断网时延时1秒中发消息，显示网络按钮控件
            }

            @Override
            public void on4GToWifi() {
                //当4g切换到wifi网络
                mHandler.removeMessages(102);
                //当有网，就发消息移除网络按钮控件
                mHandler.sendEmptyMessage(103);
            }
        });
        netWatchdog.startWatch();
    }

    @Override
    protected void onWifiChangeTo4G() {

    }


    @Override
    protected void getEventinfo(Object object) {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    public void onResume() {
        // Forwards to the web view before the activity's own handling. mAgentWeb must already have
        // been built by initViews by this point.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (netWatchdog != null) {
            // Stops the watchdog started in trafficListener, as the counterpart of startWatch.
            netWatchdog.stopWatch();
        }
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void initDatas() {
        // Reloads only when a connection exists. Without one, the error overlay stays and the
        // loading overlay is hidden, so the two never show together.
        tvNetReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断有无网络
                if (!NetWatchdog.hasNet(mActivity.getApplicationContext())) {

                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.VISIBLE);
                    }
                    if (rlLoading != null) {
                        //无网界面与loading不需要同时显示
                        rlLoading.setVisibility(View.GONE);
                    }

                } else {
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.GONE);
                    }
                    if (rlLoading != null) {
                        //有网时隐藏无网界面，显示loading
                        rlLoading.setVisibility(View.VISIBLE);
                    }
                    // The reloaded address is built by RuntimeHelper.getNewUrl from the same
                    // route, not from the fixed base used in initWebDetai.
                    webLoadUrl(RuntimeHelper.getNewUrl(mActivity, mWebUrl));//当有网，刷新webView
                }

            }
        });

    }

    /**
     * Each load cancels any pending timeout and arms a fresh one at 6000 ms, so only the last
     * reload decides. After 6 s the handler hides loading and shows either nothing or the error
     * overlay, depending on progress.
     */
    private void webLoadUrl(final String url) {
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            mHandler.removeMessages(webDelayError);
            mHandler.sendEmptyMessageDelayed(webDelayError, 6000);//当6秒没有加载完成，则算加载超时
        }
    }

    /**
     * ButterKnife binds this to the header back button. It finishes the activity without stepping
     * back through web history.
     */
    @OnClick({R.id.WebHomeAgentWebBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.WebHomeAgentWebBack:
                finish();
                break;
        }
    }

    @Override
    protected void setListeners() {

    }

}
