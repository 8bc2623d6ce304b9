/*
 * Screen that lists the suppliers invited to bid on the current project. Users add entries either
 * from a supplier chooser or by typing a company name and a mobile number. initViews reads the
 * project id from UserConfig, and the list, add and SMS requests all send it; with no id, only the
 * empty view is shown. Adding, texting and deleting entries each call HttpManager. A successful
 * add or text posts a RefreshOrderListBean, which getEventinfo answers by reloading the list
 * through requestOrderList. The typed-entry dialog searches company names as the user types and
 * fills the field from the chosen result.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.FillCompanyNameListAdapter;
import com.lanrotia.ownersideproject.adapter.GongyingsListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.bean.LnvitationListBean;
import com.lanrotia.ownersideproject.bean.RefreshOrderListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class InviteBiddingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.NewProjectTopPad)
    FrameLayout NewProjectTopPad;
    @BindView(R.id.NewProjectTitleBar)
    ZTTitleBar NewProjectTitleBar;
    @BindView(R.id.LnvitationListRefresh)
    SmartRefreshLayout LnvitationListRefresh;
    @BindView(R.id.tv_UploadInvitation)
    TextView tv_UploadInvitation;
    @BindView(R.id.tv_invitationMobile)
    TextView tv_invitationMobile;
    @BindView(R.id.recyc_LnvitationList)
    RecyclerView recyc_LnvitationList;
    /**
     * Renders mdatas directly, so each callback edits that list in place and then calls
     * notifyDataSetChanged.
     */
    private GongyingsListAdapter lnvitationListAdapter;
    private List<LnvitationListBean.DataBean> mdatas = new ArrayList<>();
    /**
     * Inflated once in initData and attached by setAdapterFooter only when a fetch returns no
     * rows.
     */
    private View footerView;
    private int page = 1;
    /**
     * Holds the phone-entry dialog from ShowInputPhone so that addPhone, its cancel button and
     * HttpRemoveExpters can dismiss it. The delete confirmation in PupDialog is a separate local.
     */
    private AlertDialog dialog;
    private String projectID;
    private EditText edCompanyName;
    private RecyclerView recyc_companyNameList;
    private FillCompanyNameListAdapter fillCompanyNameListAdapter;
    /**
     * Company search results, shared with the adapter that each ShowInputPhone call builds.
     */
    private List<FillCompanyNameListBean.DataBean.ListBean> mSearchList = new ArrayList<>();
    /**
     * Set to true by every edit of the company field. afterTextChanged searches only while it is
     * true, and picking a result sets it to false.
     */
    private boolean IsChoose=true;
    /**
     * Last company name picked from the search list. While the field text equals it,
     * afterTextChanged hides the list instead of searching again.
     */
    private String name="";
    private String entity_code="";//企业标识
    @Override
    protected int initLayout() {
        return R.layout.activity_invite_bidding;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // Falls back to 20 when getStatusBarHeight reports 0, so the top pad still gets some
        // height.
        int statusBarHeight = getStatusBarHeight(InviteBiddingActivity.this) == 0 ? 20 : getStatusBarHeight(InviteBiddingActivity.this);
        NewProjectTopPad.setPadding(0, statusBarHeight, 0, 0);
        NewProjectTitleBar.setTitle("邀请招标");
        NewProjectTitleBar.setModel(1);
        NewProjectTitleBar.setBack(true);
        projectID = UserConfig.getInstance().getProjectID();
        // The empty view is built only if none is set yet, and it is reused for every empty
        // result.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView emptytext = mEmptyView.findViewById(R.id.tvEmpty);
            emptytext.setText("暂无供应商");
        }
        // Must run before the branch below, because both paths use lnvitationListAdapter. Without
        // a project id, no request or refresh listener is set up and the list shows the empty
        // view.
        initData();
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请选择或新建项目");
            lnvitationListAdapter.setEmptyView(mEmptyView);
        }

    }

    private void initData() {
        footerView = View.inflate(mActivity, R.layout.order_footer_item, null);
        recyc_LnvitationList.setLayoutManager(new LinearLayoutManager(getContext()));
        lnvitationListAdapter = new GongyingsListAdapter(R.layout.gys_list_item_layout, mdatas);
        recyc_LnvitationList.setAdapter(lnvitationListAdapter);
    }

    @Override
    protected void getEventinfo(Object tag) {
        if (tag == null)
            return;
        // Only a RefreshOrderListBean whose refresh flag is true reloads the list. addPhone and
        // HttpSendSMS post such events after a successful call.
        if (tag instanceof RefreshOrderListBean && ((RefreshOrderListBean) tag).isRefreshType()) {
            if (LnvitationListRefresh != null) {
                Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 3);
            }
            page = 1;
            requestOrderList();
        }
    }

    /**
     * Fetches the invitation list for projectID and replaces mdatas with it rather than appending.
     * A non-empty result removes the footer. Missing or empty data clears the rows, attaches the
     * footer and shows the empty view.
     */
    private void requestOrderList() {
        //请求列表
        HttpManager.getInstance().getByLnvitationList(mActivity, projectID, new DialogObserver<String>(mActivity, false) {
            @Override
            protected void onBaseNext(String responseBody) {
                Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 0);
                // getData() may be null, and the check below treats that like an empty list.
                LnvitationListBean lnvitationListBean = new Gson().fromJson(responseBody, LnvitationListBean.class);
                //未返回数据的处理
                if (lnvitationListBean.getData() != null && lnvitationListBean.getData().size() > 0) {
                    // Removes a footer left over from an earlier empty result before rows are
                    // shown.
                    lnvitationListAdapter.removeAllFooterView();
                    mdatas.clear();
                    if (lnvitationListBean.getData() != null && lnvitationListBean.getData().size() > 0) {
                        mdatas.addAll(lnvitationListBean.getData());
                    } else {
                        Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 2);
                        lnvitationListAdapter.setEmptyView(mEmptyView);
                        setAdapterFooter();
                    }
                    lnvitationListAdapter.notifyDataSetChanged();
                } else {
                    // Rows are cleared on an empty result too, so entries deleted on the server do
                    // not stay on screen.
                    mdatas.clear();
                    lnvitationListAdapter.notifyDataSetChanged();
                    Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 2);
                    setAdapterFooter();
                    lnvitationListAdapter.setEmptyView(mEmptyView);
                }
            }
        });
        // Runs when the request is sent, not in its callback, so the row listeners are set again
        // on every fetch, whatever the response.
        ClickItemOrderNum();
    }

    /**
     * Both row actions act only on entries whose isSend is 0: tapping the SMS view texts
     * bidderTel, and a long press asks to delete the row. Entries with any other value ignore
     * both.
     */
    private void ClickItemOrderNum() {
        lnvitationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_MaterialsLnviSend://短信
                        if ( mdatas.get(position).isSend == 0) {
                            HttpSendSMS(mdatas.get(position).bidderTel);
                        }
                        break;
                }
            }
        });
        //长按删除
        lnvitationListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mdatas.get(position).isSend == 0) {
                    PupDialog(mdatas.get(position).id);
                }
                return false;
            }
        });
    }
    //添加手机号
    private void addPhone(String entPhone,String entName) {
        //添加手机号
        HttpManager.getInstance().addProjectSignupNotice(mActivity,entPhone,projectID,entName,new DialogObserver<String>(mActivity,true){
            @Override
            protected void onBaseNext(String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int code = jsonObject.getInt("code");
                    // Only code 200 counts as success. On success the phone-entry dialog is closed
                    // and a refresh event is posted so the list reloads. Any other code shows the
                    // server's message field and leaves the dialog open for another try.
                    if(code==200){
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        ToastUtils.show("录入成功");
                        EventBus.getDefault().post(new RefreshOrderListBean(true));
                        hideSoftKeyboard();
                    }else {
                        ToastUtils.show(jsonObject.getString("message"));
                        hideSoftKeyboard();
                    }
                }catch (Exception e){
                    // A body that is not JSON or lacks code is only logged, and the user sees no
                    // toast.
                    e.printStackTrace();
                }
            }
        });

    }
    //短信通知接口：
    private void HttpSendSMS(String bidderTel) {
        // Sends the SMS for one row under the current project. On code 200 a refresh event reloads
        // the list from the server; any other code shows the msg field.
        HttpManager.getInstance().sendPhoneMsg(mActivity, bidderTel, projectID, new DialogObserver<String>(mActivity,true) {
            @Override
            protected void onBaseNext(String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int code = jsonObject.getInt("code");
                    if(code==200){
                        ToastUtils.show("短信发送成功");
                        EventBus.getDefault().post(new RefreshOrderListBean(true));
                    }else {
                        ToastUtils.show(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
    //删除手机号
    private void PupDialog(String id) {
        // Confirmation for deleting one row by its id. The local dialog here shadows the dialog
        // field.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View inflate_view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        final android.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The custom layout is set after show(), so the dialog's own layout, which is installed
        // when the dialog is first shown, does not replace it.
        dialog.setContentView(inflate_view);
        TextView dialog_title = inflate_view.findViewById(R.id.add_and_edit_adress_title);
        TextView dialog_true = inflate_view.findViewById(R.id.add_and_edit_adress_true);
        TextView dialog_dismiss = inflate_view.findViewById(R.id.add_and_edit_adress_close);
        dialog_title.setText("确定要删除该手机号吗?");
        dialog_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent before the dialog closes, and its result is handled
                // later in HttpRemoveExpters' callback.
                HttpRemoveExpters(id);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Deletes one row on the server. On code 200 it reloads through requestOrderList directly, not
     * through an event; any other code shows msg. A body that fails to parse shows a failure
     * toast.
     */
    private void HttpRemoveExpters(String id) {
        //参数 ：id : 手机号ID
        HttpManager.getInstance().removeProjectSignupNotice(mActivity, id, new DialogObserver<String>(mActivity,false) {
            @Override
            protected void onBaseNext(String responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int code = jsonObject.getInt("code");
                    if(code==200){
                        ToastUtils.show("删除成功");
                        requestOrderList();
                    }else {
                        ToastUtils.show(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("删除失败");
                }
                // Runs whatever the outcome and closes the phone-entry dialog held in the field,
                // if there is one. The confirmation dialog has already closed by this point.
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the chooser started from tv_UploadInvitation. resultCode is not checked, so
        // any return with non-null data passes the chosen entPhone and entName to addPhone.
        if(requestCode==111 && data != null){
            String companyName = data.getStringExtra("entName");
            String ContactsPhone = data.getStringExtra("entPhone");
            addPhone(ContactsPhone,companyName);
        }
    }

    private void setListener() {
        // Only pull-to-refresh is used, so onLoadMore below stays empty.
        LnvitationListRefresh.setEnableLoadMore(false);
        LnvitationListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 3);
                page = 1;
                requestOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


            }
        });

    }

    private void setAdapterFooter() {
        // Keeps the same footer from being added twice when several empty results arrive in a row.
        if (lnvitationListAdapter.getFooterLayoutCount() == 0) {
            lnvitationListAdapter.addFooterView(footerView);
        }
    }

    @Override
    @OnClick({R.id.tv_UploadInvitation, R.id.tv_invitationMobile})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_UploadInvitation://上传选择供应商列表
                // Each button acts only when ClickUtil.isFastClick() returns true and a project is
                // selected. Otherwise a toast asks the user to pick or create a project.
                if (ClickUtil.isFastClick()){
                    if (StringUtils.isNotNull(projectID)) {
                        Intent intent = new Intent(getContext(), ChooseSupplierActivity.class);
                        startActivityForResult(intent, 111);
                    } else {
                        ToastUtils.show("请选择或新建项目");
                    }
                }
                break;
            case R.id.tv_invitationMobile://手机号录入
                if (ClickUtil.isFastClick()){
                    if (StringUtils.isNotNull(projectID)) {
                        ShowInputPhone();
                    } else {
                        ToastUtils.show("请选择或新建项目");
                    }
                }
                break;
        }
    }

    private void ShowInputPhone() {
        // Builds the manual-entry dialog. Each call makes a new search adapter over the shared
        // mSearchList, so results from an earlier opening stay until the next search or a blank
        // field clears them.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = View.inflate(this, R.layout.luru_gys, null);
        // Not cancelable, so the dialog closes only through the cancel button or after addPhone
        // succeeds.
        builder.setCancelable(false);
        edCompanyName = inflate.findViewById(R.id.ed_CompanyName);
        final EditText et_phone = inflate.findViewById(R.id.et_phone);
        Button btn_ok = inflate.findViewById(R.id.btn_ok);
        Button btn_cancle = inflate.findViewById(R.id.btn_cancle);
        recyc_companyNameList = inflate.findViewById(R.id.recyc_CompanyNameList);
        recyc_companyNameList.setLayoutManager(new LinearLayoutManager(getContext()));
        fillCompanyNameListAdapter = new FillCompanyNameListAdapter(R.layout.fillcompantname_list_item_layout, mSearchList);
        recyc_companyNameList.setAdapter(fillCompanyNameListAdapter);
        addText(edCompanyName);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //手机号位数是否正确
                String phone = et_phone.getText().toString();
                // Length is checked first so it gets its own message, then isMobileNO checks the
                // pattern. For example, 12012345678 passes the length check but fails the pattern.
                if (phone.length() != 11) {
                    ToastUtils.show("请检查手机号位数");
                } else {
                    if (isMobileNO(phone)) {
                        // The trimmed company name is sent as is; it may be empty and need not
                        // come from the search list.
                        addPhone(phone,edCompanyName.getText().toString().trim());
                        hideSoftKeyboard();
                    } else {
                        ToastUtils.show("手机号格式错误");
                    }
                }
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setView(inflate);
        // Kept in the field so the button and network callbacks, which run later, can dismiss it.
        dialog = builder.create();
        dialog.show();
    }
    /**
     * Picking a result calls setText, which fires this watcher. onTextChanged sets IsChoose to
     * true, then afterTextChanged finds the text equal to name and hides the list instead of
     * searching. Only after that does itemClickOn set IsChoose to false.
     */
    private void addText(EditText edCompanyName) {
        edCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IsChoose=true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only field clears the results without a request.
                if (s.toString().trim().isEmpty()) {
                    mSearchList.clear();
                    fillCompanyNameListAdapter.notifyDataSetChanged();
                } else {
                    String preName = s.toString();
                    if (IsChoose) {
                        if (name.equals(preName)){
                            recyc_companyNameList.setVisibility(View.GONE);
                        } else {
                            // A request goes out on every qualifying change with no delay between
                            // them, so the check below matches each reply to the current text.
                            HttpManager.getInstance().creditchinaSearch(mActivity, "", preName, "1", "7",new DialogObserver<String>(mActivity, false) {
                                @Override
                                protected void onBaseNext(String responseBody) {
                                    // Drops a reply whose query no longer matches the field, so an
                                    // answer for "ab" arriving after the user typed "abc" cannot
                                    // overwrite newer results.
                                    if (!preName.equals(edCompanyName.getText().toString())) {
                                        return;
                                    }
                                    FillCompanyNameListBean fillCompanyNameListBean = new Gson().fromJson(responseBody, FillCompanyNameListBean.class);
                                    if (fillCompanyNameListBean.data != null) {
                                        mSearchList.clear();
                                        // An empty result list clears the old results and shows a
                                        // toast, but leaves the list view's visibility as it was.
                                        if (fillCompanyNameListBean.data.list != null && fillCompanyNameListBean.data.list.size() > 0) {
                                            mSearchList.addAll(fillCompanyNameListBean.data.list);
                                            recyc_companyNameList.setVisibility(View.VISIBLE);
                                        } else {
                                            ToastUtils.show("没有搜索到相关企业,请重新输入");
                                        }

                                    }
                                    fillCompanyNameListAdapter.notifyDataSetChanged();

                                }
                            });
                            // Set after each search request so that the adapter built by the
                            // current dialog has a click listener.
                            itemClickOn();
                        }
                    }
                }
            }
        });
    }

    private void itemClickOn() {
        fillCompanyNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // name is set before setText so the watcher sees matching text and hides the list.
                String text = mSearchList.get(position).accurate_entity_name;
                String code = mSearchList.get(position).accurate_entity_code;
                name = text;
                edCompanyName.setText(text);
                hideSoftKeyboard();
                // Must come after setText, because the watcher set IsChoose back to true during
                // that call. Any later typing sets it to true again.
                IsChoose = false;
                entity_code = code;
            }
        });
    }
    //检验手机号是否符合规则
    public static boolean isMobileNO(String mobiles) {
        // Null or empty input fails before the pattern is tried. The pattern needs a 1, a second
        // digit from 3 to 9, then nine more digits, 11 digits in all; for example, 13812345678
        // passes.
        if (TextUtils.isEmpty(mobiles)) return false;
        String rule = "^((1[3456789][0-9])|(15[^4\\D])|(18[05-9]))\\d{8}$";
        return mobiles.matches(rule);
    }

    // 网络状态发生改变的逻辑处理
    @Override
    protected void onWifiChangeTo4G() {
    }

    @Override
    protected void onNotNetwork() {
    }

    @Override
    protected void on4GChangeToWifi() {
    }

    /**
     * setListeners and initDatas stay empty, because initViews sets up the refresh listener and
     * the list data itself.
     */
    @Override
    protected void setListeners() {
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void setProgress() {
    }
}
