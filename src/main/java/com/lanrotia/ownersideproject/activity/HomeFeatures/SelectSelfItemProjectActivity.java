/*
 * Lists project records fetched page by page from HttpManager.getAllProjectTemplate, filtered by
 * the search box text, and lets the user pick one. The search button, the keyboard search action
 * and pull-to-refresh all reset page to 1 before calling requestOrderList, while load-more
 * increments it. The response callback clears the shared mdatas list on page 1 and appends on
 * later pages. Tapping a row writes that record's name, id, bidding fields and industry id into
 * UserConfig and finishes, so the launching screen can read the choice, as SelfCollectionProject
 * does in onResume.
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
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

public class SelectSelfItemProjectActivity extends BaseActivity {


    @BindView(R.id.recyc_MyProject)
    RecyclerView recyc_MyProject;
    @BindView(R.id.allOrderRefresh)
    SmartRefreshLayout mSmartRefresh;
  @BindView(R.id.et_search_Project)
  EditText et_search_Project;
  @BindView(R.id.re_SearchItem)
  RelativeLayout re_SearchItem;

  @BindView(R.id.SelectItemProjectTopPad)
  FrameLayout SelectItemProjectTopPad;

  /**
   * Backing list shared with myProjectAdapter, which is built over this same instance, so clearing
   * or appending here and then calling notifyDataSetChanged updates the rows, and click positions
   * index straight into it.
   */
  private List<MyProjectBean.DataBean.RecordsBean> mdatas = new ArrayList<>();
    private MySelectProjectListAdapter myProjectAdapter;
    /**
     * End-of-results footer, inflated once in initDatas and reused by setAdapterFooter.
     */
    private View footerView;

    /**
     * Page number sent to the server, starting at 1; every search and refresh resets it to 1 and
     * load-more increments it.
     */
    private int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_select_self_item_project;
    }

    @Override
    protected void getEventinfo(Object event) {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
      // Pushes content below the status bar, falling back to 20 when the reported height is 0.
      SelectItemProjectTopPad.setPadding(0, getStatusBarHeight(getActivity()) == 0 ? 20 : getStatusBarHeight(getActivity()), 0, 0);
      /*设置无数据时的默认展示*/
      if (mEmptyView == null) {
            // The null check means this is inflated only once; it is handed to the adapter
            // whenever a response brings no records.
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
            ((TextView) mEmptyView.findViewById(R.id.tvEmpty)).setText("暂无项目");
        }
        requestOrderList();
    }


    @Override
    protected void initDatas() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
      /*订单列表   */
        recyc_MyProject.setLayoutManager(new LinearLayoutManager(getContext()));
        recyc_MyProject.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        myProjectAdapter = new MySelectProjectListAdapter(R.layout.select_project_list_item_layout, mdatas);
        recyc_MyProject.setAdapter(myProjectAdapter);
      re_SearchItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A new search starts from the first page so the callback replaces the old results
          // instead of appending to them.
          page = 1;
          hideSoftKeyboard();
          requestOrderList();
        }
      });

      et_search_Project.setOnEditorActionListener(new EditText.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          // 软键盘搜索键触发搜索
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            requestOrderList();
            hideSoftKeyboard();
            // Returning true consumes the search action; other IME actions return false and keep
            // their default handling.
            return true;
          }
          return false;
        }
      });


    }

    @Override
    protected void setListeners() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; the callback appends because page is no longer 1.
                page++;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                page = 1;
                requestOrderList();
            }
        });
    }

    private void requestOrderList() {

        String searchKey = et_search_Project.getText().toString();
        // Sends the current page, a page size of 20 and the search box text; on success the JSON
        // string is parsed into MyProjectBean.
        HttpManager.getInstance().getAllProjectTemplate( mContext, page, 20,searchKey,"1", new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);
                MyProjectBean myProjectBean = new Gson().fromJson(s, MyProjectBean.class);
                if (myProjectBean != null) {
                    // On the first page the old rows and the footer are dropped, so a search or
                    // refresh replaces the list rather than extending it.
                    if (page == 1) {
                        myProjectAdapter.removeAllFooterView();
                        mdatas.clear();
                    }

                    // An empty or missing records list is treated as the end of results: the
                    // footer is added and the empty view is supplied for the adapter to show when
                    // it has no rows, e.g. a search with no matches.
                    if (myProjectBean.getData() != null && myProjectBean.getData().records.size() > 0) {
                        List<MyProjectBean.DataBean.RecordsBean> list = myProjectBean.getData().records;
                        mdatas.addAll(list);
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
                // Attaches the row click handler after each response; the handler reads mdatas at
                // click time, so it sees the current list.
                ClickItemOrderNum();

            }
        });
    }




    /**
     * 点击项目保存所选项目并返回
     ***/
    private void ClickItemOrderNum() {
        myProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mdatas directly because the adapter shows exactly that list and
                // no header rows are added.
                String name = mdatas.get(position).name;
                String id = mdatas.get(position).id;
                String biddingMode = mdatas.get(position).biddingMode;
                String biddingTypeId = mdatas.get(position).biddingTypeId;
                String industryId = (String) mdatas.get(position).industryId;
              // Only the values "1" to "6" are saved; any other biddingMode leaves the previously
              // stored mode in UserConfig unchanged.
              if(biddingMode.equals("1")){
                UserConfig.getInstance().putBiddingMode("1");
              }else if(biddingMode.equals("2")){
                UserConfig.getInstance().putBiddingMode("2");
              }
              else if(biddingMode.equals("3")){
                UserConfig.getInstance().putBiddingMode("3");
              } else if(biddingMode.equals("4")){
                UserConfig.getInstance().putBiddingMode("4");
              }else if(biddingMode.equals("5")){
                UserConfig.getInstance().putBiddingMode("5");
              }else if(biddingMode.equals("6")){
                UserConfig.getInstance().putBiddingMode("6");
              }
                UserConfig.getInstance().putProjectName(name);
                UserConfig.getInstance().putProjectID(id);
                UserConfig.getInstance().putBiddingTypeId(biddingTypeId);
                // industryId is stored only when StringUtils.isNotNull accepts it; otherwise the
                // value stored earlier stays.
                if (StringUtils.isNotNull(industryId)){
                  UserConfig.getInstance().putIndustryId(industryId);
                }
                // Closes the picker; callers read the saved values from UserConfig, as
                // SelfCollectionProject does in onResume.
                finish();
            }
        });

    }

    private void setAdapterFooter() {
        // Prevents stacking: repeated empty pages, e.g. load-more pulled twice past the end, would
        // otherwise add the same footer view a second time.
        if (myProjectAdapter.getFooterLayoutCount() == 0) {
            myProjectAdapter.addFooterView(footerView);
        }
    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void setProgress() {

    }
}
