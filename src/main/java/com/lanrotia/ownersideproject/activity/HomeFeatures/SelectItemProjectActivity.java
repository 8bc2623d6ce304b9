/*
 * Lists the projects returned by a paged search, 20 per page, and stores the tapped project as the
 * current one. initDatas builds the adapter over mdatas and wires the search button and the
 * keyboard's search action. setListeners ties pull-to-refresh and load-more to the page counter,
 * and initViews sends the first request. Each request reads the search box, and each reply either
 * replaces mdatas on page 1 or appends to it. A tap writes the project's fields into UserConfig,
 * posts its name on the EventBus and closes the screen.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.MySelectProjectListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.MyProjectBean;
import com.lanrotia.ownersideproject.bean.ProjectNameBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectItemProjectActivity extends BaseActivity {
    @BindView(R.id.recyc_MyProject)
    RecyclerView recyc_MyProject;
    @BindView(R.id.allOrderRefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Backing list for the adapter. A page 1 reply clears it, later pages append to it, and clicks
     * index into it by position.
     */
    private List<MyProjectBean.DataBean.RecordsBean> mdatas = new ArrayList<>();
    /**
     * One-based page to request. Refresh and both search triggers reset it to 1, and load-more
     * raises it by one.
     */
    private int page = 1;
    private MySelectProjectListAdapter myProjectAdapter;
    private View footerView;
    @BindView(R.id.SelectItemProjectTopPad)
    FrameLayout SelectItemProjectTopPad;

    @BindView(R.id.et_search_Project)
    EditText et_search_Project;

    @BindView(R.id.re_SearchItem)
    RelativeLayout re_SearchItem;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_item_project;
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
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting, so after page 1 the next load asks for page 2, and
                // its reply appends because page is no longer 1.
                page += 1;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Passes code 3 to the layout and returns to page 1, so the reply clears mdatas
                // before refilling it.
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                page = 1;
                requestOrderList();
            }
        });
    }

    @Override
    protected void initViews() {
        SelectItemProjectTopPad.setPadding(0, getStatusBarHeight(getActivity()) == 0 ? 20 : getStatusBarHeight(getActivity()), 0, 0);

        if (null == mEmptyView) {
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
            TextView tv_content = (TextView) mEmptyView.findViewById(R.id.tvEmpty);
            tv_content.setText("暂无项目");
        }

        // First request of the screen. Its reply uses myProjectAdapter, so initDatas must have
        // created the adapter before any response arrives.
        requestOrderList();

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void initDatas() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_MyProject.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyc_MyProject.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        myProjectAdapter = new MySelectProjectListAdapter(R.layout.select_project_list_item_layout, mdatas);

        recyc_MyProject.setAdapter(myProjectAdapter);

        // Resets to page 1 so the reply replaces the old results instead of appending the filtered
        // ones to them.
        re_SearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                hideSoftKeyboard();
                requestOrderList();
            }
        });

        et_search_Project.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { //输入法动作
                // Consumes only the keyboard's search action and returns false for any other
                // action, leaving it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    requestOrderList();
                    hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });
    }


    private void requestOrderList() {


        // Read on every request, so load-more pages use whatever text the box holds at that
        // moment, even if it was edited after page 1.
        String projectNameorCode = et_search_Project.getText().toString();

        // Sends the page, a page size of 20, the search text and the fixed value "2".
        HttpManager.getInstance().getAllProjectTemplate(mContext, page, 20, projectNameorCode, "2", new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);
                MyProjectBean getAllProjectBean = new Gson().fromJson(s, MyProjectBean.class);
                // Example trace: if page 1 returns 20 records, mdatas holds those 20. A load-more
                // on page 2 returning 5 records makes 25. An empty page 3 keeps the 25, passes
                // code 2 and adds the footer once.
                if (getAllProjectBean != null) {
                    if (page == 1) {
                        myProjectAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    if (getAllProjectBean.getData() != null && getAllProjectBean.getData().records.size() > 0) {
                        mdatas.addAll(getAllProjectBean.getData().records);
                    } else {
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                        setAdapterFooter();
                        myProjectAdapter.setEmptyView(mEmptyView);
                    }
                    myProjectAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                    setAdapterFooter();
                    myProjectAdapter.setEmptyView(mEmptyView);
                }
                // Sets the click listener again on every reply. The listener reads mdatas only at
                // tap time.
                ClickItemOrderNum();

            }
        });

    }

    private void ClickItemOrderNum() {
        myProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String projectName = mdatas.get(position).name;
                String projectId = mdatas.get(position).id;
                String biddingMode = mdatas.get(position).biddingMode;
                String biddingTypeId = mdatas.get(position).biddingTypeId;
                // Cast to String; stored in UserConfig further down only when
                // StringUtils.isNotNull accepts it, otherwise any industry id stored earlier
                // stays.
                String industryId = (String) mdatas.get(position).industryId;
                String zbdlTel = mdatas.get(position).zbdlTel;
                // Stores only the values "1" to "6"; any other value leaves the bidding mode
                // already in UserConfig unchanged.
                if (biddingMode.equals("1")) {
                    UserConfig.getInstance().putBiddingMode("1");
                } else if (biddingMode.equals("2")) {
                    UserConfig.getInstance().putBiddingMode("2");
                } else if (biddingMode.equals("3")) {
                    UserConfig.getInstance().putBiddingMode("3");
                } else if (biddingMode.equals("4")) {
                    UserConfig.getInstance().putBiddingMode("4");
                } else if (biddingMode.equals("5")) {
                    UserConfig.getInstance().putBiddingMode("5");
                } else if (biddingMode.equals("6")) {
                    UserConfig.getInstance().putBiddingMode("6");
                }
                UserConfig.getInstance().putLookProjectName(projectName);
                UserConfig.getInstance().putLookProjectID(projectId);
                UserConfig.getInstance().putLookPhone(zbdlTel);
                UserConfig.getInstance().putBiddingTypeId(biddingTypeId);
                if (StringUtils.isNotNull(industryId)) {
                    UserConfig.getInstance().putIndustryId(industryId);
                }
                // Hands the chosen name to subscribers through the EventBus instead of an activity
                // result.
                EventBus.getDefault().post(new ProjectNameBean(mdatas.get(position).name));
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
