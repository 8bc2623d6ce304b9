/*
 * Base fragment that inflates the subclass layout, binds its views, subscribes to EventBus and
 * forwards lifecycle and visibility callbacks to an ImmersionBar proxy. It also provides lazy
 * loading: onCreateView sets isInit, setUserVisibleHint sets mIsVisible, and onLazyLoad runs only
 * when both are true. onStopLoad runs when an initialized fragment becomes invisible.
 * onDestroyView clears both flags, so a recreated view goes through the same checks again.
 */
package com.lanrotia.ownersideproject.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.lanrotia.ownersideproject.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements SimpleImmersionOwner {


    public Context mContext;
    public View mEmptyView;//缺省布局
    public Activity mActivity;

    private Unbinder unbinder;
    /**
     * True from the end of setup in onCreateView until onDestroyView; it gates both onLazyLoad and
     * onStopLoad.
     */
    private boolean isInit;//是否初始化
    /**
     * Written only by setUserVisibleHint, so a fragment that never gets a hint keeps it false and
     * never lazy-loads.
     */
    public boolean mIsVisible;
    /**
     * Layout resource that onCreateView inflates.
     */
    protected abstract int setContentView();

    protected abstract void initArguments(@Nullable Bundle arguments);

    protected abstract void initCircle();

    /**
     * Returns the host activity, so mContext and mActivity are the same object; both are null
     * while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the returned view is attached to the container
        // by the fragment manager, not here.
        mRootView = inflater.inflate(setContentView(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = getContext();
        mActivity = getActivity();
        // initArguments runs before isInit is set and initCircle runs after it; both come before
        // the first lazy-load check.
        initArguments(getArguments());
        isInit = true;
        initCircle();
        onVisibleToUser();
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, registered again in onCreateView after a view recreation, and
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives the lifecycle and visibility callbacks below, as SimpleImmersionOwner requires.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    /**
     * With an Object parameter, every event matches under EventBus's default event inheritance,
     * and sticky events arrive on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getInfo(Object mStickyData) {
        getEventinfo(mStickyData);
    }

    /**
     * 接收EventBus粘性事件
     *
     * @param mStickyData 事件数据
     */
    protected abstract void getEventinfo(Object mStickyData);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
        this.mIsVisible = isVisibleToUser;
        // A visible hint that arrives before the view exists triggers no load here; onCreateView
        // calls onVisibleToUser once the view is ready.
        if (isVisibleToUser) {
            onVisibleToUser();
        } else {
            if (isInit) {
                onStopLoad();
            }
        }
    }

    /**
     * Example: the view is created while mIsVisible is false, so nothing loads; a later
     * setUserVisibleHint(true) finds isInit true and calls onLazyLoad. Each true hint on a live
     * view loads again.
     */
    protected void onVisibleToUser() {
        if (isInit && mIsVisible) {
            onLazyLoad();
        }
    }

    /**
     * Empty hooks for subclasses; onLazyLoad can run more than once for the same view.
     */
    protected void onLazyLoad() {
    }


    protected void onStopLoad() {
    }

    /**
     * @param context
     * @return 返回状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        // Result is in pixels, and 0 when the platform has no status_bar_height dimen.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With both flags cleared, later hints call neither onLazyLoad nor onStopLoad until a new
        // view is created.
        isInit = false;
        mIsVisible = false;
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 判断字段不为空
     * @param str
     * @return
     */
    public String StringNotNull(String str){
        // Returns str when StringUtils.isNotNull accepts it; otherwise, or if the check throws, it
        // returns an empty string, so the result is never null.
        try {
            if (StringUtils.isNotNull(str)){
                return str;
            }else {
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean immersionBarEnabled() {
        // Initializes ImmersionBar with its defaults for this fragment each time this is called,
        // then returns true.
        ImmersionBar.with(this).init();
        return true;
    }

    @Override
    public void initImmersionBar() {

    }
}
