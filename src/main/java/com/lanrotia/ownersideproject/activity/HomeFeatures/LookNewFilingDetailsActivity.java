/*
 * Lists a project's filing files for one flow node and lets the user upload, open and delete them.
 * requestFiles loads the tree into mdatas, which is the same list the top-level adapter displays.
 * Every change goes through refreshObserver, which reloads the tree on code 200: a file upload, a
 * picture upload or a delete. Nested row adapters have no reference to this screen, so they use
 * the static methods, which act on mActiv and expect setPotion to have run first for the enclosing
 * row. Files go through ExFilePicker, then uploadOfferingBidder, then isnertProjectFilingFile.
 * Pictures go through the chooser, then Luban compression, then upMaterialsload, then
 * isnertPotoFilingFile.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.TBSX5.X5TbsFileServicePage;
import com.lanrotia.ownersideproject.adapter.ImagePickerAdapter;
import com.lanrotia.ownersideproject.adapter.NewFilingDetailsListAdapter;
import com.lanrotia.ownersideproject.adapter.NewItemListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FilingDetailsListBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 归档明细: the filing files of project "projectId" at flow node "flowNodeId" (both put by FilingListAdapter's rows) as a three-level tree
 * (title, file or picture group, pictures). Files and pictures are uploaded and added to the filing,
 * pictures into a group (the tapped grid's group, or today's date and the user's phone for
 * 上传图片); tapping opens a file or picture, a grid's close button or a long press on a file removes it.
 * The row adapters reach this screen through the static methods.
 */
public class LookNewFilingDetailsActivity extends BaseActivity implements FileDownLoadManager.OnFileDowloadListener {

    FrameLayout NewFilingDetailsTopPad;
    ZTTitleBar NewFilingDetailsTitleBar;
    RecyclerView recyc_FilingDetailsList;

    /**
     * onActivityResult uses these request codes to tell a document pick apart from a picture pick.
     */
    private static final int REQUEST_CODE_FILE = 11;
    private static final int REQUEST_CODE_SELECT = 100;
    /**
     * The screen that last ran initViews, reached by the static row callbacks.
     */
    private static LookNewFilingDetailsActivity mActiv;
    /**
     * Layout position of the first-level row bound last; its nested rows bind right after it.
     */
    private static int firstPosition;

    private String projectID;
    private String flowNodeId;
    /**
     * The adapter keeps this very list, so reloads clear and refill it instead of assigning a new
     * one.
     */
    private List<FilingDetailsListBean.DataBean> mdatas = new ArrayList<>();
    private NewFilingDetailsListAdapter filingDetailsListAdapter;
    /**
     * Group of the next picture upload (sent as firstGroup / secondGroup).
     */
    private String uploadFirstGroup;
    /**
     * Paired with uploadFirstGroup. Both are set just before the picture chooser opens and are
     * read again only when the compression starts.
     */
    private String uploadSecondGroup;
    private ExFilePicker exFilePicker;
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;

    @Override
    protected int initLayout() {
        return R.layout.activity_look_new_filing_details;
    }

    @Override
    protected void initIntent() {
        projectID = getIntent().getStringExtra("projectId");
        flowNodeId = getIntent().getStringExtra("flowNodeId");
        // A missing flowNodeId is replaced by an empty string, so requests never send a null node.
        if (flowNodeId == null) {
            flowNodeId = "";
        }
    }

    @Override
    protected void initViews() {
        // From here on the static row callbacks act on this instance.
        mActiv = this;
        NewFilingDetailsTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        NewFilingDetailsTitleBar.setTitle("归档明细");
        NewFilingDetailsTitleBar.setModel(1);
        NewFilingDetailsTitleBar.setBack(true);
        // The empty view is inflated once and then reused for both the no-project case and the
        // empty-result case.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无归档文件");
        }
        recyc_FilingDetailsList.setLayoutManager(new LinearLayoutManager(this));
        filingDetailsListAdapter = new NewFilingDetailsListAdapter(R.layout.filing_list_item_layout, mdatas);
        recyc_FilingDetailsList.setAdapter(filingDetailsListAdapter);
        exFilePicker = new ExFilePicker();
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);
    }

    @Override
    protected void initDatas() {
        // Without a project id no request is made; the screen shows the empty view and a prompt to
        // pick a project.
        if (StringUtils.isNotNull(projectID)) {
            requestFiles();
        } else {
            ToastUtils.show("请先选择或新建项目");
            filingDetailsListAdapter.setEmptyView(mEmptyView);
        }
    }

    private void requestFiles() {
        HttpManager.getInstance().getFilingFiles(mContext, projectID, flowNodeId, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                FilingDetailsListBean bean = new Gson().fromJson(s, FilingDetailsListBean.class);
                // Clearing first makes stale entries disappear even when the new result is empty.
                mdatas.clear();
                // A missing or empty data list shows the empty view. The server message appears
                // only when code is not 200, so an empty but successful result stays silent.
                if (bean.data != null && bean.data.size() > 0) {
                    mdatas.addAll(bean.data);
                } else {
                    filingDetailsListAdapter.setEmptyView(mEmptyView);
                    if (bean.code != 200) {
                        ToastUtils.show(bean.message);
                    }
                }
                filingDetailsListAdapter.notifyDataSetChanged();
            }
        });
    }

    public static void setPotion(int position) {
        firstPosition = position;
    }

    /**
     * position is the first-level row whose children the adapter shows.
     */
    public static void setItemAdapterr(int position, NewItemListAdapter adapter) {
        // The children list is captured when the row binds, and pos indexes into it. A click on
        // item 3 in first-level row 1 therefore opens mdatas[1].children[3].
        final List<FilingDetailsListBean.DataBean.ChildrenBean> children = mActiv.mdatas.get(position).children;
        adapter.setOnItemClickListener((a, view, pos) -> {
            // A file opens only when ClickUtil.isFastClick lets the click through, which stops
            // double taps from starting two downloads.
            if (ClickUtil.isFastClick()) {
                mActiv.openFile(children.get(pos));
            }
        });
        adapter.setOnItemLongClickListener((a, view, pos) -> {
            // Only leaf entries, which have no children, can be deleted by long press; group rows
            // ignore it. Returning true consumes the long press either way.
            if (children.get(pos).children == null) {
                mActiv.DialogDelete(children.get(pos).id);
            }
            return true;
        });
    }

    /**
     * item is the picture group the grid shows; its first-level title is the row bound last.
     */
    public static void setItemItemAdapterr(int position, ImagePickerAdapter adapter, FilingDetailsListBean.DataBean.ChildrenBean item) {
        // The first-level title is read from firstPosition when the grid binds. If firstPosition
        // is past the end of the list, for example after a reload shortened it, firstGroup becomes
        // null.
        final String firstGroup = firstPosition < mActiv.mdatas.size() ? mActiv.mdatas.get(firstPosition).firstTitle : null;
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The add cell stores this grid's groups on the screen before the chooser opens,
                // so the picture lands in the group that was tapped.
                if (pos == ImagePickerAdapter.IMAGE_ITEM_ADD) {
                    mActiv.uploadFirstGroup = firstGroup;
                    mActiv.uploadSecondGroup = item.secondTitle;
                    mActiv.chooseCameraOrAlbum();
                } else if (ClickUtil.isFastClick()) {
                    // Any other cell opens that picture full-size; item.children supplies the URL
                    // for the index that was tapped.
                    JumpUtils.jumpBigPictureAct(mActiv, item.children.get(pos).downloadUrl, false);
                }
            }

            @Override
            public void onItemCloseClick(int pos) {
                // The close button asks for confirmation, then removes the picture by id and
                // reloads the tree.
                mActiv.DialogDelete(item.children.get(pos).id);
            }
        });
    }

    public void onClick(View view) {
        // Every upload needs a project, so the check runs before either button is handled.
        if (StringUtils.isNull(projectID)) {
            ToastUtils.show("请先选择或新建项目");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_uploadFiles://上传文件
                AndPermission.with(this).runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(permissions -> {
                            // A single document is picked from external storage, and the list is
                            // filtered to the doc, docx, pdf, xls and xlsx extensions.
                            exFilePicker.setCanChooseOnlyOneItem(true);
                            exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
                            exFilePicker.setQuitButtonEnabled(true);
                            exFilePicker.setShowOnlyExtensions("doc", "docx", "pdf", "xls", "xlsx");
                            exFilePicker.setStartDirectory(Environment.getExternalStorageDirectory().getPath());
                            exFilePicker.start(this, REQUEST_CODE_FILE);
                        })
                        .onDenied(permissions -> ToastUtils.show("请开启存储权限"))
                        .start();
                break;
            case R.id.tv_uploadimage://上传图片
                // A picture uploaded with this button is grouped under today's date, formatted as
                // yyyy-MM-dd, and then under the user's phone number.
                uploadFirstGroup = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                uploadSecondGroup = UserConfig.getInstance().getPhone();
                chooseCameraOrAlbum();
                break;
            default:
                break;
        }
    }

    /**
     * Camera or album; the camera asks for the camera and storage permissions, the album for storage only.
     */
    private void chooseCameraOrAlbum() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        new SelectDialog(this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is 拍照 because of the list order above; it needs camera and storage,
                // while 从相册选择 needs storage only.
                String[] needed = position == 0 ? new String[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE}
                        : new String[]{Permission.WRITE_EXTERNAL_STORAGE};
                AndPermission.with(LookNewFilingDetailsActivity.this).runtime()
                        .permission(needed)
                        .onGranted(permissions -> {
                            // The limit is one picture in single mode, so onActivityResult only
                            // ever reads the first item.
                            ImagePicker.getInstance().setSelectLimit(1);
                            ImagePicker.getInstance().setMultiMode(false);
                            Intent intent = new Intent(LookNewFilingDetailsActivity.this, ImageGridActivity.class);
                            if (position == 0) {
                                // The TAKE extra is set only for 拍照, which tells the grid to use
                                // the camera instead of the album.
                                intent.putExtra("TAKE", true);
                            }
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        })
                        .onDenied(permissions -> ToastUtils.show(position == 0 ? "请开启相机和存储权限" : "请开启存储权限"))
                        .start();
            }
        }, list).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data, such as one that was cancelled, leaves nothing to upload.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_FILE) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                String fileName = result.getNames().get(0).trim();
                // The file is rebuilt by appending the chosen name to the picker's result path,
                // and that name is also sent as the filing file name.
                uploadFile(new File(result.getPath() + fileName), fileName);
            }
        } else if (requestCode == REQUEST_CODE_SELECT && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // A result with no items or an empty path shows a retry toast instead of uploading.
            if (images != null && images.size() > 0 && StringUtils.isNotNull(images.get(0).path)) {
                uploadImage(images.get(0).path);
            } else {
                ToastUtils.show("异常,请重试");
            }
        }
    }

    private void uploadFile(File file, String fileName) {
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        // The upload is two-step: the upload returns a fileId, and that id is then registered in
        // the filing for this project and node. An unparsable response shows nothing, and a
        // non-200 code shows the server message.
        try {
            HttpManager.getInstance().uploadOfferingBidder(mContext, fileList, projectID, fileName, new DialogObserver<String>(mContext, true) {
                @Override
                protected void onBaseNext(String s) {
                    UpdataFileBean form = GsonUtil.getBean(s, UpdataFileBean.class);
                    if (form != null && form.code == 200) {
                        HttpManager.getInstance().isnertProjectFilingFile(mContext, null, form.data.fileId, fileName, projectID, flowNodeId, refreshObserver("文件上传成功"));
                    } else if (form != null) {
                        ToastUtils.show(form.message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadImage(String path) {
        // The groups are copied before the asynchronous compression starts, so a later tap on
        // another grid cannot change where this picture goes.
        final String firstGroup = uploadFirstGroup;
        final String secondGroup = uploadSecondGroup;
        // Compressed output goes to APP_ROOT_PATH/image/. The filter returns false for empty paths
        // and for names ending in .gif after lowercasing, so "A.GIF" is excluded as well.
        Luban.with(this).load(path).ignoreBy(102410).setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/").filter(new CompressionPredicate() {
            @Override
            public boolean apply(String p) {
                return !(TextUtils.isEmpty(p) || p.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                List<File> fileList = new ArrayList<>();
                fileList.add(file);
                HttpManager.getInstance().upMaterialsload(mContext, fileList, "", new DialogObserver<String>(mContext, true) {
                    @Override
                    protected void onBaseNext(String s) {
                        UpdataFileBean form = GsonUtil.getBean(s, UpdataFileBean.class);
                        if (form != null && form.code == 200) {
                            // The compressed file's own name becomes the filing name, together
                            // with the groups captured when the upload began.
                            HttpManager.getInstance().isnertPotoFilingFile(mContext, null, form.data.fileId, file.getName(), projectID, flowNodeId,
                                    firstGroup, secondGroup, refreshObserver("图片上传成功"));
                        } else if (form != null) {
                            ToastUtils.show(form.message);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure stops the upload with a toast, and nothing is sent.
                ToastUtils.show("图片处理失败,请重试");
            }
        }).launch();
    }

    /**
     * Shows success and reloads the tree on code 200, otherwise shows the server message.
     */
    private DialogObserver<String> refreshObserver(final String success) {
        return new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A non-200 code shows the server message and leaves the list as it is. An
                    // unparsable body is only logged.
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show(success);
                        // Reloading picks up the changed tree, which refills mdatas and notifies
                        // the adapter.
                        requestFiles();
                    } else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void DialogDelete(final String id) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogstyle).create();
        View view = LayoutInflater.from(this).inflate(R.layout.delete_adress_layout, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.add_and_edit_adress_title)).setText("是否要删除该文件?");
        view.findViewById(R.id.add_and_edit_adress_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.add_and_edit_adress_true).setOnClickListener(v -> {
            // The dialog closes before the removal request, and the tree reloads only if the
            // server reports success.
            dialog.dismiss();
            HttpManager.getInstance().removeProjectFilingFile(mContext, id, refreshObserver("删除成功"));
        });
    }

    /**
     * Pictures open large; other files are downloaded and opened in the file viewer.
     */
    private void openFile(FilingDetailsListBean.DataBean.ChildrenBean item) {
        // Entries without a download URL, such as group rows, do nothing when tapped.
        if (StringUtils.isNull(item.downloadUrl)) {
            return;
        }
        // The check is a case-sensitive substring match, so "jpg" and "jpeg" open as pictures
        // while "JPG" goes down the download path.
        if (StringUtils.isNotNull(item.suffix) && (item.suffix.contains("jpg") || item.suffix.contains("jpeg") || item.suffix.contains("png"))) {
            JumpUtils.jumpBigPictureAct(this, item.downloadUrl, false);
        } else {
            // The file is downloaded to the app's download root under a name taken from its URL.
            // The callbacks below drive the progress dialog and then open the file.
            mFileDownLoadManager.startDownFile(item.downloadUrl, FileUtils.getDownLoadRootPath(this), FileUtils.getFileUrl2Name(item.downloadUrl));
        }
    }

    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskProgress(int progress) {
        mPPTDownLoading.setProgress(progress);
    }

    @Override
    public void onTaskCompelete(File file) {
        // When the download finishes, the local path is handed to X5TbsFileServicePage for
        // viewing.
        mPPTDownLoading.dismiss();
        Intent intent = new Intent(this, X5TbsFileServicePage.class);
        intent.putExtra("url", file.getPath());
        startActivity(intent);
    }

    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败,请重试");
    }

    @Override
    protected void onDestroy() {
        // The comparison keeps an older instance that finishes late from clearing the reference a
        // newer screen has set.
        if (mActiv == this) {
            mActiv = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object event) {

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
}
