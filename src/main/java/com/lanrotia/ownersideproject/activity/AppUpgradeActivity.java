/*
 * Upgrade screen that only supplies its layout; every other BaseActivity hook, including the three
 * network-change callbacks, has an empty body.
 */
package com.lanrotia.ownersideproject.activity;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;

/**
 * 应用升级页面-----未实现
 */
public class AppUpgradeActivity extends BaseActivity {

    /**
     * The layout shown unchanged, with no views bound or data loaded.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_app_upgrade;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {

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
    protected void getEventinfo(Object event) {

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
}
