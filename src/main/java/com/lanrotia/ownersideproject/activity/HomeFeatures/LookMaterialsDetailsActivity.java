/*
 * Shows one applicant's sign-up materials for a project, with their company and contact details
 * and the audit state, and lets the user add or delete material photos and pass or return the
 * submission. initDatas reads the project from UserConfig and fires three requests. Their
 * callbacks fill the header fields, the shared row list mdatas and detailsSteta, and that state
 * together with chone gates every edit. Photos come from the gallery, or from the camera, where
 * the capture is rotated, halved, corner-detected, corrected in a dialog and saved before upload.
 * Each upload compresses the file, sends it, registers it under projectSignupTitle, then reloads
 * the list and the state; the static setAdapterr listeners reach the instance through mActiv.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LookMaterialsDetailsActivity extends BaseActivity implements View.OnClickListener {
    public LookMaterialsDetailsActivity() {
    }

    /**
     * Sentinel position that the picker adapter reports for its add tile instead of an existing
     * image. setAdapterr compares position1 against it to choose between opening an image and
     * adding one.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for the ImageGridActivity gallery picker. onActivityResult matches it only when
     * the result also carries data.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    @BindView(R.id.MaterialsDetailsTitleBar)
    ZTTitleBar MaterialsDetailsTitleBar;
    @BindView(R.id.MaterialsDetailsTopPad)
    FrameLayout MaterialsDetailsTopPad;
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    private ImageView im_materialsDetailsPicture;
    private TextView materialsDetailsPicture;
    ArrayList<ImageItem> images = null;
    /**
     * Request code for the capture started by takePhoto. onActivityResult also requires RESULT_OK
     * and a non-null imageUri before it reads the photo.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final String TAG = "MaterialsDetailsActivit";
    /**
     * Content URI of the MediaStore row that takePhoto creates for the camera to write into.
     * onActivityResult reads it back, and while it is null reloadAndDetectImage returns without
     * detecting.
     */
    private Uri imageUri;
    private Bitmap srcBitmap;
    private String unionid;
    /**
     * The captured photo after EXIF rotation and halving. The same bitmap becomes the detection
     * frame and is shown in the corner dialog, so the detected corners and the crop points both
     * refer to its pixel grid.
     */
    private Bitmap getCompressesBitmap;
    /**
     * Delete confirmation dialog, held in a field so that its button handlers can dismiss it.
     */
    private Dialog dialog;
    /**
     * Last parsed contact response; the phone button reads its linkmanTel to dial.
     */
    private LinkManListBean linkManListBean;
    /**
     * Last parsed material list response. It stays null until the first response arrives, which is
     * what the confirm, pass and return buttons test before acting.
     */
    private MaterialsDetailsBean myProjectBeanListBean;
    /**
     * Audit state from HttpgetAuditState. It stays 0 until that response arrives, and adding or
     * deleting files is refused for any value other than 2.
     */
    private int detailsSteta;
    ConfirmOkCancelDialog confirmDialog;
    private String projectID;
    private String biddingMode;
    /**
     * True for the gallery path and false for the camera path. It is set before the permission
     * checks, and the permission callbacks and handler messages read it to know which path to
     * continue.
     */
    boolean isGallery;
    /**
     * Corner-adjust dialog from popDiaolog, kept so that a successful correction can dismiss it.
     */
    Dialog dia;

    private MaterialsDetailsListAdapter materialsDetailsListAdapter;
    @BindView(R.id.li_byAndReturn)
    LinearLayout li_byAndReturn;
    @BindView(R.id.recyc_MaterialsDetails)
    RecyclerView recyc_MaterialsDetails;
    /**
     * Row list shared by reference with materialsDetailsListAdapter. requestOrderList clears and
     * refills this same instance, and the static listeners index into it by row.
     */
    private List<MaterialsDetailsBean.DataBean> mdatas = new ArrayList<>();
    private int page = 1;

    @BindView(R.id.materialsDetailsRefresh)
    SmartRefreshLayout materialsDetailsRefresh;
    private View footerView;
    /**
     * Title of the row whose add tile was last tapped. uploadFiles sends it with both upload
     * requests, so it stays empty if no add tile has been tapped yet.
     */
    private String projectSignupTitle = "";
    @BindView(R.id.tv_UploadAndAdd_materials)
    TextView tv_UploadAndAdd_materials;
    @BindView(R.id.tv_RemarksInformation)
    TextView tv_RemarksInformation;
    @BindView(R.id.tv_ContactPhone)
    TextView tv_ContactPhone;
    @BindView(R.id.tv_ContactPerson)
    TextView tv_ContactPerson;
    @BindView(R.id.tv_CreditCode)
    TextView tv_CreditCode;
    @BindView(R.id.tv_CompanyName)
    TextView tv_CompanyName;

    @BindView(R.id.tv_Confirm_by)
    TextView tv_Confirm_by;
    @BindView(R.id.tv_Confirm_return)
    TextView tv_Confirm_return;
    @BindView(R.id.tv_Confirm_Materials)
    TextView tv_Confirm_Materials;
    @BindView(R.id.tv_Already_Materials)
    TextView tv_Already_Materials;
    /**
     * Mode flag from the intent, defaulting to 0. Only the value 1 lets the add and delete taps in
     * setAdapterr proceed, and with state 2 it decides whether the pass and return buttons show.
     */
    private int chone;
    /**
     * Static handle to the live instance, so that the static setAdapterr listeners can reach its
     * fields and methods. initViews sets it and onDestroy clears it.
     */
    public static LookMaterialsDetailsActivity mActiv;
    private static ImagePickerAdapter Photodapter;
    private String materialsStatus;
    private String GKmaterialsStatus;

    /**
     * Default analyzer settings, used once to build the analyzer below.
     */
    MLDocumentSkewCorrectionAnalyzerSetting setting = new MLDocumentSkewCorrectionAnalyzerSetting.Factory().create();
    /**
     * A single analyzer per activity serves both the corner detection and the skew correction.
     */
    MLDocumentSkewCorrectionAnalyzer analyzer = MLDocumentSkewCorrectionAnalyzerFactory.getInstance().getDocumentSkewCorrectionAnalyzer(setting);

    /**
     * Pending correction task from getDetectdetectResult, to which the success and failure
     * listeners are attached.
     */
    private Task<MLDocumentSkewCorrectionResult> correctionTask;
    /**
     * Frame built from the halved photo in reloadAndDetectImage. It is kept so that the later
     * correction runs on the same image the corners were found in.
     */
    private MLFrame frame;

    /**
     * Corners from detection, stored clockwise from top-left: left-top, right-top, right-bottom,
     * left-bottom.
     */
    private Point[] _points;
    /**
     * Corrected document bitmap. It is set on a successful correction and reset to null when
     * detection reports a nonzero code.
     */
    private Bitmap corrected;


    @Override
    protected int initLayout() {
        return R.layout.activity_look_materials_details;
    }

    @Override
    protected void initIntent() {
        // unionid identifies the applicant and is sent with every request on this screen; chone
        // falls back to 0 when the extra is absent.
        unionid = getIntent().getStringExtra("unionid");
        chone = getIntent().getIntExtra("chone",0);
    }

    @Override
    protected void initViews() {

        // Publishes this instance for the static listeners before any row adapter can call
        // setAdapterr.
        mActiv = this;

        // Pushes the content below the status bar. When getStatusBarHeight reports 0, a 20 px pad
        // is used so the title bar is never flush with the top edge.
        MaterialsDetailsTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        MaterialsDetailsTitleBar.setTitle("报名材料详情");
        MaterialsDetailsTitleBar.setModel(1);
        MaterialsDetailsTitleBar.setBack(true);

        // Inflates the empty placeholder only once; requestOrderList attaches it whenever the list
        // comes back empty.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView wangluo = mEmptyView.findViewById(R.id.tvEmpty);
            wangluo.setText("暂无报名材料");
        }
    }

    @Override
    protected void initDatas() {
        // Project ID and bidding mode come from UserConfig, not the intent: chone 1 is the own
        // project (ProjectID), as in LookMaterialsFragment, otherwise the watched one.
        projectID = chone == 1 ? UserConfig.getInstance().getProjectID() : UserConfig.getInstance().getLookProjectID();
        biddingMode = UserConfig.getInstance().getBiddingMode();
        materialsStatus = UserConfig.getInstance().getMaterialsStatus();
        GKmaterialsStatus = UserConfig.getInstance().getGKMaterialsStatus();
        // These requests start before the adapter below is created. Their callbacks use
        // materialsDetailsListAdapter, so they depend on the responses arriving after this method
        // returns.
        requestOrderList();
        setListener();
        initImagePicker();
        HttpContact();
        HttpgetAuditState();
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_MaterialsDetails.setLayoutManager(new LinearLayoutManager(getContext()));//创建默认的布局器LinearLayoutManager(我这里用的是线性的)
        materialsDetailsListAdapter = new MaterialsDetailsListAdapter(R.layout.materdetails_list_item_layout, mdatas);
        // Tells RecyclerView that the adapter's item ids identify rows across full refreshes, so
        // row views can be matched to items after notifyDataSetChanged.
        materialsDetailsListAdapter.setHasStableIds(true);
        recyc_MaterialsDetails.setAdapter(materialsDetailsListAdapter);

    }




    /**
     * Fetches the applicant's company and contact details and fills the header. Blank values are
     * skipped, so the layout's existing text stays in those fields.
     */
    private void HttpContact() {
        HttpManager.getInstance().getLinkman(mContext, unionid, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                linkManListBean = new Gson().fromJson(s, LinkManListBean.class);
                // Checks both the parsed object and its data block, so a response without data
                // changes no field.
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
     * 查询报名材料状态
     */
    private void HttpgetAuditState() {
        // The callback maps the audit state to which buttons and which status label show, then
        // hands the state to the list adapter.
        HttpManager.getInstance().getAuditState(mContext, unionid, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                MaterialsDetailsStetaBean materialsDetailsStetaBean = new Gson().fromJson(s, MaterialsDetailsStetaBean.class);
                // A non-200 code leaves detailsSteta at its previous value, so a failed query
                // keeps whatever editing permission an earlier response gave.
                if (materialsDetailsStetaBean.code == 200) {
                    detailsSteta = materialsDetailsStetaBean.data.auditState;

                    // State 2 is the only state that allows editing. With chone 0 the button row
                    // is removed and a not-reviewed label is shown; with chone 1 the pass and
                    // return buttons appear.
                    if (detailsSteta == 2) {
                        if (chone == 0){
                            li_byAndReturn.setVisibility(View.GONE);
                            tv_Already_Materials.setText("材料未审核");
                            tv_Already_Materials.setVisibility(View.VISIBLE);
                        }else {
                            li_byAndReturn.setVisibility(View.VISIBLE);
                        }

                    } else if (detailsSteta == 4) {
                        // INVISIBLE, unlike GONE above, keeps the space of the button row in the
                        // layout.
                        li_byAndReturn.setVisibility(View.INVISIBLE);
                        tv_Already_Materials.setText("材料退回");
                        tv_Already_Materials.setVisibility(View.VISIBLE);
                    } else {
                        li_byAndReturn.setVisibility(View.INVISIBLE);
                        // For any other state the label is shown with whatever text it already
                        // holds.
                        tv_Already_Materials.setVisibility(View.VISIBLE);
                    }

                    materialsDetailsListAdapter.setSteta(detailsSteta);
                } else {
                    ToastUtils.show("查询报名材料状态失败");
                }
            }
        });
    }


    /**
     * 报名材料列表
     */
    private void requestOrderList() {

        // Fetches every material requirement row with its files and replaces the whole list
        // instead of appending to it.
        HttpManager.getInstance().getByMaterialList(mContext, unionid, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                Zuts.getInstance().refreshFinshData(materialsDetailsRefresh, 0);

                myProjectBeanListBean = new Gson().fromJson(s, MaterialsDetailsBean.class);
                if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {

                    // Removes any footer left over from an earlier empty result before the rows
                    // are shown again.
                    materialsDetailsListAdapter.removeAllFooterView();
                    // Clears and refills the shared list instead of assigning a new one, because
                    // the adapter holds this exact instance.
                    mdatas.clear();
                    if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {

                        mdatas.addAll(myProjectBeanListBean.getData());

                        // The bottom button's label switches between modifying and adding
                        // requirements depending on whether any row exists.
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
                    // Empty or missing data: the list is cleared, then the footer and the empty
                    // placeholder are attached. setAdapterFooter adds the footer at most once.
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

    private void ClickItemOrderNum() {
        // 设置条目点击监听
        materialsDetailsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Photodapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position1) {

                        if (position1 != IMAGE_ITEM_ADD) {
                            if (ClickUtil.isFastClick()) {
                                //点击查看相册
                                JumpUtils.jumpBigPictureAct(mActiv.mActivity, mActiv.mdatas.get(position).files.get(position1).downloadUrl + "?" + System.currentTimeMillis(), false);
                            }
                        } else {
                            if (mActiv.detailsSteta != 2) {
                                ToastUtils.show("材料不是未审核状态,不允许操作");
                                return;
                            }
                            //点击添加相册
                            mActiv.chooseCameraOrAlbum();
                            Log.e(TAG, "onItemClick: " + mActiv.mdatas.get(Layoutpostin).files.get(position1).projectSignupTitle);
                        }
                    }

                    @Override
                    public void onItemCloseClick(int position) {
                        if (ClickUtil.isFastClick()) {
                            if (mActiv.detailsSteta != 2) {
                                ToastUtils.show("材料不是未审核状态,不允许删除");
                                return;
                            }
                        }
                    }
                });
            }
        });

    }

    private static int Layoutpostin;

    public static void setPostin(int Layoutposti) {
        Layoutpostin = Layoutposti;
    }

    /**
     * Wires the image picker adapter of one row. The row index Layoutposti is captured, so taps on
     * its tiles read mdatas.get(Layoutposti).files. It reaches the activity through mActiv, so it
     * only works while initViews has set that handle.
     */
    public static void setAdapterr(int Layoutposti, ImagePickerAdapter pickerAdapter) {

        pickerAdapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {

                // Any tile other than the add tile opens that file's downloadUrl full-size. The
                // current time is appended as a query, so each open requests a distinct URL.
                if (position1 != IMAGE_ITEM_ADD) {
                    if (ClickUtil.isFastClick()) {
                        //点击查看相册
                        JumpUtils.jumpBigPictureAct(mActiv.mActivity, mActiv.mdatas.get(Layoutposti).files.get(position1).downloadUrl + "?" + System.currentTimeMillis(), false);
                    }
                } else {

                    // Adding is allowed only when chone is 1 and the state is 2. Other modes
                    // return silently, while a wrong state shows a toast.
                    if (mActiv.chone != 1){
                        return;
                    }

                    if (mActiv.detailsSteta != 2) {
                        ToastUtils.show("材料不是未审核状态,不允许操作");
                        return;
                    } else {
                        //点击添加相册
                        mActiv.chooseCameraOrAlbum();
                        // Remembers the row title for uploadFiles. This runs right after
                        // chooseCameraOrAlbum, which only shows the chooser, so the title is set before
                        // any upload can start.
                        mActiv.projectSignupTitle = mActiv.mdatas.get(Layoutposti).title;
                        Log.e(TAG, "onItemClick: " + mActiv.mdatas.get(Layoutposti).title);
                    }
                }
            }

            @Override
            public void onItemCloseClick(int position) {
                // Deleting follows the same chone and state checks as adding, then asks for
                // confirmation with the file id. Here position indexes this row's files list.
                if (ClickUtil.isFastClick()) {
                    if (mActiv.chone != 1){
                        return;
                    }
                    if (mActiv.detailsSteta != 2) {
                        ToastUtils.show("材料不是未审核状态,不允许删除");
                        return;
                    }
                    mActiv.DialogDelete(mActiv.mdatas.get(Layoutposti).files.get(position).id);
                }
            }
        });
    }

    /**
     * Shows a yes/no dialog and, on yes, deletes the file by id. Success reloads both the list and
     * the audit state, the same refresh pair used after an upload.
     */
    private void DialogDelete(String Filedelet) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view_zt = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        // show() comes before setContentView because an AlertDialog installs its own layout when
        // it is first shown, which would replace content set earlier.
        dialog.show();
        dialog.setContentView(view_zt);
        TextView meun_title = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_title);
        TextView meun_close = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_close);
        TextView meun_true = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_true);

        meun_title.setText("是否要删除该报名材料?");

        meun_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                HttpManager.getInstance().deleteProjectSignupFile(mActiv.mActivity, Filedelet, new DialogObserver<String>(mActiv.mActivity,  true) {
                    @Override
                    protected void onBaseNext(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                ToastUtils.show("删除报名材料成功");
                                mActiv.requestOrderList();
                                mActiv.HttpgetAuditState();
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


        meun_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Offers the camera at position 0 or the gallery at position 1. isGallery is set first because
     * initPermission, onRequestPermissionsResult and the handler all read it.
     */
    private void chooseCameraOrAlbum() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");

        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //调起相机拍照
                        isGallery = false;
                        // Before Android 6.0 permissions are granted at install time, so the
                        // handler is messaged directly with 0 for the camera.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            initPermission();
                        } else {
                            mTurnHandler.sendEmptyMessage(0);
                        }

                        break;
                    case 1:
                        //打开本地相册
                        isGallery = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            initPermission();
                        } else {
                            mTurnHandler.sendEmptyMessage(1);
                        }
                        break;

                }
            }
        }, list);

    }

    /**
     * Checks only the one permission the chosen path needs: storage write for the gallery, camera
     * for photos. Missing ones are requested with code 123, which onRequestPermissionsResult
     * handles in its default branch; if nothing is missing, the handler is messaged straight away.
     */
    private void initPermission() {
        /**
         * 0.所需的权限
         * */
        String[] permissionManifest;
        if (isGallery) {
            //读写权限
            permissionManifest = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            //拍照权限
            permissionManifest = new String[]{
                    Manifest.permission.CAMERA
            };
        }

        /**
         * 1.设置一个存储没有权限的数组
         * */
        ArrayList<String> permissionList = new ArrayList<>();

        /**
         * 2.找到没有权限的权限
         * */
        for (String permission : permissionManifest) {
            //如果选中的权限没有
            if (ContextCompat.checkSelfPermission(getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                //把没有的权限存起来
                permissionList.add(permission);
            }
        }

        /**
         * 3.存储没有权限的数组
         * */
        String[] permissions = new String[permissionList.size()];

        /**
         * 4.如果缺少的权限不为空
         * */
        if (!permissionList.isEmpty()) {
            /**
             * 5.那就动态的申请权限
             * */
            ActivityCompat.requestPermissions(getActivity(), permissionList.toArray(permissions), 123);
        } else {
            //已有权限，直接打开相册或相机
            if (isGallery) {
                mTurnHandler.sendEmptyMessage(1);
            } else {
                mTurnHandler.sendEmptyMessage(0);
            }

        }
    }

    /**
     * Routes both paths through one Handler. Message 0 starts the camera capture and 1 opens the
     * gallery grid; every sender picks the value from isGallery.
     */
    Handler mTurnHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    takePhoto();
                    break;
                case 1:
                    // A limit of one means onActivityResult only needs to read the first returned
                    // item.
                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setMultiMode(true);
                    Intent intent = new Intent(LookMaterialsDetailsActivity.this.getContext(), ImageGridActivity.class);
                    LookMaterialsDetailsActivity.this.startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
            }
        }

    };

    @Override
    protected void getEventinfo(Object object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points here, so destroying an older instance
        // does not wipe the reference that a newer one set.
        if (mActiv == this) {
            mActiv = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 相册选择
         * */
        if (null != data && requestCode == REQUEST_CODE_SELECT) {
            // Gallery result: the first selected item is uploaded under its own name or, when that
            // is blank, under the last path segment from getFileName.
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                String path = images.get(0).path;
                String name = images.get(0).name;
                if (StringUtils.isNull(name)) {
                    //增加用
                    uploadFiles(path, getFileName(path));
                } else {
                    uploadFiles(path, name);
                }

            }
            //相机拍照
        } else {
            try {
                // Camera apps given EXTRA_OUTPUT can return null data, so this branch does not
                // test data and reads the photo from imageUri instead.
                if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && imageUri != null) {
                    srcBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    // Rotates the photo upright per its EXIF tag, then halves both sides. For
                    // example, a 4000x3000 photo tagged 90 degrees becomes 3000x4000 and then
                    // 1500x2000 before detection.
                    int angle = readPictureDegree(getRealPathFromURI(imageUri));    //原图旋转的角度
                    Bitmap target = rotaingImageView(angle, srcBitmap);     //矫正后的图片拿到了
                    Matrix matrix = new Matrix();
                    float sx = (float) 0.5;
                    float sy = (float) 0.5;
                    matrix.setScale(sx, sy);
                    getCompressesBitmap = Bitmap.createBitmap(target, 0, 0, target.getWidth(), target.getHeight(), matrix, true);
                    reloadAndDetectImage();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * 从内容提供器中得到照片路径
     * */
    @SuppressLint("Recycle")
    private String getRealPathFromURI(Uri Uri) {
        // Resolves a file path for the EXIF reader by querying the content provider and reading
        // the DATA column of the first row. If the query throws or returns no cursor, the URI's
        // own path is used instead.
        String result;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(Uri, null, null, null, null);
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage());
        }
        if (cursor == null) {
            result = Uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    /**
     * 读取照片旋转角度
     */
    public static int readPictureDegree(String path) {
        // Returns 0 for the normal tag, for any other tag, and when the file cannot be read, so a
        // failed read leaves the image unrotated.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // ExifInterface.TAG_ORIENTATION:照片方向。示例选项：
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // ExifInterface.ORIENTATION_ROTATE_90：顺时针旋转 90 度。
            // ExifInterface.ORIENTATION_ROTATE_180：顺时针旋转 180 度。
            // ExifInterface.ORIENTATION_ROTATE_270：顺时针旋转 270 度。
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }

        return degree;
    }

    /**
     * createBitmap with this matrix computes new bounds for the rotated image, so a 90 or 270
     * degree turn swaps the width and height, while 0 keeps the size.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * 拍照重新识别原图
     */
    private void reloadAndDetectImage() {
        // Detection needs a prior takePhoto; without a capture URI there is nothing to analyse.
        if (imageUri == null) {
            return;
        }
        frame = MLFrame.fromBitmap(getCompressesBitmap);
        analyzer.asyncDocumentSkewDetect(frame).
                addOnSuccessListener(new OnSuccessListener<MLDocumentSkewDetectResult>() {
                    @Override
                    public void onSuccess(MLDocumentSkewDetectResult result) {
                        // Any nonzero result code is treated as no usable document. The previous
                        // corrected bitmap is dropped and no dialog opens.
                        if (result.getResultCode() != 0) {
                            //重置
                            corrected = null;
                            Toast.makeText(mActivity, "图片不符合要求.", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Point leftTopPosition = result.getLeftTopPosition();
                        Point rightTopPosition = result.getRightTopPosition();
                        Point leftBottomPosition = result.getLeftBottomPosition();
                        Point rightBottomPosition = result.getRightBottomPosition();

                        // The points are stored clockwise from top-left, the order that popDiaolog
                        // hands to the crop view and later to the correction input.
                        _points = new Point[4];
                        _points[0] = leftTopPosition;
                        _points[1] = rightTopPosition;
                        _points[2] = rightBottomPosition;
                        _points[3] = leftBottomPosition;

                        //弹框
                        popDiaolog(getCompressesBitmap);

                    }
                }).
                addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 弹出框
     */
    private void popDiaolog(Bitmap srcBitmap) {
        // Shows the halved photo with the detected corners in an adjustable view. Tapping the
        // close icon runs the correction with the corners as they are currently placed.
        dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_document);
        DocumentCorrectImageView documetScanView = dia.findViewById(R.id.iv_documetscan);
        ImageView close = dia.findViewById(R.id.img_clear);
        dia.show();
        dia.setCanceledOnTouchOutside(true);


        documetScanView.setImageBitmap(srcBitmap);
        documetScanView.setPoints(_points);


        close.setOnClickListener(view -> {
            //裁剪
            List<Point> point = new ArrayList<>();
            Point[] points = documetScanView.getCropPoints();

            if (points != null) {
                point.add(points[0]);
                point.add(points[1]);
                point.add(points[2]);
                point.add(points[3]);
            }

            MLDocumentSkewCorrectionCoordinateInput coordinateInput = new MLDocumentSkewCorrectionCoordinateInput(point);
            // Passes the stored frame, so the corner coordinates apply to the same image they were
            // detected on.
            getDetectdetectResult(coordinateInput, frame);
        });
    }


    /**
     * 检测结果
     *
     */
    private void getDetectdetectResult(MLDocumentSkewCorrectionCoordinateInput coordinateInput, MLFrame frame) {
        // Runs the skew correction asynchronously. On success with code 0 the dialog closes and
        // the corrected bitmap is saved and uploaded; otherwise a toast reports the failure and
        // the dialog stays open for another try.
        try {
            correctionTask = analyzer.asyncDocumentSkewCorrect(frame, coordinateInput);
        } catch (Exception e) {
            Log.e(TAG, "图像不符合检测要求.");
        }
        try {
            correctionTask
                    .addOnSuccessListener(new OnSuccessListener<MLDocumentSkewCorrectionResult>() {
                        @Override
                        public void onSuccess(MLDocumentSkewCorrectionResult result) {
                            // Detection success.
                            if (result != null && result.getResultCode() == 0) {
                                corrected = result.getCorrected();
                                if (dia != null) {
                                    dia.dismiss();
                                }
                                saveImageToGallery(mContext, corrected);

                            } else {
                                ToastUtils.show("检查失败.");
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // Detection failure.
                            ToastUtils.show("检查失败.");
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "出错了,请重新拍照.");
        }
    }


    /**
     * Writes the bitmap as a full-quality JPEG, named by the current milliseconds, into a
     * BarcodeBitmap folder under app-specific external storage. It then uploads that file, copies
     * it into the system gallery and requests a media scan.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {

        String memoryState = Environment.getExternalStorageState();
        // If external storage is not mounted, the method stops here without saving or uploading.
        if (!memoryState.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请至权限中心打开应用权限", Toast.LENGTH_SHORT).show();
        } else {
            //获取外部储存目录
            File storageFile = new File(context.getExternalFilesDir(null), "BarcodeBitmap");
            if (!storageFile.exists()) {
                storageFile.mkdir();
            }
            // 创建文件
            long currentTime = System.currentTimeMillis();
            //文件名
            String fileName = currentTime + ".jpg";
            File file = new File(storageFile, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                String filePath = storageFile.getPath() + '/' + fileName;

                // The upload starts as soon as the file is written. A write failure returns before
                // this line, so nothing is uploaded, and a later gallery insert failure does not
                // affect the upload.
                uploadFiles(filePath, fileName);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                return;
            }
            //第三个参数为图片标题
            try {
                MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Toast.makeText(this, fileName, Toast.LENGTH_LONG).show();
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
        }
    }


    /**
     * 根据路径获取文件名
     */
    public String getFileName(String pathandname) {
        // Returns the part after the last slash, e.g. /a/b/c.jpg gives c.jpg. Without a slash it
        // returns null, which uploadFiles then receives as the name.
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1);
        } else {
            return null;
        }
    }


    /**
     * Creates an empty MediaStore image row and hands its URI to the camera app as the output
     * target. If no app can handle the capture intent, nothing starts and imageUri keeps its
     * earlier value.
     */
    private void takePhoto() {
        //创建intent对象
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //内容解析器的插入方法并返回Uri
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
     * Compresses the file with Luban, then makes two calls: upMaterialsload sends the bytes and
     * returns a fileId, and insertProjectSignupFile links that id to the name, project, applicant
     * and row title. Only after both calls return code 200 are the list and the audit state
     * reloaded.
     */
    private void uploadFiles(String files, String name) {
        Luban.with(getContext())
                .load(files)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        List<File> list = new ArrayList<>();
                        list.add(file);
                        HttpManager.getInstance().upMaterialsload(BaseActivity.mContext, list, projectSignupTitle, new DialogObserver<String>(BaseActivity.mContext, true) {
                            @Override
                            protected void onBaseNext(String s) {
                                UpdataFileBean updataFileBean = GsonUtil.getBean(s, UpdataFileBean.class);
                                try {

                                    if (updataFileBean.code == 200) {
                                        // The name sent here is the one passed in, not the name of
                                        // the compressed file.
                                        HttpManager.getInstance().insertProjectSignupFile(BaseActivity.mContext, updataFileBean.data.fileId, name, projectID, unionid, projectSignupTitle, new DialogObserver<String>(BaseActivity.mContext, true) {
                                            @Override
                                            protected void onBaseNext(String s) {
                                                try {

                                                    JSONObject jsonObject = new JSONObject(s);
                                                    int code = jsonObject.getInt("code");
                                                    if (code == 200) {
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
                                        ToastUtils.show(updataFileBean.message);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("文件处理失败，请重试");
                    }
                }).launch();


    }

    private void displayImage(String imagePath) {
        if (imagePath != null) {

            GlideUtils.getInstance().loadNoCacheImage(mContext, imagePath + "?" + System.currentTimeMillis(), im_materialsDetailsPicture);
            if (materialsDetailsPicture.getText().toString().equals("拍照")) {
                materialsDetailsPicture.setText("重拍");
            }
            im_materialsDetailsPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isNotNull(imagePath)) {
                        JumpUtils.jumpBigPictureAct(mContext, imagePath + "?" + System.currentTimeMillis(), false);
                    }
                }
            });

        } else {
            Toast.makeText(this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the footer and header buttons. The upload and phone buttons proceed only when
     * ClickUtil.isFastClick() returns true, the same test the tile listeners use.
     */
    @OnClick({R.id.tv_UploadAndAdd_materials, R.id.tv_Confirm_Materials, R.id.tv_Confirm_return, R.id.tv_Confirm_by, R.id.tv_ContactPhone})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_UploadAndAdd_materials:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                // Opens the requirement editor with the same applicant and mode, and finishes this
                // screen, so it is closed rather than left underneath.
                Intent intent=new Intent(getContext(),ModifyRequirementsActivity.class);
                intent.putExtra("unionid",unionid);
                intent.putExtra("chone",chone);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_Confirm_Materials:
                //确认资料
                if (myProjectBeanListBean == null) {
                    ToastUtils.show("报名材料为空");
                } else if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                    PupDeleteDialog();
                }

                break;
            case R.id.tv_Confirm_by:
                // The pass button opens the same confirmation whether or not the list has rows;
                // only a list that never loaded is refused.
                if (myProjectBeanListBean == null) {
                    ToastUtils.show("报名材料为空");
                } else if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                    PupDeleteDialog();
                } else {
                    PupDeleteDialog();
                }

                break;
            case R.id.tv_Confirm_return:
                // Return likewise needs only a loaded list before it asks for a reason.
                if (myProjectBeanListBean == null) {
                    ToastUtils.show("报名材料为空");
                } else if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                    HttpConfirm_return();
                } else {
                    HttpConfirm_return();
                }
                break;
            case R.id.tv_ContactPhone:
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                if (linkManListBean != null && linkManListBean.data != null&& StringUtils.isNotNull(linkManListBean.data.linkmanTel)) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + linkManListBean.data.linkmanTel)));
                }
                break;
            default:
                break;
        }
    }

    private void setListener() {
        // Load-more is switched off; pull-to-refresh resets page to 1 and reloads the full list.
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
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }


    private void setAdapterFooter() {
        // Adds the footer at most once, since requestOrderList calls this after every empty
        // response.
        if (materialsDetailsListAdapter.getFooterLayoutCount() == 0) {
            materialsDetailsListAdapter.addFooterView(footerView);
        }
    }

    /**
     * 通过uri和selection获取图片路径
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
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
     * 通过uri和selection获取图片名称
     */
    private String getImageName(Uri uri, String selection) {
        String pathName = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                pathName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            }
            cursor.close();
        }
        return pathName;
    }


    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // Configures the shared picker singleton for a single image, without crop and without the
        // built-in camera tile.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //显示拍照按钮
        imagePicker.setMultiMode(false);                        //多选
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * 确认资料
     */
    private void HttpConGKfirm_by() {
        HttpManager.getInstance().updateAuditPass(mContext, unionid, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {

                try {
                    JSONObject jsonObject = new JSONObject(s);

                    int code = jsonObject.getInt("code");
                    if (code == 200) {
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
     * 确认通过
     */
    private void HttpConfirm_by() {
        // Marks the materials as passed. On success it reloads the state and the list, and posts
        // UpdateMaterisState on the default EventBus so that other subscribers can refresh.
        HttpManager.getInstance().updateAuditPass(mContext, unionid, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {

                try {
                    JSONObject jsonObject = new JSONObject(s);

                    int code = jsonObject.getInt("code");
                    if (code == 200) {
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
     * 材料退回
     */
    private void HttpConfirm_return() {
        alert_edit();
    }

    /**
     * 退回原因弹框
     */
    public void alert_edit() {
        // Shows a non-cancelable reason dialog, built with setView before show(). Sending requires
        // a reason that is non-blank after trimming.
        androidx.appcompat.app.AlertDialog.Builder adress = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view_zt = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ruter_layout, null);
        androidx.appcompat.app.AlertDialog ap = adress.create();
        ap.setCanceledOnTouchOutside(false);
        ap.setCancelable(false);
        ap.setView(view_zt);
        TextView meun_close = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_close);
        TextView meun_true = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_true);
        EditText ed_ReasonReturn = (EditText) view_zt.findViewById(R.id.ed_ReasonReturn);


        meun_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String rute = ed_ReasonReturn.getText().toString().trim();
                if (StringUtils.isNotNull(rute)) {
                    HttpManager.getInstance().updateAuditRefuse(mContext, unionid, projectID, rute, new DialogObserver<String>(mContext, false) {
                        @Override
                        protected void onBaseNext(String s) {

                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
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
                    // The dialog closes right after the request is sent, without waiting for its
                    // result; a failure shows only as a toast.
                    if (ap != null) {
                        ap.dismiss();
                    }

                } else {
                    ToastUtils.show("请填写退回原因");
                }

            }
        });


        meun_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ap != null) {
                    ap.dismiss();
                }
            }
        });

        ap.show();

    }


    /**
     * 确认报名资料弹框
     */
    private void PupDeleteDialog() {
        // Warns that confirmed materials can no longer be changed. Only the confirm button calls
        // HttpConfirm_by, which serves both the confirm and the pass buttons.
        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view_zt = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        androidx.appcompat.app.AlertDialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view_zt);
        TextView meun_title = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_title);
        TextView meun_close = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_close);
        TextView meun_true = (TextView) view_zt.findViewById(R.id.add_and_edit_adress_true);
        meun_title.setText("确认报名资料后不可再进行任何修改!");
        meun_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpConfirm_by();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        meun_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Seeds the map with GRANTED for the permission in question, overwrites it with each
            // reported result, then either continues the chosen path or, if the permission is
            // still denied, offers to open settings.
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                String permissionName = "";
                if (isGallery) {
                    permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                } else {
                    permissionName = Manifest.permission.CAMERA;
                    perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                }

                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(permissionName) == PackageManager.PERMISSION_GRANTED) {
                    if (isGallery) {
                        mTurnHandler.sendEmptyMessage(1);
                    } else {
                        mTurnHandler.sendEmptyMessage(0);
                    }

                } else {
                    //显示提示框
                    if (ContextCompat
                            .checkSelfPermission(getContext(), permissionName)
                            != PackageManager.PERMISSION_GRANTED) {
                        String tip;
                        if (!isGallery) {
                            tip = "请开启相机权限";
                        } else {
                            tip = "请开启相册权限";
                        }
                        showMessageOKCancel(tip);
                    }
                }
                break;
            }
            // Requests made by initPermission use code 123 and land here. The permission is
            // re-checked directly instead of reading grantResults, so a denial shows the settings
            // prompt and a grant continues to the handler.
            default: {
                String permissionName = "";
                if (isGallery) {
                    permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                } else {
                    permissionName = Manifest.permission.CAMERA;
                }

                if (ContextCompat
                        .checkSelfPermission(getContext(), permissionName)
                        != PackageManager.PERMISSION_GRANTED) {
                    String tip;
                    if (!isGallery) {
                        tip = "请开启相机权限";
                    } else {
                        tip = "请开启相册权限";
                    }
                    showMessageOKCancel(tip);
                    return;
                }
                if (isGallery) {
                    mTurnHandler.sendEmptyMessage(1);
                } else {
                    mTurnHandler.sendEmptyMessage(0);
                }

                // super is reached only on the granted path, since the denied path returns above.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * OK opens the system permission settings through PermissionRomSetUtil; cancel only closes the
     * dialog.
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

    /**
     * The dialog is always built but shown only while the activity exists and is not finishing;
     * the caller gets it either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
