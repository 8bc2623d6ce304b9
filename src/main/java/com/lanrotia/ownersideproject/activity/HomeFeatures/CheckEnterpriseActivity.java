/*
 * Looks up an enterprise by name in an embedded web page. The name comes from the "corpName" extra
 * or from the search box. initViews builds a single AgentWeb inside mLlWebContentHome and enables
 * JavaScript and DOM storage on it. query then loads one H5 route, built from H5_PAGES plus the
 * user's token, the encoded name and the current project id. onClick handles only the 一键查询 view.
 * onDestroy tears down the web view's lifecycle before the activity's own teardown.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

/**
 * 企业单查: the enterprise named by the "corpName" extra (or typed into the search box and sent with
 * 一键查询) is looked up in the H5 page of its registration record (国家企业信用信息公示系统: the route
 * TestFragment opens through JumpUtils.jumpAppletsH5, loaded from where AppletsH5Activity loads it),
 * shown in an AgentWeb inside mLlWebContentHome.
 */
public class CheckEnterpriseActivity extends BaseActivity implements View.OnClickListener {

    FrameLayout CheckEnterpriseTopPad;
    EditText et_search_MyExpert;
    LinearLayout mLlWebContentHome;
    /** Where AppletsH5Activity loads the relative H5 routes from. */
    private static final String H5_PAGES = "https://www.owner.example/wxgzh/dists/index.html#/";
    private String corpName;
    private AgentWeb mAgentWeb;

    @Override
    protected int initLayout() {
        return R.layout.activity_check_enterprise;
    }

    @Override
    protected void initIntent() {
        // The extra may be absent; initViews then leaves the search box empty and loads no query.
        corpName = getIntent().getStringExtra("corpName");
    }

    @Override
    protected void initViews() {
        // Pushes the content below the status bar, using 20 when getStatusBarHeight reports 0.
        CheckEnterpriseTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ZTTitleBar titleBar = findViewById(R.id.CheckEnterpriseTitleBar);
        titleBar.setTitle("企业单查");
        titleBar.setModel(1);
        titleBar.setBack(true);
        // The guard keeps a second call from stacking another web view into the same parent.
        if (mAgentWeb == null) {
            // The STRICT_CHECK security type, a blocked route to other apps and interception of
            // unknown URL schemes keep navigation inside this web view. The initial go("") loads
            // nothing useful until query supplies a URL.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mLlWebContentHome, -1, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(-1, 3)
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("");
            // These settings are applied before the query below runs, so the first real page
            // already loads with JavaScript and DOM storage enabled.
            mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);
            mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        }
        // A prefilled name is shown in the box and searched at once, so the user sees the results
        // without pressing 一键查询.
        if (StringUtils.isNotNull(corpName)) {
            et_search_MyExpert.setText(corpName);
            query(corpName);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_One_clickQuery) {//一键查询
            // Trimming means a box holding only spaces counts as empty and triggers the toast
            // instead of a request.
            String name = et_search_MyExpert.getText().toString().trim();
            if (StringUtils.isNull(name)) {
                ToastUtils.show("请输入企业名称");
            } else {
                // The keyboard is hidden before loading so that it does not cover the results
                // page.
                hideSoftKeyboard();
                query(name);
            }
        }
    }

    private void query(String name) {
        // Only the name goes through Uri.encode, so spaces, '&' or Chinese characters cannot break
        // the query string; for example "A&B" becomes "A%26B". The token and project id are
        // appended exactly as stored.
        mAgentWeb.getWebCreator().getWebView().loadUrl(H5_PAGES + "zg/ty/shixin?sessionId=" + UserConfig.getInstance().getToken()
                + "&corpName=" + Uri.encode(name) + "&projectId=" + UserConfig.getInstance().getProjectID());
    }

    @Override
    protected void onDestroy() {
        // mAgentWeb can be null if the activity is destroyed before initViews ran, so the guard
        // avoids a crash there.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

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
