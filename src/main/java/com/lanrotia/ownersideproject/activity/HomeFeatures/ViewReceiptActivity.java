/*
 * Shows the receipt status of bidders for one supplementary project file, whose id comes from the
 * launching intent. initViews pads the top for the status bar, sets up the title bar and empty
 * view, builds the adapter over the shared list mdatas, sends the list request and installs the
 * refresh listener. The response callback replaces or clears mdatas and updates the refresh layout
 * through Zuts. Tapping a row either sends that bidder a notice (status 1 or 2) or opens the
 * receipt image (status 3).
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.ViewReceiptListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.ViewReceiptListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ViewReceiptActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ViewReceiptTopPad)
    FrameLayout ViewReceiptTopPad;
    @BindView(R.id.ViewReceiptTitleBar)
    ZTTitleBar ViewReceiptTitleBar;
    @BindView(R.id.re2)
    RelativeLayout re2;
    @BindView(R.id.recyc_ViewReceiptList)
    RecyclerView recyc_ViewReceiptList;
    @BindView(R.id.ViewReceiptListRefresh)
    SmartRefreshLayout viewReceiptListRefresh;

    /**
     * mdatas is handed to the adapter at construction and is only cleared and refilled in place.
     * That way the adapter sees new rows after notifyDataSetChanged.
     */
    private ViewReceiptListAdapter  viewReceiptListAdapter;
    /**
     * Only onRefresh resets page to 1, and only onLoadMore increments it. Load-more is disabled in
     * setListener, so page stays 1 in practice.
     */
    private int page = 1;
    private List<ViewReceiptListBean.DataBean> mdatas = new ArrayList<>();
    private View footerView;//列表尾布局
    private String projectSupplementFileId;

    @Override
    protected int initLayout() {
        return R.layout.activity_view_receipt;
    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void getEventinfo(Object obj) {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initIntent() {
        // Stays null if the extra is absent. Both requests send this value.
        projectSupplementFileId = getIntent().getStringExtra("projectSupplementFileId");
    }

    @Override
    protected void initViews() {
        // Falls back to 20 px of top padding when getStatusBarHeight reports 0.
        ViewReceiptTopPad.setPadding(0, (getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this)), 0, 0);
        ViewReceiptTitleBar.setTitle("回执情况");
        ViewReceiptTitleBar.setModel(1);
        ViewReceiptTitleBar.setBack(true);
        // mEmptyView is inherited, and it is inflated only when no empty view exists yet.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
            ((TextView) mEmptyView.findViewById(R.id.tvEmpty)).setText("暂无内容");
        }
        // initData must run first. requestOrderList synchronously installs the item click listener
        // on the adapter, which would otherwise still be null.
        initData();
        requestOrderList();
        setListener();
    }

    private void initData() {
        // Inflated once and attached only through setAdapterFooter when a response comes back
        // empty.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_ViewReceiptList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewReceiptListAdapter = new ViewReceiptListAdapter(R.layout.viewreceipt_list_item_layout, mdatas);
        recyc_ViewReceiptList.setAdapter(viewReceiptListAdapter);

    }

    /**
     * 获取回执情况列表
     */
    private void requestOrderList() {
        // The request carries no page number, so every call fetches the whole list for this file.
        HttpManager.getInstance().getBidderByProjectSupplementFileId(mContext, projectSupplementFileId, new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String data) {
                // Runs first for every response. Mode 2 is used below for an empty result, and
                // mode 3 on pull-down refresh.
                Zuts.getInstance().refreshFinshData(viewReceiptListRefresh, 0);
                ViewReceiptListBean viewReceiptListBean = new Gson().fromJson(data, ViewReceiptListBean.class);
                if (viewReceiptListBean.getData() != null && viewReceiptListBean.getData().size() > 0) {
                    // On page 1 the old rows and footer are dropped before adding new ones. On a
                    // later page the new rows would be appended.
                    if (page == 1) {
                        viewReceiptListAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    if (viewReceiptListBean.getData()!= null && viewReceiptListBean.getData().size() >0 ){
                        mdatas.addAll(viewReceiptListBean.getData());
                    }else {
                        Zuts.getInstance().refreshFinshData(viewReceiptListRefresh, 2);
                    }
                    viewReceiptListAdapter.notifyDataSetChanged();
                } else {
                    // When the result is empty, the list is cleared on page 1 so stale rows
                    // disappear, then the empty view and a single footer are shown.
                    Zuts.getInstance().refreshFinshData(viewReceiptListRefresh, 2);
                    if (page == 1) {
                        mdatas.clear();
                        viewReceiptListAdapter.notifyDataSetChanged();
                    }
                    viewReceiptListAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        // Runs right after the request is sent, not in its callback, so the listener is in place
        // before any data arrives.
        ClickItemOrderNum();
    }

    /*
     列表项点击：按回执状态提醒或查看回执
        */
    private void ClickItemOrderNum() {
        viewReceiptListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mdatas directly, which is the adapter's data. When
                // ClickUtil.isMackClick returns false, the tap is refused with a toast instead of
                // sending a notice.
                if (mdatas.get(position).status == 1){//点击查看并上传
                    if (ClickUtil.isMackClick()) {
                        Reminder(mdatas.get(position).unionid,1);
                    } else {
                        ToastUtils.show("请勿连续点击,五秒钟后再试!");
                    }
                } else if ( mdatas.get(position).status == 2){//点击上传回执
                    if (ClickUtil.isMackClick()) {
                        // Statuses 1 and 2 send the same notice request. The second argument only
                        // selects the success toast.
                        Reminder(mdatas.get(position).unionid,2);
                    } else {
                        ToastUtils.show("请勿连续点击,五秒钟后再试!");
                    }
                } else if ( mdatas.get(position).status == 3 ){//点击查看回执
                    if(StringUtils.isNotNull(mdatas.get(position).confirmFileDownloadUrl)){
                        // Appending the current time as a query, for example "url?12345", gives
                        // each opening a distinct URL. Nothing opens when the URL is null.
                        JumpUtils.jumpBigPictureAct(mContext,mdatas.get(position).confirmFileDownloadUrl+"?"+System.currentTimeMillis(),false);
                    }
                }
            }
        });
    }

    /*
     提醒投标方查看或上传回执
    */
    private void Reminder(String unionid, int chonee) {
        // A response is treated as success only when its JSON code is 200. Otherwise the server's
        // message is shown. Parse failures are caught and shown as a generic toast.
        HttpManager.getInstance().giveNotice(mContext, projectSupplementFileId, unionid , new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            if (object.getInt("code") == 200) {
                                // Any chonee other than 1 or 2 shows nothing on success.
                                if (chonee ==1){
                                    ToastUtils.show("已提醒投标方查看并上传回执");
                                }else if (chonee == 2){
                                    ToastUtils.show("已提醒投标方上传回执");
                                }
                            } else {
                                ToastUtils.show(object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("异常");
                        }
                    }
                });
    }


    /*
    初始化控件事件-----OnClick(R.id.re1),OnClick(R.id.re2)
    */
    @Override
    @OnClick({R.id.re1, R.id.re2})
    public void onClick(View view) {
        // The listener comes from ButterKnife's @OnClick for both ids, even though re1 has no
        // bound field here.
        switch (view.getId()){
            case R.id.re1:
                UIManager.turnToAct(getContext(),PictureReceiptLetterActivity.class);
                break;
            case R.id.re2:
                ToastUtils.show("以提醒查看");
                break;
        }
    }

    /**
     * 下拉刷新
     */
    private void setListener() {
        // With load-more off, only onRefresh fires, and it always reloads from page 1.
        viewReceiptListRefresh.setEnableLoadMore(false);
        viewReceiptListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(viewReceiptListRefresh, 3);
                page = 1;
                requestOrderList();
            }
        });
    }

    private void setAdapterFooter() {
        // The count check keeps repeated empty responses from stacking more than one footer.
        if (viewReceiptListAdapter.getFooterLayoutCount() == 0) {
            viewReceiptListAdapter.addFooterView(footerView);
        }
    }
}
