/*
 * Shows a pull-to-refresh list of task records fetched from the server and lets the user download
 * or delete each one. initViews sets up the header, the empty view and the adapter, then calls
 * requestOrderList, which parses the JSON reply into mdatas and attaches the row tap handler.
 * Tapping a row's name starts a download through FileDownLoadManager, whose callbacks drive a
 * progress dialog and, when the download finishes, open the saved file in X5TbsFileServicePage.
 * Tapping the delete icon removes the record on the server and reloads the list. The page counter
 * and filePath are shared between these callbacks.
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
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.adapter.GetTaskNameListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.CompayListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnFileDowloadListener so that the FileDownLoadManager built with this activity
 * reports start, progress, error and completion back here.
 */
public class GetCompanyTaskListActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener  {

    @BindView(R.id.GetCompanyTaskListTopPad)
    FrameLayout GetCompanyTaskListTopPad;
    @BindView(R.id.GetCompanyTaskListTitleBar)
    ZTTitleBar GetCompanyTaskListTitleBar;
    @BindView(R.id.GetCompanyTaskListRefresh)
    SmartRefreshLayout GetCompanyTaskListRefresh;
    @BindView(R.id.recyc_GetCompanyTaskList)
    RecyclerView recyc_GetCompanyTaskList;

    /**
     * Rows shown by the adapter; requestOrderList clears and refills this list, and item clicks
     * use their position as an index into it.
     */
    private List<CompayListBean.DataBean.RecordsBean> mdatas = new ArrayList<>();
    private GetTaskNameListAdapter getTaskNameListAdapter;
    /**
     * Page counter: 1 means the next reply replaces the list, and any higher value appends to it;
     * onRefresh resets it to 1 and onLoadMore increments it.
     */
    private int page=1;
    /**
     * Footer shown when a reply has no records; initData inflates it once so setAdapterFooter can
     * reuse the same view.
     */
    private View footerView;

    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    /**
     * URL of the file last tapped for download, kept so that onTaskCompelete can rebuild the local
     * path that startDownFile was given.
     */
    private String filePath;

    @Override
    protected int initLayout() {
        return R.layout.activity_get_company_task_list;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // Pads the top by the status bar height, falling back to 20 when it reports 0; for example
        // 0 gives 20 and 63 gives 63.
        GetCompanyTaskListTopPad.setPadding(0,getStatusBarHeight(this)==0?20: getStatusBarHeight(this),0,0);
        GetCompanyTaskListTitleBar.setTitle("任务列表");
        GetCompanyTaskListTitleBar.setModel(1);
        GetCompanyTaskListTitleBar.setBack(true);

        // The empty view is inflated only if the inherited field is still null, so an existing one
        // is reused and keeps its own text.
        if (mEmptyView==null){
            mEmptyView= LayoutInflater.from(mActivity).inflate(R.layout.empty_layout,null,false);
            TextView tvEmpty=mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无内容");
        }
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
        // initData must run before requestOrderList, because the reply handler uses
        // getTaskNameListAdapter without a null check and initData creates it.
        initData();
        requestOrderList();

    }

    @Override
    protected void initDatas() {

    }

    private void initData() {
        footerView=View.inflate(mContext,R.layout.order_footer_item,null);
        recyc_GetCompanyTaskList.setLayoutManager(new LinearLayoutManager(getContext()));
        getTaskNameListAdapter = new GetTaskNameListAdapter(R.layout.gettaskcation_list_item_layout,mdatas);
        recyc_GetCompanyTaskList.setAdapter(getTaskNameListAdapter);

    }

    @Override
    protected void setListeners() {
        setListener();
    }

    @Override
    protected void getEventinfo(Object code) {

    }

    private void requestOrderList() {
        HttpManager.getInstance().getRecordList(mContext, "1", "20", new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String data) {
                // The refresh animation is finished first, so it stops whichever branch below
                // runs.
                Zuts.getInstance().refreshFinshData(GetCompanyTaskListRefresh,0);
                CompayListBean orderListBean = new Gson().fromJson(data, CompayListBean.class);
                if (orderListBean.getData()!=null){
                    // On page 1 the old rows and any footer left by an earlier empty result are
                    // dropped before new rows go in; later pages append to what is there.
                    if (page==1){
                        getTaskNameListAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    // A reply whose records list is empty leaves the list as it is after clearing,
                    // so the empty view and footer appear; for example page 1 with zero records
                    // ends with mdatas empty.
                    if (orderListBean.getData()!=null&&orderListBean.getData().records.size()>0){
                        mdatas.addAll(orderListBean.getData().records);
                    }else {

                        Zuts.getInstance().refreshFinshData(GetCompanyTaskListRefresh,2);
                        setAdapterFooter();
                        getTaskNameListAdapter.setEmptyView(mEmptyView);
                    }
                    getTaskNameListAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(GetCompanyTaskListRefresh,2);
                    getTaskNameListAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        // Runs right after the request is sent, not when it answers, so the row handler is
        // attached before any rows arrive.
        clickItmeFile();
    }

    private void clickItmeFile() {
        // Guards against being called before initData has created the adapter.
        if (getTaskNameListAdapter!=null){
            getTaskNameListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.tv_Addendum_Name:
                            // position is used as an index into mdatas, the list the adapter was
                            // built with.
                            filePath=mdatas.get(position).downloadUrl;
                            // Saves into the app's download root under a name taken from the URL;
                            // progress and the result come back through the OnFileDowloadListener
                            // methods below.
                            mFileDownLoadManager.startDownFile(filePath, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(filePath));
                            break;
                        case R.id.im_deleteName:
                                HttpManager.getInstance().deleteRecord(mContext, mdatas.get(position).id, new DialogObserver<String>(mContext,true) {
                                        @Override
                                        protected void onBaseNext(String data) {
                                                // After a successful delete the whole list is
                                                // fetched again rather than removing the row
                                                // locally.
                                                requestOrderList();
                                        }
                                });
                            break;
                        default:
                    }
                }
            });
        }

    }


    @Override
    public void onClick(View view) {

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

    @Override
    protected void setProgress() {

    }

    @Override
    public void onTaskProgress(int pregress) {
        mPPTDownLoading.setProgress(pregress);
    }

    @Override
    public void onTaskStart() {
        // Shows the progress dialog that onTaskProgress updates and that onTaskError or
        // onTaskCompelete dismiss.
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败!");
    }

    @Override
    public void onTaskCompelete(File file) {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载完成!");
        Intent intent =new Intent();
        intent.setClass(mActivity, X5TbsFileServicePage.class);
        // Rebuilds the path from filePath with the same two FileUtils calls used when the download
        // started, so the viewer opens the file that was just written; the file parameter is not
        // read.
        intent.putExtra("url",FileUtils.getDownLoadRootPath(getContext())+"/"+ FileUtils.getFileUrl2Name(filePath));
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the download manager after the base class teardown when the screen is destroyed.
        mFileDownLoadManager.cancel();
    }

    private void setListener() {
        GetCompanyTaskListRefresh.setEnableLoadMore(false);
        GetCompanyTaskListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(GetCompanyTaskListRefresh,3);
                // Resetting page before the request makes the reply replace the list instead of
                // appending to it.
                page=1;
                requestOrderList();
            }
        });
    }

    private void setAdapterFooter() {
        // Adds the footer only when none is present, so repeated empty replies never stack a
        // second copy.
        if (getTaskNameListAdapter.getFooterLayoutCount()==0) {
            getTaskNameListAdapter.addFooterView(footerView);
        }
    }
}
