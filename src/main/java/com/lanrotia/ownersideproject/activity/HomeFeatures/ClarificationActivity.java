/*
 * Shows the current project's addenda in a list and lets the user download and open, publish,
 * delete or re-upload them, or upload a new one. The list comes from getByAddendumList and is
 * copied into mdatas, which is the list the adapter draws, so each reload clears and refills it
 * and then notifies the adapter. Uploading runs as a chain: storage permission, a SelectDialog of
 * start folders, ExFilePicker with request code 11, onActivityResult, Luban compression,
 * uploadOfferingBidder, and then insertProjectSupplementFile with the returned fileId. uplodId and
 * urlname are set by a row tap before the async work starts and are read when it finishes.
 * Downloads report back through the FileDownLoadManager callbacks at the end of the class.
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
import com.lanrotia.ownersideproject.utils.UIManager;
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

/*
 * Description: 一键收发补遗书
 */

public class ClarificationActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {

    @BindView(R.id.ClarificationTitleBar)
    ZTTitleBar ClarificationTitleBar;
    @BindView(R.id.ClarificationTopPad)
    FrameLayout ClarificationTopPad;
    @BindView(R.id.tv_UploadAddendum)
    TextView tv_UploadAddendum;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.recyc_ClarificationList)
    RecyclerView recyc_ClarificationList;
    @BindView(R.id.ClarificationListRefresh)
    SmartRefreshLayout clarificationListRefresh;
    /**
     * Read from UserConfig in initViews; when it is empty no list request is made and uploads are
     * refused with a toast.
     */
    private String projectID;
    /**
     * Reset to 1 on pull-to-refresh and raised by load-more; load-more is disabled in setListener,
     * so that branch does not fire on its own.
     */
    private int page = 1;
    /**
     * Added to the adapter only when a reload comes back with no rows, and removed again on the
     * next reload that has data.
     */
    private View footerView;//脚
    private View deco_view1;//view条
    private ClarificationListAdapter clarificationListAdapter;
    /**
     * The same list object is handed to the adapter in initData, so clearing or filling it here
     * changes what the adapter shows once it is notified.
     */
    private List<ClarificationListBean.DataBean> mdatas=new ArrayList<>();
    private String downloadLink;//下载地址
    private FileDownLoadManager mFileDownLoadManager;// 文件管理器
    /**
     * File name of the last download started from a row; onTaskCompelete joins it to the download
     * root to open the file.
     */
    private String urlname;
    private PPTDownLoading mPPTDownLoading;
    /**
     * Row id for a re-upload, or null for a new upload; read later by HttpAddFile when the picked
     * file has been uploaded.
     */
    private String uplodId;

    @Override
    protected void initIntent() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_clarification;
    }

    /**
     * Configured and started by selectFile; its result comes back to onActivityResult with request
     * code 11.
     */
    private ExFilePicker exFilePicker;

    /**
     * Order matters here: initData must create the adapter before the else branch sets the empty
     * view on it, and the empty view is inflated only once because of the null check.
     */
    @Override
    protected void initViews() {
        // Pushes the content below the status bar and falls back to 20 px when the reported height
        // is 0.
        ClarificationTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        ClarificationTitleBar.setTitle("一键收发补遗");
        ClarificationTitleBar.setModel(1);
        ClarificationTitleBar.setBack(true);
        exFilePicker = new ExFilePicker();
        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);     // 初始化 文件下载管理器
        projectID = UserConfig.getInstance().getProjectID();
        if (mEmptyView == null) {
            //emptylistview
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView textView = mEmptyView.findViewById(R.id.tvEmpty);
            textView.setText("暂无补遗书");
        }
        initData();
        // Without a project, no refresh listener is set and the empty view is shown straight away.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请先选择或新建项目");
            clarificationListAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {
    }

    /**
     * Returns the activity itself, for callers that need an Activity rather than a Context.
     */
    public Activity getAct() {
        return this;
    }

    @Override
    protected void setProgress() {

    }

    /**
     * Builds the footer view and links the RecyclerView to an adapter that shares mdatas; it runs
     * once from initViews.
     */
    private void initData() {
        // 脚条
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_ClarificationList.setLayoutManager(new LinearLayoutManager(getContext()));
        clarificationListAdapter = new ClarificationListAdapter(R.layout.clarification_list_item_layout, mdatas);
        recyc_ClarificationList.setAdapter(clarificationListAdapter);
    }

    /**
     * Replaces the whole list from the server: rows are cleared and refilled in place, and when
     * the data is null or empty the refresh layout is finished, the footer is added and the empty
     * view is shown. The row listeners are set again on every call, right after the request is
     * sent and before its reply arrives.
     */
    private void requestOrderList() {
        HttpManager.getInstance().getByAddendumList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String baseBean) {
                Zuts.getInstance().refreshFinshData(clarificationListRefresh, 0);
                ClarificationListBean bean = new Gson().fromJson(baseBean, ClarificationListBean.class);
                if (bean.getData() != null) {
                    // Footers are dropped before each refill so the end-of-list footer stays only
                    // while the list is empty.
                    clarificationListAdapter.removeAllFooterView();
                    mdatas.clear();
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
        ClickItemOrderNum();
    }

    /**
     * Sets the tap, child-tap and long-press handlers. Each handler reads mdatas at the adapter
     * position, so the positions match only while mdatas and the adapter are in sync.
     */
    private void ClickItemOrderNum() {
        // item事件
        clarificationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose isPublish is not 0 open their receipt screen; taps on
                // unpublished rows do nothing.
                if (mdatas.get(position).isPublish != 0) {
                    Intent intent = new Intent(getContext(), ViewReceiptActivity.class);
                    intent.putExtra("projectSupplementFileId", mdatas.get(position).id);
                    startActivity(intent);
                }
            }
        });
        clarificationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Addendum_Name://补遗书名称下载
                        // Downloads to the download root under the row's name; the name is kept in
                        // urlname because onTaskCompelete receives only the File.
                        downloadLink = mdatas.get(position).downloadUrl;
                        if (StringUtils.isNotNull(downloadLink)) {
                            urlname = mdatas.get(position).name;
                            mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), mdatas.get(position).name); // 调用 "http下载"
                        } else {
                            ToastUtils.show("文件地址为空");
                        }
                        break;
                    case R.id.tv_ClarificationIssued://发布补遗
                        PupDialog(mdatas.get(position).id);
                        break;
                    case R.id.tv_clarificationReUpload://重新上传
                        // Opening the picker takes a permission request, a dialog and an activity
                        // result, so uplodId, set just after this call, is in place before any
                        // upload can reach HttpAddFile.
                        GetPhoneFile();
                        uplodId = mdatas.get(position).id;
                        break;
                    // Taps on any other child view act like a tap on the row.
                    default:
                        if (mdatas.get(position).isPublish != 0) {
                            Intent intent = new Intent(getContext(), ViewReceiptActivity.class);
                            intent.putExtra("projectSupplementFileId", mdatas.get(position).id);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        clarificationListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with isPublish == 0 can be deleted; returning true uses up the long
                // press so no normal tap follows it.
                if (mdatas.get(position).isPublish == 0) {
                    PupDeleteDialog(mdatas.get(position).id);
                } else {
                    ToastUtils.show("只可以删除未发放的补遗书");
                }
                return true;
            }
        });
    }

    /**
     * Asks for confirmation before publishing the row with this id. The content view is set after
     * show(), so the buttons are looked up in the inflated view v; confirming closes the dialog
     * and then calls AddendumRelease.
     */
    private void PupDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pop_clarification_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(v);
        TextView tv_add_and_edit_adress_title = v.findViewById(R.id.add_and_edit_adress_title);
        TextView tv_add_and_edit_adress_close = v.findViewById(R.id.add_and_edit_adress_close);
        TextView tv_add_and_edit_adress_true = v.findViewById(R.id.add_and_edit_adress_true);
        // The leading spaces push the first line over so it sits above the centred second line.
        tv_add_and_edit_adress_title.setText("               确认发布补遗书吗?\n发布成功会短信通知");
        tv_add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                AddendumRelease(id);
            }
        });
        tv_add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Publishes the addendum on the server; a JSON code of 200 reloads the list so the row shows
     * as published, and any other code shows the server message. Parse errors are only printed.
     */
    private void AddendumRelease(String id) {
        HttpManager.getInstance().updateAddendumPublish(mContext, id, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject each = new JSONObject(s);
                    if (each.getInt("code") == 200) {
                        ToastUtils.show("补遗书发布成功");
                        requestOrderList();
                    } else {
                        ToastUtils.show(each.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same dialog pattern as PupDialog, but confirming sends the delete request before the dialog
     * is closed.
     */
    private void PupDeleteDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(v);//具体显示，然后取控件
        TextView tv_add_and_edit_adress_title = v.findViewById(R.id.add_and_edit_adress_title);
        TextView tv_add_and_edit_adress_close = v.findViewById(R.id.add_and_edit_adress_close);
        TextView tv_add_and_edit_adress_true = v.findViewById(R.id.add_and_edit_adress_true);
        tv_add_and_edit_adress_title.setText("确定要删除该补遗书吗?");
        tv_add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRemoveExpters(id);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        tv_add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Deletes the addendum with this id; code 200 reloads the list, any other code shows the
     * server's message.
     */
    private void HttpRemoveExpters(String id) {
        HttpManager.getInstance().removeSupplement(mContext, id, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject each = new JSONObject(s);
                    if (each.getInt("code") == 200) {
                        ToastUtils.show("删除成功");
                        requestOrderList();
                    } else {
                        ToastUtils.show(each.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void getEventinfo(Object message) {

    }

    /**
     * Handles three request codes. 10 reads the first path from the lfilepicker result list. 11
     * joins the ExFilePicker directory to the first picked name. 111 keeps a persistable grant on
     * the returned tree URI. The first two paths go to uploadFiles.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is handled only when data is present; the other two branches are reached even
        // when data is null.
        if (data != null && requestCode == 10) {
            ArrayList<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
            String array = list.get(0);
            // For "/x/y/spec.pdf" this gives "spec.pdf", which becomes the name sent with the
            // upload.
            String autoName = getFileName(array);
            if (StringUtils.isNotNull(array)) {
                uploadFiles(array, autoName);
            } else {
                ToastUtils.show("选择文件时出错，请重试");
            }

        } else if (requestCode == 11) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            // A cancelled or empty pick gives no result or a count of 0, and nothing is uploaded.
            if (result != null && result.getCount() > 0) {
                String path = result.getPath(); // Path of user's selected directory
                String arraylist = result.getNames().get(0).toString().trim();//选择的名称
                String arrry = path + arraylist;//全路径
                if (StringUtils.isNotNull(arrry)) {
                    uploadFiles(arrry, arraylist);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        } else if (requestCode == 111) {
            Uri uri = data.getData();
            if (uri != null) {
                // Only the read and write bits that the returned intent actually granted are kept.
                getContentResolver().takePersistableUriPermission(uri,
                        data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                getFiles(DocumentFile.fromTreeUri(mContext, Uri.parse(FileUriUtils.changeToUri3("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download"))));
            }
        }
    }

    /**
     * Goes through the direct children of a directory tree and wraps each child's name and
     * DocumentFile in a file holder.
     */
    void getFiles(DocumentFile rootFile) {
        List<file> files = new ArrayList<>();

        if (rootFile.isDirectory()) {
            DocumentFile[] filesList = rootFile.listFiles();
            for (DocumentFile documentFile : filesList) {
                file file = new file();
                file.setTitle(documentFile.getName());
                file.setDocumentFile(documentFile);
            }
        }
    }

    /**
     * description:获取截取后的名称
     **/
    public String getFileName(String pathandname) {

        // Splits at the last '/', so "/a/b/c.docx" gives "c.docx"; a string with no '/' gives
        // null.
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }

    }


    /**
     * Runs the picked file through Luban and then uploads it. The filter leaves out empty paths
     * and any path ending in ".gif", ignoring case, and the files over the ignoreBy threshold that
     * pass are written to the image folder under APP_ROOT_PATH. On success the single resulting
     * file is uploaded with projectID and the given name.
     */
    private void uploadFiles(String filename, final String name) {
        Luban.with(getContext())
                .load(filename)                           //传入要压缩的文件
                .ignoreBy(102410)                                           //小于该大小(KB)的文件不压缩
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")     //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {            //设置当前图片要不要压缩，那些图片被排除
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // TODO 压缩开始前调用，可以在方法内启动 loading UI

                    }

                    @Override
                    public void onSuccess(File file) {
                        List<File> files = new ArrayList<>();
                        files.add(file);
                        try {
                            HttpManager.getInstance().uploadOfferingBidder(mContext, files, projectID, name, new DialogObserver<String>(mContext, true) {
                                @Override
                                protected void onBaseNext(String baseBean) {
                                    UpdataFileBean bean = GsonUtil.getBean(baseBean, UpdataFileBean.class);
                                    try {
                                        // A code of 200 means the file is stored and the returned
                                        // fileId can now be linked to the project's addendum list
                                        // by HttpAddFile.
                                        if (bean.code == 200) {
                                            HttpAddFile(name, bean.data.fileId);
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
                        ToastUtils.show("文件处理失败，请重试");
                    }
                }).launch();

    }

    /**
     * uplodId is the row a re-upload tap stored, or null for a new addendum (上传补遗书 clears it); it
     * goes to the server together with the new fileId.
     */
    private void HttpAddFile(String filename, String fileid) {
        // Success reloads the list so that a new or replaced addendum appears; any other code
        // shows the server message.
        HttpManager.getInstance().insertProjectSupplementFile(mContext, uplodId, fileid, filename, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject each = new JSONObject(s);
                    if (each.getInt("code") == 200) {
                        ToastUtils.show("补遗书上传成功");
                        requestOrderList();
                    } else {
                        ToastUtils.show(each.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_ckzy,
            R.id.tv_UploadAddendum,
            R.id.l1,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ckzy:
                UIManager.turnToAct(mContext, FileChallengeActivity.class);
                break;
            case R.id.tv_UploadAddendum://上传补遗书
                if (StringUtils.isNotNull(projectID)) {
                    // Clearing uplodId here makes sure an id left by an earlier re-upload tap is
                    // not sent with a brand-new upload.
                    uplodId = null;
                    GetPhoneFile();
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            case R.id.l1://查看补遗清单
                // The receipts belong to one addendum: the latest published one is shown.
                String publishedId = null;
                // Takes the last row in list order whose isPublish is not 0. For rows [A
                // published, B unpublished, C published] it gives C's id; with no published row
                // the extra is null.
                for (ClarificationListBean.DataBean item : mdatas) {
                    if (item.isPublish != 0) publishedId = item.id;
                }
                startActivity(new Intent(getContext(), ViewReceiptActivity.class).putExtra("projectSupplementFileId", publishedId));
                break;
            default:
                break;
        }
    }

    /**
     * description:从指定目录选择文件
     **/
    final void selectFile(String path) {
        //只选择一个文件
        exFilePicker.setCanChooseOnlyOneItem(true);
        //我想选择文件
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        //按日期降序排序
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        //不显示新建文件夹按钮
        exFilePicker.setNewFolderButtonDisabled(true);
        //不可排序
        exFilePicker.setSortButtonDisabled(true);
        //显示退出按钮
        exFilePicker.setQuitButtonEnabled(true);
        exFilePicker.setShowOnlyExtensions("doc", "docx", "pdf");//指定显示的文件后缀
        //从你获取到的位置进入
        exFilePicker.setStartDirectory(path);
        exFilePicker.start(mActivity, 11);
    }

    /**
     * Asks for the storage permission group. Once it is granted, a dialog offers three start
     * folders, two app download folders and the storage root, by position 0, 1 and 2. Once it is
     * refused, the user is sent a prompt pointing to the settings screen.
     */
    private void GetPhoneFile() {

        AndPermission.with(mActivity).runtime().permission(Permission.Group.STORAGE).onGranted(permissions -> {
            List<String> titles = new ArrayList<>();//标题
            titles.add("QQ文件");
            titles.add("微信文件");
            titles.add("其他");
            showDialogg(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
                        default:
                            break;
                    }
                }
            }, titles);
        }).onDenied(permissions2 -> showMessageOKCancel("请开启存储权限")).start();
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
        mPPTDownLoading.dismiss();
        Intent intent = new Intent();
        intent.setClass(mContext, X5TbsFileServicePage.class);
        intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + urlname);

        startActivity(intent);
        FileUtils.UpdateFileManager(mContext, file);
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
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onDestroy() {
        // Asks the download manager to cancel so no download keeps running for a destroyed screen.
        super.onDestroy();
        mFileDownLoadManager.cancel();
    }

    /**
     * 提示用户打开读取文件权限
     */
    private void showMessageOKCancel(String message) {
        ConfirmOkCancelDialog confirmOkCancelDialog = ConfirmOkCancelDialog.newInstance(message, "确定", "取消");
        confirmOkCancelDialog.show(getActivity().getFragmentManager(), "ok");
        confirmOkCancelDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) throws Exception {
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View view) throws Exception {

            }
        });
    }

    /**
     * The dialog is shown only while the activity exists and is not finishing, but it is built and
     * returned in every case.
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> name) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, name);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void setAdapterFooter() {
        //设置setFooterView函数
        if (clarificationListAdapter.getFooterLayoutCount() == 0) {
            clarificationListAdapter.addFooterView(footerView);
        }
    }

    /**
     * Turns off load-more and sets the pull-to-refresh handler, which finishes the refresh state,
     * resets page to 1 and reloads the whole list.
     */
    private void setListener(){
        clarificationListRefresh.setEnableLoadMore(false);
        clarificationListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page=page+1;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(clarificationListRefresh, 3);
                page=1;
                requestOrderList();
            }
        });
    }

    /**
     * Holder pairing a display title with its DocumentFile, filled by getFiles.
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
}
