/*
 * Shows a two-level list of tender document templates. initDatas loads the categories into the
 * outer RecyclerView, and tapping a category row loads that category's files into a nested
 * RecyclerView inside the row. Tapping a file's download icon starts a FileDownLoadManager
 * download, whose callbacks to this activity drive a progress dialog. On success the saved file
 * opens in X5TbsFileServicePage. The clicked file's URL is kept in filePath so the completion
 * callback can rebuild the local path, and onDestroy cancels any running download.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.adapter.SubcateFileListAdapter;
import com.lanrotia.ownersideproject.adapter.SubcategoriesListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.SubcateFileListBean;
import com.lanrotia.ownersideproject.bean.SubcategoriesListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TenderDocumentActivity extends BaseActivity implements FileDownLoadManager.OnFileDowloadListener {
    /**
     * Progress dialog, shown on task start, updated on progress and dismissed on completion or
     * error.
     */
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    private static final String TAG = "TenderDocumentActivity";
    @BindView(R.id.TenderDocumentTopPad)
    FrameLayout TenderDocumentTopPad;

    @BindView(R.id.TenderDocumentTitleBar)
    ZTTitleBar TenderDocumentTitleBar;
    @BindView(R.id.recyc_QualificationFileList)
    RecyclerView recyc_QualificationFileList;
    /**
     * Nothing in this class changes page, so every load takes the page-1 branches that clear old
     * rows.
     */
    private int page = 1;
    /**
     * Backing list of subcategoriesListAdapter. It is edited in place and the adapter is then
     * notified, so it must not be reassigned.
     */
    private List<SubcategoriesListBean.DataBean> mdatas = new ArrayList<>();
    private View footerView;
    /**
     * Last parsed category response. Row clicks index into its data list, whose items are the same
     * ones added to mdatas.
     */
    private SubcategoriesListBean subcategoriesListBean;
    private SubcategoriesListAdapter subcategoriesListAdapter;
    private SubcateFileListAdapter subcateFileListAdapter;
    private SubcateFileListBean subcateFileListBean;
    /**
     * Replaced with a new list on each file load. clickItmeFile captures whichever list is current
     * when it runs.
     */
    private List<SubcateFileListBean.DataBean.RecordsBean> subcateFileList = new ArrayList<>();
    private boolean isExpan = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_tender_document;
    }

    @Override
    protected void initViews() {
        // Pads the top by the status bar height so content starts below it, falling back to 20
        // pixels when the reported height is 0.
        TenderDocumentTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        TenderDocumentTitleBar.setTitle("招标文件模板");
        TenderDocumentTitleBar.setModel(1);
        TenderDocumentTitleBar.setBack(true);

        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
        if (mEmptyView == null) {
            // The empty view is inflated once and reused for every empty result.
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无文件");
        }

        // The footer is inflated here but is only attached by setAdapterFooter when a load returns
        // no categories.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_QualificationFileList.setLayoutManager(new LinearLayoutManager(getContext()));
        subcategoriesListAdapter = new SubcategoriesListAdapter(R.layout.subcategories_list_item_layout, mdatas);
        recyc_QualificationFileList.setAdapter(subcategoriesListAdapter);
    }

    @Override
    protected void initIntent() {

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
    protected void setListeners() {

    }

    @Override
    protected void getEventinfo(Object eventinfo) {


    }


    @Override
    protected void setProgress() {

    }


    @Override
    protected void initDatas() {
        // Requests the category list; the response arrives as a JSON string and is parsed with
        // Gson.
        HttpManager.getInstance().getsubcategories(mContext, "招标文件", new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String response) {
                //解析数据
                subcategoriesListBean = new Gson().fromJson(response, SubcategoriesListBean.class);
                if (subcategoriesListBean.getData() != null) {
                    // On page 1 the footer and old rows are removed, so a reload replaces the list
                    // instead of appending to it.
                    if (page == 1) {
                        subcategoriesListAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    if (subcategoriesListBean.getData() != null && subcategoriesListBean.getData().size() > 0) {
                        mdatas.addAll(subcategoriesListBean.data);
                    } else {
                        setAdapterFooter();
                        subcategoriesListAdapter.setEmptyView(mEmptyView);
                    }
                    subcategoriesListAdapter.notifyDataSetChanged();
                } else {
                    subcategoriesListAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        // Row clicks are wired right after the request is sent, not in its callback, so the
        // listener is already in place before any rows appear.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        subcategoriesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Category whose files last loaded with at least one record. It is shared by every
            // row, because one listener serves the whole adapter.
            String name = "";

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the category from subcategoriesListBean rather than from the adapter, so
                // the position must match the last response.
                String fileCategory = subcategoriesListBean.data.get(position).categoryName;
                RecyclerView recyc_QualifilesList = view.findViewById(R.id.recyc_QualifilesList);
                ImageView imgShrink = view.findViewById(R.id.img_shrink);
                // For example, tap A and its files load, so name becomes A. Tap A again and the
                // nested list hides and the arrow becomes top. A third tap shows the list again
                // with bottom.
                if (name.equals(fileCategory)) {
                    if (recyc_QualifilesList.getVisibility() == View.VISIBLE) {
                        recyc_QualifilesList.setVisibility(View.GONE);
                        imgShrink.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    } else {
                        recyc_QualifilesList.setVisibility(View.VISIBLE);
                        imgShrink.setImageDrawable(getResources().getDrawable(R.mipmap.bottom));
                    }
                } else {
                    // A different category expands at once, then requests the first page of 20
                    // files; no later page is ever requested.
                    recyc_QualifilesList.setVisibility(View.VISIBLE);
                    imgShrink.setImageDrawable(getResources().getDrawable(R.mipmap.bottom));
                    HttpManager.getInstance().getsubcategoriesfiles(mContext, "招标文件", "1", "20", fileCategory, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String response) {
                            //解析数据
                            subcateFileListBean = new Gson().fromJson(response, SubcateFileListBean.class);
                            subcateFileList = new ArrayList<>();
                            // Each pass installs a new adapter over subcateFileList in this row's
                            // nested list, so the adapter from the last pass is the one shown and
                            // kept in subcateFileListAdapter.
                            for (int i = 0; i < subcategoriesListBean.data.size(); i++) {
                                recyc_QualifilesList.setLayoutManager(new LinearLayoutManager(getContext()));
                                subcateFileListAdapter = new SubcateFileListAdapter(R.layout.subcatefiles_list_item_layout, subcateFileList);
                                recyc_QualifilesList.setAdapter(subcateFileListAdapter);
                            }
                            // Null data leaves the new adapter empty and name unchanged, so the
                            // next tap on the same category requests the files again.
                            if (subcateFileListBean.getData() != null) {
                                subcateFileList.clear();
                                if (page == 1) {
                                    subcateFileListAdapter.removeAllFooterView();
                                    subcateFileList.clear();
                                }
                                // Only a non-empty records list updates name. An empty result
                                // keeps the row expanded but lets the next tap reload it.
                                if (subcateFileListBean.getData() != null && subcateFileListBean.getData().records.size() > 0) {
                                    subcateFileList.addAll(subcateFileListBean.data.records);
                                    name = fileCategory;
                                    // The listener goes on the newest adapter and reads the
                                    // list that adapter shows.
                                    clickItmeFile();
                                }
                                subcateFileListAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    private void clickItmeFile() {
        // Capturing the list into a final local fixes which list a later tap reads, even after
        // another row's load replaces subcateFileList.
        if (subcateFileListAdapter != null) {
            final List<SubcateFileListBean.DataBean.RecordsBean> files = subcateFileList;
            subcateFileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the download icon child reacts, and only when ClickUtil.isFastClick
                    // returns true.
                    if (view.getId() == R.id.img_down_file) {
                        if (ClickUtil.isFastClick()) {
                            // Saved in the field because onTaskCompelete must rebuild the local
                            // path from this URL.
                            filePath = files.get(position).filePath;
                            // The directory and file name passed here are the same ones
                            // onTaskCompelete joins to open the file.
                            mFileDownLoadManager.startDownFile(filePath, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(filePath));
                        }
                    }
                }
            });
        }

    }

    private void setAdapterFooter() {
        // footerView is a single view instance, and the count check keeps it from being attached
        // twice.
        if (subcategoriesListAdapter.getFooterLayoutCount() == 0) {
            subcategoriesListAdapter.addFooterView(footerView);
        }
    }


    /**
     * URL of the last requested download; written on tap and read when the download completes.
     */
    private String filePath;


    @Override
    public void onTaskProgress(int progress) {
        // FileDownLoadManager reports to this activity because it was constructed with this as its
        // listener; progress values go straight to the dialog.
        Log.e(TAG, "onTaskProgress: " + progress);
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskCompelete(File file) {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载完成!");
        Intent intent = new Intent();
        intent.setClass(mActivity, X5TbsFileServicePage.class);
        // Path is download root + "/" + the file name derived from filePath, matching the
        // arguments given to startDownFile.
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(filePath));
        startActivity(intent);
    }

    @Override
    public void onTaskError() {
        // On failure the dialog closes and a toast is shown, with no retry.
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFileDownLoadManager.cancel(); //关闭页面的时候，防止文件正在下载
    }

}
