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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.LibraryListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.EntypeListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择供应商或代理界面
 * entrustType=1是供应商
 * entrustType=2是代理机构
 */
public class ChooseProxyActivity extends BaseActivity {
    @BindView(R.id.NewProjectTopPad)
    FrameLayout NewProjectTopPad;
    @BindView(R.id.NewProjectTitleBar)
    ZTTitleBar NewProjectTitleBar;
    @BindView(R.id.recyc_MyExpert)
    RecyclerView recyc_MyExpert;
    @BindView(R.id.My_Expters_Refreshlayout)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Page number starting at 1. Refresh resets it to 1 and each load-more raises it by one.
     */
    protected int page = 1;
    private LibraryListAdapter mAdapter;
    private List<EntypeListBean.DataBean.RecordsBean> mdatas = new ArrayList<>();
    private View footerView;
    private String entrustType;

    /**
     * entrustType picks the title, the empty text, the list queried and what is sent back. "1"
     * means supplier and "2" means agency.
     */
    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        entrustType = intent.getStringExtra("entrustType");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_proxy;
    }

    @Override
    protected void initViews() {
        // Pads the top by the status bar height, or by 20 when that height reads 0.
        NewProjectTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        // Only "1" and "2" set a title. Any other value keeps the title bar's own.
        if (entrustType.equals("1")) {
            NewProjectTitleBar.setTitle("选择供应商");
        } else if (entrustType.equals("2")) {
            NewProjectTitleBar.setTitle("选择代理");
        }
        NewProjectTitleBar.setModel(1);
        NewProjectTitleBar.setBack(true);
        initProductRv();
        initSmartRefresh();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initDatas() {
        HttpMyExpert(page, 20);
    }

    private void initProductRv() {
        // The footer is inflated once and reused, and setAdapterFooter adds it at most once.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_MyExpert.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LibraryListAdapter(R.layout.type_list_item_layout, mdatas);
        recyc_MyExpert.setAdapter(mAdapter);
        // The empty view is built only if none exists yet, so an existing one keeps its text.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            if (entrustType.equals("1")) {
                tvEmpty.setText("暂无供应商");
            } else if (entrustType.equals("2")) {
                tvEmpty.setText("暂无代理");
            }
        }
    }

    private void initSmartRefresh() {
        // Load-more asks for the next page of 20. Refresh goes back to page 1, so its response
        // replaces the list.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                HttpMyExpert(page, 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                page = 1;
                HttpMyExpert(page, 20);
            }
        });
    }

    private void HttpMyExpert(int pageNum, int pageSize) {
        // Whether to clear is decided by the field page, which onRefresh sets to 1 before this
        // call. The library keeps agencies under entType "1" and suppliers under "2".
        HttpManager.getInstance().QueryEntLib(mContext, pageNum, pageSize, "1".equals(entrustType) ? "2" : "1", new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);
                EntypeListBean entypeListBean = GsonUtil.getBean(s, EntypeListBean.class);
                if (entypeListBean.data != null) {
                    // The first page replaces the list and drops the end footer. Later pages
                    // append.
                    if (page == 1) {
                        mAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    if (entypeListBean.data != null && entypeListBean.data.records.size() > 0) {
                        mdatas.addAll(entypeListBean.data.records);
                    } else {
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                        mAdapter.setEmptyView(mEmptyView);
                        setAdapterFooter();
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                    mAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        ClickItemOrderNum();
    }

    /**
     * Picking an entry returns it to the caller with result code 1111 and closes this screen.
     */
    private void ClickItemOrderNum() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = mdatas.get(position).id;
                Intent intent = new Intent();
                // Contact, name, credit code, phone and entrustType go back, so the caller can
                // tell supplier from agency.
                intent.putExtra("entContacts", mdatas.get(position).entContacts);
                intent.putExtra("entName", mdatas.get(position).entName);
                intent.putExtra("entCreditcode", mdatas.get(position).entCreditcode);
                intent.putExtra("entPhone", mdatas.get(position).entPhone);
                intent.putExtra("entrustType", entrustType);
                setResult(1111, intent);
                finish();
            }
        });
    }

    /**
     * This guard keeps the footer from being added twice when several empty pages arrive.
     */
    private void setAdapterFooter() {
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(footerView);
        }
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void getEventinfo(Object data) {

    }
}
