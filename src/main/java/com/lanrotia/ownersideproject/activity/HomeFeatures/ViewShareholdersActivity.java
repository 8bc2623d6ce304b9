/*
 * Lists the shareholders that getHolder returns for the project id in UserConfig and the company
 * name passed as the "name" extra, which is also shown above the list. Paging state lives in page:
 * initDatas and pull-down reset it to 1, and pull-up increments it before the request. Each reply
 * either replaces the list (page 1) or appends to it. Load more stays enabled only while fewer
 * rows are held than the server's total.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.ViewShareNameListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.ViewShareHoldersListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看关联股东: the shareholders of the company named by the "name" extra, each with its capital
 * entries, 20 to a page (pull up for the next page).
 */
public class ViewShareholdersActivity extends BaseActivity {

    private SmartRefreshLayout shareholdersRefresh;
    private String name;
    /**
     * The page number is 1-based; only page 1 clears the list before rows are added.
     */
    private int page = 1;
    private List<ViewShareHoldersListBean.DataBean.ResultBean.ItemsBean> mdatas = new ArrayList<>();
    private ViewShareNameListAdapter viewShareNameListAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_view_shareholders;
    }

    @Override
    protected void initIntent() {
        // May be null when the extra is absent; it is then both displayed and sent as the company
        // name.
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void initViews() {
        FrameLayout topPad = findViewById(R.id.ViewShareholdersTopPad);
        topPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ZTTitleBar titleBar = findViewById(R.id.ViewShareholdersTitleBar);
        titleBar.setTitle("查看关联股东");
        titleBar.setModel(1);
        titleBar.setBack(true);
        TextView tv_ShareCompanyName = findViewById(R.id.tv_ShareCompanyName);
        tv_ShareCompanyName.setText(name);
        // The empty view is inflated and given its text only when the base class has none yet.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无股东信息");
        }
        shareholdersRefresh = findViewById(R.id.shareholdersRefresh);
        RecyclerView recyc_Shareholders = findViewById(R.id.recyc_Shareholders);
        recyc_Shareholders.setLayoutManager(new LinearLayoutManager(this));
        viewShareNameListAdapter = new ViewShareNameListAdapter(R.layout.viewsharename_list_item_layout, mdatas);
        recyc_Shareholders.setAdapter(viewShareNameListAdapter);
    }

    @Override
    protected void initDatas() {
        page = 1;
        requestHolder();
    }

    @Override
    protected void setListeners() {
        shareholdersRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the reply handler sees the page it
                // asked for and appends rather than replaces.
                page++;
                requestHolder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestHolder();
            }
        });
    }

    /**
     * getHolder's arguments go out by position as projectId, corpName, pageNum, pageSize.
     */
    private void requestHolder() {
        // The project id is read from UserConfig on every call rather than cached, so each page
        // uses the current value.
        HttpManager.getInstance().getHolder(mContext, UserConfig.getInstance().getProjectID(), name, String.valueOf(page), "20", new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                ViewShareHoldersListBean bean = new Gson().fromJson(s, ViewShareHoldersListBean.class);
                // The refresh or load-more state ends before any branch, including the error
                // branches below.
                Zuts.getInstance().refreshFinshData(shareholdersRefresh, 0);
                // On page 1 the old rows go away even when the reply turns out to be an error, so
                // a failed refresh shows an empty list.
                if (page == 1) {
                    mdatas.clear();
                }
                // A code other than 200 shows the server message and adds nothing.
                if (bean.code != 200) {
                    ToastUtils.show(bean.message);
                } else if (bean.data != null && bean.data.result != null && bean.data.result.items != null) {
                    mdatas.addAll(bean.data.result.items);
                    // For example, with a total of 45: after page 1 there are 20 rows (20 < 45,
                    // stays on), after page 2 there are 40 rows (still on), and after page 3 there
                    // are 45 rows, so paging turns off.
                    shareholdersRefresh.setEnableLoadMore(mdatas.size() < bean.data.result.total);
                } else if (bean.data != null && StringUtils.isNotNull(bean.data.reason)) {
                    ToastUtils.show(bean.data.reason);
                }
                // Checked after every branch, so the empty view appears whenever no rows remain,
                // whatever the cause.
                if (mdatas.isEmpty()) {
                    viewShareNameListAdapter.setEmptyView(mEmptyView);
                }
                viewShareNameListAdapter.notifyDataSetChanged();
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
