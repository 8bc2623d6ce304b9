/*
 * Shows the announcements of the project stored in UserConfig as a list and returns the one the
 * user taps to the calling screen. initViews sets the top padding, the title bar and the empty
 * view, then builds the list adapter over mdatas through initData. initDatas sends the request.
 * Its reply replaces the contents of mdatas and redraws the list. A tap puts the chosen
 * announcement's ggName into the result under "name" and closes the screen.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.AllReleseAnnounceListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AllAnnounceListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

public class SelectAnnouncementActivity extends BaseActivity {
    @BindView(R.id.recyc_MyProject)
    RecyclerView recyc_MyProject;
    @BindView(R.id.allOrderRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Backing list handed to the adapter. Replies clear and refill this same object rather than
     * assigning a new list, and item clicks index into it by adapter position.
     */
    private List<AllAnnounceListBean.DataBean> mdatas = new ArrayList<>();
    private int page = 1;
    private AllReleseAnnounceListAdapter myProjectAdapter;
    /**
     * Inflated in initData and added to the adapter at most once, by setAdapterFooter.
     */
    private View footerView;
    /**
     * Read from UserConfig in initViews and sent as the only filter of the announcement request.
     */
    private String projectID;

    @BindView(R.id.ReleaseAnnounceTopPad)
    FrameLayout ReleaseAnnounceTopPad;
    @BindView(R.id.ReleaseAnnounceTitleBar)
    ZTTitleBar ReleaseAnnounceTitleBar;


    @Override
    protected int initLayout() {
        return R.layout.activity_select_announcement;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void getEventinfo(Object obj) {

    }


    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        // Uses the status bar height as top padding and falls back to 20 when it reports 0, so a
        // height of 63 gives padding 63 and a height of 0 gives 20.
        ReleaseAnnounceTopPad.setPadding(0, getStatusBarHeight(SelectAnnouncementActivity.this) == 0 ? 20 : getStatusBarHeight(SelectAnnouncementActivity.this), 0, 0);

        ReleaseAnnounceTitleBar.setTitle("选择公告");
        ReleaseAnnounceTitleBar.setModel(1);
        ReleaseAnnounceTitleBar.setBack(true);
        projectID = UserConfig.getInstance().getProjectID();


        // Inflated only when mEmptyView is still null, so later calls reuse the same empty view
        // and its text.
        if (null == mEmptyView) {
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
            TextView tv_content = (TextView) mEmptyView.findViewById(R.id.tvEmpty);
            tv_content.setText("暂无公告");
        }

        // Creates myProjectAdapter, which requestOrderList and ClickItemOrderNum dereference, so
        // this must run before either of them.
        initData();

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void initDatas() {
        requestOrderList();

    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_MyProject.setLayoutManager(new LinearLayoutManager(this.getContext()));
        myProjectAdapter = new AllReleseAnnounceListAdapter(R.layout.allannounce_list_item_layout, mdatas);

        recyc_MyProject.setAdapter(myProjectAdapter);
    }

    /**
     * Fetches the announcements for projectID. When data is non-null, the footer is removed and
     * mdatas is cleared before refilling, so each reply fully replaces the list. Null or empty
     * data instead passes code 2 to the refresh layout, shows the empty view and adds the footer.
     */
    private void requestOrderList() {
        HttpManager.getInstance().listNewZbggByProjectId(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                // Ends the refresh layout's pending state with code 0 before parsing, whatever the
                // reply contains.
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);
                AllAnnounceListBean myProjectBean = new Gson().fromJson(s, AllAnnounceListBean.class);

                if (myProjectBean.data != null) {

                    myProjectAdapter.removeAllFooterView();
                    mdatas.clear();
                    if (myProjectBean.data != null && myProjectBean.data.size() > 0) {
                        mdatas.addAll(myProjectBean.data);

                    } else {
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                        myProjectAdapter.setEmptyView(mEmptyView);
                        setAdapterFooter();
                    }
                    myProjectAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                    myProjectAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        // Attaches the click listener as soon as the request is sent, without waiting for the
        // reply.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        myProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mdatas directly, so the list must not change between drawing
                // and tapping.
                String announcement = mdatas.get(position).ggName;
                String id = mdatas.get(position).id;
                // hand the chosen announcement name back to the caller
                Intent intent = new Intent();
                intent.putExtra("name", announcement);
                // The caller receives result code 111 with the announcement name under the extra
                // "name".
                setResult(111, intent);
                finish();

            }
        });
    }

    private void setAdapterFooter() {
        // Checks the footer count so that repeated empty replies add the footer only once.
        if (myProjectAdapter.getFooterLayoutCount() == 0) {
            myProjectAdapter.addFooterView(footerView);
        }
    }

}
