/*
 * Runs the screen for selling one project's bidding file. It shows the project's sale settings,
 * lets the user upload the bidding file and attachments, set the question deadline, opening time
 * and fee, toggle the notice switch, publish the file, list audited bidders and mark their fee as
 * paid, and download or preview files. Every request is keyed by projectID, which is read once in
 * initViews. Most successful writes call HttpGetById again, which refreshes the shared records
 * snapshot and the views built from it. The isChone, state and downloadLink fields hold the
 * current step between user clicks and network or picker callbacks. initData must run before any
 * request, because every response handler writes into its adapters.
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
import com.lanrotia.ownersideproject.bean.UploadQr;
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
import com.lanrotia.ownersideproject.utils.UIManager;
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

public class OfferingDoActivity extends BaseActivity implements View.OnClickListener, FileDownLoadManager.OnFileDowloadListener {

    private static final String TAG = "OfferingDoActivity";
    @BindView(R.id.OfferingTitleBar)
    ZTTitleBar OfferingTitleBar;
    @BindView(R.id.OfferingDoListRefresh)
    SmartRefreshLayout OfferingDoListRefresh;
    @BindView(R.id.tv_UploadDocuments)
    TextView tv_UploadDocuments;
    @BindView(R.id.tv_DeadlineEndTime)
    TextView tv_DeadlineEndTime;
    @BindView(R.id.recyc_OfferingDoList)
    RecyclerView recyc_OfferingDoList;
    @BindView(R.id.OfferingTopPad)
    FrameLayout OfferingTopPad;
    @BindView(R.id.im_FileIcon)
    ImageView im_FileIcon;
    @BindView(R.id.tv_PurchaseSituation)
    TextView tv_PurchaseSituation;
    @BindView(R.id.Ch_PaymentStatus)
    TextView Ch_PaymentStatus;
    @BindView(R.id.sli_button)
    Switch sli_button;
    @BindView(R.id.tv_im_FileName)
    TextView tv_im_FileName;
    @BindView(R.id.tv_Announce_FileName)
    TextView tv_Announce_FileName;
    @BindView(R.id.tv_openingTime)
    TextView tv_openingTime;
    @BindView(R.id.tv_OnSale)
    TextView tv_OnSale;
    @BindView(R.id.tv_im_FileStateTS)
    TextView tv_im_FileStateTS;
    @BindView(R.id.recyc_annexList)
    RecyclerView recyc_annexList;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    private View footerView;

    private AlertDialog dialog;
    private AlertDialog alertDialog;
    private AlertDialog dialogAmount;
    private AlertDialog sharedialog;

    /**
     * Becomes true once HttpGetById finds a bidding file name, and false again once the file is
     * published. The tv_OnSale click refuses to publish while it is false and asks for an upload
     * instead.
     */
    public boolean isChone = false;
    private PPTDownLoading mPPTDownLoading;
    private FileDownLoadManager mFileDownLoadManager;
    /**
     * Holds the link from the most recent netUrl response. onTaskCompelete rebuilds the local file
     * path from it, so it must still name the file being downloaded when that callback runs.
     */
    private String downloadLink;

    private TimePickerView mEndTimePickerView;
    private TimePickerView mStartTimePickerView;


    /**
     * The bidder list only ever loads page 1, because load-more is disabled. It is set to 1 on
     * each pull-to-refresh, so requestOrderList always replaces the list rather than appending to
     * it.
     */
    private int page = 1;
    private MaterialsListBean myProjectBeanListBean;
    /**
     * Backing list for offeringListAdapter. It is only cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged is enough to update the list view.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();
    /**
     * Backing list for attacheListAdapter, kept in place the same way as mdatas. HttpGetByattache
     * clears and refills it on every load.
     */
    private List<AttacheListBean.DataBean> attachemdatas = new ArrayList<>();

    private OfferingListAdapter offeringListAdapter;
    private AttacheListAdapter attacheListAdapter;
    private String projectID;
    private PersonalInformationBean myPersonBean;
    /**
     * 选择文件
     */
    private ExFilePicker exFilePicker;
    /**
     * 选择完文件的路径
     */
    private String wjPath;
    /**
     * Latest project snapshot from HttpGetById. It stays null until the first response arrives, so
     * every click path checks it before reading biddingAmount, isPublishedBiddingFile, openTime or
     * the file fields.
     */
    private MyProjectOneBean.DataBean records;
    /**
     * Set by the upload buttons before the picker opens, and read later in the picker dialog and
     * in the upload callback to pick the bidding-file or attachment path. Any other value does
     * nothing in either place.
     */
    int state;//1标书文件 2附件
    /**
     * Payee methods from httpQr. A non-empty data list lets the sale button publish straight away,
     * whatever the fee amount is.
     */
    private MyPayMthBean myPayMthBean;
    private MyProjectOneBean projectOneBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_offering;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setProgress() {

    }

    /**
     * Sets up the title bar and the download helpers, then loads everything for the current
     * project, or only shows the empty view when no project is selected.
     */
    @Override
    protected void initViews() {
        // Pads the top container by the status bar height, falling back to 20 when that height
        // reads as zero.
        OfferingTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        OfferingTitleBar.setTitle("一键发售文件");
        OfferingTitleBar.setModel(1);
        OfferingTitleBar.setBack(true);
        // Read once here, so the whole screen works on the project that was current when it was
        // created.
        projectID = UserConfig.getInstance().getProjectID();

        mPPTDownLoading = new PPTDownLoading(this);
        mFileDownLoadManager = new FileDownLoadManager(this);

        // The empty view is inflated only once and reused by both the no-project branch and the
        // empty bidder list.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tv = (TextView) mEmptyView.findViewById(R.id.tvEmpty);
            tv.setText("暂无投标方");
        }
        // Must come before the requests below and before the else branch, because both response
        // handlers and that branch use the adapters created here.
        initData();
        // With no project, no requests are sent and setListener is skipped, so pull-to-refresh has
        // no handler.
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


        // Sends the notice on or off state to the server. The setChecked calls in HttpGetById and
        // in this listener also reach here when they change the switch state.
        sli_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The handler goes on only when ClickUtil.isFastClick returns true; otherwise the
                // toggle is ignored and not sent.
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                if (StringUtils.isNotNull(projectID)) {
                    // Turning the notice on or off needs an opening time in the loaded snapshot.
                    // Without one, the switch is forced back off.
                    if (records != null && StringUtils.isNotNull(records.openTime)) {
                        if (isChecked) {//开
                            IsNotice("1");
                        } else {
                            IsNotice("0");
                        }
                    } else {
                        sli_button.setChecked(false);
                        ToastUtils.show("请先设置开标时间");
                    }
                } else {
                    ToastUtils.show("请选择或新建项目");
                }
            }
        });
    }

    /**
     * Posts the notice flag, "1" for on and "0" for off, and reloads the project on code 200 so
     * the switch reflects the stored value. Any other code shows the server message.
     */
    private void IsNotice(String isTo) {
        HttpManager.getInstance().updateNotice(mActivity, projectID, isTo, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    String message = json.getString("message");
                    if (code == 200) {
                        HttpGetById();
                    } else {
                        ToastUtils.show(json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Wires both lists to their adapters over the shared backing lists, and creates the file
     * picker that both upload flows reuse.
     */
    private void initData() {
        // Footer view that setAdapterFooter attaches when the bidder list comes back empty.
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
     * Loads the project's payee methods into myPayMthBean. The sale check in onClick reads that
     * field, and an UploadQr event calls this again.
     */
    private void httpQr() {
        HttpManager.getInstance().getProjectPayee(mActivity, projectID, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                myPayMthBean = GsonUtil.getBean(s, MyPayMthBean.class);
            }
        });
    }

    @Override
    protected void initIntent() {

    }

    /**
     * When an UploadQr event arrives and a project is set, the payee methods are reloaded so the
     * next sale attempt sees the current list.
     */
    @Override
    protected void getEventinfo(Object event) {
        if (event instanceof UploadQr && StringUtils.isNotNull(projectID)) {
            httpQr();
        }
    }


    /**
     * 请求投标方列表数据
     */
    private void requestOrderList() {

        // Requests the audited bidders without the loading-dialog flag that most other requests
        // here pass.
        HttpManager.getInstance().getBidderAudited(mActivity, projectID, new DialogObserver<String>(mActivity, false) {
            @Override
            protected void onBaseNext(String s) {
                // Ends the refresh animation first, so it stops whether or not the body parses
                // into data.
                Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 0);
                //解析json
                myProjectBeanListBean = new Gson().fromJson(s, MaterialsListBean.class);
                if (myProjectBeanListBean != null) {
                    //下拉只刷新第一页的数据  直接把之前的数据清空  再添加新数据
                    if (page == 1) {
                        // With page fixed at 1, every response drops the old footer and rows and
                        // rebuilds the list from this response alone.
                        offeringListAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    //若数据不空 则添加
                    if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                        // A missing or empty data list leaves mdatas empty, so the else branch
                        // ends the refresh state, adds the footer once and shows the empty view.
                        mdatas.addAll(myProjectBeanListBean.getData());
                    } else {
                        Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 2);
                        setAdapterFooter();
                        offeringListAdapter.setEmptyView(mEmptyView);
                    }
                    // Called in both branches, so a cleared list is also redrawn as empty.
                    offeringListAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 2);
                    setAdapterFooter();
                    offeringListAdapter.setEmptyView(mEmptyView);
                }
            }
        });
        //监听订单数事件
        ClickItemOrderNum();
    }

    /**
     * 监听订单数事件
     */
    private void ClickItemOrderNum() {
        // Re-registers the same handler on each list load. Setting it again replaces the previous
        // listener, so only one handler is active at a time.
        offeringListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_Offering_update_State:
                        // Only rows whose fee flag is 0 respond. Rows with any other value ignore
                        // the tap silently.
                        if (mdatas.get(position).isPayBiddingFileAmount == 0) {
                            // Marking a bidder as paid is allowed only after the bidding file has
                            // been published; otherwise the user is asked to publish it first.
                            if(records != null && records.isPublishedBiddingFile==1){
                                PupDialog(mdatas.get(position).unionid);
                            }else{
                                ToastUtils.show("请先发售招标文件");
                            }

                        }
                        break;
                }
            }
        });
    }

    /**
     * 修改 已支付
     *
     * @param id
     */
    private void PupDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle); //先得到构造器
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.delete_adress_layout, null);
        // Stored in the dialog field so that both button handlers below dismiss this instance.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true); //点击外部 能取消dialog
        dialog.show();
        // setContentView is called after show, so the custom layout replaces the dialog's content
        // once its window exists.
        dialog.setContentView(view);
        TextView textView = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView Cancel_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView Sure_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        textView.setText("修改为已支付,招标方可直接下载标书!");
        Sure_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The dialog is dismissed before the request, so a failed request leaves no dialog
                // open, only the error toast.
                ChangePayState(id);
            }
        });
        Cancel_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Marks the bidder with this unionid as paid for this project. On code 200 the bidder list is
     * reloaded, so the row's fee flag and button update.
     */
    private void ChangePayState(String id) {
        HttpManager.getInstance().updatePaidOfBiddingFileAmount(mContext, id, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("修改支付情况成功");
                        requestOrderList();
                    } else {
                        ToastUtils.show(json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the project snapshot into records and redraws everything that depends on it: file
     * name, sale state, both times, fee, notice switch, and the visibility of the payment section.
     */
    private void HttpGetById() {
        HttpManager.getInstance().getByProjectId(mActivity, projectID, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                MyProjectOneBean bean = GsonUtil.getBean(s, MyProjectOneBean.class);
                // A response with no data leaves records null, which returns early and leaves
                // every view as it was.
                records = bean.getData();
                if (null == records) {
                    return;
                }
                // A stored file name shows the name label and marks the file as ready to publish.
                // With no name, the label is hidden and the prompt text is set instead.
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
                //1.已发售 0未发售
                if (records.isPublishedBiddingFile == 1) {
                    tv_OnSale.setVisibility(View.GONE);
                    tv_im_FileStateTS.setVisibility(View.VISIBLE);
                    isChone = false;
                }
                if (StringUtils.isNotNull(records.questionEndTime)) {
                    tv_DeadlineEndTime.setText(records.questionEndTime);
                }
                if (StringUtils.isNotNull(records.openTime)) {
                    tv_openingTime.setText(records.openTime);
                }
                // A negative fee is treated as not set, so the label keeps its previous text. Zero
                // and above are shown as String.valueOf gives them, for example 50.0 for 50.
                double biddingAmount = records.biddingAmount;
                if (biddingAmount >= 0) {
                    String amounts = String.valueOf(biddingAmount);
                    if (StringUtils.isNotNull(amounts)) {
                        tv_amount.setText(amounts);
                    }
                }
                // Only "0" and "1" move the switch. Any other value leaves it unchanged.
                if (records.isNotice.equals("0")) {//0关1开
                    sli_button.setChecked(false);
                } else if (records.isNotice.equals("1")) {
                    sli_button.setChecked(true);
                }
                // A fee of zero or less greys out the payee button, makes it non-focusable and
                // hides the payment status, the bidder list and the purchase header. A positive
                // fee restores all of them.
                if (records.biddingAmount <= 0) {
                    tv_UploadDocuments.setBackground(getResources().getDrawable(R.drawable.hui_bg));
                    tv_UploadDocuments.setFocusable(false);
                    Ch_PaymentStatus.setVisibility(View.GONE);
                    OfferingDoListRefresh.setVisibility(View.GONE);
                    tv_PurchaseSituation.setVisibility(View.GONE);
                } else {
                    tv_UploadDocuments.setBackground(getResources().getDrawable(R.drawable.bule_bg));
                    tv_UploadDocuments.setFocusable(true);
                    tv_UploadDocuments.setVisibility(View.VISIBLE);
                    Ch_PaymentStatus.setVisibility(View.VISIBLE);
                    OfferingDoListRefresh.setVisibility(View.VISIBLE);
                    tv_PurchaseSituation.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 附加文件列表
     */
    private void HttpGetByattache() {
        // Replaces the attachment list with the server's list. If parsing yields no object, the
        // old rows stay as they were.
        HttpManager.getInstance().getProjectAttachement(mActivity, projectID, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                //解析json
                AttacheListBean attacheListBean = new Gson().fromJson(s, AttacheListBean.class);
                if (attacheListBean != null) {
                    attachemdatas.clear();
                    //若数据不空 则添加
                    if (attacheListBean.getData() != null && attacheListBean.getData().size() > 0) {
                        attachemdatas.addAll(attacheListBean.getData());
                    }
                    attacheListAdapter.notifyDataSetChanged();
                }
            }
        });
        // Registers the row handler on every load, replacing the previous one, the same way
        // requestOrderList does.
        itemClick();
    }

    private void itemClick() {
        attacheListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The delete icon opens a confirmation for that attachment's id. The name
                    // opens the shared download flow for its fileId.
                    case R.id.im_deleteName:
                        //删除
                        PupdeleteFileDialog(attachemdatas.get(position).id);
                        break;
                    case R.id.tv_compan_Name:
                        //下载文档
                        HttpManager.getInstance().netUrl(mActivity, attachemdatas.get(position).fileId, new DialogObserver<String>(mActivity, false) {
                            @Override
                            protected void onBaseNext(String s) {
                                try {
                                    JSONObject json = new JSONObject(s);
                                    int code = json.getInt("code");
                                    String message = json.getString("message");
                                    if (code == 200) {
                                        // The link is kept in the field so onTaskCompelete can
                                        // work out where the downloaded file was saved.
                                        downloadLink = json.getString("data");
                                        mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                    } else {
                                        ToastUtils.show(json.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 删除附加文件
     *
     * @param id
     */
    private void PupdeleteFileDialog(long id) {
        // Uses a local dialog rather than the dialog field, so this confirmation does not replace
        // the one held for the paid-state dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle); //先得到构造器
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.delete_adress_layout, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true); //点击外部 能取消dialog
        dialog.show();
        dialog.setContentView(view);
        TextView textView = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView Cancel_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView Sure_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_true);

        textView.setText("确定要删除该附加文件吗?");
        Sure_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The dialog closes before the delete request is sent. The attachment list reloads
                // on any onBaseNext, without checking the response code.
                HttpManager.getInstance().delProjectAttachement(mActivity, id, new DialogObserver<String>(mActivity, true) {
                    @Override
                    protected void onBaseNext(String s) {
                        HttpGetByattache();
                    }
                });
            }
        });
        Cancel_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Handles results from the file pickers. requestCode 11 is the one both pickers in this class
     * start with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 10 carries a list of paths, and only the first entry is
        // uploaded.
        if (data != null && requestCode == 10) {
            // 文件夹
            wjPath = data.getStringArrayListExtra(Constant.RESULT_INFO).get(0);
            // getFileName returns null when the path has no slash, so the name sent with the
            // upload may be null.
            String fileName = getFileName(wjPath);
            if (StringUtils.isNotNull(wjPath)) {
                uploadFiles(wjPath, fileName);
            } else {
                ToastUtils.show("选择文件时出错，请重试");
            }
        }
        // The result carries no sign of which picker opened it, so uploadFiles relies on the state
        // field to choose the follow-up call.
        if (requestCode == 11) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            // A cancelled pick gives a null result or zero items and is ignored without any
            // message.
            if (result != null && result.getCount() > 0) {
                String path = result.getPath();//file path
                String fileName = result.getNames().get(0).toString().trim(); //selected file name
                Log.e(TAG, "onActivityResult新方式路径 " + path);
                Log.e(TAG, "onActivityResult新方式名称: " + fileName);
                // The directory and name are joined by plain concatenation, so the picker's path
                // must already end with a separator for this to form a valid file path.
                String filePath = path + fileName;
                if (StringUtils.isNotNull(filePath)) {
                    uploadFiles(filePath, fileName);
                } else {
                    ToastUtils.show("选择文件时出错，请重试");
                }
            }
        }
    }

    /**
     * Returns the text after the last slash, for example "a.pdf" from "/sdcard/Download/a.pdf", or
     * null when there is no slash.
     */
    public String getFileName(String path) {
        int start = path.lastIndexOf("/");
        if (start != -1) {
            return path.substring(start + 1);
        }
        return null;
    }

    /**
     * Passes the chosen file through Luban, then uploads the result as a single-file list. On code
     * 200, state decides whether the returned fileId becomes the bidding file (state 1) or a new
     * attachment (state 2).
     */
    private void uploadFiles(String wjPath, String fileName) {
        Luban.with(getContext())
                .load(wjPath)
                .ignoreBy(102410)
                .setTargetDir(ConstantCode.APP_ROOT_PATH + "/image/")
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif paths are excluded from compression by this
                        // predicate.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload API takes a list, so the single compressed file is wrapped in
                        // one.
                        List<File> files = new ArrayList<>();
                        files.add(file);

                        try {
                            HttpManager.getInstance().uploadOfferingBidder(mActivity, files, projectID, fileName, new DialogObserver<String>(mActivity, true) {
                                @Override
                                protected void onBaseNext(String s) {
                                    UpdataFileBean updataFileBean = GsonUtil.getBean(s, UpdataFileBean.class);//解析Json
                                    try {
                                        if (updataFileBean.code == 200) {
                                            // The branch is chosen when the upload response
                                            // arrives, so state must still hold the value set when
                                            // the upload was started.
                                            if (state == 1) {
                                                HttpAddFile(fileName, updataFileBean.data.fileId, wjPath);
                                            } else if (state == 2) {
                                                HttpAddattachFile(fileName, updataFileBean.data.fileId, wjPath);
                                            }
                                        } else {
                                            // A response code other than 200 stops the flow with
                                            // the server message, and neither follow-up call is
                                            // made.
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

                    // A compression error ends the flow with no upload and shows a message.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("选择文件时出错，请重试");
                    }
                }).launch();

    }

    /**
     * Links an uploaded fileId to the project as an attachment, then reloads the attachment list
     * on code 200. The wjPath argument is not used here.
     */
    private void HttpAddattachFile(String fileName, String s, String wjPath) {
        HttpManager.getInstance().addProjectAttachement(mActivity, s, fileName, projectID, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                //解析json
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("附加文件上传成功");
                        HttpGetByattache();
                    } else {
                        ToastUtils.show(json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records the uploaded fileId and name as the project's bidding file, then reloads the
     * project. That sets the file name label and isChone through HttpGetById.
     */
    private void HttpAddFile(String fileName, String string, String wjPath) {
        HttpManager.getInstance().updateBiddingFileName(mActivity, string, fileName, projectID, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                //解析json
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("标书文件上传成功");
                        HttpGetById();
                    } else {
                        ToastUtils.show(json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 选择标书文件
     *
     * @param startDirectory
     */
    final void selectFile(String startDirectory) {
        //选择文件
        exFilePicker.setCanChooseOnlyOneItem(true);
        // Sets up the single-file picker used for the bidding file, with the newest files first
        // and the new-folder and sort buttons disabled.
        exFilePicker.setExceptExtensions();
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);
        //只显示指定格式文件
        exFilePicker.setShowOnlyExtensions("xls", "xlsx", "doc", "docx", "pdf");
        // The picker opens at the folder chosen in seleFile's dialog and reports back through
        // onActivityResult with request code 11.
        exFilePicker.setStartDirectory(startDirectory);
        exFilePicker.start(mActivity, 11);

    }

    /**
     * 选择附加文件
     *
     * @param startDirectory
     */
    final void selectattcheFile(String startDirectory) {
        //选择文件
        exFilePicker.setCanChooseOnlyOneItem(true);
        // Same picker setup as selectFile, but the attachment picker allows more extensions,
        // including presentations and archives.
        exFilePicker.setChoiceType(ExFilePicker.ChoiceType.FILES);
        exFilePicker.setSortingType(ExFilePicker.SortingType.DATE_DESC);
        exFilePicker.setNewFolderButtonDisabled(true);
        exFilePicker.setSortButtonDisabled(true);
        exFilePicker.setQuitButtonEnabled(true);
        //添加文件类型
        exFilePicker.setShowOnlyExtensions("xls", "xlsx", "doc", "docx", "pdf", "ppt", "pptx", "zip", "rar");
        exFilePicker.setStartDirectory(startDirectory);
        // Uses request code 11 as well, so both pickers end in the same onActivityResult branch.
        exFilePicker.start(mActivity, 11);
    }

    /**
     * Formats a picked date with the "yyyy-MM-dd HH:mm:ss" pattern, in the device's default time
     * zone, for updateTime.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Builds the question-deadline picker only once and reuses it on later taps, so its slide-up
     * styling is applied only once.
     */
    private void initEndTimePick() {
        if (mEndTimePickerView == null) {
            mEndTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = getTime(date);
                    // A date before now is rejected with a toast, and nothing is sent.
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                        return;
                    }
                    if (StringUtils.isNotNull(time)) {
                        Log.e(TAG, "onTimeSelect: " + time);
                        // The deadline is sent as the first time argument, with an empty string
                        // for the opening time, so one call updates one field.
                        updateTime(time, "");
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("文件质疑截止时间")
                    .isDialog(true)
                    .build();

            // The dialog container is stretched to full width with zero side margins and pinned to
            // the bottom, and the window uses the slide animation.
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
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
        }
    }

    /**
     * Builds the opening-time picker lazily, the same way as initEndTimePick; only the title and
     * the updateTime argument order differ.
     */
    private void initStartTimePick() {
        if (mStartTimePickerView == null) {
            mStartTimePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = getTime(date);
                    if (DateUtils.dateBeforNow(date)) {
                        ToastUtils.show("时间选择错误");
                        return;
                    }
                    if (StringUtils.isNotNull(time)) {
                        // The opening time goes in the second argument, with the first left empty.
                        updateTime("", time);
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTitleText("选择开标时间")
                    .isDialog(true)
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
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
        }
    }

    /**
     * Sends both time fields; the picker that calls it leaves the other one empty. On code 200 the
     * project is reloaded, so the label shows the stored time, and a set openTime also unlocks the
     * notice switch.
     */
    private void updateTime(String time, String time1) {
        HttpManager.getInstance().updateTime(mActivity, projectID, time, time1, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                //解析json
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("时间设置成功");
                        HttpGetById();
                    } else {
                        ToastUtils.show(json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks for the storage permission group. On grant, a three-choice dialog picks the start
     * folder; on denial, the user is offered the permission settings.
     */
    private void seleFile() {
        AndPermission.with(mActivity)
                .runtime()
                .permission(
                        Permission.Group.STORAGE
                ).onGranted(permissions -> {
            // Positions 0 and 1 open preset folders under shared storage, and position 2 opens the
            // storage root. The order of these labels must match the cases below.
            List<String> aa = new ArrayList<>();
            aa.add("QQ文件");
            aa.add("微信文件");
            aa.add("其他");
            showDialogg(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // state decides which picker opens. state is assigned right after seleFile
                    // returns, before any item in this dialog can be tapped.
                    switch (position) {
                        case 0://QQ文件
                            if (state == 1) {
                                selectFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                            } else if (state == 2) {
                                selectattcheFile("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                            }

                            break;
                        case 1://微信文件
                            if (state == 1) {
                                selectFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                            } else if (state == 2) {
                                selectattcheFile("/storage/emulated/0/Android/data/com.tencent.mm/MicroMsg/Download");
                            }

                            break;
                        case 2://其他
                            if (state == 1) {
                                selectFile("/storage/emulated/0");
                            } else if (state == 2) {
                                selectattcheFile("/storage/emulated/0");
                            }

                            break;
                    }
                }
            }, aa);
        }).onDenied(permissions -> {
            // The denial prompt's confirm button leads to the system permission settings through
            // showMessageOKCancel.
            showMessageOKCancel("请开启存储权限");
        }).start();
    }

    @OnClick({2131297439, 2131297433, 2131297458, 2131297437, 2131297438, 2131297287, 2131297396, 2131297547,
            2131296736, 2131297516, 2131297333, 2131297545, 2131297154})
    @Override
    public void onClick(View v) {
        // Every branch that changes project data checks projectID first, because the requests are
        // all keyed by it.
        switch (v.getId()) {
            case R.id.tv_UploadAnnounceFile:
                if (StringUtils.isNotNull(projectID)) {
                    // Uploading a new bidding file is allowed only while the loaded snapshot shows
                    // it unpublished. A null snapshot counts as published here.
                    if (records != null && records.isPublishedBiddingFile == 0) {
                        seleFile();
                        state = 1;
                    } else {
                        ToastUtils.show("招标文件已发售");
                    }
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }

                break;
            // Publishes the bidding file when it exists and is unpublished. If payee methods
            // exist, it publishes at once. Otherwise the fee decides: 0 publishes, below 0 (not
            // set) asks for a fee, and above 0 asks the user to set a payee method first.
            case R.id.tv_OnSale://一键发售
                if (StringUtils.isNotNull(projectID)) {
                    if (records != null && records.isPublishedBiddingFile == 0) {

                        if (isChone) {
                            if (records != null) {
                                // Worked case: with no payee data and a fee of 50, the QR prompt
                                // opens; with a fee of 0, HttpupdateStateOfSell runs; with a fee
                                // of -1, the fee input opens.
                                if (myPayMthBean != null && myPayMthBean.data != null && myPayMthBean.data.size() > 0) {
                                    HttpupdateStateOfSell();
                                } else {
                                    if (records != null) {
                                        double biddingAmount = records.biddingAmount;
                                        if (biddingAmount == 0) {
                                            HttpupdateStateOfSell();
                                        } else if (biddingAmount < 0) {
                                            ShowInputAmount();
                                        } else {
                                            PupQrCodeDialog();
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
            // Tapping the file name downloads the stored bidding file through the same netUrl,
            // then startDownFile chain used for attachments.
            case R.id.tv_Announce_FileName://招标文件

                if (!ClickUtil.isFastClick()) {
                    return;
                }

                if (records != null && StringUtils.isNotNull(records.biddingFileName)) {
                    HttpManager.getInstance().netUrl(mActivity, records.biddingFileId, new DialogObserver<String>(mActivity, false) {
                        @Override
                        protected void onBaseNext(String s) {
                            try {
                                JSONObject json = new JSONObject(s);
                                int code = json.getInt("code");
                                String message = json.getString("message");
                                if (code == 200) {
                                    downloadLink = json.getString("data");
                                    mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                } else {
                                    ToastUtils.show(json.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    ToastUtils.show("请上传招标文件");
                }

                break;
            // Attachments can be added whatever the publish state is; only the bidding-file upload
            // checks it.
            case R.id.tv_UploadAttachFile:
                if (StringUtils.isNotNull(projectID)) {
                    seleFile();
                    state = 2;
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            // Opens the payee screen only when the fee is above zero. A null snapshot counts as
            // zero.
            case R.id.tv_UploadDocuments://设置收款方式
                if (StringUtils.isNotNull(projectID)) {
                    if (!ClickUtil.isFastClick()) {
                        return;
                    }
                    if (records == null || records.biddingAmount <= 0) {
                        ToastUtils.show("标书款金额大于0才可设置收款方式");
                    } else {
                        UIManager.turnToAct(mContext, MyPaymentMethodActivity.class);
                    }
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }

                break;
            // This second entry to the payee screen skips the fee check.
            case R.id.tv_payment://设置收款方式
                if (StringUtils.isNotNull(projectID)) {
                    if (!ClickUtil.isFastClick()) {
                        return;
                    }
                    UIManager.turnToAct(mContext, MyPaymentMethodActivity.class);
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            // The file icon runs the same download as the file-name label.
            case R.id.im_FileIcon://文件
                if (!ClickUtil.isFastClick()) {
                    return;
                }
                if (records != null && StringUtils.isNotNull(records.biddingFileName)) {

                    HttpManager.getInstance().netUrl(mActivity, records.biddingFileId, new DialogObserver<String>(mActivity, false) {
                        @Override
                        protected void onBaseNext(String s) {
                            try {
                                JSONObject json = new JSONObject(s);
                                int code = json.getInt("code");
                                String message = json.getString("message");
                                if (code == 200) {
                                    downloadLink = json.getString("data");
                                    mFileDownLoadManager.startDownFile(downloadLink, FileUtils.getDownLoadRootPath(getContext()), FileUtils.getFileUrl2Name(downloadLink));
                                } else {
                                    ToastUtils.show(json.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                } else {
                    ToastUtils.show("请上传招标文件");
                }
                break;
            case R.id.tv_DeadlineEndTime://文件质疑截止时间
                if (StringUtils.isNotNull(projectID)) {
                    if (!ClickUtil.isFastClick()) {
                        return;
                    }
                    // The picker is built on first use, so it must be created here before show is
                    // called.
                    initEndTimePick();
                    mEndTimePickerView.show();
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            case R.id.tv_openingTime://开标时间
                if (StringUtils.isNotNull(projectID)) {
                    if (!ClickUtil.isFastClick()) {
                        return;
                    }
                    initStartTimePick();
                    mStartTimePickerView.show();
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }
                break;
            // The fee can be edited at any time while a project is selected, including after
            // publishing.
            case R.id.tv_amount://标书款金额
                if (StringUtils.isNotNull(projectID)) {
                    ShowInputAmount();
                } else {
                    ToastUtils.show("请先选择或新建项目");
                }

                break;
        }
    }

    /**
     * 设置标书款
     */
    private void ShowInputAmount() {
        // Builds a non-cancelable input dialog and keeps it in dialogAmount so both setAmount and
        // the cancel button can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view1 = View.inflate(this, R.layout.luru_phone, null);
        builder.setCancelable(false);
        final EditText et_phone = (EditText) view1.findViewById(R.id.et_phone);
        TextView textView = (TextView) view1.findViewById(R.id.tv_phon);
        Button btn_ok = (Button) view1.findViewById(R.id.btn_ok);
        Button btn_cancle = (Button) view1.findViewById(R.id.btn_cancle);
        textView.setText("设置标书款");
        et_phone.setHint("请输入标书款金额");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                String phone2 = et_phone.getText().toString();

                // An empty entry only shows a toast and keeps the dialog open. Any other text is
                // sent as typed, with no number parsing on the device.
                if (StringUtils.isNotNull(phone2)) {
                    setAmount(phone2);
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
        builder.setView(view1);
        dialogAmount = builder.create();
        dialogAmount.show();
    }

    /**
     * 设置标书款的金额
     *
     * @param phone2
     */
    private void setAmount(String phone2) {
        // Closes the fee dialog before the request, so a server error leaves only the toast.
        if (dialogAmount != null) {
            dialogAmount.dismiss();
        }
        // On code 200 the project is reloaded, and the new fee then decides the payee button and
        // the visibility of the bidder list.
        HttpManager.getInstance().updateFileAmount(mActivity, projectID, phone2, new DialogObserver<String>(mActivity, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("标书款设置成功");
                        HttpGetById();
                    } else {
                        ToastUtils.show(json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shown when the fee is positive but no payee method exists. Its "go" button opens the payee
     * screen, after which an UploadQr event can refresh myPayMthBean.
     */
    private void PupQrCodeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle); //先得到构造器
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.pop_announ, null);
        // A local dialog that hides the field with the same name; the buttons below dismiss this
        // local one.
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true); //点击外部 能取消dialog
        dialog.show();
        dialog.setContentView(view);
        TextView Not_Open_TV = (TextView) view.findViewById(R.id.tv_open);
        TextView Open_contentTV = (TextView) view.findViewById(R.id.tv_content);
        TextView Goto_CloseBTN = (TextView) view.findViewById(R.id.tv_goto_close);
        TextView Goto_OpenBTN = (TextView) view.findViewById(R.id.tv_goto_open);
        Not_Open_TV.setText("设置收款方式");
        Not_Open_TV.setTextSize(15);
        Goto_OpenBTN.setText("去设置");
        Goto_CloseBTN.setText("取消");
        Open_contentTV.setText("此项目未设置收款方式,请设置收款方式后发售招标文件");

        Goto_OpenBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                UIManager.turnToAct(mContext, MyPaymentMethodActivity.class);
            }
        });
        Goto_CloseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Asks the server to mark the bidding file as sold. On code 200 the project is reloaded, which
     * hides the sale button and clears isChone.
     */
    private void HttpupdateStateOfSell() {
        HttpManager.getInstance().updateStateOfSellBiddingFile(mActivity, projectID, new DialogObserver<String>(mActivity, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("标书发售成功");
                        HttpGetById();
                    } else {
                        ToastUtils.show(json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a confirmation with the given message. Confirming dismisses it and calls createMember
     * with fixed arguments, and the response is ignored.
     */
    private void pupSFZDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle); //先得到构造器
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.pup_tishi_layout, null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true); //点击外部 能取消dialog
        dialog.show();
        dialog.setContentView(view);
        TextView textView = (TextView) view.findViewById(R.id.add_title);
        TextView Title_TV = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView Cancel_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView Sure_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        textView.setText("开通钱包");
        Sure_Del_BTN.setText("开通");
        Title_TV.setText(msg);

        Sure_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                HttpManager.getInstance().createMember(mActivity, "2", "dlms", new DialogObserver<String>(mActivity, false) {

                    @Override
                    protected void onBaseNext(String s) {

                    }
                });
            }
        });
        Cancel_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Download callbacks drive the PPTDownLoading progress dialog, from show at start to dismiss
     * on completion or error.
     */
    @Override
    public void onTaskStart() {
        mPPTDownLoading.show("文件下载中...");
    }

    @Override
    public void onTaskProgress(int currentLength) {
        mPPTDownLoading.setProgress(currentLength);
    }

    /**
     * The saved file's path is rebuilt from the download root plus the name FileUtils derives from
     * downloadLink, the same name passed to startDownFile.
     */
    @Override
    public void onTaskCompelete(File file) {
        mPPTDownLoading.dismiss();
        // .zip and .rar files are offered for sharing instead of preview. Any other extension is
        // opened in X5TbsFileServicePage, with the local path in the "url" extra.
        if (FileUtils.getFileUrl2Name(downloadLink).endsWith(".zip") || FileUtils.getFileUrl2Name(downloadLink).endsWith(".rar")) {
            PupShreaDialog(FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(downloadLink));
        } else {
            Intent intent = new Intent();
            intent.setClass(mActivity, X5TbsFileServicePage.class);
            String readPath = FileUtils.getDownLoadRootPath(getContext()) + "/" + FileUtils.getFileUrl2Name(downloadLink);
            intent.putExtra("url", readPath);
            startActivity(intent);
        }
    }

    /**
     * Confirm asks about sharing the archive at the given local path. The dialog is kept in
     * sharedialog so both buttons dismiss the same instance.
     */
    public void PupShreaDialog(String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogstyle); //先得到构造器
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.delete_adress_layout, null);
        sharedialog = builder.create();
        sharedialog.setCanceledOnTouchOutside(true); //点击外部 能取消dialog
        sharedialog.show();
        sharedialog.setContentView(view);
        TextView textView = (TextView) view.findViewById(R.id.add_and_edit_adress_title);
        TextView Cancel_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView Sure_Del_BTN = (TextView) view.findViewById(R.id.add_and_edit_adress_true);

        textView.setText("压缩包不可预览,是否分享到微信?");
        Sure_Del_BTN.setText("分享到微信");
        Sure_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedialog != null) {
                    sharedialog.dismiss();
                }
                shareWX(url);
            }
        });
        Cancel_Del_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedialog != null) {
                    sharedialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends the file through the same Luban step as uploads before sharing. Only onSuccess shares;
     * errors show a toast.
     */
    private void shareWX(String url) {
        // The same Luban settings as uploadFiles, but writing into the app's image folder before
        // ShareUtils sends the resulting file.
        Luban.with(getContext())
                .load(url)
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

                    @Override
                    public void onSuccess(File file) {
                        ShareUtils.shareWechatFriend(mContext, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("文件压缩失败,请重试");
                    }
                }).launch();
    }

    /**
     * Closes the progress dialog and shows a failure toast. downloadLink keeps the failed link
     * until the next netUrl success.
     */
    @Override
    public void onTaskError() {
        mPPTDownLoading.dismiss();
        ToastUtils.show("文件下载失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running download so its callbacks do not reach this screen after it is
        // destroyed.
        mFileDownLoadManager.cancel();
    }

    /**
     * 显示提示dialog
     *
     * @param message
     */
    private void showMessageOKCancel(String message) {
        // Confirm opens the ROM-specific permission settings through PermissionRomSetUtil; cancel
        // does nothing.
        ConfirmOkCancelDialog confirmOkCancelDialog = ConfirmOkCancelDialog.newInstance(message, "确定", "取消");
        confirmOkCancelDialog.show(getActivity().getFragmentManager(), "ok");
        confirmOkCancelDialog.setOnBtnClickListener(new ConfirmOkCancelDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(View view) throws Exception {
                PermissionRomSetUtil.getInstance().goSetPermission(getContext());
            }

            @Override
            public void onBtnCancel(View v) throws Exception {
            }
        });
    }

    /**
     * 选择框
     *
     * @param listener 点击事件
     * @param data     List数据
     */
    private SelectDialog showDialogg(SelectDialog.SelectDialogListener listener, List<String> data) {
        // The dialog is always created and returned, but only shown while the activity is not
        // finishing.
        SelectDialog dialog1 = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, data);
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog1.show();
        }
        return dialog1;
    }


    /**
     * Disables load-more and reloads page 1 on pull-down, which matches requestOrderList always
     * replacing the list.
     */
    private void setListener() {
        //上啦加载 禁止使用上啦加载
        //下啦刷新
        OfferingDoListRefresh.setEnableLoadMore(false);
        OfferingDoListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            /**
             * 刷新从第1页开始 为page赋值为1就从第1页开始加载
             * @param refreshLayout
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(OfferingDoListRefresh, 3);
                // Resetting page before the request makes the response handler clear the old rows
                // and footer.
                page = 1;
                requestOrderList();
            }
        });
    }

    /**
     * 添加FooterView不滚动
     */
    private void setAdapterFooter() {
        //初始化footerView(当第一次加载的数据为0时  添加空的footview)
        if (offeringListAdapter.getFooterLayoutCount() == 0) {
            // The footer-count check keeps repeated empty responses from stacking extra footers.
            // removeAllFooterView on page 1 clears it before the next load.
            offeringListAdapter.addFooterView(footerView);
        }
    }

    /**
     * The network-change hooks from BaseActivity are left empty, so connectivity changes do not
     * reload anything here.
     */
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
