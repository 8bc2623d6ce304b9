/*
 * Shows the app's label, its version from PhoneUtil, and the hotline constant from Api. Tapping
 * the hotline opens the dialer with that number filled in. Views are looked up in initViews and
 * filled in initDatas, so the lookups must happen first.
 */
package com.lanrotia.ownersideproject.activity.MineActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.network.Api;
import com.lanrotia.ownersideproject.utils.PhoneUtil;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

/**
 * 关于我们: app name, version and the service hotline (tap to dial).
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout AboutUsTopPad;
    private ZTTitleBar AboutUsTitleBar;
    private TextView tv_AboutName;
    private TextView tv_AboutVersion;
    private TextView tv_AboutHotline;

    @Override
    protected int initLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void getEventinfo(Object mStickyData) {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        AboutUsTopPad = findViewById(R.id.AboutUsTopPad);
        AboutUsTitleBar = findViewById(R.id.AboutUsTitleBar);
        tv_AboutName = findViewById(R.id.tv_AboutName);
        tv_AboutVersion = findViewById(R.id.tv_AboutVersion);
        tv_AboutHotline = findViewById(R.id.tv_AboutHotline);
        // Top padding is the status-bar height, or 20 pixels when that height reads as 0.
        AboutUsTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        AboutUsTitleBar.setTitle("关于我们");
        AboutUsTitleBar.setModel(1);
        AboutUsTitleBar.setBack(true);
    }

    @Override
    protected void initDatas() {
        // The label comes from the application info in the manifest, so renaming the app changes
        // this text without any code change.
        tv_AboutName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        tv_AboutVersion.setText("当前版本 V" + PhoneUtil.getAppVersion());
        // The same Api.HOTLINE constant is both displayed here and dialled in onClick, so the two
        // cannot disagree.
        tv_AboutHotline.setText("客服热线 " + Api.HOTLINE);
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {
        tv_AboutHotline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_AboutHotline) {
            // ACTION_DIAL only opens the dialer with the number entered; it does not place the
            // call, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Api.HOTLINE)));
        }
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
