/*
 * Loads, once on start and again on each pull-down, the bidders that getBidderAudited returns for
 * the project id held in UserConfig, and shows them in a RecyclerView backed by mdatas. The
 * project id is read once in initDatas and reused by the refresh listener and by every SMS
 * request, so switching project elsewhere does not affect an open screen. When no project id is
 * present, no request is made and the empty view is shown instead. Tapping a row's SMS button
 * sends that row's linkmanTel together with the project id through sendPhoneMsg, and the reply's
 * code decides which toast appears.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.NegotioaListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 谈判磋商室: the bidders whose sign-up passed review for the current project; "短信通知" on a row
 * sends that bidder's contact phone the project's SMS notice.
 */
public class NegotiationActivity extends BaseActivity {

    private SmartRefreshLayout negotiationRefresh;
    private String projectID;
    /**
     * The adapter is built on this same list instance, so the response handler must clear and
     * refill it in place and then notify; assigning a new list here would leave the adapter
     * showing stale rows.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();
    private NegotioaListAdapter negotioaListAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_negotiation;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        FrameLayout topPad = findViewById(R.id.NegotiationTopPad);
        // Top padding equals the status-bar height, or 20 pixels when that height comes back as 0,
        // so the title bar never sits under the status bar.
        topPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ZTTitleBar titleBar = findViewById(R.id.NegotiationTitleBar);
        titleBar.setTitle("谈判磋商室");
        titleBar.setModel(1);
        titleBar.setBack(true);
        // mEmptyView belongs to the base class; it is inflated and given the "no bidders" text
        // only when it is still null, and a view that already exists keeps whatever text it had.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无投标方");
        }
        negotiationRefresh = findViewById(R.id.negotiationRefresh);
        // The whole bidder list arrives in one response, so paging stays off and onLoadMore below
        // is left empty.
        negotiationRefresh.setEnableLoadMore(false);
        RecyclerView recyc_Negotiation = findViewById(R.id.recyc_Negotiation);
        recyc_Negotiation.setLayoutManager(new LinearLayoutManager(this));
        negotioaListAdapter = new NegotioaListAdapter(R.layout.negotioa_list_item_layout, mdatas);
        recyc_Negotiation.setAdapter(negotioaListAdapter);
    }

    @Override
    protected void initDatas() {
        projectID = UserConfig.getInstance().getProjectID();
        // Without a project id there is nothing to query: the user is prompted and the empty view
        // is attached to the adapter instead of making a request.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
        } else {
            ToastUtils.show("请先选择或新建项目");
            negotioaListAdapter.setEmptyView(mEmptyView);
        }
    }

    private void requestOrderList() {
        HttpManager.getInstance().getBidderAudited(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                // Ending the refresh happens before parsing, so it still runs when fromJson throws
                // on a malformed reply.
                Zuts.getInstance().refreshFinshData(negotiationRefresh, 0);
                MaterialsListBean bean = new Gson().fromJson(s, MaterialsListBean.class);
                // Every reply replaces the list wholesale; a null or empty data array leaves it
                // empty and switches the adapter to the empty view.
                mdatas.clear();
                if (bean.getData() != null && bean.getData().size() > 0) {
                    mdatas.addAll(bean.getData());
                } else {
                    negotioaListAdapter.setEmptyView(mEmptyView);
                }
                negotioaListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setListeners() {
        negotiationRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down with no project id only ends the refresh animation, so the spinner
                // does not hang.
                if (StringUtils.isNotNull(projectID)) {
                    requestOrderList();
                } else {
                    Zuts.getInstance().refreshFinshData(negotiationRefresh, 0);
                }
            }
        });
        negotioaListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reacts only to the SMS button inside the row, and only when
                // ClickUtil.isFastClick() returns true; any other child view click is ignored.
                if (view.getId() == R.id.tv_MaterialsLnviSend && ClickUtil.isFastClick()) {//短信通知
                    // position indexes mdatas, the same list the adapter renders, so the phone
                    // number always belongs to the tapped row.
                    HttpSendSMS(mdatas.get(position).linkmanTel);
                }
            }
        });
    }

    private void HttpSendSMS(String tel) {
        HttpManager.getInstance().sendPhoneMsg(mContext, tel, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 200 means the SMS went out; any other code shows the server's
                    // message. A reply that is not JSON or lacks these keys is only printed, with
                    // no toast.
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("短信发送成功");
                    } else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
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
