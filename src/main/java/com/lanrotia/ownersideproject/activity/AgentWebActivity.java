/*
 * Shows a web page whose url and header title come from the "url" and "title" intent extras,
 * inside an AgentWeb view, with a loading overlay and a network-error overlay on top. initViews
 * pads the header by the status bar height, builds and starts the web view through initWebDetai,
 * sets the error overlay from the current network state, and then starts a NetWatchdog. The
 * watchdog callbacks and the reload button only post messages to mHandler, and mHandler alone
 * changes overlay visibility. A reload also schedules a 6-second timeout that shows the error
 * overlay unless the page has finished by then.
 */
package com.lanrotia.ownersideproject.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.RuntimeHelper;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.NetWatchdog;

/**
 * agentWeb  h5 页面
 */
public class AgentWebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static handle on the open page, set in initViews and cleared in onDestroy only when it still
     * points at this instance.
     */
    public static AgentWebActivity mActiv;
    @BindView(R.id.AgentWebTopPad)
    FrameLayout AgentWebTopPad;
    @BindView(R.id.WebHomeAgentWebBack)
    RelativeLayout WebHomeAgentWebBack;
    @BindView(R.id.tv_WebHomeAgentWebTitle)
    TextView tv_WebHomeAgentWebTitle;
    @BindView(R.id.mLlWebContentHome)
    LinearLayout mLlWebContentHome;
    private String mWebUrl;
    private String title;
    public AgentWeb mAgentWeb;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.tv_net_reload)
    TextView tvNetReload;

    private NetWatchdog netWatchdog;
    /**
     * Private message codes for the reload timeout and its success case; the network messages use
     * the literals 102 and 103, so new codes must avoid all four values.
     */
    private final int webDelayError = 108;
    private final int webDelayComplete = 109;
    /**
     * Created on the thread that builds the activity, so every overlay change runs on that thread;
     * null checks guard against views that are unbound.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case webDelayError:
                    // A progress of 100 means the page finished within the timeout, so the error
                    // is turned into the complete case, which hides both overlays instead of
                    // showing the error.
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
                case webDelayComplete:
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.GONE);
                    }
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.GONE);
                    }
                    break;
                // Posted one second after a disconnect, so a brief drop that a wifi/4G switch
                // removes within that second never shows the error.
                case 102://断网延时提示
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.VISIBLE);
                    }
                    break;
                // Hides only the error overlay and leaves the loading overlay unchanged.
                case 103://4g转wifi——强网||wifi转4g——强网
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void initIntent() {
        mWebUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        mActiv = this;
        int statusBarHeight = getStatusBarHeight(AgentWebActivity.this);
        // Falls back to 20 when the reported height is 0; otherwise it queries the height again,
        // which gives the same value as the first call.
        statusBarHeight = statusBarHeight == 0 ? 20 : getStatusBarHeight(AgentWebActivity.this);
        AgentWebTopPad.setPadding(0, statusBarHeight, 0, 0);
        // title must be non-null here, since equals is called on it; the "announcement_key" marker
        // is never shown as a heading.
        if (!title.equals("announcement_key")) {
            tv_WebHomeAgentWebTitle.setText(title);
        }
        initWebDetai();
        if (!NetWatchdog.hasNet(mActivity.getApplicationContext())) {
            rlNetError.setVisibility(View.VISIBLE);
        } else {
            rlNetError.setVisibility(View.GONE);
        }
        trafficListener();
    }

    private void initWebDetai() {
        if (mLlWebContentHome != null) {
            mLlWebContentHome.removeAllViews();
        }
        // Attaches the web view to mLlWebContentHome at index -1 with -1 by -1 (match parent)
        // layout params, then starts loading mWebUrl immediately. Every setting applied below
        // therefore comes after that first load has begun.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLlWebContentHome, -1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 3) // 是否使用默认进度条,颜色可以自定义
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格的安全检查
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(mWebUrl);

        // Turns on AgentWeb debugging only in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();//开启调试模式
        }

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        //支持js
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
        //缓存
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);

        // Announcements and the privacy-policy page get single-column layout and zoom controls;
        // any other title keeps the defaults.
        if (title.equals("announcement_key")) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true); // 设置出现缩放工具
            mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);
        } else if (title.equals("隐私政策")) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true); // 设置出现缩放工具
            mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);
        }

        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);
        //缩放至屏幕的大小
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            mAgentWeb.getWebCreator().getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccess(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);
        // On back-key down the web history is walked first and the key is consumed. With no
        // history the activity finishes and false lets the event continue.
        mAgentWeb.getWebCreator().getWebView().setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键
                    if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                        mAgentWeb.getWebCreator().getWebView().goBack(); //后退
                        return true;
                    } else {
                        finish();
                    }
                }
            }
            return false;
        });
    }


    /**
     * Network changes are not applied directly: each switch cancels a pending disconnect message
     * and posts 103, while a disconnect posts 102 after 1000 ms.
     */
    private void trafficListener() {
        netWatchdog = new NetWatchdog(mActivity);
        //设置网络监听
        netWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                mHandler.removeMessages(102);
                mHandler.sendEmptyMessage(103);
            }

            @Override
            public void on4GToWifi() {
                mHandler.removeMessages(102);
                mHandler.sendEmptyMessage(103);
            }

            @Override
            public void onNetDisconnected() {
                mHandler.sendEmptyMessageDelayed(102, 1000);
            }
        });
        //开启监听
        netWatchdog.startWatch();
    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    public void onResume() {
        // mAgentWeb must already exist, since initViews creates it; the same holds for onPause and
        // onDestroy.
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
        // Stops the watchdog before tearing down the web view, so no network callback posts work
        // during destruction.
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        mAgentWeb.getWebLifeCycle().onDestroy();
        // Clears the static handle only if no newer instance has replaced it.
        if (mActiv == this) {
            mActiv = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initDatas() {
        // With no network the error stays up and loading is hidden. Otherwise the error is hidden,
        // loading is shown, and the url from RuntimeHelper.getNewUrl is loaded.
        tvNetReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWatchdog.hasNet(mActivity.getApplicationContext())) {
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.VISIBLE);
                    }
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.GONE);
                    }
                } else {
                    if (rlNetError != null) {
                        rlNetError.setVisibility(View.GONE);
                    }
                    if (rlLoading != null) {
                        rlLoading.setVisibility(View.VISIBLE);
                    }
                    webLoadUrl(RuntimeHelper.getNewUrl(mActivity, mWebUrl));
                }
            }
        });
    }

    /**
     * 加载url，6秒后发送加载错误消息
     *
     * @param url
     */
    private void webLoadUrl(String url) {
        // Removing any pending timeout first means repeated taps restart one 6-second window
        // instead of stacking several error messages. A load within 6000 ms ends in the complete
        // case; otherwise the error overlay appears.
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            mHandler.removeMessages(webDelayError);
            mHandler.sendEmptyMessageDelayed(webDelayError, 6000);
        }
    }

    @Override
    protected void getEventinfo(Object event) {

    }

    @Override
    @OnClick({R.id.WebHomeAgentWebBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.WebHomeAgentWebBack:
                finish();
                break;
        }
    }
}
