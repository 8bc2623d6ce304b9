/*
 * Shows one sale record as a read-only form and lets the user download and open its attached file.
 * initDatas requests the record by id, parses the JSON into fsDeilaBean and fills the views from
 * it. Tapping the file name starts a FileDownLoadManager download, whose callbacks come back to
 * this activity to drive the PPTDownLoading dialog. On completion the downloaded file's path is
 * handed to X5TbsFileServicePage. The click handler and the completion callback both read
 * fsDeilaBean, so they depend on the detail response having been parsed first.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FsDeilaBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;

/**
 * Registers itself as the download listener in initViews, so the four onTask callbacks below are
 * how download progress and results reach this screen.
 */
public class ToolkitOffSaleRecordDeilaActivity extends BaseActivity implements FileDownLoadManager.OnFileDowloadListener {
    /**
     * Read from the launching intent; id is the key sent with the detail request.
     */
    private String id, projectArea, projectIndustry;
    /**
     * Parsed detail response; null until onBaseNext runs, then read by the file-name click handler
     * and onTaskCompelete to get zbfileUrl.
     */
    private FsDeilaBean fsDeilaBean;
    @BindView(R.id.ProjectSignTopPad)
    FrameLayout ProjectSignTopPad;
    @BindView(R.id.ProjectSignTitleBar)
    ZTTitleBar ProjectSignTitleBar;
    @BindView(R.id.tv_ChooseProjectArea)
    TextView tv_ChooseProjectArea;
    @BindView(R.id.tv_TheirProfession)
    TextView tv_TheirProfession;
    @BindView(R.id.tv_Announce_FileName)
    TextView tv_Announce_FileName;
    @BindView(R.id.tv_Submit)
    TextView tv_Submit;
    @BindView(R.id.ed_ProjectName)
    TextView ed_ProjectName;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ed_NewRemarks)
    TextView ed_NewRemarks;
    @BindView(R.id.li_Engineering)
    LinearLayout li_Engineering;
    @BindView(R.id.li_Goods)
    LinearLayout li_Goods;
    @BindView(R.id.li_Service)
    LinearLayout li_Service;
    @BindView(R.id.ivCheckedEngineering)
    ImageView ivCheckedEngineering;
    @BindView(R.id.ivCheckedGoods)
    ImageView ivCheckedGoods;
    @BindView(R.id.ivCheckedService)
    ImageView ivCheckedService;
    @BindView(R.id.tv_DeadlineEndTime)
    TextView tv_DeadlineEndTime;
    @BindView(R.id.tv_openingTime)
    TextView tv_openingTime;
    @BindView(R.id.tv_ConfirmFiling)
    TextView tv_ConfirmFiling;
    @BindView(R.id.tv_shoujihao)
    TextView tv_shoujihao;


    /**
     * Progress dialog shown while the attached file downloads; created in initViews and driven
     * only by the onTask callbacks.
     */
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;

    @Override
    protected void getEventinfo(Object event) {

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
    protected int initLayout() {
        return R.layout.activity_toolkit_off_sale_record_deila;
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("id");
        projectArea = getIntent().getStringExtra("projectArea");
        projectIndustry = getIntent().getStringExtra("projectIndustry");

    }

    @Override
    protected void initViews() {
        // Pushes the content below the status bar, falling back to 20 px of top padding when the
        // measured status bar height is 0.
        ProjectSignTopPad.setPadding(0, (getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this)), 0, 0);
        ProjectSignTitleBar.setTitle("发售详情");
        ProjectSignTitleBar.setModel(1);
        ProjectSignTitleBar.setBack(true);
        mPPTDownLoading = new PPTDownLoading(this);
        // Passes this activity as the listener, so the download callbacks land in the onTask
        // methods below.
        mFileDownLoadManager = new FileDownLoadManager(this);
    }

    @Override
    protected void initDatas() {
        // Fetches the record by id; onBaseNext receives the raw JSON string and fills the form
        // from it.
        HttpManager.getInstance().zbwjSingle(mContext, id, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                fsDeilaBean = GsonUtil.getBean(s, FsDeilaBean.class);
                // A response without data shows the server's message instead, leaving the form
                // empty and the file name not set.
                if (fsDeilaBean.data != null) {
                    String phoneNumbers = fsDeilaBean.data.phoneNumbers;
                    if (phoneNumbers != null) {
                        if (StringUtils.isNotNull(fsDeilaBean.data.phoneNumbers)) {
                            // Each character in the class (ASCII and full-width punctuation, and
                            // also space) becomes a newline, so for example "111,222；333" is shown
                            // as three lines.
                            String replace = phoneNumbers.replaceAll("[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？]", "\n");
                            tv_shoujihao.setText(replace);
                        }
                    }
                    ed_ProjectName.setText(fsDeilaBean.data.projectName);
                    tv_openingTime.setText(fsDeilaBean.data.startTime);
                    tv_DeadlineEndTime.setText(fsDeilaBean.data.endTime);
                    tv_amount.setText(fsDeilaBean.data.price);
                    // Only sets the remark when present, so a null remark leaves whatever text the
                    // view already had.
                    if (fsDeilaBean.data.remark != null) {
                        ed_NewRemarks.setText(fsDeilaBean.data.remark);
                    }
                    tv_Announce_FileName.setText(fsDeilaBean.data.zbfileName);
                    // The file name is made visible only here, once the record has data.
                    tv_Announce_FileName.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(fsDeilaBean.message);
                }
            }
        });

        tv_Announce_FileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Downloads into the app's download root under a name derived from the URL;
                // onTaskCompelete rebuilds the same path from the same two helpers, so both places
                // must stay in step.
                mFileDownLoadManager.startDownFile(fsDeilaBean.data.zbfileUrl, FileUtils.getDownLoadRootPath(getContext()),
                        FileUtils.getFileUrl2Name(fsDeilaBean.data.zbfileUrl));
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
    public void onTaskProgress(int progress) {
        // Forwards each progress value from the download manager straight to the dialog.
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskCompelete(File file) {
        mPPTDownLoading.dismiss();
        Intent intent = new Intent();
        intent.setClass(mContext, X5TbsFileServicePage.class);
        // Rebuilds the local path from the URL instead of using the file argument; it must match
        // the folder and name given to startDownFile.
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(fsDeilaBean.data.zbfileUrl));
        startActivity(intent);
    }

    @Override
    public void onTaskError() {
        // A failed download closes the progress dialog and only shows a toast; nothing is opened.
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

}
