/*
 * Shows a project's filing screen: a list of filing items, the state of the generated filing file,
 * and actions to generate, view, regenerate or upload that file, or to remind the agent. initViews
 * reads the project and bidding values from UserConfig, builds the list, then requests the item
 * list and the file status. Button clicks go through onClick. Generating calls setFiling, then
 * 2000 ms later getSetFilingFileUrl re-reads the status and relabels the buttons. Uploading runs
 * thereFilingFile or PupDialog, then ChoneFile and selectFile; the picker result returns in
 * onActivityResult and goes to uploadFiles, which refreshes the status. progressDialog and the
 * cached filingFieUrlBean are shared between these steps.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.adapter.FilingListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FilingFieUrlBean;
import com.lanrotia.ownersideproject.bean.FilingListBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.bean.SetFilingBean;
import com.lanrotia.ownersideproject.bean.SetUrlImageBean;
import com.lanrotia.ownersideproject.dialog.ConfirmOkCancelDialog;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.PermissionRomSetUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UIManager;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * description：查看项目备案
 */
public class LookFilingActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {
    @BindView(R.id.FilingTitleBar)
    ZTTitleBar FilingTitleBar;
    @BindView(R.id.recyc_FilingList)
    RecyclerView recyc_FilingList;
    private FilingListAdapter filingListAdapter;
    /**
     * Backing list handed to the adapter in initData; requestOrderList refills it in place and
     * then calls notifyDataSetChanged, so the list object itself must not be replaced.
     */
    private List<FilingListBean.DataBean.ChildrenBeanX> mdatas = new ArrayList<>();
    private String projectID;
    private String biddingMode;
    private String biddingTypeId;
    private String industryId;
    @BindView(R.id.tv_ConfirmFiling)
    TextView tv_ConfirmFiling;
    @BindView(R.id.tv_UploadNewFilingFile)
    TextView tv_UploadNewFilingFile;
    @BindView(R.id.tv_againUploadFilingFile)
    TextView tv_againUploadFilingFile;
    @BindView(R.id.tv_Filinggenerated)
    TextView tv_Filinggenerated;
    @BindView(R.id.img_shua)
    ImageView img_shua;
    @BindView(R.id.li_FIlinfile)
    LinearLayout li_FIlinfile;

    /**
     * Shown by clickFiling. It is dismissed when setFiling fails, when getSetFilingFileUrl gets
     * its answer, or in onTaskStart.
     */
    private Dialog progressDialog;
    /**
     * Cached status response from getFilingFile; null until the first response arrives.
     * thereFilingFile uses it to decide without a new request.
     */
    private FilingFieUrlBean filingFieUrlBean;
    private String typee = "";
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    /**
     * Read by onTaskCompelete to derive the local name of the downloaded file.
     */
    private String fileUrl;
    private View footerView;
    /**
     * Created once in initViews; selectFile sets all of its options again before each start.
     */
    private ExFilePicker exFilePicker;
    private String urlName;
    @BindView(R.id.FilingTopPad)
    FrameLayout FilingTopPad;

    @Override
    protected void initIntent() {
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_look_filing;
    }

    @Override
    protected void getEventinfo(Object event) {

        // This event reloads only the item list, not the filing file status text.
        if (event instanceof RefreshFilingBean) {
            requestOrderList();
        }
    }


    @Override
    protected void initViews() {
        // Pushes content below the status bar, using 20 px when the reported status bar height is
        // 0.
        FilingTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        FilingTitleBar.setTitle("项目备案");
        FilingTitleBar.setModel(1);
        FilingTitleBar.setBack(true);
        exFilePicker = new ExFilePicker();
        // These values are read once per creation of the screen. requestOrderList and clickFiling
        // call equals on biddingMode, biddingTypeId and industryId, so they must be non-null by
        // then.
        projectID = UserConfig.getInstance().getLookProjectID();
        biddingMode = UserConfig.getInstance().getBiddingMode();
        biddingTypeId = UserConfig.getInstance().getBiddingTypeId();
        industryId = UserConfig.getInstance().getIndustryId();
        // The empty placeholder is inflated once and reused by every branch that shows an empty
        // list.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = ((TextView) mEmptyView.findViewById(R.id.tvEmpty));
            tvEmpty.setText("暂无内容");
        }

        // Must run before the branch below, because both paths use filingListAdapter.
        initData();
        // With no project id no request is made, and the list shows the empty placeholder.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            //请求备案文件
            getFilingFile();
        } else {
            ToastUtils.show("请先选择或新建项目");
            filingListAdapter.setEmptyView(mEmptyView);
        }
        // The download helpers are used by the FileDownLoadManager callbacks and by onDestroy.
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
    }

    @Override
    protected void initDatas() {

    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_FilingList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps a reference to mdatas, so later changes to that list are what it
        // displays.
        filingListAdapter = new FilingListAdapter(R.layout.filing_list_item_layout, mdatas);
        recyc_FilingList.setAdapter(filingListAdapter);
    }

    @Override
    protected void setListeners() {

    }


    /**
     * Fetches the filing item tree for projectID and shows the children of the first top-level
     * node.
     */
    private void requestOrderList() {
        String typeCon = "";
        if (biddingMode.equals("1")) {
            if (biddingTypeId.equals("e623aae1ef72ac81adb9c00928c57c49")) {
                //公开招标
                typeCon = "A";
            } else if (biddingTypeId.equals("e895ab7e9105bc1746b764266a307c68")) {
                //邀请招标
                typeCon = "B";
            }
        } else if (biddingMode.equals("2")) {
            if (industryId.equals("591f213ac56d3996eaebbc23d6dd515b")) {
                //建设施工项目
                typeCon = "D";
            } else {
                typeCon = "C";
            }
        } else if (biddingMode.equals("3")) {
            typeCon = "E";
        } else if (biddingMode.equals("4")) {
            typeCon = "E";
        } else if (biddingMode.equals("5")) {
            typeCon = "F";
        } else if (biddingMode.equals("6")) {
            typeCon = "F";
        }
        HttpManager.getInstance().getProjectFilingTitle(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                FilingListBean bean = new Gson().fromJson(data, FilingListBean.class);
                // A response with no data shows the empty placeholder and the server message
                // instead of touching the list.
                if (bean.getData() != null) {
                    // Clears old rows and footers before refilling, so repeated refreshes do not
                    // append duplicates.
                    mdatas.clear();
                    filingListAdapter.removeAllFooterView();
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // Only the first root node is used: if data holds two roots, only the
                        // children of the first are listed.
                        mdatas.addAll(bean.getData().get(0).children);
                    } else {
                        // An empty data array leaves the list cleared and shows the placeholder.
                        filingListAdapter.setEmptyView(mEmptyView);
                    }
                    filingListAdapter.notifyDataSetChanged();
                } else {
                    filingListAdapter.setEmptyView(mEmptyView);
                    ToastUtils.show(bean.message);
                }
            }
        });
    }

    /**
     * 生成备案按钮
     */
    private void clickFiling() {
        // Builds a loading dialog that the back key can close but an outside touch cannot. Its
        // content view is set after show().
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.dialogstyle);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View v = inflater.inflate(R.layout.progress, null);
        TextView textView = v.findViewById(R.id.id_tv_loadingmsg);
        textView.setText("正在加载...");
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
        progressDialog.setContentView(v);

        // Maps the bidding values to the type code sent to the server. Mode "1" gives A or B by
        // the bidding type id; any other type id leaves null. Mode "2" gives D for one industry id
        // and C for every other one, so mode "2" with an unmatched industry yields "C". Modes "3"
        // and "4" give E, "5" and "6" give F, and any other mode leaves null.
        String typeCon = null;
        if (biddingMode.equals("1")) {
            if (biddingTypeId.equals("e623aae1ef72ac81adb9c00928c57c49")) {
                //公开招标
                typeCon = "A";
            } else if (biddingTypeId.equals("e895ab7e9105bc1746b764266a307c68")) {
                //邀请招标
                typeCon = "B";
            }
        } else if (biddingMode.equals("2")) {
            if (industryId.equals("591f213ac56d3996eaebbc23d6dd515b")) {
                //建设施工项目
                typeCon = "D";
            } else {
                typeCon = "C";
            }
        } else if (biddingMode.equals("3")) {
            typeCon = "E";
        } else if (biddingMode.equals("4")) {
            typeCon = "E";
        } else if (biddingMode.equals("5")) {
            typeCon = "F";
        } else if (biddingMode.equals("6")) {
            typeCon = "F";
        }

        HttpManager.getInstance().setFiling(mContext, typeCon, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String data) {
                SetFilingBean bean = new Gson().fromJson(data, SetFilingBean.class);
                // On success the loading dialog stays up: the status query runs 2000 ms later, and
                // getSetFilingFileUrl dismisses the dialog when it answers.
                if (bean.code == 200) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            getSetFilingFileUrl();
                        }
                    }, 2000);
                } else {
                    // Failure path: the dialog is closed here because no follow-up query will run.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    ToastUtils.show(bean.message);
                }
            }
        });
    }

    /**
     * 请求备案文件
     */
    private void getFilingFile() {

        // Fetches the file status, caches the whole response for thereFilingFile, and sets the
        // status text.
        HttpManager.getInstance().getFilingFile(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                filingFieUrlBean = new Gson().fromJson(data, FilingFieUrlBean.class);
                String status = filingFieUrlBean.data.recordStatus;
                // Status codes: "0" not generated, "1" generating, "2" failed, "3" succeeded. The
                // refresh icon is shown only for "1", and "0" leaves its visibility as it was. Any
                // other code leaves the text unchanged.
                if (status.equals("0")) {
                    tv_Filinggenerated.setText("未生成备案文件");
                } else if (status.equals("1")) {
                    tv_Filinggenerated.setText("备案文件生成中");
                    img_shua.setVisibility(View.VISIBLE);
                } else if (status.equals("2")) {
                    tv_Filinggenerated.setText("备案文件生成失败");
                    img_shua.setVisibility(View.GONE);
                } else if (status.equals("3")) {
                    tv_Filinggenerated.setText("备案文件生成成功");
                    img_shua.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 请求备案文件,重新上传
     *
     * @param type
     */
    private void thereFilingFile(String type) {
        // Decides whether a file already exists. If a URL is present the user must first confirm
        // through PupDialog(type); otherwise the picker flow starts directly.
        if (filingFieUrlBean != null) {
            if (StringUtils.isNotNull(filingFieUrlBean.data.url)) {
                PupDialog(type);
            } else {
                ChoneFile();
            }
        } else {
            // No cached status yet, so it is fetched here. This response is not stored in
            // filingFieUrlBean, so a later call fetches again.
            HttpManager.getInstance().getFilingFile(mContext, projectID, new DialogObserver<String>(mContext, false) {
                @Override
                protected void onBaseNext(String data) {
                    FilingFieUrlBean bean = new Gson().fromJson(data, FilingFieUrlBean.class);
                    if (StringUtils.isNotNull(bean.data.url)) {
                        PupDialog(type);
                    } else {
                        ChoneFile();
                    }
                }
            });
        }
    }

    /**
     * 选择文件
     */

    final void selectFile(String url) {
        // Single-file picker that shows only doc, docx and pdf files, newest first, with no folder
        // creation or sorting. Request code 11 is the one onActivityResult handles for this
        // picker.
        exFilePicker.setCanChooseOnlyOneItem(true);
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);// 选择文件类型
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);// 设置排序方式:日期倒排序
        exFilePicker.setNewFolderButtonDisabled(true);// 不允许新建文件夹
        exFilePicker.setSortButtonDisabled(true);// 不允许排序
        exFilePicker.setQuitButtonEnabled(true);// 允许退出按钮
        exFilePicker.setShowOnlyExtensions("doc", "docx", "pdf");/// 指定筛选类型
        exFilePicker.setStartDirectory(url);
        exFilePicker.start(mActivity, 11);
    }

    /**
     * 选择文件
     */

    private void ChoneFile() {
        // Asks for the storage permission group. If granted, a three-choice source dialog opens;
        // if denied, a dialog offers to open the permission settings.
        AndPermission.with(mActivity).runtime().permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    List<String> mList = new ArrayList<>();
                    mList.add("QQ文件");
                    mList.add("微信文件");
                    mList.add("其他");
                    showDialogg(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The chosen row sets the picker's start directory. Rows 0 and 1 are
                            // fixed app download folders under primary external storage, and row 2
                            // is the storage root. Any other index does nothing.
                            switch (i) {
                                case 0:
                                    //QQ
                                    selectFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                                    break;
                                case 1:
                                    //微信
                                    selectFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                                    break;
                                case 2:
                                    //其他
                                    selectFile("/storage/emulated/0");
                                    break;
                            }
                        }
                    }, mList);
                })
                .onDenied(permissions -> showMessageOKCancel("请开启存储权限")).start();
    }

    /**
     * 确认重新上传或重新生成备案文件的dialog
     *
     * @param chonse "1" 重新上传, "2" 重新生成
     */
    private void PupDialog(String chonse) {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.pop_clarification_layout, null);
        final AlertDialog dialog1 = builder2.create();
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        dialog1.setContentView(view2);
        TextView message = view2.findViewById(R.id.add_and_edit_adress_title);
        TextView close = view2.findViewById(R.id.add_and_edit_adress_close);
        TextView cirm = view2.findViewById(R.id.add_and_edit_adress_true);

        // Any value other than "1" or "2" leaves the layout's default message, and confirm then
        // only dismisses.
        if (chonse.equals("1")) {
            message.setText("该项目已有备案文件,确定要重新上传吗?\n");
        } else if (chonse.equals("2")) {
            message.setText("  重新生成备案文件,会覆盖之前的备案文件,\n   确认继续吗?");
        }
        cirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                // After confirmation, "1" leads to choosing a file to upload and "2" leads to
                // generating the filing again.
                if (chonse.equals("1")) {
                    ChoneFile();
                } else if (chonse.equals("2")) {
                    clickFiling();
                }

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 reads the first path from the Constant.RESULT_INFO list and takes the name
        // after its last '/'.
        if (null != data && requestCode == 10) {
            ArrayList<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
            String backInfo = list.get(0);
            String filename = getFileName(backInfo);

            if (StringUtils.isNotNull(backInfo)) {
                uploadFiles(backInfo, filename);
            } else {
                ToastUtils.show("选择文件时出错，请重试");
            }
        } else if (requestCode == 11) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                // The full path is the directory from getPath() followed by the first chosen name.
                // Only one name exists because the picker allows a single item.
                String path = result.getPath();
                String filename = result.getNames().get(0).toString().trim();
                path += filename;
                if (StringUtils.isNotNull(path)) {
                    uploadFiles(path, filename);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        }
    }

    /**
     * Returns the text after the last '/': "/a/b/report.pdf" gives "report.pdf". A path with no
     * '/' gives null, and a trailing '/' gives an empty string.
     */
    public String getFileName(String pathandname) {

        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }

    }


    /**
     * 上传文件
     */

    private void uploadFiles(String path, String imgurl) {
        // Passes the file through Luban into the app image folder and then uploads the result with
        // projectID and the given name. imgurl carries the file name, not a URL.
        Luban.with(getContext())
                .load(path)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {

                    @Override
                    public boolean apply(String path) {
                        // Paths for which this returns false, empty ones and any ending in .gif
                        // regardless of case, are left out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload API takes a list, so the single processed file is wrapped in
                        // one.
                        List<File> list = new ArrayList<>();
                        list.add(file);
                        try {

                            HttpManager.getInstance().pftupload(mContext, list, projectID, imgurl, new DialogObserver<String>(mContext, true) {
                                @Override
                                protected void onBaseNext(String data) {
                                    SetUrlImageBean bean = GsonUtil.getBean(data, SetUrlImageBean.class);
                                    try {
                                        // On code 200 the status is re-read, so the status text
                                        // reflects the new file.
                                        if (bean.code == 200) {
                                            ToastUtils.show("新备案文件上传成功");
                                            getFilingFile();
                                        } else {
                                            ToastUtils.show(bean.message);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.show("选择文件时出错，请重试");
                    }
                }).launch();
    }

    /**
     * 备案完成后,获取文件地址
     */
    private void getSetFilingFileUrl() {
        // Follow-up query after setFiling succeeds. It opens the file viewer if a URL already
        // exists, closes the loading dialog, and relabels the buttons by status.
        HttpManager.getInstance().getFilingFile(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                FilingFieUrlBean bean = new Gson().fromJson(data, FilingFieUrlBean.class);
                if (StringUtils.isNotNull(bean.data.url)) {
                    // Opening the viewer depends only on the URL, not on the status code checked
                    // below.
                    startActivity(new Intent(mContext, FilingFileActivity.class).putExtra("projectId", projectID));
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                String status = bean.data.recordStatus;
                // The labels set here drive onClick: "生成备案" starts generation, and "查看备案" opens
                // the viewer. Status "1" hides both buttons and shows the refresh icon until a
                // later refresh.
                if (status.equals("0")) {
                    tv_ConfirmFiling.setText("生成备案");
                    tv_ConfirmFiling.setVisibility(View.VISIBLE);
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                } else if (status.equals("1")) {
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                    tv_ConfirmFiling.setVisibility(View.GONE);
                    tv_Filinggenerated.setVisibility(View.VISIBLE);
                    img_shua.setVisibility(View.VISIBLE);
                } else if (status.equals("2")) {
                    tv_ConfirmFiling.setText("生成备案");
                    tv_ConfirmFiling.setVisibility(View.VISIBLE);
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                    tv_Filinggenerated.setVisibility(View.GONE);
                    img_shua.setVisibility(View.GONE);

                    ToastUtils.show("生成备案文件失败,请重新生成");
                } else if (status.equals("3")) {
                    tv_ConfirmFiling.setText("查看备案");
                    tv_ConfirmFiling.setVisibility(View.VISIBLE);
                    tv_againUploadFilingFile.setVisibility(View.VISIBLE);
                    tv_Filinggenerated.setVisibility(View.GONE);
                    img_shua.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取文件地址,判断当前备案状态
     */
    private void getFilingFileUrl() {
        // Used by the "查看备案" action. If the URL is empty nothing happens and no message is shown.
        HttpManager.getInstance().getFilingFile(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                FilingFieUrlBean bean = new Gson().fromJson(data, FilingFieUrlBean.class);
                if (StringUtils.isNotNull(bean.data.url)) {
                    startActivity(new Intent(mContext, FilingFileActivity.class).putExtra("projectId", projectID));
                }
            }
        });
    }

    @OnClick({R.id.tv_ConfirmFiling, R.id.tv_UploadNewFilingFile, R.id.tv_againUploadFilingFile, R.id.iv_tz, R.id.img_shua
    })
    @Override
    public void onClick(View v) {
        // Every action except the agent reminder runs only when ClickUtil.isFastClick() returns
        // true.
        switch (v.getId()) {
            case R.id.iv_tz:
                pupDialog("提醒代理完善备案资料");
                break;
            case R.id.img_shua:
                if (ClickUtil.isFastClick()) {
                    //刷新备案状态
                    getFilingFile();
                }
                break;
            case R.id.tv_ConfirmFiling:
                if (ClickUtil.isFastClick()) {
                    //生成备案
                    String nowType = tv_ConfirmFiling.getText().toString();
                    if (nowType.equals("生成备案")) {
                        clickFiling();
                        typee = "1";
                    } else if (nowType.equals("查看备案")) {
                        getFilingFileUrl();
                    }
                }
                break;
            // "1" makes the existing-file confirmation ask about re-uploading.
            case R.id.tv_UploadNewFilingFile:
                if (ClickUtil.isFastClick()) {
                    //上传新备案文件
                    thereFilingFile("1");
                }
                break;
            // This button goes to the regenerate confirmation, "2", which ends in clickFiling.
            case R.id.tv_againUploadFilingFile:
                if (ClickUtil.isFastClick()) {
                    //重新生成备案文件
                    PupDialog("2");
                }
                break;
        }
    }

    /**
     * Reminder dialog. Confirming closes it and sends the project name and phone from UserConfig
     * to sendDaiLiBA.
     */
    private void pupDialog(String message) {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.pup_tishi_layout, null);
        final AlertDialog dialog1 = builder2.create();
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.show();
        dialog1.setContentView(view2);
        TextView title = view2.findViewById(R.id.add_title);
        TextView messagee = view2.findViewById(R.id.add_and_edit_adress_title);
        TextView close = view2.findViewById(R.id.add_and_edit_adress_close);
        TextView cirm = view2.findViewById(R.id.add_and_edit_adress_true);
        title.setText("提醒代理");
        cirm.setText("提醒");
        messagee.setText(message);

        cirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                HttpManager.getInstance().sendDaiLiBA(mContext, UserConfig.getInstance().getLookProjectName(), UserConfig.getInstance().getLookPhone(), new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // A response without "code", or a non-200 one without "message",
                            // throws JSONException. That exception is caught, logged and shows
                            // "异常".
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                ToastUtils.show("已提醒");
                            } else {
                                String msg = jsonObject.getString("message");
                                // A present but empty message falls back to the generic toast.
                                if (StringUtils.isNotNull(msg)) {
                                    ToastUtils.show(msg);
                                } else {
                                    ToastUtils.show("异常");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("异常");
                        }
                    }
                });

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        });
    }

    @Override
    public void onTaskProgress(int progress) {
        // Download callbacks drive mPPTDownLoading; progress values are passed through unchanged.
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    @Override
    public void onTaskStart() {
        // Closes any loading dialog left open so that only the download progress is visible.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskCompelete(File file) {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载完成!");
        Intent intent = new Intent(mActivity, X5TbsFileServicePage.class);
        // The viewer gets a local path: the download root, then '/', then the file name derived
        // from fileUrl.
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(fileUrl));
        startActivity(intent);
    }


    /**
     * Holds the most recent permission dialog; each call to showMessageOKCancel replaces it.
     */
    ConfirmOkCancelDialog confirmDialog;

    private void showMessageOKCancel(String message) {
        confirmDialog = ConfirmOkCancelDialog.newInstance(message,
                "确定", "取消");
        confirmDialog.show(getActivity().getFragmentManager(), "ok");
        confirmDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) throws Exception {
                // Confirm opens the device's permission settings page; cancel only closes the
                // dialog.
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View view) throws Exception {
            }
        });
    }

    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> list) {

        // The dialog is always built and returned, but it is shown only while the activity exists
        // and is not finishing.
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, list);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();

        }
        return dialog;
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running download when the screen is destroyed, after the base class cleanup.
        mFileDownLoadManager.cancel();
    }

}
