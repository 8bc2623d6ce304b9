/*
 * Shows a two-level list of legal-document categories and their files, and downloads a chosen
 * file. initDatas fetches the category list into mdatas, and a row tap either toggles that row's
 * nested file list or fetches up to 20 files for the category into it. clickItmeFile wires the
 * download icon on each file to FileDownLoadManager. The manager reports back through the
 * OnFileDowloadListener callbacks at the end of the class, which drive a progress dialog and open
 * the finished file in X5TbsFileServicePage. filePath is the state shared between starting a
 * download and opening the result.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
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
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LawsRegulationsActivity
 * @Description 法律法规
 */
public class LawsRegulationsActivity extends BaseActivity implements FileDownLoadManager.OnFileDowloadListener {
    @BindView(R.id.LawsRegulationsTopPad)
    FrameLayout LawsRegulationsTopPad;
    @BindView(R.id.LawsRegulationsTitleBar)
    ZTTitleBar LawsRegulationsTitleBar;
    @BindView(R.id.recyc_QualificationFileList)
    RecyclerView recyc_QualificationFileList;
    @BindView(R.id.tv_dzs)
    TextView tv_dzs;
    /**
     * Never changed in the shown code, so every response takes the page == 1 branch and replaces
     * the list instead of appending.
     */
    private int page = 1;
    /**
     * Latest parsed category response; row clicks index its data by adapter position, which
     * matches because mdatas is filled from this same data.
     */
    private SubcategoriesListBean subcategoriesListBean;//分类列表
    /**
     * The category adapter keeps a reference to this list, so it is cleared and refilled in place,
     * never reassigned.
     */
    private List<SubcategoriesListBean.DataBean> mdatas = new ArrayList<>();
    private SubcategoriesListAdapter subcategoriesListAdapter;

    private SubcateFileListBean subcateFileListBean;//分类文件列表
    /**
     * Reassigned on every file response, and the adapter built in that response is bound to the
     * new list.
     */
    private List<SubcateFileListBean.DataBean.RecordsBean> subcateFileList = new ArrayList<>();
    private SubcateFileListAdapter subcateFileListAdapter;
    private View footerView;
    private PPTDownLoading mPPTDownLoading;
    /**
     * URL of the file last sent for download; onTaskCompelete reads it again to build the local
     * path, so it must not change while a download is running.
     */
    private String filePath;
    private FileDownLoadManager mFileDownLoadManager;
    private boolean isExpan = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_laws_regulations;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void getEventinfo(Object obj) {

    }

    @Override
    protected void initViews() {
        // Pads the top by the status bar height so content sits below it, falling back to 20 px
        // when the height reads as 0.
        LawsRegulationsTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        LawsRegulationsTitleBar.setTitle("法律法规");
        LawsRegulationsTitleBar.setModel(1);
        LawsRegulationsTitleBar.setBack(true);
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
        // mEmptyView comes from BaseActivity and is inflated only if it does not exist yet, with
        // this screen's own empty text.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无文件");
        }
        // Footer appended to the category list when the server returns no categories.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_QualificationFileList.setLayoutManager(new LinearLayoutManager(getContext()));
        subcategoriesListAdapter = new SubcategoriesListAdapter(R.layout.subcategories_list_item_layout, mdatas);
        recyc_QualificationFileList.setAdapter(subcategoriesListAdapter);
    }

    @Override
    protected void initDatas() {
        tv_dzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed web e-book through JumpUtils, independent of the category data.
                JumpUtils.jumpHomeSignReviewH5(mContext, "https://book.yunzhan365.com/ypmzq/sxxh/mobile/index.html", "招投标汇编电子书", true, false);
            }
        });
        //分类列表
        HttpManager.getInstance().getsubcategories(mContext, "法律法规", new DialogObserver<String>(mContext, false) {

            @Override
            protected void onBaseNext(String data) {
                subcategoriesListBean = new Gson().fromJson(data, SubcategoriesListBean.class);
                // A null data field shows the empty view and footer; a non-null but empty list
                // does the same through the inner branch below.
                if (subcategoriesListBean.getData() != null) {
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
        // The row click listener is attached straight away, but rows only exist after the response
        // above fills mdatas, so subcategoriesListBean is set by the time a click can occur.
        ClickItemOrderNum();
    }

    /**
     * 点击次分类列表
     */
    private void ClickItemOrderNum() {
        subcategoriesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Category whose files were last loaded with at least one record; one listener serves
            // every row, so this single value is shared by all rows.
            String name = "";

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String categoryName = subcategoriesListBean.data.get(position).categoryName;
                // view is the tapped row, so the nested list and arrow found here belong to that
                // row only.
                RecyclerView recyc_QualifilesList = view.findViewById(R.id.recyc_QualifilesList);
                ImageView imgShrink = view.findViewById(R.id.img_shrink);
                // Tapping the last loaded category toggles its list without a new request; e.g.
                // first tap on row A fetches, second hides it and shows the top arrow, third shows
                // it again with the bottom arrow.
                if (name.equals(categoryName)) {
                    if (recyc_QualifilesList.getVisibility() == View.VISIBLE) {
                        recyc_QualifilesList.setVisibility(View.GONE);
                        imgShrink.setImageDrawable(getResources().getDrawable(R.mipmap.top));
                    } else {
                        recyc_QualifilesList.setVisibility(View.VISIBLE);
                        imgShrink.setImageDrawable(getResources().getDrawable(R.mipmap.bottom));
                    }
                } else {
                    // Any other category is expanded at once and its first 20 files are requested;
                    // the previously loaded row is left as it was.
                    recyc_QualifilesList.setVisibility(View.VISIBLE);
                    imgShrink.setImageDrawable(getResources().getDrawable(R.mipmap.bottom));
                    // Effectively final copy so the anonymous observer can record the category
                    // once its files arrive.
                    String fileName = categoryName;
                    HttpManager.getInstance().getsubcategoriesfiles(mContext, "法律法规", "1", "20", categoryName, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String data) {
                            subcateFileListBean = new Gson().fromJson(data, SubcateFileListBean.class);
                            // Each row's adapter gets a list of its own.
                            subcateFileList = new ArrayList<>();
                            // After the loop this row shows subcateFileListAdapter, backed by the
                            // fresh subcateFileList.
                            for (int i = 0; i < subcategoriesListBean.data.size(); i++) {
                                recyc_QualifilesList.setLayoutManager(new LinearLayoutManager(LawsRegulationsActivity.this.getContext()));
                                subcateFileListAdapter = new SubcateFileListAdapter(R.layout.subcatefiles_list_item_layout, subcateFileList);
                                recyc_QualifilesList.setAdapter(subcateFileListAdapter);
                            }
                            // When data is null, name stays unchanged, so the next tap on this row
                            // requests it again.
                            if (subcateFileListBean.getData() != null) {
                                if (page == 1) {
                                    subcateFileListAdapter.removeAllFooterView();
                                    subcateFileList.clear();
                                }
                                if (subcateFileListBean.getData() != null && subcateFileListBean.getData().records.size() > 0) {
                                    subcateFileList.addAll(subcateFileListBean.data.records);
                                    // name is updated only when records are non-empty, so a
                                    // category with no files is fetched again on every tap.
                                    name = fileName;
                                    // The download handler is attached to the adapter just
                                    // created, because each response makes a new adapter.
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

    /**
     * 点击列表中的文件
     */
    private void clickItmeFile() {
        if (subcateFileListAdapter != null) {
            // Captures the list this adapter displays, so positions stay aligned even after
            // subcateFileList is reassigned for another row.
            final List<SubcateFileListBean.DataBean.RecordsBean> files = subcateFileList;
            subcateFileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.img_down_file) {
                        // The download starts only when ClickUtil.isFastClick() returns true.
                        if (ClickUtil.isFastClick()) {
                            filePath = files.get(position).filePath;
                            // Saves into the app's download root under a name taken from the URL;
                            // onTaskCompelete rebuilds this same path to open the file.
                            mFileDownLoadManager.startDownFile(filePath, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(filePath));

                        }
                    }
                }
            });
        }
    }

    private void setAdapterFooter() {
        // The footer count check keeps the footer from being added twice when the empty case
        // repeats.
        if (subcategoriesListAdapter.getFooterLayoutCount() == 0) {
            subcategoriesListAdapter.addFooterView(footerView);
        }
    }

    @Override
    public void onTaskStart() {
        // Called by FileDownLoadManager, which was given this activity as its listener in
        // initViews.
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskProgress(int progress) {
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskError() {
        // On failure the dialog is closed and a toast is shown; nothing is opened.
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    @Override
    public void onTaskCompelete(File outputFile) {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载完成!");
        Intent intent = new Intent();
        intent.setClass(mActivity, X5TbsFileServicePage.class);
        // Same directory and file name as the target passed to startDownFile, derived again from
        // filePath.
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(filePath));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the download manager to cancel, so that a running download is not left reporting to
        // a destroyed activity.
        mFileDownLoadManager.cancel();
    }

    /**
     * BaseActivity hooks that this screen leaves empty.
     */
    @Override
    protected void setListeners() {
    }

    @Override
    protected void setProgress() {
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
}
