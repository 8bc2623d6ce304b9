package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.ImagePickerAdapter;
import com.lanrotia.ownersideproject.adapter.MaterialsDetailsListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.LinkManListBean;
import com.lanrotia.ownersideproject.bean.MaterialsDetailsBean;
import com.lanrotia.ownersideproject.bean.MaterialsDetailsStetaBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.bean.UpdateMaterisState;
import com.lanrotia.ownersideproject.dialog.ConfirmOkCancelDialog;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.DocumentCorrectImageView;
import com.lanrotia.ownersideproject.utils.GlideImageLoader;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.JumpUtils;
import com.lanrotia.ownersideproject.utils.PermissionRomSetUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;
import com.lanrotia.ownersideproject.utils.glide.GlideUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * des:报名要求材料信息
 */
public class MaterialsDetailsActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MaterialsDetailsActivit";

    /**
     * Position value the image adapter reports for its add tile; both row listeners compare the
     * clicked position with it to choose between opening the existing picture and adding a new
     * file.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for the ImageGridActivity gallery picker; onActivityResult recognises the
     * gallery result by this code plus a non-null data intent.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code for the camera capture intent; onActivityResult also requires RESULT_OK before
     * it reads the photo written to imageUri.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    /**
     * Top spacer frame whose top padding is set to the status-bar height in initViews so the title
     * bar sits below the status bar.
     */
    @BindView(R.id.MaterialsDetailsTopPad)
    FrameLayout MaterialsDetailsTopPad;
    @BindView(R.id.MaterialsDetailsTitleBar)
    ZTTitleBar MaterialsDetailsTitleBar;
    @BindView(R.id.tv_ContactPerson)
    TextView tv_ContactPerson;
    @BindView(R.id.tv_RemarksInformation)
    TextView tv_RemarksInformation;
    @BindView(R.id.materialsDetailsRefresh)
    SmartRefreshLayout materialsDetailsRefresh;
    @BindView(R.id.recyc_MaterialsDetails)
    RecyclerView recyc_MaterialsDetails;
    @BindView(R.id.tv_CompanyName)
    TextView tv_CompanyName;
    @BindView(R.id.tv_CreditCode)
    TextView tv_CreditCode;
    @BindView(R.id.tv_ContactPhone)
    TextView tv_ContactPhone;
    @BindView(R.id.tv_Confirm_by)
    TextView tv_Confirm_by;
    /**
     * Holds the approve and return actions; HttpgetAuditState makes it visible only for audit
     * state 2 and INVISIBLE otherwise, so its layout space is kept.
     */
    @BindView(R.id.li_byAndReturn)
    LinearLayout li_byAndReturn;
    @BindView(R.id.tv_Confirm_return)
    TextView tv_Confirm_return;
    /**
     * Status label shown for every audit state other than 2; for state 4 its text is replaced with
     * the returned-materials message.
     */
    @BindView(R.id.tv_Already_Materials)
    TextView tv_Already_Materials;
    @BindView(R.id.tv_UploadAndAdd_materials)
    TextView tv_UploadAndAdd_materials;
    @BindView(R.id.tv_Confirm_Materials)
    TextView tv_Confirm_Materials;

    /**
     * Backing list handed to the adapter at construction; requestOrderList clears and refills this
     * same instance so the adapter keeps seeing it, and the static row listeners index into it by
     * row position.
     */
    private List<MaterialsDetailsBean.DataBean> mdatas = new ArrayList<>();
    private MaterialsDetailsListAdapter materialsDetailsListAdapter;

    /**
     * Static handle on the current instance so static listeners (setAdapterr) and nested callbacks
     * can call instance methods; set in initViews and cleared in onDestroy only when it still
     * points at this instance.
     */
    public static MaterialsDetailsActivity mActiv;
    /**
     * Both read from UserConfig in initDatas; projectID is sent with every request on this screen,
     * so it must be loaded before the first request.
     */
    private String projectID, biddingMode;
    private String unionid;
    /**
     * Set to 1 on pull-to-refresh and incremented on load-more, which setListener disables;
     * requestOrderList does not send it.
     */
    private int page = 1;

    private TextView materialsDetailsPicture;
    private ImageView im_materialsDetailsPicture;
    /**
     * MediaStore entry created by takePhoto for the camera app to write into; the camera branch of
     * onActivityResult and reloadAndDetectImage both return without work while it is null.
     */
    private Uri imageUri;

    /**
     * Last parsed material-list response; the approve, confirm and return buttons refuse to act
     * while it is null, that is until a list response has been parsed.
     */
    private MaterialsDetailsBean myProjectBeanListBean;
    /**
     * Audit state from getAuditState; 2 enables deletion and the approve/return actions, 4 shows
     * the returned label. It stays 0 until the first response, so deletion is refused before then.
     */
    private int detailsSteta;
    /**
     * Footer inflated once in initDatas and attached by setAdapterFooter only when the list comes
     * back empty; requestOrderList removes it again when rows arrive.
     */
    private View footerView;
    private String materialsStatus;

    /**
     * Title of the row whose add tile was last tapped, set in setAdapterr; uploadFiles sends it
     * with both the upload and the insert request so the new file lands under that requirement.
     * Empty until a tile is tapped.
     */
    private String projectSignupTitle = "";
    private String GKmaterialsStatus;


    @Override
    protected void initIntent() {
        // Identifier passed to every request of this screen; null if the launching intent lacks
        // the "unionid" extra.
        unionid = getIntent().getStringExtra("unionid");
    }

    @Override
    protected void initViews() {
        // Assigned before any request is issued so that callbacks and static listeners that go
        // through mActiv find this instance.
        mActiv = this;
        // Falls back to 20 px when the reported status-bar height is 0; for example 0 gives 20,
        // while 63 stays 63.
        int topPad = getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this);
        MaterialsDetailsTopPad.setPadding(0, topPad, 0, 0);
        MaterialsDetailsTitleBar.setTitle("报名材料详情");
        MaterialsDetailsTitleBar.setModel(1);
        MaterialsDetailsTitleBar.setBack(true);

        // Inflated only when the base class has not already supplied an empty view, so a view set
        // earlier is kept; requestOrderList shows it when the list is empty.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
            TextView tv = mEmptyView.findViewById(R.id.tvEmpty);
            tv.setText("暂无报名材料");
        }
    }

    @Override
    protected void initDatas() {
        projectID = UserConfig.getInstance().getProjectID();
        biddingMode = UserConfig.getInstance().getBiddingMode();
        materialsStatus = UserConfig.getInstance().getMaterialsStatus();
        GKmaterialsStatus = UserConfig.getInstance().getGKMaterialsStatus();

        // The list and audit-state callbacks use materialsDetailsListAdapter, which is created
        // further down in this method, so they depend on being delivered after initDatas returns.
        requestOrderList();
        setListener();
        initImagePicker();

        // HttpContact fills the header texts; HttpgetAuditState decides which action buttons are
        // visible and tells the adapter the state.
        HttpContact();
        HttpgetAuditState();

        footerView = View.inflate(mContext, R.layout.order_footer_item, null);

        recyc_MaterialsDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        materialsDetailsListAdapter = new MaterialsDetailsListAdapter(R.layout.materdetails_list_item_layout, mdatas);
        // Must be called before setAdapter: RecyclerView throws IllegalStateException if stable
        // ids are changed once the adapter has registered observers.
        materialsDetailsListAdapter.setHasStableIds(true);
        recyc_MaterialsDetails.setAdapter(materialsDetailsListAdapter);
    }

    /**
     * Kept after HttpContact parses it so the phone click in onClick can dial linkmanTel.
     */
    private LinkManListBean linkManListBean;

    /**
     * Parses the contact response and sets each header field only when its value passes
     * StringUtils.isNotNull, so a missing field leaves the layout's own text in place; a null body
     * or null data changes nothing.
     */
    private void HttpContact() {
        HttpManager.getInstance().getLinkman(mContext, unionid,projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String result) {
                linkManListBean = new Gson().fromJson(result, LinkManListBean.class);
                if (linkManListBean != null && linkManListBean.data != null) {
                    if (StringUtils.isNotNull(linkManListBean.data.companyName)) {
                        tv_CompanyName.setText(linkManListBean.data.companyName);
                    }
                    if (StringUtils.isNotNull(linkManListBean.data.unifiedCode)) {
                        tv_CreditCode.setText(linkManListBean.data.unifiedCode);
                    }
                    if (StringUtils.isNotNull(linkManListBean.data.linkmanName)) {
                        tv_ContactPerson.setText(linkManListBean.data.linkmanName);
                    }
                    if (StringUtils.isNotNull(linkManListBean.data.linkmanTel)) {
                        tv_ContactPhone.setText(linkManListBean.data.linkmanTel);
                    }
                    if (StringUtils.isNotNull(linkManListBean.data.remark)) {
                        tv_RemarksInformation.setText(linkManListBean.data.remark);
                    }
                }
            }
        });
    }

    /**
     * On code 200 maps the audit state to the button layout: state 2 shows approve/return and
     * hides the label; state 4 hides the buttons and shows the label with the returned text; any
     * other state, such as 3, hides the buttons and shows the label with its existing text. Other
     * codes only show a toast.
     */
    private void HttpgetAuditState() {
        HttpManager.getInstance().getAuditState(mContext, unionid,projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String result) {
                MaterialsDetailsStetaBean materialsDetailsStetaBean = new Gson().fromJson(result, MaterialsDetailsStetaBean.class);
                if (materialsDetailsStetaBean.code == 200) {
                    detailsSteta = materialsDetailsStetaBean.data.auditState;
                    if (detailsSteta == 2) {
                        li_byAndReturn.setVisibility(View.VISIBLE);
                        tv_Already_Materials.setVisibility(View.GONE);
                    } else {
                        if (detailsSteta == 4) {
                            li_byAndReturn.setVisibility(View.INVISIBLE);
                            tv_Already_Materials.setText("材料退回");
                            tv_Already_Materials.setVisibility(View.VISIBLE);
                        } else {
                            li_byAndReturn.setVisibility(View.INVISIBLE);
                            tv_Already_Materials.setVisibility(View.VISIBLE);
                        }
                    }
                    // Hands the state to the list adapter so the rows can render according to it;
                    // this runs for every state on a code 200 response.
                    materialsDetailsListAdapter.setSteta(detailsSteta);
                } else {
                    ToastUtils.show("查询报名材料状态失败");
                }
            }
        });
    }

    /**
     * Loads the whole material list for unionid and projectID; page is not sent. A non-empty list
     * replaces mdatas in place and switches the button text to the edit wording; an empty or null
     * list clears mdatas, attaches the footer and empty view and switches the text to the add
     * wording.
     */
    private void requestOrderList() {
        HttpManager.getInstance().getByMaterialList(mContext, unionid, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String result) {
                // Ends the refresh indicator before the response is inspected, so the indicator
                // stops even if parsing fails further down.
                Zuts.getInstance().refreshFinshData(materialsDetailsRefresh, 0);
                myProjectBeanListBean = new Gson().fromJson(result, MaterialsDetailsBean.class);

                if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                    // The footer is meant only for the empty state, so it is removed whenever rows
                    // arrive.
                    materialsDetailsListAdapter.removeAllFooterView();
                    // Cleared and refilled in place because the adapter holds this exact list
                    // instance; notifyDataSetChanged below redraws all rows.
                    mdatas.clear();
                    if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                        mdatas.addAll(myProjectBeanListBean.getData()); // 填装数据
                        tv_UploadAndAdd_materials.setText("点击去修改报名要求");
                    } else {
                        Zuts.getInstance().refreshFinshData(materialsDetailsRefresh, 2);
                        setAdapterFooter();
                        tv_UploadAndAdd_materials.setText("点击去增加报名要求");
                        if (mEmptyView != null) {
                            materialsDetailsListAdapter.setEmptyView(mEmptyView);
                        }
                    }
                    materialsDetailsListAdapter.notifyDataSetChanged();
                } else {
                    // Empty or null data: finishes the refresh with code 2, clears old rows, then
                    // shows the footer and the empty view.
                    Zuts.getInstance().refreshFinshData(materialsDetailsRefresh, 2);
                    mdatas.clear();
                    materialsDetailsListAdapter.notifyDataSetChanged();
                    setAdapterFooter();
                    if (mEmptyView != null) {
                        materialsDetailsListAdapter.setEmptyView(mEmptyView);
                    }
                    tv_UploadAndAdd_materials.setText("点击去增加报名要求");
                }

            }
        });
    }

    /**
     * On a row tap, replaces the click listener of the static Photodapter: position is the row
     * index into mdatas and position1 the file index within that row. Opening a picture needs no
     * state check; the add tile opens the chooser only when detailsSteta is 2; the close icon only
     * shows a toast when the state is not 2.
     */
    private void ClickItemOrderNum() {//item的点击事件
        materialsDetailsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Photodapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position1) {

                        if (position1 != IMAGE_ITEM_ADD) {
                            if (ClickUtil.isFastClick()) {
                                // Appending "?" and the current millis makes each open request a
                                // different URL, so the viewer does not reuse a cached copy of a
                                // replaced file.
                                JumpUtils.jumpBigPictureAct(mActiv.mActivity, mActiv.mdatas.get(position).files.get(position1).downloadUrl + "?" + System.currentTimeMillis(),false);
                            }
                        } else {
                            if (mActiv.detailsSteta != 2) {
                                ToastUtils.show("材料不是未审核状态,不允许操作");
                            } else {
                                mActiv.chooseCameraOrAlbum();
                                Log.e(TAG, "onItemClick: " + mActiv.mdatas.get(Layoutpostin).files.get(position1).projectSignupTitle);
                            }
                        }
                    }

                    @Override
                    public void onItemCloseClick(int position) {
                        if (ClickUtil.isFastClick()) {
                            if (mActiv.detailsSteta != 2) {
                                ToastUtils.show("材料不是未审核状态,不允许删除");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Row index stored through setPostin; in this code it is read only by the log line in
     * ClickItemOrderNum.
     */
    private static int Layoutpostin;

    public static void setPostin(int position) {
        Layoutpostin = position;
    }

    /**
     * Static image adapter whose listener ClickItemOrderNum swaps on each row tap.
     */
    private static ImagePickerAdapter Photodapter;

    /**
     * Static so row-level code can install the listener without an instance; poop is the row index
     * into mdatas captured by every callback. All actions go through mActiv, so the listener works
     * only while this activity is alive. A picture tap opens it full size, the add tile opens the
     * chooser and records the row title, and the close icon deletes after a state-2 check.
     */
    public static void setAdapterr(int poop, ImagePickerAdapter adapter) {
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (position != IMAGE_ITEM_ADD) {
                    if (ClickUtil.isFastClick()) {
                        JumpUtils.jumpBigPictureAct(mActiv.mActivity, mActiv.mdatas.get(poop).files.get(position).downloadUrl + "?" + System.currentTimeMillis(),false);
                    }
                } else {
                    // The chooser dialog is asynchronous, so projectSignupTitle is set right after
                    // showing it and is already in place when any picked or captured image reaches
                    // uploadFiles.
                    mActiv.chooseCameraOrAlbum();
                    mActiv.projectSignupTitle = mActiv.mdatas.get(poop).title;
                    Log.e("MaterialsDetailsActivit", "onItemClick: " + mActiv.mdatas.get(poop).title);
                }
            }

            @Override
            public void onItemCloseClick(int position1) {

                if (ClickUtil.isFastClick()) {
                    if (mActiv.detailsSteta != 2) {
                        ToastUtils.show("材料不是未审核状态,不允许删除");
                    } else {
                        // Passes the server id of the tapped file; deletion itself waits for
                        // confirmation in DialogDelete.
                        mActiv.DialogDelete(mActiv.mdatas.get(poop).files.get(position1).id);
                    }
                }
            }
        });
    }

    /**
     * Confirmation dialog for deleting one file by its server id. Confirm closes the dialog and
     * calls deleteProjectSignupFile with a loading dialog; a non-200 code shows the server
     * message, and a parse error is only printed. Cancel or an outside touch just closes it.
     */
    private void DialogDelete(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        // Stored in the shared dialog field so both buttons can dismiss it; alert_edit and
        // PupDeleteDialog use local variables of the same name and leave this field alone.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Set after show so the custom layout replaces the default AlertDialog content that show
        // installs.
        dialog.setContentView(view1);
        TextView delete_adress_title = view1.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = view1.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = view1.findViewById(R.id.add_and_edit_adress_true);

        delete_adress_title.setText("是否要删除该报名材料?");
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                HttpManager.getInstance().deleteProjectSignupFile(mActiv.mActivity, id, new DialogObserver<String>(mActiv.mActivity, true) {
                    @Override
                    protected void onBaseNext(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // On success both the file list and the audit state are reloaded. The
                            // confirm dialog is already closed.
                            if (jsonObject.getInt("code") == 200) {
                                ToastUtils.show("删除报名材料成功");
                                // Goes through the static handle because this callback may run
                                // after the dialog closed; it still needs mActiv to point at a
                                // live instance.
                                MaterialsDetailsActivity.mActiv.requestOrderList();
                                MaterialsDetailsActivity.mActiv.HttpgetAuditState();
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * 获取拍照的权限和相册的权限
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    /**
     * Source chosen in the chooser: false for camera, true for gallery. initPermission and
     * onRequestPermissionsResult read it to pick the permission, the prompt and the handler
     * message, so it must be set before initPermission runs.
     */
    boolean isGallery;

    /**
     * Offers camera (position 0) or gallery (position 1). On Android 6.0 and later initPermission
     * checks runtime permissions first; on older versions permissions are granted at install, so
     * the handler is messaged directly.
     */
    private void chooseCameraOrAlbum() {
        List<String> lists = new ArrayList<>();
        lists.add("拍照");
        lists.add("从相册选择");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        isGallery = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            initPermission();
                        } else {
                            mTurnHandler.sendEmptyMessage(0);
                        }
                        break;
                    case 1:
                        isGallery = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            initPermission();
                        } else {
                            mTurnHandler.sendEmptyMessage(1);
                        }
                        break;
                }
            }
        }, lists);
    }

    /**
     * Message 0 starts the camera, message 1 opens the gallery grid. Posting to this main-thread
     * handler runs the action on a later looper turn, after the dialog or permission callback that
     * sent it has returned.
     */
    Handler mTurnHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    takePhoto();
                    break;
                case 1:
                    // Re-applied on every gallery launch because ImagePicker is a shared
                    // singleton; multi mode here overrides the false set in initImagePicker, and
                    // the limit of 1 matches onActivityResult reading only the first item.
                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setMultiMode(true);
                    Intent intent = new Intent(getContext(), ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
            }
        }
    };

    /**
     * Gallery needs WRITE_EXTERNAL_STORAGE and camera needs CAMERA. Missing ones are requested
     * with code 123 and the answer arrives in onRequestPermissionsResult; when nothing is missing
     * the matching handler message is posted at once.
     */
    private void initPermission() {

        String permissions[];
        if (isGallery) {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA};
        }
        ArrayList<String> permissionList = new ArrayList<>();
        //逐个判断你要的权限是否已经通过
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);//添加还未授予的权限
            }
        }
        // Sized to the list so toArray fills this array instead of allocating another.
        String[] stringArray = new String[permissionList.size()];
        //申请权限
        if (!permissionList.isEmpty()) {//如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions(getActivity(), permissionList.toArray(stringArray), 123);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            if (isGallery) {
                mTurnHandler.sendEmptyMessage(1);
            } else {
                mTurnHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Last list returned by the gallery picker; onActivityResult uses only its first item.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still refers to this instance, so destroying an
        // older instance cannot wipe the handle of a newer one.
        if (mActiv == this) {
            mActiv = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: needs a non-null data intent; the first picked item is uploaded, with
        // its display name or, when that is empty, the last path segment from getFileName.
        if (data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                String path = images.get(0).path;
                String name = images.get(0).name;
                // For example a path ending in "/DCIM/IMG_1.jpg" with an empty name uploads under
                // "IMG_1.jpg".
                if (StringUtils.isNull(name)) {
                    uploadFiles(path,getFileName(path));
                } else {
                    uploadFiles(path, name);
                }
            }

        } else {
            try {
                // Camera result: because takePhoto passed EXTRA_OUTPUT, the full-size photo is
                // read from imageUri rather than from the intent; an IOException while loading
                // only logs.
                if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
                    if (imageUri != null) {
                        srcBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                        String imgPath = getRealPathFromURI(imageUri);
                        // The EXIF orientation is read from the file path behind the URI and
                        // applied, so detection and the corner dialog see the picture upright.
                        int degree = readPictureDegree(imgPath);
                        Bitmap rotatedBitmap = rotaingImageView(degree, srcBitmap);

                        Matrix mMatrix = new Matrix();//创建操作图片用的Matrix对象
                        // Halving happens after rotation, so a 4000x3000 shot tagged 90 degrees
                        // becomes 3000x4000 and then 1500x2000; this smaller bitmap is what
                        // detection and the dialog work on.
                        mMatrix.setScale(0.5f, 0.5f);//缩放比例
                        getCompressesBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), mMatrix, true);

                        // Continues the pipeline with getCompressesBitmap; the full-size srcBitmap
                        // is not passed on.
                        reloadAndDetectImage();

                    }
                }
            } catch (IOException e) {
                Log.e("MaterialsDetailsActivit", e.getMessage());
            }
        }
    }

    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row. If the
     * query throws or returns no cursor, the URI's own path is returned; the Throwable catch
     * covers only the query itself.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Throwable throwable) {
            Log.e("MaterialsDetailsActivit", throwable.getMessage());
        }

        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path = cursor.getString(idx);
            cursor.close();
            return path;
        }
    }


    /**
     * Maps the EXIF orientation tag to a clockwise rotation of 0, 90, 180 or 270 degrees. Any
     * other tag value, a missing tag, or an IOException opening the file gives 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);//获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: //顺时针旋转90度
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:  //顺时针旋转180度
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:  //顺时针旋转270度
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            Log.e("MaterialsDetailsActivit", e.getMessage());
        }
        return degree;
    }

    /**
     * 旋转图片，使图片保持正确的方向。
     **/
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // A 90 or 270 degree rotation swaps width and height, for example 4000x3000 becomes
        // 3000x4000; createBitmap sizes the result from the transformed bounds.
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }


    /**
     * Result of skew correction; set to null when detection reports a non-zero code and replaced
     * when correction succeeds.
     */
    private Bitmap corrected;
    /**
     * Rotated half-size bitmap built in onActivityResult; the source of the detection frame and
     * the image shown in the corner dialog.
     */
    private Bitmap getCompressesBitmap;
    private Bitmap srcBitmap;
    /**
     * Detected corners in the order left-top, right-top, right-bottom, left-bottom, passed to the
     * dialog view as its starting crop points.
     */
    private Point[] _points;


    /**
     * One analyzer with default settings serves both the detection and the correction step for the
     * lifetime of the activity.
     */
    MLDocumentSkewCorrectionAnalyzerSetting setting = new MLDocumentSkewCorrectionAnalyzerSetting.Factory()
            .create();
    MLDocumentSkewCorrectionAnalyzer analyzer = MLDocumentSkewCorrectionAnalyzerFactory.getInstance()
            .getDocumentSkewCorrectionAnalyzer(setting);
    /**
     * Frame built from getCompressesBitmap during detection and reused for correction, so the
     * corner coordinates from the dialog refer to the same image the analyzer sees.
     */
    private MLFrame frame;

    /**
     * Starts asynchronous skew detection on the half-size bitmap. A zero result code opens the
     * corner dialog with the four detected corners; a non-zero code or a task failure ends with a
     * toast and no dialog.
     */
    private void reloadAndDetectImage() {
        if (imageUri == null) {
            return;
        }
        frame = MLFrame.fromBitmap(getCompressesBitmap);
        Task<MLDocumentSkewDetectResult> detectResult = analyzer.asyncDocumentSkewDetect(frame);
        detectResult.addOnSuccessListener(new OnSuccessListener<MLDocumentSkewDetectResult>() {
            @Override
            public void onSuccess(MLDocumentSkewDetectResult result) {
                if (result.getResultCode() != 0) {
                    corrected = null;
                    Toast.makeText(MaterialsDetailsActivity.this, "图片不符合要求.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Point leftTop = result.getLeftTopPosition();
                Point rightTop = result.getRightTopPosition();
                Point leftBottom = result.getLeftBottomPosition();
                Point rightBottom = result.getRightBottomPosition();
                // popDiaolog later forwards getCropPoints in index order 0 to 3, so this clockwise
                // order from left-top is the order the correction input receives.
                _points = new Point[4];
                _points[0] = leftTop;
                _points[1] = rightTop;
                _points[2] = rightBottom;
                _points[3] = leftBottom;
                popDiaolog(getCompressesBitmap);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    Dialog dia;

    /**
     * Shows the image with the detected corners, which the user may drag. The img_clear button
     * acts as confirm: it reads the current crop points, wraps them in a coordinate input and runs
     * correction on the shared frame; if the view returns no points the list stays empty.
     */
    private void popDiaolog(Bitmap getbip) {
        dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_document);//自定义布局
        final DocumentCorrectImageView documetScanView =
                dia.findViewById(R.id.iv_documetscan);
        ImageView img_clear = dia.findViewById(R.id.img_clear);
        dia.show();
        dia.setCanceledOnTouchOutside(true);
        documetScanView.setImageBitmap(getbip);
        documetScanView.setPoints(_points); //角点检测算法返回的角点，会在图片上显示
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Point> pointsList = new ArrayList<Point>();
                Point[] points = documetScanView.getCropPoints();
                if (points != null) {
                    pointsList.add(points[0]);
                    pointsList.add(points[1]);
                    pointsList.add(points[2]);
                    pointsList.add(points[3]);
                }
                MLDocumentSkewCorrectionCoordinateInput coordinateData =
                        new MLDocumentSkewCorrectionCoordinateInput(pointsList);
                getDetectdetectResult(coordinateData, frame);//截图图片（通过API处理后）
            }
        });
    }

    /**
     * Runs the correction task with the chosen corners. Success with code 0 stores the corrected
     * bitmap, closes the corner dialog and hands the bitmap to saveImageToGallery, which also
     * uploads it; a null result or non-zero code shows a toast and leaves the dialog open for
     * another try.
     */
    private void getDetectdetectResult(MLDocumentSkewCorrectionCoordinateInput coordinateData, MLFrame frame1) {
        try {
            correctionTask = analyzer.asyncDocumentSkewCorrect(frame1, coordinateData);
        } catch (Exception e) {
            Log.e("MaterialsDetailsActivit", "图像不符合检测要求.");
        }
        try {
            correctionTask.addOnSuccessListener(new OnSuccessListener<MLDocumentSkewCorrectionResult>() {
                @Override
                public void onSuccess(MLDocumentSkewCorrectionResult correctionResult) {
                    if (correctionResult == null || correctionResult.getResultCode() != 0) {
                        ToastUtils.show("检查失败.");
                        return;
                    }
                    corrected = correctionResult.getCorrected();
                    if (dia != null) {
                        dia.dismiss();
                    }
                    saveImageToGallery(mContext, corrected);

                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    ToastUtils.show("检查失败.");
                }
            });
        } catch (Exception e) {
            Log.e("MaterialsDetailsActivit", "出错了,请重新拍照.");
        }

    }

    // saveImageToGallery  保存图片
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Needs mounted external storage. Writes the bitmap as a quality-100 JPEG named by the
        // current millis, for example "<millis>.jpg", into a subfolder of the app's external files
        // directory, uploads it, then copies it into the system gallery and requests a media scan.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请至权限中心打开应用权限", Toast.LENGTH_SHORT).show();
        } else {
            String galleryPath = context.getExternalFilesDir(null).getPath() + File.separator + "BarcodeBitmap";
            File appDir = new File(galleryPath);
            if (!appDir.exists()) {
                // mkdir creates only the last folder level; getExternalFilesDir has already
                // created its own base directory.
                appDir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // The upload starts as soon as the stream is closed; a write error returns before
                // this line with a toast, so nothing is uploaded then.
                uploadFiles(appDir.getPath()+"/"+fileName,fileName);


            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            }

            // 把file插入到系统图库
            try {
                // A failure to copy into the system gallery is only printed; the upload started
                // above is not affected.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // A duration of 1 has the same value as Toast.LENGTH_LONG.
            int duration = 1;
            Toast.makeText(this, fileName, duration).show();
            // 通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    /**
     * Returns the text after the last slash: "a/b/c.jpg" gives "c.jpg", a path ending in "/" gives
     * an empty string, and a path with no slash gives null.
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
     * Acts only if some app can handle the capture intent; otherwise nothing happens and imageUri
     * keeps its old value. A new MediaStore row is inserted and its URI passed as EXTRA_OUTPUT, so
     * the camera writes the full-size image there for onActivityResult to read.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Task of the last correction request, stored before its listeners are attached in
     * getDetectdetectResult.
     */
    private Task<MLDocumentSkewCorrectionResult> correctionTask;

    /**
     * Compresses the image with Luban into the app image folder, then makes two requests:
     * upMaterialsload sends the file with projectSignupTitle and returns a fileId, and
     * insertProjectSignupFile registers that fileId with the display name, project, unionid and
     * title. A code 200 from the second request reloads the list and the audit state.
     */
    private void uploadFiles(String path, final String name) {

        Luban.with(getContext())
                .load(path)                                   //传人要压缩的图片
                .ignoreBy(102410)                                  //设置多少kb以下不压缩
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")            //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files fail this filter, so Luban passes them on
                        // uncompressed instead of re-encoding them.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));      //设置压缩规则 空路径和gif不进行压缩
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //开始执行
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功回调
                        List<File> photos = new ArrayList<>();
                        photos.add(file);
                        HttpManager.getInstance().upMaterialsload(mContext, photos, projectSignupTitle, new DialogObserver<String>(mContext, true) {
                            @Override
                            protected void onBaseNext(String result) {
                                // A null bean or missing data throws inside the try below and is
                                // only printed, so the user sees no message in that case.
                                UpdataFileBean bean = GsonUtil.getBean(result, UpdataFileBean.class);
                                try {
                                    if (bean.code == 200) {
                                        // projectSignupTitle is read when this request is made, so
                                        // a different add tile tapped in the meantime would change
                                        // the title sent here.
                                        HttpManager.getInstance().insertProjectSignupFile(mContext, bean.data.fileId, name,
                                                projectID, unionid, projectSignupTitle, new DialogObserver<String>(mContext, true) {
                                                    @Override
                                                    protected void onBaseNext(String result) {
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(result);
                                                            if (jsonObject.getInt("code") == 200) {
                                                                ToastUtils.show("报名材料上传成功");
                                                                requestOrderList();
                                                                HttpgetAuditState();
                                                            } else {
                                                                ToastUtils.show(jsonObject.getString("message"));
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                    } else {
                                        ToastUtils.show(bean.message);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    }


                    // A compression error ends the flow here with a message and no upload.
                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        ToastUtils.show("文件处理失败，请重试");
                    }
                }).launch();
    }

    /**
     * Shows an image path with a timestamp query through a no-cache load, switches the button text
     * from the take-photo label to the retake label once, and makes the preview open the full-size
     * picture; a null path only shows a toast.
     */
    private void displayImage(final String imagePath) {
        if (imagePath != null) {
            String picturePath = imagePath + "?" + System.currentTimeMillis();
            GlideUtils.getInstance().loadNoCacheImage(mContext, picturePath, im_materialsDetailsPicture);
            if (materialsDetailsPicture.getText().toString().equals("拍照")) {
                materialsDetailsPicture.setText("重拍");
            }
            im_materialsDetailsPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isNotNull(imagePath)) {
                        JumpUtils.jumpBigPictureAct(mContext, imagePath + "?" + System.currentTimeMillis(),false);
                    }
                }
            });
        } else {
            Toast.makeText(this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Load-more is disabled; pull-to-refresh ends the indicator with code 3, resets page to 1 and
     * reloads the whole list.
     */
    private void setListener() {
        //初始化下拉刷新和加载监听
        materialsDetailsRefresh.setEnableLoadMore(false);
        materialsDetailsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(materialsDetailsRefresh, 3);
                page = 1;
                requestOrderList();
            }
        });
    }
    /**
     * 判断是否存在footer，如果没有存在就添加不符合订单类型的数据footer
     */
    private void setAdapterFooter() {
        // Adds the footer only when none is attached, so repeated empty responses do not stack
        // copies.
        if (materialsDetailsListAdapter.getFooterLayoutCount() == 0) {
            materialsDetailsListAdapter.addFooterView(footerView);
        }
    }

    /**
     * Returns the DATA column of the first row matching the selection, or null when the query
     * returns no cursor or no rows; the cursor is closed in both cases.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过Uri和selection获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Same lookup as getImagePath but returns the DISPLAY_NAME column.
     */
    private String getImageName(Uri uri, String selection) {
        String name = null;
        //通过Uri和selection获取真实的图片名称
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            }
            cursor.close();
        }
        return name;
    }

    //初始化图片选择器
    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings persist beyond this screen; the gallery
        // branch of mTurnHandler changes the limit and multi mode again before each launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);        //不允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Events delivered through the base class are ignored on this screen.
     */
    @Override
    protected void getEventinfo(Object obj) {

    }

    /**
     * The add/modify button opens ModifyRequirementsActivity with unionid and finishes this
     * screen. The phone text opens the dialer only when a number was loaded. Approve and confirm
     * both open the confirmation dialog, confirm additionally needing at least one material row;
     * return opens the reason dialog. Without a parsed list a toast is shown instead.
     */
    @Override
    @OnClick({R.id.tv_Confirm_Materials, R.id.tv_Confirm_by, R.id.tv_Confirm_return, R.id.tv_UploadAndAdd_materials, R.id.tv_ContactPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_UploadAndAdd_materials:
                //上传资料增加
                if (ClickUtil.isFastClick()) {
                    Intent intent = new Intent(getContext(), ModifyRequirementsActivity.class);
                    intent.putExtra("unionid", unionid);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.tv_ContactPhone:
                if (ClickUtil.isFastClick()) {
                    if (linkManListBean != null && linkManListBean.data != null && StringUtils.isNotNull(linkManListBean.data.linkmanTel)) {
                        // ACTION_DIAL only prefills the dialer, so no CALL_PHONE permission is
                        // needed.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + linkManListBean.data.linkmanTel)));
                    }
                }
                break;
            case R.id.tv_Confirm_by:
                if (null != myProjectBeanListBean) {
                    PupDeleteDialog();
                } else {
                    ToastUtils.show("报名材料为空");
                }

                break;

            case R.id.tv_Confirm_return:
                if (null != myProjectBeanListBean) {
                    HttpConfirm_return();
                } else {
                    ToastUtils.show("报名材料为空");
                }

                break;
            case R.id.tv_Confirm_Materials:
                if (null != myProjectBeanListBean) {
                    if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                        PupDeleteDialog();
                    }
                } else {
                    ToastUtils.show("报名材料为空");
                }

                break;
        }
    }

    /**
     * Calls the same updateAuditPass request as HttpConfirm_by and reloads state and list on code
     * 200, but posts no EventBus event.
     */
    private void HttpConGKfirm_by() {
        HttpManager.getInstance().updateAuditPass(mContext, unionid,projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("确认资料成功");
                        HttpgetAuditState();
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
     * Approves the materials through updateAuditPass. On code 200 it reloads the audit state and
     * list and posts UpdateMaterisState on EventBus so subscribers elsewhere can refresh; other
     * codes show the server message.
     */
    private void HttpConfirm_by() {
        HttpManager.getInstance().updateAuditPass(mContext, unionid,projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        ToastUtils.show("确认通过成功");
                        HttpgetAuditState();
                        requestOrderList();
                        EventBus.getDefault().post(new UpdateMaterisState());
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
     * Returning materials always goes through the reason dialog; the request itself is sent from
     * alert_edit.
     */
    private void HttpConfirm_return() {
        alert_edit();
    }

    /**
     * Shared only with DialogDelete; alert_edit and PupDeleteDialog declare local dialogs that
     * shadow this field.
     */
    private Dialog dialog;

    /**
     * Non-cancelable dialog asking for a return reason. A non-empty trimmed reason sends
     * updateAuditRefuse and closes the dialog at once without waiting for the reply; on code 200
     * the reply posts UpdateMaterisState and reloads state and list. An empty reason keeps the
     * dialog open with a toast.
     */
    public void alert_edit() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ruter_layout, null);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // setView is used before show here, unlike the other dialogs, which replace their content
        // after show.
        dialog.setView(view1);

        TextView add_and_edit_adress_close = view1.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = view1.findViewById(R.id.add_and_edit_adress_true);
        final EditText ReasonReturn = view1.findViewById(R.id.ed_ReasonReturn);

        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = ReasonReturn.getText().toString().trim();
                if (StringUtils.isNotNull(data)) {
                    HttpManager.getInstance().updateAuditRefuse(mContext, unionid,projectID, data, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 200) {
                                    ToastUtils.show("材料退回成功");
                                    EventBus.getDefault().post(new UpdateMaterisState());
                                    HttpgetAuditState();
                                    requestOrderList();
                                } else {
                                    ToastUtils.show(jsonObject.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.show("请填写退回原因");
                }


            }
        });
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the warning that confirmed materials cannot be changed later; the confirm button calls
     * HttpConfirm_by and closes the dialog, while cancel or an outside touch only closes it.
     */
    private void PupDeleteDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View delete_adress = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(delete_adress);
        TextView add_and_edit_adress_title = delete_adress.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = delete_adress.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = delete_adress.findViewById(R.id.add_and_edit_adress_true);
        add_and_edit_adress_title.setText("确认报名资料后不可再进行任何修改!");
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpConfirm_by();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The prompt text and the permission checked follow isGallery, which chooseCameraOrAlbum set
        // before the request.
        String tips = "请开启相机权限";
        String storge = Manifest.permission.CAMERA;
        if (isGallery) {
            tips = "请开启相册权限";
            storge = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        // initPermission requests with code 123, so its answer is handled by the default branch,
        // which rechecks the live permission state instead of reading grantResults. Code 124 is
        // handled from the result arrays; in both branches a denial opens the settings prompt and
        // a grant posts the handler message for the chosen source.
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                Map<String, Integer> perms = new HashMap<>();
                perms.put(isGallery ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.CAMERA, 0);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get(isGallery ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    //全部权限通过，可以进行下一步操作
                    if (isGallery) {
                        mTurnHandler.sendEmptyMessage(1);
                    } else {
                        mTurnHandler.sendEmptyMessage(0);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getContext(),
                            storge) != PackageManager.PERMISSION_GRANTED) {
                        showMessageOKCancel(tips);
                    }

                }
                break;
            default:
                if (ContextCompat.checkSelfPermission(getContext(),
                        storge
                ) != PackageManager.PERMISSION_GRANTED) {
                    showMessageOKCancel(tips);
                    return;
                }
                if (isGallery) {
                    mTurnHandler.sendEmptyMessage(1);
                } else {
                    mTurnHandler.sendEmptyMessage(0);
                }
                // Reached only after a grant; a denial returns above without calling the
                // superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    ConfirmOkCancelDialog confirmDialog;

    /**
     * Shows a confirm dialog with the given prompt; OK sends the user to the system permission
     * settings through PermissionRomSetUtil, and cancel does nothing.
     */
    private void showMessageOKCancel(final String tips) {
        confirmDialog = ConfirmOkCancelDialog.newInstance(tips, "确定", "取消");
        confirmDialog.show(getActivity().getFragmentManager(), "ok");
        confirmDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View button) throws Exception {
                PermissionRomSetUtil mPermissionRomSetUtil = PermissionRomSetUtil.getInstance();
                mPermissionRomSetUtil.goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View button) throws Exception {
            }
        });

    }

    /**
     * 自定义选择框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is created in any case but shown only while the activity exists and is not
        // finishing; the caller gets it back either way.
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_materials_details;

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Connectivity hooks from the base class are left empty, so this screen does not react to
     * network changes.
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
