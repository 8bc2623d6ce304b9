/*
 * Base class for the app's screens. onCreate records the activity in App and AppActivityManager,
 * then init sets up the screen when the subclass gives a nonzero layout id: content view, status
 * bar, view binding, EventBus subscription and a NetWatchdog. After that, init calls initIntent,
 * initViews, initDatas, setProgress and setListeners in that order. Network changes reach the
 * subclass through the three abstract network hooks, and EventBus events through getEventinfo.
 * onDestroy undoes each part of the setup that was actually created.
 */
package com.lanrotia.ownersideproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrotia.ownersideproject.App;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.MainActivity;
import com.lanrotia.ownersideproject.utils.AppActivityManager;
import com.lanrotia.ownersideproject.utils.NetWatchdog;
import com.lanrotia.ownersideproject.utils.alertview.AlertView;
import com.lanrotia.ownersideproject.utils.alertview.OnItemClickListener;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有Activity的基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set only in init, so it stays null when initLayout returns 0; onDestroy checks for that.
     */
    private Unbinder unbinder;

    /**
     * Static, and overwritten in every onCreate and onResume, so it refers to the most recently
     * created or resumed activity, not necessarily this one. Cleared when that activity is
     * destroyed.
     */
    public static Context mContext;
    public Activity mActivity;
    public String AreaName;//用户区域名称
    public View mEmptyView;//缺省布局
    private Disposable ccb;

    /**
     * Created in init just before setNetWork, which calls setNetChangeListener on it; null when
     * initLayout returns 0.
     */
    private NetWatchdog netWatchdog;

    /**
     * Layout resource for setContentView; returning 0 makes init skip every step, including
     * EventBus registration and network watching.
     */
    abstract protected int initLayout();

    /**
     * Receives each event that getInfo takes from EventBus, on the main thread.
     */
    protected abstract void getEventinfo(Object mStickyData);

    /**
     * These three hooks are called from the NetWatchdog listener that setNetWork installs.
     */
    protected abstract void onWifiChangeTo4G();

    protected abstract void on4GChangeToWifi();

    protected abstract void onNotNetwork();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // The activity is added to the App list before init and to AppActivityManager after it;
        // onDestroy calls finishActivity on AppActivityManager for it.
        App.instance.addActList(this);
        init();
        AppActivityManager.getAppManager().addActivity(this);
        if(AppActivityManager.isForeground(getContext(), MainActivity.class.getName())) {
            handler.sendEmptyMessageDelayed(HANDLER_SPLASH,9000);
        }
    }
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){

            }

            return false;
        }
    });

    private static final int HANDLER_SPLASH = 10001;
    /**
     * setContentView must come before ButterKnife.bind so the views to bind exist, and netWatchdog
     * must exist before setNetWork uses it. initLayout is called twice, so it must return the same
     * id each time.
     */
    void init() {
        if (initLayout() != 0) {
            setContentView(initLayout());
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)//这里针对的亮色和暗色的状态栏颜色（状态字体颜色）
                    .init();
            unbinder = ButterKnife.bind(this);
            EventBus.getDefault().register(this);
            netWatchdog = new NetWatchdog(this);
            netWatchdog.startWatch();
            setNetWork();
            // The subclass hooks run last, so their views are already bound.
            initIntent();
            initViews();
            initDatas();
            setProgress();
            setListeners();
        }
    }

    protected abstract void initIntent();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored first so that getIntent inside initIntent returns the new intent.
        // The hooks then rerun on the existing layout and bindings, so setListeners sets its
        // listeners again.
        setIntent(intent);
        initIntent();
        initViews();
        initDatas();
        setProgress();
        setListeners();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called only for its side effect of resetting a non-default font scale.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the focused view still has its window token.
        hideSoftKeyboard();
        super.finish();
    }

    /**
     * 隐藏软件盘
     */
    protected void hideSoftKeyboard() {
        // Returns without doing anything when no view has focus or the focused view has no window
        // token, since hideSoftInputFromWindow needs that token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() == null) {
            return;
        }
        IBinder iBinder = getCurrentFocus().getWindowToken();
        if (iBinder == null) {
            return;
        }
        imm.hideSoftInputFromWindow(iBinder, 0);
    }

    protected abstract void initViews();

    protected abstract void initDatas();

    protected abstract void setProgress();

    protected abstract void setListeners();

    /**
     * 网络监视器
     **/
    public void setNetWork() {
        netWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                onWifiChangeTo4G();
            }

            @Override
            public void on4GToWifi() {
                on4GChangeToWifi();
            }

            @Override
            public void onNetDisconnected() {
                onNotNetwork();

            }
        });
    }

    /**
     * With an Object parameter, every posted event matches under EventBus's default event
     * inheritance. Sticky events are also delivered as soon as init registers the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getInfo(Object mStickyData) {
        getEventinfo(mStickyData);
    }



    /**
     * 是否需要状态栏
     * @param isImmersionBar
     */
    public void isImmersionBar(boolean isImmersionBar){
        // When true, the fl_top container is padded down by the status bar height, using 20 pixels
        // when the lookup returns 0. If the layout has no fl_top, nothing happens. When false, the
        // status bar turns black and the layout is fitted below it.
        if (isImmersionBar){
            FrameLayout top = findViewById(R.id.fl_top);
            if (top!=null){
                top.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
            }
        }else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)//设置layout颜色
                    .statusBarDarkFont(true)//修改状态栏字体颜色
                    .fitsSystemWindows(true)//设置状态栏是否可以在layout下方显示
                    .init();
        }
    }

    /**
     * @param context
     * @return 返回状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform defines no such dimen, and the method then
        // returns 0; the result is in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * getActivity and getContext return this instance, unlike the static mContext, which may point
     * at another activity.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
    public void showAlertDialog(String title, String content, String cancelButtonName, String[] otherButtonNames, OnItemClickListener listener){
        AlertView alertView = new AlertView(title,
                content,
                cancelButtonName,
                null,
                otherButtonNames,
                this,
                AlertView.Style.Alert,
                listener);
        alertView.setCancelable(false);
        alertView.show();
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reassigned on every resume, so returning to an older activity makes it the static
        // context again.
        mContext = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftKeyboard();
        // unbinder and netWatchdog stay null when initLayout returned 0, and EventBus is
        // unregistered only if init registered it.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        // Cleared only when this activity still holds the field, so a newer activity's reference
        // survives.
        if (mContext == this) {
            mContext = null;
        }
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        AppActivityManager.getAppManager().finishActivity(this);
        if (ccb != null) {
            ccb.dispose();
        }

    }

}
