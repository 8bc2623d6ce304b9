/*
 * Shows the bidder list for the selected project in a pull-to-refresh list. Tapping a company
 * opens a credit-check web page, chosen by matching text in the shared Pathurl. initCircle reads
 * the project ID and token, builds the adapter in initData, then requests the list. A refresh
 * gesture or a RefreshFilingBean event requests it again. Each response replaces the contents of
 * mdatas, and the click handler reads company names from the latest parsed response. initWebDetai
 * separately hosts an AgentWeb page whose lifecycle follows the fragment's resume, pause and
 * destroy.
 */
package com.lanrotia.ownersideproject.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.MaterialsQiTaListAdapter;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.bean.SmallBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TestFragment extends BaseFragment {

    /**
     * Container that initWebDetai empties and then places the AgentWeb view into.
     */
    @BindView(R.id.mLlWebContentHome)
    LinearLayout mLlWebContentHome;
    /**
     * Starts false, and while it stays false setUserVisibleHint returns without touching the web
     * view.
     */
    private boolean isCreated = false;
    public AgentWeb mAgentWeb;
    /**
     * Static, so one value is shared by every instance; SetUrl on any instance changes what every
     * click handler matches against.
     */
    private static String Pathurl = "";
    @BindView(R.id.recyc_Materials)
    RecyclerView recyc_Materials;
    @BindView(R.id.materialsRefresh)
    SmartRefreshLayout materialsRefresh;
    private View footerView;
    private String token;
    private String projectID;
    /**
     * Latest parsed response; the click handler indexes its data by adapter position, which lines
     * up with mdatas because mdatas is filled from this same list.
     */
    private MaterialsListBean myProjectBeanListBean;
    private MaterialsQiTaListAdapter materialsListAdapter;
    /**
     * Backing list handed to the adapter in initData; it is cleared and refilled in place before
     * notifyDataSetChanged, so assigning a new list to this field would leave the adapter showing
     * the old one.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();

    /**
     * Arguments are ignored here, so the title stored by newInstance is not read by this class.
     */
    @Override
    protected void initArguments(Bundle arguments) {
    }

    /**
     * Stores the title under the key "title" in the fragment arguments.
     */
    public static TestFragment newInstance(String title) {
        TestFragment fragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void SetUrl(String url) {
        Pathurl = url;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Does nothing until isCreated is true; after that, each visibility change, shown or
        // hidden, calls onDestroy on the web lifecycle if an AgentWeb exists.
        if (!isCreated) {
            return;
        }
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    protected void initCircle() {
        // Project ID and token are read once here and reused by every request and every page
        // address built later.
        projectID = UserConfig.getInstance().getLookProjectID();
        token = UserConfig.getInstance().getToken();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The empty view is built only once and reused for every empty result.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无投标方");
        }
        // initData must run before the branches below because both use materialsListAdapter, which
        // it creates.
        initData();
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            // Without a project, no request is made and no refresh listener is set, so the list
            // shows only the empty view.
            ToastUtils.show("请选择项目或新建项目");
            materialsListAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    protected void getEventinfo(Object message) {
        // A RefreshFilingBean reloads the list only when a project is selected.
        if (message instanceof RefreshFilingBean && StringUtils.isNotNull(projectID)) {
            requestOrderList();
        }
    }

    private void initData() {
        // The footer is inflated here but attached only when a result comes back empty, through
        // setAdapterFooter.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_Materials.setLayoutManager(new LinearLayoutManager(getContext()));
        materialsListAdapter = new MaterialsQiTaListAdapter(R.layout.materials_qita_item_layout, mdatas);
        recyc_Materials.setAdapter(materialsListAdapter);
    }

    private void requestOrderList() {
        HttpManager.getInstance().getBidderUserList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String baseBean) {
                // Zuts.refreshFinshData is called with 0 on every response before parsing; empty
                // results call it again with 2.
                Zuts.getInstance().refreshFinshData(materialsRefresh, 0);
                myProjectBeanListBean = new Gson().fromJson(baseBean, MaterialsListBean.class);
                // A non-empty list fills mdatas, while an empty list or null data clears mdatas,
                // adds the footer and shows the empty view. Old footers are removed first, so a
                // filled list never keeps the footer from an earlier empty result.
                if (myProjectBeanListBean.getData() != null) {
                    materialsListAdapter.removeAllFooterView();
                    mdatas.clear();
                    if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                        mdatas.addAll(myProjectBeanListBean.getData());
                    } else {
                        Zuts.getInstance().refreshFinshData(materialsRefresh, 2);
                        setAdapterFooter();
                        materialsListAdapter.setEmptyView(mEmptyView);
                    }
                    materialsListAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(materialsRefresh, 2);
                    // setAdapterFooter adds the footer only when none is present, so repeated
                    // empty responses do not stack footers.
                    setAdapterFooter();
                    mdatas.clear();
                    materialsListAdapter.setEmptyView(mEmptyView);
                    materialsListAdapter.notifyDataSetChanged();
                }
            }
        });
        // The click listener is set again on each request, replacing the previous one, and it is
        // set as soon as the request is sent, not when the response arrives.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        materialsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first branch whose label appears in Pathurl wins, and if none matches, the
                // tap does nothing. Each address carries the token as sessionId, the escaped
                // company name and projectId, and the page title is the label that matched.
                if (Pathurl.contains("中国政府采购网(严重违法)")) {
                    JumpUtils.jumpAppletsH5(mContext, "zg/zhengcai/weiFaShiXin" + "?sessionId=" + token + "&corpName=" + encodeCorpName(myProjectBeanListBean.data.get(position).companyName) + "&projectId=" + projectID, "中国政府采购网(严重违法)", false, false);
                } else if (Pathurl.contains("国家企业信用信息公示系统")) {
                    JumpUtils.jumpAppletsH5(mContext, "zg/ty/shixin" + "?sessionId=" + token + "&corpName=" + encodeCorpName(myProjectBeanListBean.data.get(position).companyName) + "&projectId=" + projectID, "国家企业信用信息公示系统", false, false);
                } else if (Pathurl.contains("军队采购网")) {
                    JumpUtils.jumpAppletsH5(mContext, "zg/juncai/index" + "?sessionId=" + token + "&corpName=" + encodeCorpName(myProjectBeanListBean.data.get(position).companyName) + "&projectId=" + projectID, "军队采购网", false, false);
                } else if (Pathurl.contains("中国裁判文书网")) {
                    JumpUtils.jumpAppletsH5(mContext, "zg/zhongcai/index" + "?sessionId=" + token + "&corpName=" + encodeCorpName(myProjectBeanListBean.data.get(position).companyName) + "&projectId=" + projectID, "中国裁判文书网", false, false);
                } else if (Pathurl.contains("信用中国(重大税收违法案件当事人)")) {
                    // The two credit-china branches also add a fixed typeName parameter naming the
                    // record type.
                    JumpUtils.jumpAppletsH5(mContext, "zg/creditchina/zdsswfajdsr" + "?sessionId=" + token + "&corpName=" + encodeCorpName(myProjectBeanListBean.data.get(position).companyName) + "&typeName=重大税收违法案件当事人"+"&projectId=" + projectID, "信用中国(重大税收违法案件当事人)", false, false);
                } else if (Pathurl.contains("信用中国(被执行人)")) {
                    JumpUtils.jumpAppletsH5(mContext, "zg/creditchina/sxbzxr" + "?sessionId=" + token + "&corpName=" + encodeCorpName(myProjectBeanListBean.data.get(position).companyName) + "&typeName=失信被执行人"+"&projectId=" + projectID, "信用中国(被执行人)", false, false);
                } else if (Pathurl.contains("国家税务总局")) {
                    // This branch needs one more request: baseinfo looks the company up, and the
                    // page opens only when the reply has code 200 with data.result present,
                    // passing result.base as the base parameter.
                    String companyName = myProjectBeanListBean.data.get(position).companyName;
                    HttpManager.getInstance().baseinfo(mContext, companyName, projectID, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String baseBean) {
                            SmallBean smallBean = new Gson().fromJson(baseBean, SmallBean.class);
                            if (smallBean.code == 200 && smallBean.data != null && smallBean.data.result != null) {
                                String base = smallBean.data.result.base;
                                JumpUtils.jumpAppletsH5(mContext, "zg/shuiwu/index" + "?sessionId=" + token + "&corpName=" + encodeCorpName(companyName) + "&base=" + base + "&projectId=" + projectID, "国家税务总局", false, false);
                            } else {
                                // Otherwise the raw reply is read again as JSON. An error_code of
                                // 300000 under data shows the not-found toast, any other code
                                // shows nothing, and a reply without those keys is only logged.
                                try {
                                    JSONObject json = new JSONObject(baseBean);
                                    JSONObject reJson = json.getJSONObject("data");
                                    int error_code = reJson.getInt("error_code");
                                    if (error_code == 300000) {
                                        ToastUtils.show("未查询到该企业");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Load-more is turned off, so only pull-to-refresh triggers a request; it calls Zuts with 3
     * and then reloads the whole list.
     */
    private void setListener() {
        materialsRefresh.setEnableLoadMore(false);
        materialsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(materialsRefresh, 3);
                requestOrderList();
            }
        });
    }

    /**
     * Escapes the characters that would end or change a query value (&, # and +). Other text goes
     * into the address as it is.
     */
    private static String encodeCorpName(String name) {
        // For example "A&B #1+" becomes "A%26B %231%2B"; a null name stays null, which string
        // concatenation writes into the address as the text null.
        return name == null ? null : name.replace("&", "%26").replace("#", "%23").replace("+", "%2B");
    }

    private void setAdapterFooter() {
        int footerLayoutCount = materialsListAdapter.getFooterLayoutCount();
        if (footerLayoutCount == 0) {
            materialsListAdapter.addFooterView(footerView);
        }
    }

    /**
     * Clears the container first so a repeat call does not stack a second web view; the new
     * AgentWeb replaces mAgentWeb, which the lifecycle methods below then drive.
     */
    public void initWebDetai() {
        if (mLlWebContentHome != null) {
            mLlWebContentHome.removeAllViews();
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWebContentHome, -1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 。
                .useDefaultIndicator(-1, 3)//设置进度条颜色与高度
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb。
                .ready()
                .go(""); //Webview载入该url地址的页面并显示。
        AgentWebConfig.debug();//开启 AgentWeb 内置的 Log
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);//允許使用js
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，从网络获取数据
        //自适应屏幕
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);

        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);//support zoom
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);//支持缩放
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadsImagesAutomatically(true);//加载图片
        mAgentWeb.getWebCreator().getWebView().getSettings().setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);//设置是否开启 DOM storage API 功能
        if (Build.VERSION.SDK_INT >= 21) {   //解决http和https
            mAgentWeb.getWebCreator().getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // File access is allowed for the web view, but pages loaded from file URLs may not read
        // other files or other origins.
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccess(true);        //设置允许访问文件数据
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);

        mAgentWeb.getWebCreator().getWebView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only while the web view has history; returning false otherwise
                // lets the host handle Back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//goback
                        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                            //如果不做任何处理，浏览网页，点击系统“Back”键，整个浏览器会调用finish()而结束自身，
                            // 如果希望浏览的网页回退而不是退出浏览器，需要在当前Activity中处理并消费掉该Back事件。
                            mAgentWeb.getWebCreator().getWebView().goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        // The web lifecycle is resumed before super, and this is skipped while initWebDetai has
        // not built mAgentWeb.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pauses the web lifecycle before super, with the same null check as onResume.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAgentWeb != null) {
            // The web lifecycle gets onDestroy only when the fragment itself is destroyed.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    protected int setContentView() {
        // This layout must contain the three views that TestFragment_ViewBinding looks up by id.
        return R.layout.fragment_test;
    }
}
