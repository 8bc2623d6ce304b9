/*
 * Shows the current project's addenda in a pull-to-refresh list, with downloads, uploads and
 * confirmation dialogs for publishing and deleting. The project id is read once from UserConfig
 * when the views are built; without it the screen only shows an empty view and a prompt. The list
 * request replaces the shared item list in place and then re-sets the row click listeners.
 * Uploads, publishing and deletion each request the list again when the server answers with code
 * 200. Downloads report start, progress, completion and error through FileDownLoadManager
 * callbacks, which drive a loading dialog and then open the saved file in X5TbsFileServicePage. An
 * upload goes permission check, source dialog, file picker, onActivityResult, Luban, upload
 * request, and finally registration of the returned file id against the project.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.adapter.ClarificationListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.ClarificationListBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.dialog.ConfirmOkCancelDialog;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUriUtils;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.PermissionRomSetUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LookClarificationActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {
    @BindView(R.id.ClarificationTopPad)
    FrameLayout ClarificationTopPad;
    @BindView(R.id.ClarificationTitleBar)
    ZTTitleBar ClarificationTitleBar;
    @BindView(R.id.tv_UploadAddendum)
    TextView tv_UploadAddendum;
    @BindView(R.id.recyc_ClarificationList)
    RecyclerView recyc_ClarificationList;
    /**
     * Load-more is switched off in setListener, so only a pull-to-refresh reloads through this
     * layout.
     */
    @BindView(R.id.ClarificationListRefresh)
    SmartRefreshLayout clarificationListRefresh;
    /**
     * Tapping this area opens the receipt screen for a published addendum picked in onClick.
     */
    @BindView(R.id.l1)
    LinearLayout l1;

    /**
     * Incremented on load-more and reset to 1 on refresh.
     */
    private int page = 1;
    private ClarificationListAdapter clarificationListAdapter;
    private View footerView;
    /**
     * Backing list for the adapter, cleared and refilled in place so the adapter built in initData
     * keeps pointing at it. Positions from the click callbacks index straight into it.
     */
    private List<ClarificationListBean.DataBean> mdatas = new ArrayList<>();
    private ExFilePicker exFilePicker;
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    /**
     * downloadLink and urlname are set by a name tap just before a download starts; urlname is
     * read again in onTaskCompelete to build the path of the file to open, so it must hold the
     * tapped item's name when the download finishes.
     */
    private String downloadLink;
    /**
     * Passed unchanged as the first argument of insertProjectSupplementFile when a new upload is
     * registered.
     */
    private String uplodId;
    /**
     * Project whose addenda are listed; a null or empty value stops both listing and uploading.
     */
    private String projectID;
    private String urlname;

    @Override
    protected int initLayout() {
        return R.layout.activity_look_clarification;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // Pads the top container by the status bar height so the title bar sits below it; when the
        // reported height is 0, a fixed 20 pixels is used instead.
        ClarificationTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ClarificationTitleBar.setTitle("一键收发补遗");
        ClarificationTitleBar.setModel(1);
        ClarificationTitleBar.setBack(true);
        exFilePicker = new ExFilePicker();
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
//      查找所自的项目
        projectID = UserConfig.getInstance().getLookProjectID();
        // The empty view is inflated once and reused by each empty-list branch and by the
        // no-project branch.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView viewById = (TextView) mEmptyView.findViewById(R.id.tvEmpty);
            viewById.setText("暂无补遗书");
        }
        // Must run before both branches below, since each of them uses the adapter it creates.
        initData();
        // With no project no request is sent and the refresh listener is never attached, so
        // pulling the list does nothing on this screen.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请先选择或新建项目");
            clarificationListAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void getEventinfo(Object object) {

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
    protected void initDatas() {


    }

    public Activity getAct() {
        return this;
    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_ClarificationList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps mdatas directly, so clearing and filling that list plus
        // notifyDataSetChanged is enough to redraw.
        clarificationListAdapter = new ClarificationListAdapter(R.layout.look_clarification_list_item_layout, mdatas);
        recyc_ClarificationList.setAdapter(clarificationListAdapter);
    }

    /*
     * 获取补遗书列表
     * */
    private void requestOrderList() {
        // Fetches the project's addenda in one request; the result replaces the list rather than
        // appending to it.
        HttpManager.getInstance().getByAddendumList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                // Settles the refresh layout before parsing, so it stops animating whether the
                // list turns out full or empty.
                Zuts.getInstance().refreshFinshData(clarificationListRefresh, 0);
                ClarificationListBean bean = new Gson().fromJson(data, ClarificationListBean.class);
                if (bean.getData() != null) {
                    // Drops any footer first, so a footer added by an earlier empty result does
                    // not stay under a list that now has items.
                    clarificationListAdapter.removeAllFooterView();
                    mdatas.clear();
                    // Example: a data array of 3 items leaves mdatas with those 3 and redraws; an
                    // empty array leaves mdatas empty and adds the footer and empty view.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        mdatas.addAll(bean.getData());
                    } else {
                        Zuts.getInstance().refreshFinshData(clarificationListRefresh, 2);
                        setAdapterFooter();
                        clarificationListAdapter.setEmptyView(mEmptyView);
                    }
                    clarificationListAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(clarificationListRefresh, 2);
                    clarificationListAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }
            }
        });
        // Runs right after the request is sent, not in its callback, so the listeners are set
        // again on each list request; each set call replaces the previous listener.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        clarificationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only published items (isPublish non-zero) open the receipt screen, keyed by the
                // item id; taps on unpublished rows do nothing.
                if (mdatas.get(i).isPublish != 0) {
                    Intent intent = new Intent(getContext(), ViewReceiptActivity.class);
                    intent.putExtra("projectSupplementFileId", mdatas.get(i).id);
                    startActivity(intent);
                }
            }
        });
        clarificationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    // Tapping the name downloads into the app's download root under the item's
                    // name; the FileDownLoadManager callbacks below take over from there.
                    case R.id.tv_Addendum_Name:
                        //点击文件下载查看
                        downloadLink = mdatas.get(i).downloadUrl;
                        if (StringUtils.isNotNull(downloadLink)) {
                            urlname = mdatas.get(i).name;
                            mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), mdatas.get(i).name);
                        } else {
                            ToastUtils.show("文件地址为空");
                        }
                        break;
                    // Any other child view that the adapter registers for clicks behaves like a
                    // row tap.
                    default:
                        if (mdatas.get(i).isPublish != 0) {
                            Intent intent = new Intent(getContext(), ViewReceiptActivity.class);
                            intent.putExtra("projectSupplementFileId", mdatas.get(i).id);
                            startActivity(intent);
                        }
                        break;
                }

            }
        });
    }

    /*
     * 发布补遗书的弹窗
     * */
    private void PupDialog(String id) {
        // Confirmation dialog for publishing; confirming dismisses it and then sends the publish
        // request for the given id.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View viewnNew = LayoutInflater.from(getContext()).inflate(R.layout.pop_clarification_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // show() comes before setContentView because AlertDialog builds its default content when
        // first shown; setting the view afterwards replaces that content with the custom layout.
        dialog.show();
        dialog.setContentView(viewnNew);
        TextView title = (TextView) viewnNew.findViewById(R.id.add_and_edit_adress_title);
        TextView quit = (TextView) viewnNew.findViewById(R.id.add_and_edit_adress_close);
        TextView true_ = (TextView) viewnNew.findViewById(R.id.add_and_edit_adress_true);
        title.setText("               确认发布补遗书吗?\n发布成功会短信通知");
        true_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                AddendumRelease(id);
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Marks the addendum as published; code 200 shows a success toast and reloads the list, any
     * other code shows the server's message, and a reply that is not valid JSON is only logged.
     */
    private void AddendumRelease(String ID) {
        HttpManager.getInstance().updateAddendumPublish(mContext, ID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("补遗书发布成功");
                        requestOrderList();
                    } else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 删除补遗书的弹窗
     * */
    private void PupDeleteDialog(String id) {
        // Same dialog pattern as PupDialog, with the delete layout and its own question text.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View viewnNew = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(viewnNew);
        TextView title = (TextView) viewnNew.findViewById(R.id.add_and_edit_adress_title);
        TextView quit = (TextView) viewnNew.findViewById(R.id.add_and_edit_adress_close);
        TextView true_ = (TextView) viewnNew.findViewById(R.id.add_and_edit_adress_true);
        title.setText("确定要删除该补遗书吗?");
        true_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the publish dialog, the delete request is sent before the dialog is
                // dismissed.
                HttpRemoveExpters(id);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Deletes by id; code 200 reloads the list, any other code shows the server's message, and
     * parse errors are only logged.
     */
    private void HttpRemoveExpters(String ClarficationID) {
        HttpManager.getInstance().removeSupplement(mContext, ClarficationID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("删除成功");
                        requestOrderList();
                    } else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 选择文件的回调上传文件
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes arrive here: 10 carries paths under the LFilePicker
        // Constant.RESULT_INFO extra, 11 comes from the ExFilePicker started in selectFile, and
        // 111 returns a directory-tree URI.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 10) {
            ArrayList<String> selectList = data.getStringArrayListExtra(Constant.RESULT_INFO);
            // Only the first selected path is used; getFileName turns "/x/b.pdf" into "b.pdf" for
            // the upload title.
            String path = selectList.get(0);
            String fileName = getFileName(path);
            if (StringUtils.isNotNull(path)) {
                uploadFiles(path, fileName);
            } else {
                ToastUtils.show("选择文件时出错，请重试");
            }
        } else if (requestCode == 11) {

            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                String path = result.getPath();
                // The picker is set to one item, so only the first name is read, trimmed of
                // surrounding whitespace.
                String fileNames = result.getNames().get(0);
                fileNames = fileNames.trim();
                // Joins directory and name with no separator added, e.g.
                // "/storage/emulated/0/Download/" + "a.pdf", so the returned directory path must
                // end with a slash to form a valid file path.
                String filePath = path + fileNames;
                if (StringUtils.isNotNull(filePath)) {
                    uploadFiles(filePath, fileNames);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        } else if (requestCode == 111) {
            Uri treeUri = data.getData();
            if (treeUri != null) {
                int flags = data.getFlags();
                // Keeps only the read and write grant bits from the returned flags, the ones
                // takePersistableUriPermission accepts, so access to the chosen tree lasts across
                // restarts.
                flags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(treeUri, flags);

                // Lists a fixed download directory converted to a document URI by
                // FileUriUtils.changeToUri3, rather than the returned treeUri.
                DocumentFile documentFile = DocumentFile.fromTreeUri(mContext, Uri.parse(FileUriUtils.changeToUri3("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download")));
                getFiles(documentFile);
            }
        }
    }

    /**
     * Wraps each direct child of a directory in a file holder with its display name, without
     * recursing; a non-directory input produces nothing.
     */
    void getFiles(DocumentFile documentFile) {
        List<file> files = new ArrayList<>();
        if (documentFile.isDirectory()) {
            for (DocumentFile df : documentFile.listFiles()) {
                file file = new file();
                file.setTitle(df.getName());
                file.setDocumentFile(df);
            }
        }
    }

    /**
     * Pairs a display title with the DocumentFile it was read from.
     */
    class file {
        String title;
        DocumentFile documentFile;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public DocumentFile getDocumentFile() {
            return documentFile;
        }

        public void setDocumentFile(DocumentFile documentFile) {
            this.documentFile = documentFile;
        }
    }


    /**
     * Returns the text after the last slash, e.g. "/sdcard/docs/spec.pdf" gives "spec.pdf"; a path
     * with no slash gives null, and a trailing slash gives an empty string.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }
    }


    /*
     * 上传补遗书图片
     * */
    private void uploadFiles(String pathandname, String fileName) {
        // 拍照上传照片 文件压缩后
        Luban.with(getContext())
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .load(pathandname)
                .filter(new CompressionPredicate() {
                    // Applied per input path: empty paths and names ending in ".gif" in any case
                    // are kept out of compression, and Luban then hands back the original file, so
                    // these are still uploaded.
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {

                        // The upload call takes a list, which here holds only the one compressed
                        // or original file.
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        try {
                            HttpManager.getInstance()
                                    .uploadOfferingBidder(mContext, files, projectID, fileName, new DialogObserver<String>(mContext, true) {
                                        @Override
                                        protected void onBaseNext(String data) {
                                            // Code 200 passes the returned fileId on to
                                            // HttpAddFile; any other code shows the server
                                            // message, and a reply without data is caught and
                                            // logged.
                                            UpdataFileBean updataFileBean = GsonUtil.getBean(data, UpdataFileBean.class);
                                            try {
                                                if (updataFileBean.code == 200) {
                                                    HttpAddFile(fileName, updataFileBean.data.fileId);
                                                } else {
                                                    ToastUtils.show(updataFileBean.message);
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
                        // A compression failure ends the flow with a toast, and nothing is
                        // uploaded.
                        ToastUtils.show("文件处理失败，请重试");
                    }
                }).launch();
    }

    /*
     * 将上传到服务器的地址保存的我们的服务器
     * */

    private void HttpAddFile(String extracttitle, String url) {
        // Second step of an upload: saves the file id (received here as url) with the file name as
        // title and projectID; a 200 reply reloads the list so the new addendum shows up.
        HttpManager.getInstance().insertProjectSupplementFile(mContext, uplodId, url, extracttitle, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("补遗书上传成功");
                        requestOrderList();
                    } else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.tv_ckzy, R.id.l1, R.id.tv_UploadAddendum})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ckzy:
                // Opens FileChallengeActivity for the current project, even when projectID is
                // empty.
                startActivity(new Intent(mContext, FileChallengeActivity.class).putExtra("projectId", projectID));
                break;
            case R.id.l1:
                // The receipts belong to one addendum: the latest published one is shown.
                String publishedId = null;
                // The loop keeps overwriting, so the last published item in list order wins; with
                // no published item the extra is null.
                for (ClarificationListBean.DataBean item : mdatas) {
                    if (item.isPublish != 0) publishedId = item.id;
                }
                startActivity(new Intent(getContext(), ViewReceiptActivity.class).putExtra("projectSupplementFileId", publishedId));
                break;
            case R.id.tv_UploadAddendum:
                // Uploading needs a project, because both the upload and the registration send
                // projectID.
                if (StringUtils.isNotNull(projectID)) {
                    GetPhoneFile();
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
        }
    }

    /*
     * 打开文件选择器，只显示 doc、docx、pdf 文件
     * */
    final void selectFile(String path) {
        // Reconfigured on each call: one file only, files rather than folders, newest first, no
        // new-folder or sort buttons, quit allowed, only doc, docx and pdf shown. The result comes
        // back to onActivityResult with code 11.
        exFilePicker.setCanChooseOnlyOneItem(true);
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);
        exFilePicker.setShowOnlyExtensions("doc", "docx", "pdf");
        exFilePicker.setStartDirectory(path);
        exFilePicker.start(mActivity, 11);

    }

    /*
     * 申请存储权限后选择文件来源
     * */

    private void GetPhoneFile() {
        // Asks for the storage permission group first; only when it is granted does the source
        // list appear, and a denial shows a dialog that can lead to the system permission
        // settings.
        AndPermission.with(mActivity).runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(
                        permissions -> {
                            List<String> list = new ArrayList<>();
                            list.add("QQ文件");
                            list.add("微信文件");
                            list.add("其他");
                            showDialogg(new SelectDialog.SelectDialogListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Positions follow the list order above: 0 and 1 start the
                                    // picker in two fixed app download folders, 2 at the root of
                                    // shared storage.
                                    switch (position) {
                                        case 0:
                                            selectFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                                            break;
                                        case 1:
                                            selectFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                                            break;
                                        case 2:
                                            selectFile("/storage/emulated/0");
                                            break;
                                    }
                                }
                            }, list);
                        }).onDenied(permissions -> showMessageOKCancel("请开启存储权限")).start();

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
    public void onTaskCompelete(File file) {
        // Closes the loading dialog and opens the file at download root + "/" + urlname, the same
        // root and name that were passed to startDownFile.
        mPPTDownLoading.dismiss();
        Intent intent = new Intent();
        intent.setClass(mContext, X5TbsFileServicePage.class);
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + urlname);
        startActivity(intent);
        // Passes the finished file to FileUtils.UpdateFileManager after the viewer has been
        // started.
        FileUtils.UpdateFileManager(mContext, file);
    }

    @Override
    public void onTaskError() {
        // On a failed download the loading dialog is closed and a toast is shown; no viewer is
        // opened.
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running download when the activity is destroyed.
        mFileDownLoadManager.cancel();
    }

    /**
     * 权限提示框
     **/

    private void showMessageOKCancel(String msg) {
        // The confirm button sends the user to the permission settings through
        // PermissionRomSetUtil; cancel only closes the dialog.
        final ConfirmOkCancelDialog dialogs = ConfirmOkCancelDialog.newInstance(msg, "确定", "取消");
        dialogs.show(getActivity().getFragmentManager(), "ok");
        dialogs.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View v) throws Exception {
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View v) throws Exception {
            }
        });
    }

    /**
     * 选择文件来源的弹框
     *
     * @param listener
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is built in any case but shown only while the activity exists and is not
        // finishing; the caller ignores the returned dialog.
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void setListener() {
        // Load-more is off, so onRefresh is the path that runs; onLoadMore would bump page and
        // request the same list again.
        clarificationListRefresh.setEnableLoadMore(false);
        clarificationListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh settles the layout, resets page to 1 and requests the list again.
                Zuts.getInstance().refreshFinshData(clarificationListRefresh, 3);
                page = 1;
                requestOrderList();
            }
        });
    }

    private void setAdapterFooter() {
        // Adds the shared footer only when none is present, so repeated empty results do not stack
        // copies of it.
        if (clarificationListAdapter.getFooterLayoutCount() == 0) {
            clarificationListAdapter.addFooterView(footerView);
        }
    }

}
