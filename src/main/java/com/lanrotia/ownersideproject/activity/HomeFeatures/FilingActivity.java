/*
 * Runs the project filing screen. It loads the filing title list into a RecyclerView, reads the
 * filing-file status from the server to decide which action buttons show, and lets the user
 * generate, view or upload a filing document. The project, bidding mode, bidding type and industry
 * ids are read once from UserConfig in initViews, and every request uses them. Generating posts
 * setFiling, waits two seconds, then reads the file status again and opens FilingFileActivity when
 * a URL exists. Uploading passes through a storage-permission check, a source dialog, ExFilePicker
 * (request code 11), Luban and pftupload, and then getFilingFile refreshes the buttons.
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

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Also acts as the FileDownLoadManager listener: the download callbacks at the end drive the
 * mPPTDownLoading progress view and open the saved file in X5TbsFileServicePage.
 */
public class FilingActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {
    @BindView(R.id.FilingTopPad)
    FrameLayout FilingTopPad;
    @BindView(R.id.FilingTitleBar)
    ZTTitleBar FilingTitleBar;
    @BindView(R.id.recyc_FilingList)
    RecyclerView recyc_FilingList;
    @BindView(R.id.li_FIlinfile)
    LinearLayout li_FIlinfile;
    @BindView(R.id.tv_Filinggenerated)
    TextView tv_Filinggenerated;
    @BindView(R.id.tv_ConfirmFiling)
    TextView tv_ConfirmFiling;
    @BindView(R.id.tv_UploadNewFilingFile)
    TextView tv_UploadNewFilingFile;
    @BindView(R.id.tv_againUploadFilingFile)
    TextView tv_againUploadFilingFile;
    @BindView(R.id.img_shua)
    ImageView img_shua;
    /**
     * Status and URL response cached by getFilingFile. It stays null until the first response
     * arrives, and thereFilingFile reads it to choose between prompting and picking a file
     * directly.
     */
    private FilingFieUrlBean filingFieUrlBean;//备案文件路径
    private ExFilePicker exFilePicker;//文件选择器
    private String fileUrl;
    private FileDownLoadManager mFileDownLoadManager;//文件下载
    private PPTDownLoading mPPTDownLoading;
    /**
     * Filled from UserConfig in initViews. requestOrderList and clickFiling both branch on the
     * last three to derive a dict code.
     */
    private String projectID,biddingMode,biddingTypeId,industryId;//项目ID，招标方式，招标类型ID，行业ID，
    /**
     * Created by clickFiling. It is dismissed when setFiling fails, when getSetFilingFileUrl
     * answers, or when a download starts.
     */
    private Dialog progressDialog;
    private FilingListAdapter filingListAdapter;
    private String urlName;//文件名
    /**
     * The same list instance goes to FilingListAdapter, so refreshes clear and refill it in place
     * rather than replacing it.
     */
    private List<FilingListBean.DataBean.ChildrenBeanX> mdatas = new ArrayList<>();
    private View footerView;
    private String typee="";
    ConfirmOkCancelDialog confirmDialog;
    @Override
    protected int initLayout() {
        return R.layout.activity_filing;
    }

    @Override
    protected void initIntent() {

    }

    /**
     * Only a RefreshFilingBean event reloads the title list; other event types are ignored.
     */
    @Override
    protected void getEventinfo(Object event) {
        if (event instanceof RefreshFilingBean) {
            requestOrderList();
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // Pads the top by the status bar height so the title bar sits below it, falling back to 20
        // px when the height reads as 0.
        FilingTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        FilingTitleBar.setTitle("项目备案");
        FilingTitleBar.setModel(1);
        FilingTitleBar.setBack(true);
        exFilePicker = new ExFilePicker();
        projectID = UserConfig.getInstance().getProjectID();
        biddingMode = UserConfig.getInstance().getBiddingMode();
        biddingTypeId = UserConfig.getInstance().getBiddingTypeId();
        industryId = UserConfig.getInstance().getIndustryId();
        // mEmptyView is inflated only once and reused for each empty state: no project, no groups,
        // or null data.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = (TextView) mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无内容");
        }
        // The adapter must exist before this check, because the no-project branch calls
        // filingListAdapter.setEmptyView.
        initData();
        // Without a project id neither request is sent; the user sees a toast and the empty view
        // instead.
        if (StringUtils.isNotNull(projectID)){
            requestOrderList();
            getFilingFile();
        }else {
            ToastUtils.show("请先选择或新建项目");
            filingListAdapter.setEmptyView(mEmptyView);
        }

        mPPTDownLoading = new PPTDownLoading(this);
        // The manager is built with this activity as its listener and is cancelled in onDestroy.
        mFileDownLoadManager = new FileDownLoadManager(this);
    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_FilingList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter renders each ChildrenBeanX in mdatas with filing_list_item_layout.
        filingListAdapter = new FilingListAdapter(R.layout.filing_list_item_layout, mdatas);
        recyc_FilingList.setAdapter(filingListAdapter);

    }

    //请求项目备案列表
    private void requestOrderList() {
        String dictCode=null;
        if (biddingMode.equals("1")) {//1公开招标
            if (biddingTypeId.equals("e623aae1ef72ac81adb9c00928c57c49")) {//货物
                dictCode="A";
            } else if (biddingTypeId.equals("e895ab7e9105bc1746b764266a307c68")) {//工程
                dictCode="B";
            }
        } else if (biddingMode.equals("2")) {//竞争性谈判
            if (industryId.equals("591f213ac56d3996eaebbc23d6dd515b")) {//工程施工
                dictCode="D";
            } else {//货物和服务
                dictCode="C";
            }
        } else if (biddingMode.equals("3") || biddingMode.equals("4")) {//单一来源3国内，4国外
            dictCode="E";
        } else if (biddingMode.equals("5") || biddingMode.equals("6")) {//邀请招标5国内，6国外
            dictCode="F";
        }
        // Fetches the filing title tree for the current project only; the result replaces the list
        // contents.
        HttpManager.getInstance().getProjectFilingTitle(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                // Only the children of the first top-level group are shown. For example, a
                // response with two groups lists just group 0's children.
                FilingListBean filingListBean = new Gson().fromJson(data, FilingListBean.class);
                if (filingListBean.getData() != null) {
                    mdatas.clear();
                    // Footers are cleared before the refill so repeated refreshes do not stack
                    // them.
                    filingListAdapter.removeAllFooterView();
                    if (filingListBean.getData() != null && filingListBean.getData().size() > 0) {
                        mdatas.addAll(filingListBean.getData().get(0).children);
                        // The file section becomes visible only once at least one group arrives;
                        // otherwise it keeps its layout visibility.
                        li_FIlinfile.setVisibility(View.VISIBLE);
                    } else {
                        filingListAdapter.setEmptyView(mEmptyView);
                    }
                    filingListAdapter.notifyDataSetChanged();
                } else {
                    // A null data field means the request gave no list, so the server message is
                    // shown next to the empty view.
                    filingListAdapter.setEmptyView(mEmptyView);
                    ToastUtils.show(filingListBean.message);
                }
            }
        });
    }

    /*点击生成备案*/
    private void clickFiling() {
        // Builds a loading dialog that back can cancel but an outside touch cannot. The custom
        // view is set after show so it replaces the dialog's built content.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.dialogstyle);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View view = inflater.inflate(R.layout.progress, null);
        TextView textView = (TextView) view.findViewById(R.id.id_tv_loadingmsg);
        textView.setText("正在加载...");
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
        progressDialog.setContentView(view);
     // Derives the dict code sent to setFiling. Mode "1" gives "A" or "B" depending on which of
     // two fixed bidding type ids matches. Mode "2" gives "D" for one fixed industry id and "C"
     // for any other. Modes "3"/"4" give "E", and "5"/"6" give "F". Mode "1" with neither type id,
     // or any mode outside 1 to 6, leaves it null.
     String dictCode=null;
        if (biddingMode.equals("1")) {//1公开招标
            if (biddingTypeId.equals("e623aae1ef72ac81adb9c00928c57c49")) {//货物
                dictCode="A";
            } else if (biddingTypeId.equals("e895ab7e9105bc1746b764266a307c68")) {//工程
                dictCode="B";
            }
        } else if (biddingMode.equals("2")) {//竞争性谈判
            if (industryId.equals("591f213ac56d3996eaebbc23d6dd515b")) {//工程施工
                dictCode="D";
            } else {//货物和服务
                dictCode="C";
            }
        } else if (biddingMode.equals("3") || biddingMode.equals("4")) {//单一来源3国内，4国外
            dictCode="E";
        } else if (biddingMode.equals("5") || biddingMode.equals("6")) {//邀请招标5国内，6国外
            dictCode="F";
        }
        // Asks the server to generate the filing document for this project using the derived code.
        HttpManager.getInstance().setFiling(mContext,dictCode, projectID, new DialogObserver<String>(mContext,true) {
            @Override
            protected void onBaseNext(String data) {
                SetFilingBean setFilingBean = new Gson().fromJson(data,SetFilingBean.class);
                if (setFilingBean.code==200){
                    // On code 200 the loading dialog stays open and the file URL is read 2000 ms
                    // later by getSetFilingFileUrl, which also dismisses the dialog.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getSetFilingFileUrl();
                        }
                    }, 2000);//两秒后跳转

                }else {
                    // getSetFilingFileUrl will not run on this path, so the dialog has to be
                    // closed here before the server message is shown.
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                    ToastUtils.show(setFilingBean.message);
                }
            }
        });
    }

    /*获取备案文件路径*/
    private void getFilingFile() {
        HttpManager.getInstance().getFilingFile(mContext,projectID, new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String data) {
                // Stored in the field so a later upload click can skip a second status request.
                filingFieUrlBean = new Gson().fromJson(data, FilingFieUrlBean.class);
                // The status selects the button layout: "0" and "2" show the generate button, "1"
                // shows the generated label with a refresh icon, and "3" shows view plus
                // regenerate. Any other value leaves the views as they were.
                String recordStatus = filingFieUrlBean.data.recordStatus;//0未生成，1已生成,2失败
                if (recordStatus.equals("0")){
                    tv_ConfirmFiling.setText("生成备案");
                    tv_ConfirmFiling.setVisibility(View.VISIBLE);
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                }else if (recordStatus.equals("1")){
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                    tv_ConfirmFiling.setVisibility(View.GONE);
                    tv_Filinggenerated.setVisibility(View.VISIBLE);
                    img_shua.setVisibility(View.VISIBLE);
                }else if (recordStatus.equals("2")){
                    tv_ConfirmFiling.setText("生成备案");
                    tv_ConfirmFiling.setVisibility(View.VISIBLE);
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                    tv_Filinggenerated.setVisibility(View.GONE);
                    img_shua.setVisibility(View.GONE);
                    ToastUtils.show("生成备案文件失败,请重新生成");
                }else if (recordStatus.equals("3")){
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
     * Uses the bean cached by getFilingFile when there is one, and fetches it otherwise. The
     * re-upload prompt only appears when a filing file URL exists; with no file yet the file
     * choice opens at once.
     */
    private void thereFilingFile(String openOrCloss) {
        if (filingFieUrlBean!=null){
            if (StringUtils.isNotNull(filingFieUrlBean.data.url)){
                PupDialog(openOrCloss);
            } else {
                ChoneFile();
            }
        }else {
            // The fetched bean here is kept local and not stored in filingFieUrlBean, so until
            // getFilingFile answers, each call requests the status again.
            HttpManager.getInstance().getFilingFile(mContext,projectID, new DialogObserver<String>(mContext,false) {
                @Override
                protected void onBaseNext(String data) {
                    FilingFieUrlBean bean = new Gson().fromJson(data, FilingFieUrlBean.class);
                    if (StringUtils.isNotNull(bean.data.url)) {
                        PupDialog(openOrCloss);//是否重新上传备案资料
                    } else {
                        ChoneFile();
                    }
                }
            });
        }
    }
    /*
* 选择文件*/
    final void selectFile(String path){
        // Configures a single-file picker that shows only doc, docx and pdf files, newest first,
        // starting at path. Request code 11 is what onActivityResult matches.
        exFilePicker.setCanChooseOnlyOneItem(true);//单选
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);//显示退出按钮
        exFilePicker.setShowOnlyExtensions("doc", "docx", "pdf");//设置显示所需类型的文件
        exFilePicker.setStartDirectory(path);
        exFilePicker.start(mActivity, 11);
    }
    private void ChoneFile() {//重新上传选择文件
        // The source dialog opens only after the storage permission group is granted. If it is
        // denied, a prompt offers to open the permission settings.
        AndPermission.with(mActivity).runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions ->{
                    List<String> mDatas = new ArrayList<>();//选择文件来源
                    mDatas.add("QQ文件");
                    mDatas.add("微信文件");
                    mDatas.add("其他");
                    showDialogg(new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Positions follow the order of mDatas. Positions 0 and 1 start in
                            // fixed download folders under external storage, and 2 starts at the
                            // storage root.
                            switch (position) {
                                case 0://QQ
                                    selectFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                                    break;
                                case 1://微信
                                    selectFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                                    break;
                                case 2://其他
                                    selectFile("/storage/emulated/0");
                                    break;
                                default:
                                    break;
                            }
                        }
                    },mDatas);

                }).onDenied(permissions -> {
            showMessageOKCancel("请开启存储权限");
        }).start();
    }
    /**
     * "1" is the re-upload prompt and "2" the regenerate prompt. With any other value the layout's
     * default title stays, and confirm only closes the dialog.
     */
    private void PupDialog(String string) {//是否重新上传文件，是否重新生成备案文件
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_clarification_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        TextView add_and_edit_adress_title = view.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = view.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = view.findViewById(R.id.add_and_edit_adress_true);
        if (string.equals("1")){
            add_and_edit_adress_title.setText("该项目已有备案文件,确定要重新上传吗?\n");
        }else if (string.equals("2")){
            add_and_edit_adress_title.setText("  重新生成备案文件,会覆盖之前的备案文件,\n   确认继续吗?");
        }

        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt is closed before the next step so that the permission, picker or
                // loading dialog is not layered under it.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (string.equals("1")){
                    ChoneFile();
                }else if (string.equals("2")){
                    clickFiling();
                }

            }
        });
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//回调
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 10 the result carries a list of paths under Constant.RESULT_INFO. Only
        // the first path is used, and its name is the text after the last slash.
        if (data != null && requestCode == 10) {
            ArrayList<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);//存放文件path的集合
            String filePaths = list.get(0);//获取文件路径
            String filename = getFileName(filePaths);
           if (StringUtils.isNotNull(filePaths)){
               uploadFiles(filePaths,filename);
           }else {
               ToastUtils.show("选择文件时出错，请重试");
           }

        } else if (requestCode == 11) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (null != result) {
                // A result with no selected items does nothing and shows no message.
                if (result != null && result.getCount() > 0) {
                    String path = result.getPath();
                    String fileName=result.getNames().get(0).toString().trim();
                    String filePaths=path+fileName;
                    if (StringUtils.isNotNull(filePaths)){
                        uploadFiles(filePaths,fileName);
                    }else {
                        ToastUtils.show("选择文件时出错，请重试");
                    }
                }
            }
        }
    }
    /**
     * Returns the part after the last '/'. For example, "/a/b/c.pdf" gives "c.pdf", and a path
     * without any slash gives null.
     */
    public String getFileName(String pathandname){
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }
    }
    /**
     * Runs the chosen file through Luban into the app's image folder before upload. The filter's
     * false answers, for empty paths or a ".gif" ending checked case-insensitively, keep Luban
     * from compressing that file.
     */
    private void uploadFiles(String filePaths,String filename) {//图片压缩上传
        Luban.with(getContext())
                .load(filePaths)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // Luban's output file is uploaded alone. The name sent is the one taken from the
                // picker, not the output file's name.
                List<File> fileList = new ArrayList<>();
                fileList.add(file);
                try {
                    HttpManager.getInstance().pftupload(mContext,fileList,projectID,filename,new DialogObserver<String>(mContext,true) {
                        @Override
                        protected void onBaseNext(String data) {
                            SetUrlImageBean bean = GsonUtil.getBean(data, SetUrlImageBean.class);
                            try {
                                // On code 200 getFilingFile runs again, so the buttons and the
                                // cached bean reflect the new upload.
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
                ToastUtils.show("文件处理失败，请重试");
            }
        }).launch();

    }

    /*生成备案之后获取文件URL，跳转到查看备案界面*/
    private void getSetFilingFileUrl() {
        // Runs after generation. It opens the viewer when a URL is already present, then closes
        // the loading dialog and applies the same status-to-button mapping as getFilingFile. The
        // bean is not cached.
        HttpManager.getInstance().getFilingFile(mContext,projectID, new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String data) {
                FilingFieUrlBean bean = new Gson().fromJson(data, FilingFieUrlBean.class);
                if (StringUtils.isNotNull(bean.data.url)) {
                    UIManager.turnToAct(mContext,FilingFileActivity.class);
                }

                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                String recordStatus = bean.data.recordStatus;//0未生成，1已生成,2失败
                if (recordStatus.equals("0")){
                    tv_ConfirmFiling.setText("生成备案");
                    tv_ConfirmFiling.setVisibility(View.VISIBLE);
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                }else if (recordStatus.equals("1")){
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                    tv_ConfirmFiling.setVisibility(View.GONE);
                    tv_Filinggenerated.setVisibility(View.VISIBLE);
                    img_shua.setVisibility(View.VISIBLE);
                }else if (recordStatus.equals("2")){
                    tv_ConfirmFiling.setText("生成备案");
                    tv_ConfirmFiling.setVisibility(View.VISIBLE);
                    tv_againUploadFilingFile.setVisibility(View.GONE);
                    tv_Filinggenerated.setVisibility(View.GONE);
                    img_shua.setVisibility(View.GONE);
                    ToastUtils.show("生成备案文件失败,请重新生成");
                }else if (recordStatus.equals("3")){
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
     * Used by the view button. It navigates only when the server returns a non-empty URL;
     * otherwise the click has no visible effect.
     */
    private void getFilingFileUrl() {
        HttpManager.getInstance().getFilingFile(mContext,projectID, new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String data) {
                FilingFieUrlBean bean = new Gson().fromJson(data, FilingFieUrlBean.class);
                if (StringUtils.isNotNull(bean.data.url)) {
                    UIManager.turnToAct(mContext,FilingFileActivity.class);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_UploadNewFilingFile, R.id.tv_ConfirmFiling, R.id.tv_againUploadFilingFile,R.id.img_shua})
    public void onClick(View v) {
        // Each case acts only when ClickUtil.isFastClick returns true.
        switch (v.getId()){
            case R.id.img_shua://刷新
                if (ClickUtil.isFastClick()) {
                    getFilingFile();//刷新页面
                }
                break;
            case R.id.tv_UploadNewFilingFile: //上传新备案文件
                if (ClickUtil.isFastClick()) {
                    thereFilingFile("1");//是否重新上传备案资料
                }
                break;
            case R.id.tv_ConfirmFiling://生成备案,查看备案
                if (ClickUtil.isFastClick()) {
                        // The label set in getFilingFile and getSetFilingFileUrl picks the action,
                        // so these literals must stay identical to those setText strings.
                        String name=tv_ConfirmFiling.getText().toString();
                        if (name.equals("生成备案")){
                            clickFiling();
                            typee="1";
                        }else if (name.equals("查看备案")){
                            getFilingFileUrl();//跳转到查看备案
                        }
                }
                break;
            case R.id.tv_againUploadFilingFile://重新生成备案
                if (ClickUtil.isFastClick()) {
                    // Regenerating always asks for confirmation first; confirming calls
                    // clickFiling.
                    PupDialog("2");//是否重新生成备案文件
                }
                break;
            default:
                break;
        }
    }

    /**
     * A starting download replaces any open loading dialog with the progress view.
     */
    @Override
    public void onTaskStart() {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskProgress(int progress) {
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskCompelete(File savedFile) {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载完成!");
        Intent intent = new Intent(mActivity, X5TbsFileServicePage.class);
        // The opened path is the download root joined to the name that FileUtils derives from
        // fileUrl.
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(fileUrl));
        startActivity(intent);
    }

    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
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
    protected void setProgress() {

    }
    /**
     * Confirming sends the user to the permission settings page through PermissionRomSetUtil, and
     * cancelling does nothing.
     */
    private void showMessageOKCancel(String message) {
        confirmDialog = ConfirmOkCancelDialog.newInstance(message, "确定", "取消");
        confirmDialog.show(getActivity().getFragmentManager(), "ok");
        confirmDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) throws Exception {
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View view) throws Exception {

            }
        });
    }

    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> datas) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                listener, datas);
        // The dialog is always constructed but is shown only while the activity exists and is not
        // finishing; it is returned either way.
        if (getActivity() == null || getActivity().isFinishing()) {
            return dialog;
        }
        dialog.show();
        return dialog;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running download after the base class teardown so that no callback targets
        // the destroyed screen.
        mFileDownLoadManager.cancel();
    }
}
