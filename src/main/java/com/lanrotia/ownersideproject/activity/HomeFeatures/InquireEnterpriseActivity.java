/*
 * Lists enterprises related to the company name passed in the intent, lets the user read each
 * entry's message in a dialog or open its shareholders, and exports the relation data as a
 * downloadable file. initIntent reads corpName, and initViews builds the title bar, the export
 * action and the adapter. initDatas then fetches the list and attaches the row handlers, so it
 * depends on the adapter that initViews creates. The export action asks the server for a link and
 * hands it to FileDownLoadManager; through the listener callbacks it shows progress and then opens
 * the saved file in X5TbsFileServicePage. downloadLink is shared between the export reply and the
 * completion callback.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.AlertDialog;
import android.app.Dialog;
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
import com.lanrotia.ownersideproject.adapter.MaterialsRelationListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.RelationListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements OnFileDowloadListener so that the FileDownLoadManager built with this activity
 * reports progress on the export download back here.
 */
public class InquireEnterpriseActivity extends BaseActivity implements FileDownLoadManager.OnFileDowloadListener {


    @BindView(R.id.InquireEnterpriseTopPad)
    FrameLayout InquireEnterpriseTopPad;
    @BindView(R.id.InquireEnterpriseTitleBar)
    ZTTitleBar InquireEnterpriseTitleBar;

    @BindView(R.id.materialsRefresh)
    SmartRefreshLayout materialsRefresh;
    @BindView(R.id.recyc_Materials)
    RecyclerView recyc_Materials;

    private View footerView;
    /**
     * Rows given to the adapter; initDatas clears and refills this list, and click handlers index
     * it by position.
     */
    private List<RelationListBean.DataBean> mdatas = new ArrayList<>();
    private MaterialsRelationListAdapter materialsListAdapter;
    /**
     * Company name from the "corpName" intent extra, used as the query for both the list and the
     * export; it is null if the extra is absent.
     */
    private String  corpName;
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    /**
     * Link returned by the export reply, kept so that onTaskCompelete can rebuild the path the
     * file was saved to.
     */
    private String downloadLink;

    @Override
    protected int initLayout() {
        return R.layout.activity_inquire_enterprise;
    }

    @Override
    protected void initIntent() {
        corpName=getIntent().getStringExtra("corpName");
    }

    @Override
    protected void initViews() {
        // The download helpers are created first, before the title bar action that uses them is
        // attached.
        mPPTDownLoading = new PPTDownLoading(mContext);
        mFileDownLoadManager = new FileDownLoadManager(this);
        // Top padding is the status bar height, or 20 when that reports 0.
        InquireEnterpriseTopPad.setPadding(0,getStatusBarHeight(this)==0?20: getStatusBarHeight(this),0,0);
        InquireEnterpriseTitleBar.setTitle("查询关联企业");
        InquireEnterpriseTitleBar.setModel(1);
        InquireEnterpriseTitleBar.setBack(true);
        InquireEnterpriseTitleBar.setTitleRight("导出关联关系");
        InquireEnterpriseTitleBar.setTitleRightTextSize(17);
        InquireEnterpriseTitleBar.setTitleRightColor(R.color.c_1F80E6);
        InquireEnterpriseTitleBar.setOnClickRightListener(new ZTTitleBar.OnClickRightListener() {
            @Override
            public void onTitleClickRight() {
                // Without a company name, tapping export does nothing.
                if (StringUtils.isNotNull(corpName)){
                    // corpName is the first query argument here, while initDatas passes it second,
                    // after an empty first argument.
                    HttpManager.getInstance().relation_export(mContext, corpName, "", new DialogObserver<String>(mContext,false) {
                        @Override
                        protected void onBaseNext(String data) {
                            try {
                                JSONObject jsonObject=new JSONObject(data);
                                // getInt and getString throw when "code" or "message" is missing.
                                // The catch below only prints the trace, so the user sees nothing.
                                int code = jsonObject.getInt("code");
                                // This is read before code is checked; a failed export without
                                // "data" gives an empty link.
                                downloadLink = jsonObject.optString("data");
                                // Only code 200 with a non-empty link starts a download; any other
                                // code shows the server's message as a toast, and 200 with an
                                // empty link does nothing.
                                if (code==200){
                                    if (StringUtils.isNotNull(downloadLink)) {
                                        // Saves into the download root under a name derived from
                                        // the link; the listener callbacks below take over from
                                        // here.
                                        mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                    }
                                }else {
                                    ToastUtils.show(jsonObject.getString("message"));
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        // Inflated only when the inherited field is still null, so an existing empty view keeps
        // its own text.
        if (mEmptyView==null){
            mEmptyView= LayoutInflater.from(mContext).inflate(R.layout.empty_layout,null,false);
            TextView tvEmpty=mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无投标方");
        }
        // Footer inflated once here and added by setAdapterFooter when a reply has no rows.
        footerView=View.inflate(mContext,R.layout.order_footer_item,null);
        recyc_Materials.setLayoutManager(new LinearLayoutManager(getContext()));
        materialsListAdapter = new MaterialsRelationListAdapter(R.layout.materials_retion_item_layout,mdatas);
        recyc_Materials.setAdapter(materialsListAdapter);
    }

    @Override
    protected void initDatas() {
        // Needs materialsListAdapter from initViews, since both the reply handler and
        // ClickItemOrderNum use it without a null check.
        HttpManager.getInstance().relation(mContext, "", corpName, new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String data) {
                RelationListBean materialsListBean = new Gson().fromJson(data, RelationListBean.class);
                Zuts.getInstance().refreshFinshData(materialsRefresh,0);
                if (materialsListBean.getData()!=null){

                    // Any earlier footer and rows are dropped first, so each reply shows only its
                    // own rows.
                    materialsListAdapter.removeAllFooterView();
                    mdatas.clear();
                    // An empty data array leaves the list cleared and shows the empty view plus
                    // footer; for example, zero related companies gives an empty list with the
                    // footer.
                    if (materialsListBean.getData()!=null&&materialsListBean.getData().size()>0){
                        mdatas.addAll(materialsListBean.getData());

                    }else {
                        Zuts.getInstance().refreshFinshData(materialsRefresh,2);
                        setAdapterFooter();
                        materialsListAdapter.setEmptyView(mEmptyView);
                    }
                    materialsListAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(materialsRefresh,2);
                    setAdapterFooter();
                    materialsListAdapter.setEmptyView(mEmptyView);
                }
                materialsListAdapter.notifyDataSetChanged();
            }
        });
        // Attaches the row handlers right after sending the request, before its reply arrives.
        ClickItemOrderNum();
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void getEventinfo(Object code) {

    }

    private void ClickItemOrderNum() {
        materialsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 查看关联股东
                Intent intent =new Intent(getContext(), ViewShareholdersActivity.class);
                // The tapped row's name is passed on as the "name" extra.
                intent.putExtra("name",mdatas.get(position).name);
                startActivity(intent);
            }
        });
        materialsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_Ma:
                        // Only rows whose message passes StringUtils.isNotNull open the dialog.
                        if (StringUtils.isNotNull(mdatas.get(position).message)){
                            PupDialog(mdatas.get(position).message);
                        }

                        break;
                    default:
                }
            }
        });
    }


    /**
     * Shows message as the dialog's title text; both buttons only dismiss the dialog, and a tap
     * outside also closes it.
     */
    private void PupDialog(String message) {
        AlertDialog.Builder createBuilder = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        final Dialog dialog = createBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        // show runs before setContentView so that the custom layout replaces the content
        // AlertDialog installs when first shown; in the reverse order, that default content would
        // be set over the custom layout.
        dialog.show();
        dialog.setContentView(view);
        TextView dialogTitle = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView dialogClose = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView dialogTrue = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        dialogTitle.setText(message);
        dialogTrue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void setListener() {
        materialsRefresh.setEnableLoadMore(false);
        materialsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(materialsRefresh,3);
            }
        });
    }

    private void setAdapterFooter() {
        // Adds the footer only when none exists, so repeated empty replies don't add it twice.
        if (materialsListAdapter.getFooterLayoutCount()==0) {
            materialsListAdapter.addFooterView(footerView);
        }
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
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskError() {
        // Only closes the progress dialog; no message is shown when the download fails.
        mPPTDownLoading.dismiss();
    }

    @Override
    public void onTaskCompelete(File file) {

        mPPTDownLoading.dismiss();
        Intent intent =new Intent();
        intent.setClass(mContext, X5TbsFileServicePage.class);
        // The path is rebuilt from downloadLink with the same two calls used to start the
        // download, so it points at the saved file.
        intent.putExtra("url",FileUtils.getDownLoadRootPath(mContext)+"/"+ FileUtils.getFileUrl2Name(downloadLink));
        // After the viewer is started, the downloaded File is passed to
        // FileUtils.UpdateFileManager.
        startActivity(intent);
         /*
            参数1 context ,
            参数2  file实例
            */
        FileUtils.UpdateFileManager(mContext,file);
    }

}
