/*
 * Shows the challenge list for one project, whose id comes from the projectId extra when present
 * and otherwise from UserConfig. initViews builds the adapter first. With a non-empty id it then
 * loads the list via questionList and sets the pull-to-refresh listener; without one it shows a
 * toast and the empty view. requestOrderList replaces mdatas with each reply and is run again from
 * onResume, from pull-to-refresh and on a RefreshFilingBean event. Tapping an item opens
 * QuestionDetailsActivity with that item's id.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.FileChallengeListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FileChallengeListBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

public class FileChallengeActivity extends BaseActivity {

    @BindView(R.id.FileChallengeATopPad)
    FrameLayout FileChallengeATopPad;
    @BindView(R.id.FileChallengeATitleBar)
    ZTTitleBar FileChallengeATitleBar;
    @BindView(R.id.FileChallengeListRefresh)
    SmartRefreshLayout FileChallengeListRefresh;
    @BindView(R.id.recyc_FileChallengeList)
    RecyclerView recyc_FileChallengeList;

    private FileChallengeListAdapter clarificationListAdapter;
    /**
     * The adapter's data list, cleared and refilled in place on each reply that has data.
     */
    private List<FileChallengeListBean.DataBean> mdatas = new ArrayList<>();
    /**
     * Footer shown under an empty result. setAdapterFooter adds it at most once, and each reply
     * with data removes it.
     */
    private View footerView;
    private String projectID;

    @Override
    protected void getEventinfo(Object o) {
        // A RefreshFilingBean event reloads the list; unlike onResume, this path does not check
        // the project id first.
        if (o instanceof RefreshFilingBean) {
            requestOrderList();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_file_challenge;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        FileChallengeATopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        FileChallengeATitleBar.setTitle("质疑列表");
        FileChallengeATitleBar.setModel(1);
        FileChallengeATitleBar.setBack(true);
        // The watched project's screen names its project; the own project's screen does not.
        projectID = getIntent().hasExtra("projectId") ? getIntent().getStringExtra("projectId") : UserConfig.getInstance().getProjectID();
        // The empty view is built only when none exists yet, and the same view is reused for every
        // empty result.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
            TextView textView = mEmptyView.findViewById(R.id.tvEmpty);
            textView.setText("暂无质疑");
        }

        // The adapter must exist before requestOrderList or the empty-view branch below uses it.
        initData();
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        }else {
            ToastUtils.show("请先选择或新建项目");
            clarificationListAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    protected void initDatas() {
    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_FileChallengeList.setLayoutManager(new LinearLayoutManager(getContext()));
        clarificationListAdapter = new FileChallengeListAdapter(R.layout.filechallenge_list_item_layout, mdatas);
        recyc_FileChallengeList.setAdapter(clarificationListAdapter);
    }

    private void requestOrderList() {
        HttpManager.getInstance().questionList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String o) {
                Zuts.getInstance().refreshFinshData(FileChallengeListRefresh, 0);
                FileChallengeListBean fileChallengeListBean = new Gson().fromJson(o, FileChallengeListBean.class);
                // A reply with data first removes the footer and clears mdatas; if the list is
                // then empty, the footer and empty view are set. Null data leaves mdatas as it
                // was.
                if (fileChallengeListBean.getData() != null) {
                    clarificationListAdapter.removeAllFooterView();
                    mdatas.clear();
                    if (fileChallengeListBean.getData() != null && fileChallengeListBean.getData().size() > 0) {
                        mdatas.addAll(fileChallengeListBean.getData());

                    } else {

                        Zuts.getInstance().refreshFinshData(FileChallengeListRefresh, 2);
                        setAdapterFooter();
                        clarificationListAdapter.setEmptyView(mEmptyView);
                    }

                    clarificationListAdapter.notifyDataSetChanged();

                } else {

                    Zuts.getInstance().refreshFinshData(FileChallengeListRefresh, 2);
                    clarificationListAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        // Registers the item click listener again on every request, and each call replaces the
        // previous one.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        clarificationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen opens only when ClickUtil.isFastClick returns true, and
                // either status branch passes the item's id.
                if (ClickUtil.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mdatas.get(position).id);
                    if (mdatas.get(position).status.equals("2")||mdatas.get(position).status.equals("1")) {
                        UIManager.turnToAct(getContext(), QuestionDetailsActivity.class, bundle);
                    } else {
                        UIManager.turnToAct(getContext(), QuestionDetailsActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, including the first show right
        // after initViews, as long as a project id is set.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    private void setListener() {
        // Load-more is switched off, so from this listener only pull-to-refresh triggers reloads.
        FileChallengeListRefresh.setEnableLoadMore(false);
        FileChallengeListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the whole list rather than paging through it.
                Zuts.getInstance().refreshFinshData(FileChallengeListRefresh, 3);
                requestOrderList();
            }
        });

    }


    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {

    }

    //设置加载更多为无更多数据
    private void setAdapterFooter() {
        // Checking the footer count keeps repeated empty replies from stacking several footers.
        if (clarificationListAdapter.getFooterLayoutCount() == 0) {
            clarificationListAdapter.addFooterView(footerView);
        }
    }

}
