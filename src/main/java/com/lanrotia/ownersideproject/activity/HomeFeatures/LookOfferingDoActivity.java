/*
 * Runs the screen where a project's bidding document is put on sale. For the project id held in
 * UserConfig, it loads the project record, its attachments, its payee setup and its approved
 * bidders. The user can upload files, set times and the document fee, toggle the notice switch,
 * mark bidders as paid and publish the sale. After a change request answers, the matching load
 * (HttpGetById, HttpGetByattache or requestOrderList) runs again, so the views redraw from the
 * server's data. Uploads chain permission check, source dialog, ExFilePicker, onActivityResult,
 * Luban, upload and a registering call chosen by the shared field state; downloads go through
 * FileDownLoadManager, whose callbacks below show progress and then preview or share the file.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.lanrotia.ownersideproject.adapter.AttacheListAdapter;
import com.lanrotia.ownersideproject.adapter.OfferingListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.AttacheListBean;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.bean.MyPayMthBean;
import com.lanrotia.ownersideproject.bean.MyProjectOneBean;
import com.lanrotia.ownersideproject.bean.PersonalInformationBean;
import com.lanrotia.ownersideproject.bean.UpdataFileBean;
import com.lanrotia.ownersideproject.dialog.ConfirmOkCancelDialog;
import com.lanrotia.ownersideproject.dialog.SelectDialog;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.ConstantCode;
import com.lanrotia.ownersideproject.utils.DateUtils;
import com.lanrotia.ownersideproject.utils.FileDownLoadManager;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.PPTDownLoading;
import com.lanrotia.ownersideproject.utils.PermissionRomSetUtil;
import com.lanrotia.ownersideproject.utils.ShareUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements View.OnClickListener for the ButterKnife-bound buttons. Implements
 * FileDownLoadManager.OnFileDowloadListener because the download manager is built with this
 * activity as its listener, so onTaskStart, onTaskProgress, onTaskError and onTaskCompelete are
 * called back here.
 */
public class LookOfferingDoActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {
    private static final String TAG = "OfferingDoActivity";
    @BindView(R.id.OfferingTitleBar)
    ZTTitleBar OfferingTitleBar;
    @BindView(R.id.OfferingTopPad)
    FrameLayout OfferingTopPad;
    @BindView(R.id.im_FileIcon)
    ImageView im_FileIcon;
    @BindView(R.id.tv_Announce_FileName)
    TextView tv_Announce_FileName;
    @BindView(R.id.tv_im_FileName)
    TextView tv_im_FileName;
    @BindView(R.id.tv_im_FileStateTS)
    TextView tv_im_FileStateTS;
    @BindView(R.id.tv_openingTime)
    TextView tv_openingTime;
    @BindView(R.id.tv_DeadlineEndTime)
    TextView tv_DeadlineEndTime;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.recyc_OfferingDoList)
    RecyclerView recyc_OfferingDoList;
    @BindView(R.id.recyc_annexList)
    RecyclerView recyc_annexList;
    @BindView(R.id.OfferingDoListRefresh)
    SmartRefreshLayout OfferingDoListRefresh;
    @BindView(R.id.tv_UploadDocuments)
    TextView tv_UploadDocuments;
    @BindView(R.id.Ch_PaymentStatus)
    TextView Ch_PaymentStatus;
    @BindView(R.id.tv_PurchaseSituation)
    TextView tv_PurchaseSituation;
    @BindView(R.id.tv_OnSale)
    TextView tv_OnSale;
    @BindView(R.id.sli_button)
    Switch sli_button;
    /**
     * True once a loaded project record has a bidding file name and the file is not yet published;
     * tv_OnSale refuses to sell while it is false. Only HttpGetById changes it, and a reload that
     * finds neither a file name nor the published flag leaves the previous value in place.
     */
    public boolean isChone = false;
    private AlertDialog alertDialog;
    /**
     * Holds the bidder-paid confirmation built by PupDialog, so its button listeners can dismiss
     * it; each call to PupDialog overwrites it.
     */
    private AlertDialog dialog;
    private String projectID;
    /**
     * Last parsed response of the approved-bidder request, kept only as the result of
     * requestOrderList.
     */
    private MaterialsListBean myProjectBeanListBean;
    //选择文件
    private ExFilePicker exFilePicker;
    //标书公告文件路径
    private String wjPath;
    private FileDownLoadManager mFileDownLoadManager;
    private PPTDownLoading mPPTDownLoading;
    /**
     * Link returned by the most recent netUrl call. onTaskCompelete rebuilds the local file name
     * and path from this field, so it has to still hold the link of the download that just
     * finished.
     */
    private String downloadLink;
    private TimePickerView mEndTimePickerView;
    private TimePickerView mStartTimePickerView;
    /**
     * Set to 1 at start and again in onRefresh, and nowhere else, so each requestOrderList
     * response replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Project record filled by HttpGetById. Until the first response arrives it is null, and the
     * checks that read it (sell, upload, mark paid, notice switch) treat the project as not ready.
     */
    private MyProjectOneBean.DataBean records;
    /**
     * Backing list handed to offeringListAdapter; it is cleared and refilled in place before
     * notifyDataSetChanged, so it must not be swapped for a new list object or the adapter would
     * keep showing the old one.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();
    /**
     * Backing list of attacheListAdapter, refilled in place by HttpGetByattache for the same
     * reason as mdatas.
     */
    private List<AttacheListBean.DataBean> attachemdatas = new ArrayList<>();
    private OfferingListAdapter offeringListAdapter;
    private AttacheListAdapter attacheListAdapter;
    /**
     * Footer shown under the bidder list when a load returns no rows; setAdapterFooter adds it at
     * most once.
     */
    private View footerView;
    private MyProjectOneBean projectOneBean;
    private PersonalInformationBean myPersonBean;
    /**
     * Payee setup loaded by httpQr; tv_OnSale sells directly when its data list is non-empty.
     */
    private MyPayMthBean myPayMthBean;
    /**
     * Fee input dialog from ShowInputAmount; kept in a field so the cancel button and setAmount
     * can dismiss it.
     */
    private AlertDialog dialogAmount;

    @Override
    protected void initViews() {
        // Pushes content below the status bar, falling back to 20 pixels when getStatusBarHeight
        // reports 0.
        OfferingTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        OfferingTitleBar.setTitle("一键发售文件");
        OfferingTitleBar.setModel(1);
        OfferingTitleBar.setBack(true);

        tv_openingTime.setFocusable(false);
        tv_DeadlineEndTime.setFocusable(false);
        tv_amount.setFocusable(false);

        // The project id is read once here; every request on this screen uses it, and when it is
        // empty no data is loaded and the pull-to-refresh listener is never installed.
        projectID = UserConfig.getInstance().getLookProjectID();

        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);

        // mEmptyView comes from the base class and is built only if not already present, then
        // reused as the empty state of the bidder list.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无投标方");
        }
        // Must run before the requests and the else branch below, since both use
        // offeringListAdapter, which initData creates.
        initData();

        // With a project id, the four loads start in parallel and their responses may arrive in
        // any order; the else branch shows the empty view at once because no bidder request will
        // run.
        if (StringUtils.isNotNull(projectID)) {
            HttpGetById();
            HttpGetByattache();
            httpQr();
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请选择或新建项目");
            offeringListAdapter.setEmptyView(mEmptyView);
        }
        // Android calls this listener for programmatic setChecked calls too whenever the state
        // really changes. That includes the sync in HttpGetById and the reset below, so they pass
        // through the same checks.
        sli_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When ClickUtil.isFastClick returns false the toggle is ignored entirely, and the
                // switch stays in the position it was moved to without any request being sent.
                if (ClickUtil.isFastClick()) {
                    if (StringUtils.isNotNull(projectID)) {
                        // The notice can only be switched after an opening time exists on the
                        // loaded record; if it is missing, the switch is forced back off.
                        if (records != null && StringUtils.isNotNull(records.openTime)) {
                            if (isChecked) {
                                IsNotice("1");
                            } else {
                                IsNotice("0");
                            }
                        } else {
                            // This reset fires onCheckedChanged again with isChecked false, going
                            // back through the guards above.
                            sli_button.setChecked(false);
                            ToastUtils.show("请先设置开标时间");
                        }
                    } else {
                        ToastUtils.show("请选择或新建项目");
                    }
                }
            }
        });
    }

    /**
     * Sends "1" or "0" for the project. On code 200 it reloads the record so the switch is
     * re-synced from records.isNotice; other codes only show the server message, and the switch
     * keeps its local position.
     */
    private void IsNotice(String isNotice) {
        HttpManager.getInstance().updateNotice(mContext, projectID, isNotice, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        HttpGetById();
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
     * Creates both list adapters over the shared backing lists and the single ExFilePicker reused
     * by selectFile and selectattcheFile.
     */
    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_OfferingDoList.setLayoutManager(new LinearLayoutManager(getContext()));
        offeringListAdapter = new OfferingListAdapter(R.layout.offering_list_item_layout, mdatas);
        recyc_OfferingDoList.setAdapter(offeringListAdapter);

        recyc_annexList.setLayoutManager(new LinearLayoutManager(getContext()));
        attacheListAdapter = new AttacheListAdapter(R.layout.attache_list_item_layout, attachemdatas);
        recyc_annexList.setAdapter(attacheListAdapter);
        exFilePicker = new ExFilePicker();
    }

    /**
     * 获取项目收款方式
     */
    private void httpQr() {
        // Loads the project's payee setup into myPayMthBean. It is not re-run after selling, so
        // tv_OnSale sees only the value fetched when the screen opened.
        HttpManager.getInstance().getProjectPayee(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                myPayMthBean = GsonUtil.getBean(s, MyPayMthBean.class);
            }

        });

    }

    /**
     * 投标方列表
     */
    private void requestOrderList() {
        // Loads the approved bidders for the project. It always calls refreshFinshData first to
        // close a running pull-to-refresh. Because page is 1, each response clears footers and
        // rows. An empty or missing result adds the footer and empty view, otherwise the rows are
        // appended, and the adapter is notified in the non-null case.
        HttpManager.getInstance().getBidderAudited(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 0);
                myProjectBeanListBean = new Gson().fromJson(s, MaterialsListBean.class);
                if (myProjectBeanListBean != null) {
                    if (page == 1) {
                        offeringListAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                        mdatas.addAll(myProjectBeanListBean.getData());
                    } else {
                        Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 2);
                        setAdapterFooter();
                        offeringListAdapter.setEmptyView(mEmptyView);
                    }
                    offeringListAdapter.notifyDataSetChanged();
                } else {
                    // A response Gson could not turn into a bean ends in the same empty state as
                    // an empty list.
                    Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 2);
                    setAdapterFooter();
                    offeringListAdapter.setEmptyView(mEmptyView);
                }
            }

        });
        // Runs on each load, so the item-child listener is re-registered every time; the adapter
        // keeps only the latest one.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        offeringListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Offering_update_State:
                        // Only unpaid rows react. Paid rows ignore the tap, and unpaid ones are
                        // offered the mark-paid dialog only after the bidding file has been
                        // published.
                        if (mdatas.get(position).isPayBiddingFileAmount == 0) {
                            if (records != null && records.isPublishedBiddingFile == 1) {
                                PupDialog(mdatas.get(position).unionid);
                            } else {
                                ToastUtils.show("请先发售招标文件");
                            }
                        }
                        break;
                }
            }

        });
    }

    /**
     * Confirms marking one bidder, identified by unionId, as paid. show() is called before
     * setContentView because AlertDialog installs its own layout when first shown, and setting the
     * view afterwards replaces that layout with the custom one.
     */
    private void PupDialog(String unionId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//可以点击空白处消失
        dialog.show();
        dialog.setContentView(view);
        TextView tvtitie = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView tvclose = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView tvtrue = (TextView) view.findViewById(R.id.add_and_edit_adress_true);

        tvtitie.setText("修改为已支付,招标方可直接下载标书!");
        tvtrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
                // The dialog is dismissed before the request, so its result is reported by toast
                // and a list reload, not by the dialog.
                ChangePayState(unionId);

            }
        });
        tvclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });

    }

    /**
     * Marks the bidder's document fee as paid for this project; on code 200 the bidder list is
     * reloaded so the row's state comes from the server.
     */
    private void ChangePayState(String unionId) {
        HttpManager.getInstance().updatePaidOfBiddingFileAmount(mContext, unionId, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("修改支付情况成功");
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
     * 项目详情
     */
    private void HttpGetById() {
        // Loads the project record into records and redraws the file name, sale state, times, fee,
        // notice switch and the fee-dependent buttons from it. Change requests elsewhere on the
        // screen call it again after success.
        HttpManager.getInstance().getByProjectId(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                // The parsed bean is held in a local of the same name; the projectOneBean field is
                // not assigned here.
                MyProjectOneBean projectOneBean = GsonUtil.getBean(s, MyProjectOneBean.class);
                records = projectOneBean.getData();
                if (records != null) {
                    // A non-empty file name shows it and sets isChone; an empty one shows the
                    // pick-a-file prompt and hides the name view.
                    if (StringUtils.isNotNull(records.biddingFileName)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_Announce_FileName.setVisibility(View.VISIBLE);
                                tv_Announce_FileName.setText(records.biddingFileName);
                            }
                        });
                        isChone = true;
                    } else {
                        tv_im_FileName.setText("请选择招标文件");
                        tv_Announce_FileName.setVisibility(View.GONE);
                    }
                    // Runs after the name check, so a published record always ends with isChone
                    // false even if it has a file name, which blocks a second sale.
                    if (records.isPublishedBiddingFile == 1) {
                        tv_im_FileStateTS.setText("已发售");
                        isChone = false;
                    } else {
                        tv_im_FileStateTS.setText("未发售");
                    }
                    if (StringUtils.isNotNull(records.questionEndTime)) {
                        tv_DeadlineEndTime.setText(records.questionEndTime);
                    }
                    if (StringUtils.isNotNull(records.openTime)) {
                        tv_openingTime.setText(records.openTime);
                    }
                    // A fee of 0 or more is written with String.valueOf, so 50 shows as "50.0" and
                    // 0 as "0.0"; a negative fee leaves whatever text tv_amount already had.
                    double k = records.biddingAmount;
                    if (k >= 0) {
                        String s1 = String.valueOf(k);
                        if (StringUtils.isNotNull(s1)) {
                            tv_amount.setText(s1);
                        }
                    }
                    // Any value other than "0" or "1" leaves the switch where it is.
                    if (records.isNotice.equals("0")) {
                        sli_button.setChecked(false);
                    } else if (records.isNotice.equals("1")) {
                        sli_button.setChecked(true);
                    }
//                               招标文件标书款是否大于0  根据其状态可设置
                    if (records.biddingAmount <= 0) {
                        // With a fee of 0 or less the upload-documents button is greyed and the
                        // purchase section hidden; its click handler then only shows a toast.
                        tv_UploadDocuments.setBackground(getResources().getDrawable(R.drawable.hui_bg));
                        tv_UploadDocuments.setFocusable(false);
                        tv_PurchaseSituation.setVisibility(View.GONE);
                    } else {
                        tv_UploadDocuments.setBackground(getResources().getDrawable(R.drawable.bule_bg));
                        tv_UploadDocuments.setFocusable(true);
                        tv_PurchaseSituation.setVisibility(View.VISIBLE);
                    }
                }

            }

        });
    }

    /**
     * 附加文件
     */
    private void HttpGetByattache() {
        // Reloads the attachment list, clearing it first so deletions disappear; a response Gson
        // could not parse leaves the list untouched.
        HttpManager.getInstance().getProjectAttachement(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                AttacheListBean attacheListBean = new Gson().fromJson(s, AttacheListBean.class);
                if (attacheListBean != null) {
                    attachemdatas.clear();
                    if (attacheListBean.getData() != null && attacheListBean.getData().size() > 0) {
                        attachemdatas.addAll(attacheListBean.getData());
                    }
                    attacheListAdapter.notifyDataSetChanged();
                }
            }

        });
        // Runs on each reload, re-registering the attachment item listener in the same way
        // ClickItemOrderNum does for bidders.
        itemClick();
    }

    private void itemClick() {
        attacheListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_compan_Name:
                        // Tapping an attachment name asks the server for a link to its fileId,
                        // then hands that link to the download manager; the result reaches the
                        // onTask callbacks at the end of this class.
                        HttpManager.getInstance().netUrl(mContext, attachemdatas.get(position).fileId, new DialogObserver<String>(mContext, false) {
                            @Override
                            protected void onBaseNext(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {
                                        String message = jsonObject.getString("message");
                                        downloadLink = jsonObject.getString("data");
                                        // The target folder is the app's download root and the
                                        // file name is taken from the link, the same path
                                        // onTaskCompelete later rebuilds.
                                        mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                    } else {
                                        ToastUtils.show(jsonObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

                        break;
                    case R.id.im_deleteName:
                        // Deletion is keyed by the attachment's numeric id, not by its fileId.
                        PupdeleteFileDialog(attachemdatas.get(position).id);
                        break;
                }
            }

        });
    }

    /**
     * Confirms deleting one attachment. The dialog is a local here, unlike the dialog field used
     * by PupDialog; the same show-then-setContentView order applies.
     */
    private void PupdeleteFileDialog(long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//可以点击空白处消失
        dialog.show();
        dialog.setContentView(view);
        TextView tvtitie = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView tvclose = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView tvtrue = (TextView) view.findViewById(R.id.add_and_edit_adress_true);

        tvtitie.setText("确定要删除该附加文件吗?");
        tvtrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
                // The reload runs for any response, since onBaseNext does not check the response
                // code here.
                HttpManager.getInstance().delProjectAttachement(mContext, id, new DialogObserver<String>(mContext, true) {
                    @Override
                    protected void onBaseNext(String s) {
                        HttpGetByattache();
                    }

                });
            }
        });
        tvclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 reads a path list under Constant.RESULT_INFO and uses the first entry;
        // that branch needs a non-null Intent.
        if (data != null && requestCode == 10) {
            ArrayList<String> filePaths = data.getStringArrayListExtra(Constant.RESULT_INFO);
            wjPath = filePaths.get(0);
            // The name is cut from the path before the emptiness check, so getFileName receives
            // the raw path.
            String fileName = getFileName(wjPath);
            if (StringUtils.isNotNull(wjPath)) {
                uploadFiles(wjPath, fileName);
            } else {
                ToastUtils.show("选择文件时出错，请重试");
            }
        } else if (requestCode == 11) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                String path = result.getPath();
                String name = result.getNames().get(0).toString().trim();
                Log.e(TAG, "onActivityResult新方式路径 " + path);
                Log.e(TAG, "onActivityResult新方式名称: " + name);
                // Folder and name are joined directly with no separator inserted, so the path is
                // right only when result.getPath() already ends with one.
                String filePath = path + name;
                if (StringUtils.isNotNull(filePath)) {
                    uploadFiles(filePath, name);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        }
    }

    /**
     * Returns the text after the last slash, for example "/a/b/doc.pdf" gives "doc.pdf"; a path
     * with no slash gives null.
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
     * Passes the chosen file through Luban, uploads the file Luban returns together with the
     * display name, and on code 200 registers the returned fileId. It registers either as the
     * bidding file (state 1) or as an attachment (state 2); any other state uploads without
     * registering.
     */
    private void uploadFiles(String filePath, final String targetFileName2) {
        Luban.with(getContext()).load(filePath)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Files with an empty path or a .gif ending are excluded from compression;
                        // everything else is offered to Luban.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //  压缩成功后调用，返回压缩后的图片文件
                        List<File> files = new ArrayList<>();
                        // The upload API takes a list, so the single result is wrapped in a
                        // one-element list.
                        files.add(file);
                        try {
                            HttpManager.getInstance().uploadOfferingBidder(mContext, files, projectID, targetFileName2, new DialogObserver<String>(mContext, true) {
                                @Override
                                protected void onBaseNext(String s) {
                                    UpdataFileBean bean = GsonUtil.getBean(s, UpdataFileBean.class);
                                    try {
                                        if (bean.code == 200) {
                                            // state is read when the upload answers, not when the
                                            // file was picked, so tapping another upload button in
                                            // between changes which registration runs.
                                            if (state == 1) {
                                                HttpAddFile(targetFileName2, bean.data.fileId, filePath);
                                            } else if (state == 2) {
                                                HttpAddattachFile(targetFileName2, bean.data.fileId, filePath);
                                            }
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

                    // A Luban failure stops the chain here; nothing is uploaded or registered.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.show("文件处理失败，请重试");
                    }
                }).launch();
    }

    /**
     * 上传附加文件
     */
    private void HttpAddattachFile(String targetFileName2, String bidderName, String wjPath) {

        // Registers an uploaded file as a project attachment; the second parameter carries the
        // uploaded fileId. On code 200 the attachment list is reloaded.
        HttpManager.getInstance().addProjectAttachement(mContext, bidderName, targetFileName2, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("附加文件上传成功");
                        HttpGetByattache();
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
     * 上传标书公告文件
     */
    private void HttpAddFile(String targetFileName2, String bidderName, String wjPath) {

        // Sets the uploaded file as the project's bidding file, with the second parameter carrying
        // the fileId. On code 200 the project record is reloaded, which shows the name and sets
        // isChone.
        HttpManager.getInstance().updateBiddingFileName(mContext, bidderName, targetFileName2, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("标书文件上传成功");
                        HttpGetById();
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
     * 选择招标公告文件
     */
    final void selectFile(String s) {
        // Configures the shared picker for the bidding file: one file only, newest first, with no
        // new-folder or sort buttons. Settings persist on the shared instance, so each call sets
        // every option it needs.
        exFilePicker.setCanChooseOnlyOneItem(true);
        exFilePicker.setExceptExtensions();
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);
        // Bidding files are limited to spreadsheet, word-processor and PDF extensions.
        String extensions[] = {"xls", "xlsx", "doc", "docx", "pdf"};
        exFilePicker.setShowOnlyExtensions(extensions);
        exFilePicker.setStartDirectory(s);
        // Request code 11 routes the result to the second branch of onActivityResult.
        exFilePicker.start(mActivity, 11);
    }

    /**
     * 选择一般附加文件
     */
    final void selectattcheFile(String s) {
        exFilePicker.setCanChooseOnlyOneItem(true);
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);
        // Attachments accept the same types as the bidding file plus presentations and zip or rar
        // archives; archives are later offered for sharing instead of preview in onTaskCompelete.
        String extensions[] = {"xls", "xlsx", "doc", "docx", "pdf", "ppt", "pptx", "zip", "rar"};
        exFilePicker.setShowOnlyExtensions(extensions);
        exFilePicker.setStartDirectory(s);
        exFilePicker.start(mActivity, 11);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void getEventinfo(Object object) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_look_offering_do;
    }

    @Override
    protected void setListeners() {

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


    /**
     * One handler for all ButterKnife-bound clicks on this screen; most branches require a project
     * id and some also a loaded record.
     */
    @Override
    @OnClick({R.id.tv_Announce_FileName, R.id.im_FileIcon, R.id.tv_OnSale, R.id.Ch_PaymentStatus, R.id.iv_tz,
            R.id.tv_UploadDocuments, R.id.tv_payment, R.id.tv_UpMargin,
            R.id.tv_amount, R.id.tv_openingTime, R.id.tv_DeadlineEndTime,
            R.id.tv_UploadAttachFile, R.id.tv_UploadAnnounceFile, 2131297547})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Announce_FileName:
            case R.id.im_FileIcon:
                // The file name and file icon both download the current bidding file, when the
                // record has one, through the same netUrl flow used for attachments.
                if (ClickUtil.isFastClick()) {
                    if (records != null && StringUtils.isNotNull(records.biddingFileName)) {
                        HttpManager.getInstance().netUrl(mContext, records.biddingFileId, new DialogObserver<String>(mContext, false) {
                            @Override
                            protected void onBaseNext(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {
                                        String message = jsonObject.getString("message");
                                        downloadLink = jsonObject.getString("data");
                                        mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                    } else {
                                        ToastUtils.show(jsonObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    } else {
                        ToastUtils.show("请上传招标文件");
                    }
                }
                break;
            case R.id.tv_OnSale:
                if (StringUtils.isNotNull(projectID)) {
                    // Selling needs a loaded record that is not yet published and isChone set. If
                    // the record is missing or already published, the tap does nothing and shows
                    // no toast.
                    if (records != null && records.isPublishedBiddingFile == 0) {
                        if (isChone) {
                            if (records != null) {
                                // myPayMthBean is filled by httpQr() when the screen opens. Until
                                // that response has arrived, the amount decides.
                                if (myPayMthBean != null && myPayMthBean.data != null && myPayMthBean.data.size() > 0) {
                                    HttpupdateStateOfSell();
                                } else {
                                    if (records != null) {
                                        // Example: with no payee data, a fee of 0 sells at once, a
                                        // fee of -1 opens the fee dialog, and a fee of 100 opens
                                        // the payee prompt.
                                        if (records.biddingAmount == 0) {
                                            HttpupdateStateOfSell();
                                        } else if (records.biddingAmount < 0) {
                                            ShowInputAmount();
                                        } else {
                                            PupQrCodeDialog();   //标书款大于0，支付方式为null
                                        }
                                    }
                                }
                            }

                        } else {
                            ToastUtils.show("请上传标书文件");
                        }
                    }

                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            case R.id.tv_UploadAnnounceFile:
                if (StringUtils.isNotNull(projectID)) {
                    // A new bidding file can be picked only while the loaded record is
                    // unpublished.
                    if (records != null && records.isPublishedBiddingFile == 0) {
                        seleFile();
                        // state is assigned after seleFile returns but before the user can tap an
                        // entry in the source dialog, which is where it is first read.
                        state = 1;
                    } else {
                        ToastUtils.show("招标文件已发售");
                    }
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            case R.id.tv_UpMargin:
                if (StringUtils.isNotNull(projectID)) {
                    if (ClickUtil.isFastClick()) {
                        // Opens the margin screen; it receives no extras here, so it gets the
                        // project from its own source.
                        startActivity(new Intent(mContext, LookNewCheckMarginActivity.class));
                    }
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }

                break;
            case R.id.iv_tz:
                // Opens the confirmation that sends a reminder to the agent.
                pupDialog("提醒代理完善文件发售情况");
                break;
            case R.id.tv_UploadAttachFile:
                if (StringUtils.isNotNull(projectID)) {
                    seleFile();
                    state = 2;
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            case R.id.tv_UploadDocuments:
                if (StringUtils.isNotNull(projectID)) {
                    if (ClickUtil.isFastClick()) {
                        // Only the case of a missing record or a non-positive fee is reported; a
                        // positive fee does nothing further here.
                        if (records == null || records.biddingAmount <= 0) {
                            ToastUtils.show("标书款金额大于0才可设置收款方式");
                        }
                    }
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            case R.id.tv_payment:
                if (StringUtils.isNotNull(projectID)) {
                    ClickUtil.isFastClick();
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            case R.id.tv_openingTime:
                // Pickers are built on first use and reused afterwards; each pick sends one of the
                // two times to the server.
                initStartTimePick();
                mStartTimePickerView.show();
                break;
            case R.id.tv_DeadlineEndTime:
                initEndTimePick();
                mEndTimePickerView.show();
                break;
            case R.id.tv_amount:
                // The fee can be edited at any time, including after publishing; there is no check
                // on records here.
                ShowInputAmount();
                break;
        }
    }


    /**
     * Builds the fee input dialog; it cannot be dismissed with the back key, only with its two
     * buttons.
     */
    private void ShowInputAmount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.luru_phone, null);
        builder.setCancelable(false);// 设置不能通过返回键来取消对话框显示
        EditText editText = view.findViewById(R.id.et_phone);
        TextView title = view.findViewById(R.id.tv_phon);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        Button btn_cancle = view.findViewById(R.id.btn_cancle);
        title.setText("设置标书款");
        editText.setHint("请输入标书款金额");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();//强制隐藏
                String s = editText.getText().toString();
                // Any non-empty text is sent as typed; there is no numeric check on this side.
                if (StringUtils.isNotNull(s)) {
                    setAmount(s);
                } else {
                    ToastUtils.show("请输入标书款");
                }
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAmount.dismiss();
            }
        });
        builder.setView(view);
        dialogAmount = builder.create();
        dialogAmount.show();
    }

    /**
     * Sends the fee text for the project; on code 200 the record is reloaded, which updates
     * tv_amount and the fee-dependent buttons.
     */
    private void setAmount(String s) {
        if (dialogAmount != null)
            dialogAmount.dismiss();
        HttpManager.getInstance().updateFileAmount(mContext, projectID, s, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("标书款设置成功");
                        HttpGetById();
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
     * 发售文件时提示未设置收款方式
     */
    private void PupQrCodeDialog() {
        // Shown when selling is blocked because the fee is above 0 and no payee data was loaded;
        // both buttons only close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_announ, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//可以点击空白处消失
        dialog.show();
        dialog.setContentView(view);
        TextView tv_open = (TextView) view.findViewById(R.id.tv_open);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_goto_close = view.findViewById(R.id.tv_goto_close);
        TextView tv_goto_open = view.findViewById(R.id.tv_goto_open);
        tv_open.setText("设置收款方式");
        tv_open.setTextSize(15);
        tv_goto_open.setText("去设置");
        tv_goto_close.setText("取消");
        tv_content.setText("此项目未设置收款方式,请设置收款方式后发售招标文件");

        tv_goto_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        tv_goto_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Marks the bidding file as on sale; on code 200 the record is reloaded, which flips the sale
     * label and clears isChone.
     */
    private void HttpupdateStateOfSell() {
        HttpManager.getInstance().updateStateOfSellBiddingFile(mContext, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("标书发售成功");
                        HttpGetById();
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
     * Confirms and sends a reminder to the agent using the project name and phone number stored in
     * UserConfig, not projectID.
     */
    private void pupDialog(String data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pup_tishi_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//可以点击空白处消失
        dialog.show();
        dialog.setContentView(view);
        TextView tvtitie = view.findViewById(R.id.add_title);
        TextView tvdata = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView tvclose = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView tvtrue = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        tvtitie.setText("提醒代理");
        tvtrue.setText("提醒");
        tvdata.setText(data);
        tvtrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                HttpManager.getInstance().sendDaiLiWJFS(mContext, UserConfig.getInstance().getLookProjectName(), UserConfig.getInstance().getLookPhone(), new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                ToastUtils.show("已提醒");
                            } else {
                                // A failure code shows the server message, or a generic text when
                                // the message is empty.
                                String msg = jsonObject.getString("message");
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
        tvclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }

    /**
     * The progress dialog is dismissed on failure so it does not stay on screen.
     */
    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    /**
     * Forwards the manager's progress value to the progress dialog.
     */
    @Override
    public void onTaskProgress(int precent) {
        mPPTDownLoading.setProgress(precent);
    }

    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    /**
     * Chooses what to do with the finished file from the extension of downloadLink: zip and rar
     * files go to the share dialog, and any other file opens in the preview page.
     */
    @Override
    public void onTaskCompelete(File file) {
        mPPTDownLoading.dismiss();
        // Example: a link ending in "plan.rar" gives the name "plan.rar", so the share dialog
        // opens for the download root plus "/plan.rar".
        if (FileUtils.getFileUrl2Name(downloadLink).endsWith(".zip") || FileUtils.getFileUrl2Name(downloadLink).endsWith(".rar")) {
            PupShreaDialog(FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(downloadLink));
        } else {
            Intent intent = new Intent();
            intent.setClass(mActivity, X5TbsFileServicePage.class);
            // The preview page receives the local path under the key "url".
            intent.putExtra("url", FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(downloadLink));
            startActivity(intent);
        }
    }

    /**
     * Share dialog kept in a field so its button listeners can dismiss it.
     */
    private AlertDialog sharedialog;

    /**
     * Offers to share an archive that cannot be previewed, and passes the path to shareWX on
     * confirm.
     */
    public void PupShreaDialog(String file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        sharedialog = builder.create();
        sharedialog.setCanceledOnTouchOutside(true);//可以点击空白处消失
        sharedialog.show();
        sharedialog.setContentView(view);
        TextView tvtitie = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView tvclose = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView tvtrue = (TextView) view.findViewById(R.id.add_and_edit_adress_true);

        tvtitie.setText("压缩包不可预览,是否分享到微信?");
        tvtrue.setText("分享到微信");
        tvtrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedialog != null)
                    sharedialog.dismiss();
                shareWX(file);

            }
        });
        tvclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedialog != null)
                    sharedialog.dismiss();
            }
        });

    }

    /**
     * zip 分享到微信
     */
    private void shareWX(String file) {

        // Runs the archive through Luban with the same filter as uploadFiles, and hands whatever
        // file Luban returns to the ShareUtils share call.
        Luban.with(getContext()).load(file)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    // Luban's success file, not the original path, is what gets shared.
                    @Override
                    public void onSuccess(File file) {
                        //  压缩成功后调用，返回压缩后的图片文件
                        ShareUtils.shareWechatFriend(mContext, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("文件压缩失败,请重试");
                    }
                }).launch();

    }

    /**
     * Cancels the download manager when the screen is destroyed, stopping any download started
     * here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFileDownLoadManager.cancel();
    }

    /**
     * Shown when storage permission is denied; the confirm button opens the permission settings
     * through PermissionRomSetUtil, and cancel does nothing.
     */
    private void showMessageOKCancel(String message) {
        // 获取dialog实例
        ConfirmOkCancelDialog confirmDialog = ConfirmOkCancelDialog.newInstance(message, "确定", "取消");
        confirmDialog.show(getActivity().getFragmentManager(), "ok");
        confirmDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View v) throws Exception {
                // 确定：跳转到权限设置
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View v) throws Exception {
            }
        });
    }

    /**
     * Upload target, with 1 for the bidding file and 2 for an attachment. The two upload buttons
     * set it, and seleFile and uploadFiles read it.
     */
    int state;

    /**
     * Requests the storage permission group; only when granted does it show the source list whose
     * entries open a picker.
     */
    private void seleFile() {

        AndPermission.with(mActivity).runtime().permission(Permission.Group.STORAGE).onGranted(data -> {
            List<String> list = new ArrayList<>();
            list.add("QQ文件");
            list.add("微信文件");
            list.add("其他");
            showDialogg(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 0 and 1 start the picker in two fixed app download folders under
                    // /storage/emulated/0/Android/data, and position 2 at the storage root. state
                    // chooses which picker opens, and for any other state nothing opens.
                    switch (position) {
                        case 0:
                            if (state == 1) {
                                selectFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                            } else if (state == 2) {
                                selectattcheFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                            }
                            break;
                        case 1:
                            if (state == 1) {
                                selectFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                            } else if (state == 2) {
                                selectattcheFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                            }
                            break;
                        case 2:
                            if (state == 1) {
                                selectFile("/storage/emulated/0");
                            } else if (state == 2) {
                                selectattcheFile("/storage/emulated/0");
                            }
                            break;
                    }
                }
            }, list);
        }).onDenied(data -> {
            showMessageOKCancel("请开启存储权限");
        }).start();
    }

    /**
     * Shows the selection dialog only while the activity is not finishing; the dialog is returned
     * either way.
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> list) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, list);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Formats with pattern yyyy-MM-dd HH:mm:ss, so both pickers send times as a 24-hour date-time
     * string.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Builds the question-deadline picker once. Later taps reuse it and only call show().
     */
    private void initEndTimePick() {
        // Six true flags enable the year, month, day, hour, minute and second wheels.
        boolean[] type = {true, true, true, true, true, true};
        if (mEndTimePickerView == null) {
            mEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    // A time that DateUtils.dateBeforNow flags is refused with a toast and not
                    // sent.
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(time)) {
                            Log.e(TAG, "onTimeSelect: "+time );
                            // The chosen time goes in the first argument of updateTime, the
                            // end-time slot.
                            updateTime(time, "");
                        }
                    }
                }


            }).setType(type).setTitleText("文件质疑截止时间").
                    isDialog(true)
                    .build();
            // Stretches the picker dialog to full width at the bottom of the screen with a slide
            // animation; this is skipped if the picker has no dialog.
            Dialog mDialog = mEndTimePickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                mEndTimePickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom
                }
            }
        }
    }


    /**
     * Same construction as initEndTimePick, for the opening time.
     */
    private void initStartTimePick() {
        boolean[] type = {true, true, true, true, true, true};
        if (mStartTimePickerView == null) {
            mStartTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = getTime(date);
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                    } else {
                        if (StringUtils.isNotNull(time)) {
                            // The chosen time goes in the second argument, the opening-time slot,
                            // with the first argument empty.
                            updateTime("", time);
                        }
                    }
                }
            }).setType(type).setTitleText("选择开标时间").
                    isDialog(true)
                    .build();
            Dialog mDialog = mStartTimePickerView.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                mStartTimePickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom
                }
            }
        }
    }

    /**
     * Sends the two time values for the project; on code 200 the record is reloaded, which redraws
     * both time fields.
     */
    private void updateTime(String endTime, String openTime) {
        HttpManager.getInstance().updateTime(mContext, projectID, endTime, openTime, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("时间设置成功");
                        HttpGetById();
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
     * Enables pull-to-refresh for the bidder list only; load-more is turned off, so onLoadMore is
     * never reached.
     */
    private void setListener() {

        OfferingDoListRefresh.setEnableLoadMore(false);
        OfferingDoListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 3);
                // page is reset before reloading so the response replaces the rows.
                page = 1;
                requestOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Adds the empty-list footer only when none is present, since requestOrderList can reach this
     * on every empty response.
     */
    private void setAdapterFooter() {
        if (offeringListAdapter.getFooterLayoutCount() == 0) {
            offeringListAdapter.addFooterView(footerView);
        }
    }
}
