/*
 * Shows the filing files of a project: the project ID comes from the "projectId" extra, or from
 * UserConfig when that extra is absent. A request returns a document URL and an archive URL, and
 * only the rows whose URL is set are shown. Tapping a row starts a download through
 * FileDownLoadManager, which reports back to this activity so the PPTDownLoading dialog can show
 * progress. When the download completes, a .zip or .rar name opens a share dialog that passes the
 * file through Luban and then to ShareUtils. Any other name opens in X5TbsFileServicePage. The
 * field downloadLink ties a click to its completion, and onDestroy cancels the download.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FilingFieUrlBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.ShareUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity receives its own download callbacks and row clicks. The view fields are filled by
 * the binding before initViews runs.
 */
public class FilingFileActivity extends BaseActivity implements FileDownLoadManager.OnFileDowloadListener, View.OnClickListener {
    @BindView(R.id.FilingTopPad)
    FrameLayout FilingTopPad;
    @BindView(R.id.FilingTitleBar)
    ZTTitleBar FilingTitleBar;
    @BindView(R.id.tv_wordfile)
    TextView tv_wordfile;
    @BindView(R.id.tv_zipfile)
    TextView tv_zipfile;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.view_3)
    View view_3;
    /**
     * Fixed once in initViews and then read only by the request in initDatas.
     */
    private String projectID;
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    /**
     * Set on each row tap; onTaskCompelete reads whichever link was stored last to rebuild the
     * saved path and to choose preview or share.
     */
    private String downloadLink;
    private AlertDialog sharedialog;
    /**
     * Filled by the response handler in initDatas; onClick reads its data.url and data.zipurl.
     */
    private FilingFieUrlBean filingFieUrlBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_filing_file;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // LookFilingActivity passes its watched project; FilingActivity passes none (own project).
        projectID = getIntent().hasExtra("projectId") ? getIntent().getStringExtra("projectId") : UserConfig.getInstance().getProjectID();
        // Pads the top by the status bar height, falling back to 20 px when the reported height is
        // 0.
        FilingTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        FilingTitleBar.setTitle("备案文件");
        FilingTitleBar.setModel(1);
        FilingTitleBar.setBack(true);
        //是否需要下载文件 显示进度条的
        mPPTDownLoading = new PPTDownLoading(this);
        //文件下载
        mFileDownLoadManager = new FileDownLoadManager(this);
    }

    @Override
    protected void initDatas() {
        // The response is a JSON string that is parsed with Gson into FilingFieUrlBean.
        HttpManager.getInstance().getFilingFile(mContext, projectID, new DialogObserver<String>(mContext, false) {

            @Override
            protected void onBaseNext(String response) {
                filingFieUrlBean = new Gson().fromJson(response, FilingFieUrlBean.class);
                // Each row shows only when its URL is non-null. For example, a set url with an
                // empty zipurl leaves only tv_wordfile visible, and view_3 is hidden along with
                // tv_zipfile.
                if (StringUtils.isNotNull(filingFieUrlBean.data.url)) {
                    tv_wordfile.setVisibility(View.VISIBLE);
                } else {
                    tv_wordfile.setVisibility(View.GONE);
                }
                if (StringUtils.isNotNull(filingFieUrlBean.data.zipurl)) {
                    view_3.setVisibility(View.VISIBLE);
                    tv_zipfile.setVisibility(View.VISIBLE);
                } else {
                    view_3.setVisibility(View.GONE);
                    tv_zipfile.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object object) {

    }

    @Override
    @OnClick({R.id.tv_wordfile, R.id.tv_zipfile})
    public void onClick(View v) {
        // Each case checks its URL again, so a tap on a row without a URL does nothing. Files are
        // saved under the download root, named after the last part of the link.
        switch (v.getId()) {
            case R.id.tv_wordfile:
                //word点击
                if (StringUtils.isNotNull(filingFieUrlBean.data.url)) {
                    downloadLink = filingFieUrlBean.data.url;
                    mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()),
                            FileUtils.getFileUrl2Name(downloadLink));
                }
                break;
            case R.id.tv_zipfile:
                //压缩包
                if (StringUtils.isNotNull(filingFieUrlBean.data.zipurl)) {
                    downloadLink = filingFieUrlBean.data.zipurl;
                    mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()),
                            FileUtils.getFileUrl2Name(downloadLink));
                }
                break;
        }
    }

    //下载进度
    @Override
    public void onTaskProgress(int progress) {
        // Forwards the downloader's progress value unchanged to the loading dialog.
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        Toast.makeText(mContext, "文件下载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTaskCompelete(File file) {
        // The loading dialog closes before either branch runs, on success here and on failure in
        // onTaskError.
        mPPTDownLoading.dismiss();
        //预览
        //判断文件类型
        if (FileUtils.getFileUrl2Name(downloadLink).endsWith(".zip") || FileUtils.getFileUrl2Name(downloadLink).endsWith(".rar")) {
            //压缩包分享
            PupShreaDialog(FileUtils.getDownLoadRootPath(getContext()) + "/" +
                    FileUtils.getFileUrl2Name(downloadLink));

        } else {
            //word 预览
            Intent intent = new Intent();
            intent.setClass(mContext, X5TbsFileServicePage.class);
            intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" +
                    FileUtils.getFileUrl2Name(downloadLink));
            startActivity(intent);

        }


    }

    //分享弹窗
    public void PupShreaDialog(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        // The dialog is kept in a field so the two button handlers can dismiss this instance.
        sharedialog = builder.create();
        sharedialog.setCanceledOnTouchOutside(true);
        // show() runs before setContentView because AlertDialog installs its own layout when it is
        // first shown, which would replace a view set earlier.
        sharedialog.show();
        sharedialog.setContentView(view);
        TextView title = view.findViewById(R.id.add_and_edit_adress_title);
        TextView close = view.findViewById(R.id.add_and_edit_adress_close);
        TextView sure = view.findViewById(R.id.add_and_edit_adress_true);
        title.setText("压缩包不可预览,是否分享到微信?");
        sure.setText("分享到微信");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedialog != null) {
                    sharedialog.dismiss();
                }
                // The dialog is dismissed before sharing starts, so it does not stay open while
                // the file is processed.
                shareWX(url);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedialog != null) {
                    sharedialog.dismiss();
                }
            }
        });

    }

    //分享到微信好友
    private void shareWX(String path) {
        //压缩图片
        Luban.with(getContext())
                .load(path)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // A path is passed to compression only when it is non-empty and does not
                        // end in .gif, ignoring case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //分享文件
                        ShareUtils.shareWechatFriend(BaseActivity.mContext, file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure only shows a toast; nothing is shared.
                        Toast.makeText(mContext, "文件处理失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }).launch();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running download when the screen is destroyed, so no further transfer is
        // attempted for it.
        mFileDownLoadManager.cancel();
    }

    /**
     * 更新 NetWork
     */
    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }
}
