/*
 * Shows a list of related records for the bidders of the current project and can export that list
 * as a downloadable file. initArguments picks the project ID, and initCircle builds the download
 * helpers, the empty view and the list, then loads data and enables pull-to-refresh only when an
 * ID exists. requestOrderList chains two requests: the bidder list yields comma-joined company
 * names in andDot, and those names drive the relation query that refills mdatas. The export button
 * sends andDot to relation_export and downloads the returned link. FileDownLoadManager then
 * reports progress through the OnFileDowloadListener callbacks, which drive the loading dialog and
 * open the finished file.
 */
package com.lanrotia.ownersideproject.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.activity.HomeFeatures.ViewShareholdersActivity;
import com.lanrotia.ownersideproject.adapter.MaterialsRelationListAdapter;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.bean.RelationListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*****************************************************************************
 *
 * Description :供应材料关联的 页面  主要是招标方的 关联
 *
 * *****************************************************************************/
public class EnterpriseFragment extends BaseFragment implements FileDownLoadManager.OnFileDowloadListener {


    @BindView(R.id.materialsRefresh)
    SmartRefreshLayout materialsRefresh;
    @BindView(R.id.recyc_Materials)
    RecyclerView recyc_Materials;
    private MaterialsListBean myProjectBeanListBean;
    /**
     * The adapter is built on this same list, so it is cleared and refilled in place and then
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<RelationListBean.DataBean> mdatas = new ArrayList<>();
    private View footerView;
    private MaterialsRelationListAdapter materialsListAdapter;
    @BindView(R.id.tv_Association)
    TextView tv_Association;
    private String downloadLink; //接口下载的文件路径
    private FileDownLoadManager mFileDownLoadManager;
    private String projectID;
    /**
     * Holds the company names from the last non-empty bidder response. It is set to null when
     * there are no bidders, which makes the export click do nothing.
     */
    private String andDot;
    /**
     * Shared buffer for joining company names, reset on every bidder response.
     */
    StringBuilder stringBuilder = new StringBuilder();
    /**
     * Holds only the most recent hint dialog; each PupDialog call overwrites it.
     */
    private Dialog dialog;
    private PPTDownLoading mPPTDownLoading;
    public static EnterpriseFragment newInstance(String param1, int chone) {
        EnterpriseFragment fragment = new EnterpriseFragment();
        Bundle args = new Bundle();
        args.putString("title", param1);
        args.putInt("chone", chone);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // A "chone" of 0, which is also what a missing key reads as, selects the looked-at project
        // ID; any other value selects the user's own project ID.
        projectID = bundle.getInt("chone") == 0 ? UserConfig.getInstance().getLookProjectID() : UserConfig.getInstance().getProjectID();
    }

    @Override
    protected void initCircle() {
        // projectID is read once, in initArguments. Pull-to-refresh and refresh events reuse it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Both download helpers are created before any request, because the export callback and
        // the download callbacks use them.
        mPPTDownLoading = new PPTDownLoading(mContext);
        mFileDownLoadManager = new FileDownLoadManager(this);
        //空数据情况下
        if (mEmptyView == null) {
            // The empty view is inflated only when the base class has not already provided one.
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tt = mEmptyView.findViewById(R.id.tvEmpty);
            tt.setText("暂无投标方");
        }
        // initData must run before the branch below, because the else branch calls setEmptyView on
        // the adapter that initData creates.
        initData();
        // Without a project ID, no request is made and no refresh listener is attached, so
        // pull-to-refresh stays inert.
        if(StringUtils.isNotNull(projectID)){
            requestOrderList();
            //刷新
            setListener();
        }else{
            ToastUtils.show("请选择项目或新建项目");
            materialsListAdapter.setEmptyView(mEmptyView);
        }

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_enterprise;
    }

    //初始化数据
    private void initData() {
        // A single footer view is reused; setAdapterFooter attaches it at most once.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_Materials.setLayoutManager(new LinearLayoutManager(getContext()));
        materialsListAdapter = new MaterialsRelationListAdapter(R.layout.materials_retion_item_layout, mdatas);
        recyc_Materials.setAdapter(materialsListAdapter);
        //一键导出
        tv_Association.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Export works only after a bidder list has loaded, since andDot is null or unset
                // before that and after an empty response.
                if(StringUtils.isNotNull(andDot)){
                    HttpManager.getInstance().relation_export(mContext,andDot, "", new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String t) {
                            try {
                                //操作
                                JSONObject jsonObject = new JSONObject(t);
                                int code = jsonObject.getInt("code");
                                // On code 200, "data" is the file URL. The file is saved under the
                                // download root with a name taken from the URL, and
                                // onTaskCompelete rebuilds that same path from downloadLink.
                                if (code == 200) {
                                    downloadLink = jsonObject.getString("data");
                                    //执行下载
                                    if (StringUtils.isNotNull(downloadLink)) {
                                        mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                    }
                                } else {
                                    ToastUtils.show(jsonObject.getString("message"));

                                }
                            } catch (Exception e) {
                                // A malformed response body is only printed; the user sees no
                                // message.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs two requests in sequence: the bidder list first, then the relation query built from its
     * company names. Every outcome ends the refresh animation and updates the footer, empty view
     * and export button.
     */
    private void requestOrderList() {
        //先查询最外层
        HttpManager.getInstance().getBidderUserList(mContext,projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String t) {
                //结束加载
                Zuts.getInstance().refreshFinshData(materialsRefresh,0);
                myProjectBeanListBean = new Gson().fromJson(t, MaterialsListBean.class);
                // Clearing the buffer keeps names from a previous load or refresh from piling up
                // in andDot.
                stringBuilder.setLength(0);
                if (myProjectBeanListBean.code == 200 && (myProjectBeanListBean.getData()!=null)&&myProjectBeanListBean.getData().size()>0) {
                    //查询关联
                    for(int i=0;i<myProjectBeanListBean.data.size();i++){
                        // For companies "A" and "B" the buffer becomes "A,B,", and subZeroAndDot
                        // turns it into "A,B".
                        stringBuilder.append(myProjectBeanListBean.data.get(i).companyName+",");
                    }
                    andDot =subZeroAndDot(stringBuilder.toString());
                    HttpManager.getInstance().relation(mContext, projectID,andDot, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String t) {
                            //结束加载
                            RelationListBean releationListBean = new Gson().fromJson(t, RelationListBean.class);
                                Zuts.getInstance().refreshFinshData(materialsRefresh,0);
                                //--移除所有尾布局
                                if(releationListBean.getData()!=null){
                                    // Removing the footer first ensures one left over from an
                                    // earlier empty result does not stay under fresh data.
                                    materialsListAdapter.removeAllFooterView();
                                    mdatas.clear();
                                    if (releationListBean.getData() != null && releationListBean.getData().size() > 0) {
                                        mdatas.addAll(releationListBean.getData());
                                        // The export button is visible only when the relation
                                        // query returned at least one item.
                                        tv_Association.setVisibility(View.VISIBLE);
                                    } else {
                                        // An empty result shows the footer, the empty view and
                                        // hides export, the same as the no-bidders path.
                                        Zuts.getInstance().refreshFinshData(materialsRefresh, 2);
                                        setAdapterFooter();
                                        materialsListAdapter.setEmptyView(mEmptyView);
                                        tv_Association.setVisibility(View.GONE);
                                    }
                                    materialsListAdapter.notifyDataSetChanged();
                                }else{
                                    // A null data field is treated like an empty list, except the
                                    // old footer is not removed first; setAdapterFooter then
                                    // avoids adding a second one.
                                    mdatas.clear();
                                    tv_Association.setVisibility(View.GONE);
                                    Zuts.getInstance().refreshFinshData(materialsRefresh, 2);
                                    setAdapterFooter();
                                    materialsListAdapter.setEmptyView(mEmptyView);
                                }
                            materialsListAdapter.notifyDataSetChanged();
                        }
                    });

                    //item 点击
                    ClickItemOrderNum();
                }else{
                    // Clearing andDot here stops the export button from reusing names from an
                    // earlier load.
                    andDot = null;
                    mdatas.clear();
                    tv_Association.setVisibility(View.GONE);
                        Zuts.getInstance().refreshFinshData(materialsRefresh, 2);
                        setAdapterFooter();
                        materialsListAdapter.setEmptyView(mEmptyView);
                        materialsListAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    //列表item点击
    private void ClickItemOrderNum() {
        //点击查看详情 --股东
        materialsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shareholder screen for the tapped item, passing its name taken from
                // mdatas at the same position.
                Intent intent = new Intent(getContext(), ViewShareholdersActivity.class);
                intent.putExtra("name", mdatas.get(position).name);
                startActivity(intent);
            }
        });

        //点击查看详情 提示语
        materialsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_Ma child opens a popup, and only when that item has a non-empty
                // message.
                if (view.getId() == R.id.tv_Ma) {

                    if(StringUtils.isNotNull(mdatas.get(position).message)){
                        PupDialog(mdatas.get(position).message);
                    }

                }
            }
        });
    }

    //提示语的弹窗
    private void PupDialog(String  message) {
        // The dialog is shown before setContentView, which then replaces the window's content with
        // the inflated layout. Both buttons simply dismiss it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view1);
        TextView add_and_edit_adress_title = view1.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = view1.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true  =view1.findViewById(R.id.add_and_edit_adress_true);
        add_and_edit_adress_title.setText(message);
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    //去掉末尾的逗号
    public static String subZeroAndDot(String s) {

        // Trimming runs only when a comma appears after index 0; a string with no comma, or one
        // whose first comma is at index 0, is returned unchanged. For "A,B,," the first pattern
        // strips the whole trailing run of commas, giving "A,B", and the second pattern then
        // removes a single trailing comma if one remains.
        if (s.indexOf(",") > 0) {

            s = s.replaceAll(",+?$", "");//去掉末尾多余的逗号

            s = s.replaceAll("[,]$", "");//如最后一位是逗号则去掉
        }

        return s;

    }

    //刷新列表
    private void setListener() {
        //不能上拉加载
        materialsRefresh.setEnableLoadMore(false);
        // Each pull-down calls Zuts with mode 3 and then reloads both lists. onLoadMore is empty
        // because load-more is disabled just above.
        materialsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(materialsRefresh, 3);
                requestOrderList();
            }

            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

    }

    /**
     * The footer count check keeps repeated empty results from stacking duplicate footers.
     */
    private void setAdapterFooter() {
        if (materialsListAdapter.getFooterLayoutCount() == 0) {
            materialsListAdapter.addFooterView(footerView);
        }
    }


    @Override
    protected void getEventinfo(Object notifyObject) {
        //用于刷新接口
        if (notifyObject instanceof RefreshFilingBean && StringUtils.isNotNull(projectID)) {
            requestOrderList();
        }
    }
    @Override
    public void onTaskProgress(int progress) {
        // Forwards download progress to the loading dialog opened in onTaskStart.
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskCompelete(File saveFile) {
        // The loading dialog is closed first, then the file viewer opens with a path rebuilt from
        // downloadLink. Finally UpdateFileManager is given the saved file.
        mPPTDownLoading.dismiss();
        Intent intent = new Intent();
        intent.setClass(mContext, X5TbsFileServicePage.class);
        intent.putExtra("url", FileUtils.getDownLoadRootPath(mContext) + "/" + FileUtils.getFileUrl2Name(downloadLink));
        startActivity(intent);
        FileUtils.UpdateFileManager(mContext, saveFile);
    }

    @Override
    public void onTaskError() {
        // A failed download only closes the loading dialog; no message is shown.
        mPPTDownLoading.dismiss();

    }
}
