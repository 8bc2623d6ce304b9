/*
 * Shows the deposit and guarantee summary and the bidder list for the project ID stored in
 * UserConfig, and lets the user change each bidder's payment or guarantee state. initViews builds
 * the adapter, then, only when a project ID exists, loads data through requestOrderList and wires
 * pull-to-refresh. Tapping a row's update button opens PupStateDialog, which keeps the picked
 * state in the shared insuranceType field. Confirming sends that state through HttpUpdateState,
 * whose success reloads the whole list. mdatas is cleared and refilled in place on each load, and
 * row clicks index it by adapter position.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.NewCheckMarginListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.NewCheckMarginBeanList;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Of the BaseActivity overrides, only initLayout and initViews do work here; the others are left
 * empty.
 */
public class LookNewCheckMarginActivity extends BaseActivity {
    @BindView(R.id.NewCheckMargTitleBar)
    ZTTitleBar CheckMarginTitleBar;
    @BindView(R.id.NewCheckMarginTopPad)
    FrameLayout CheckMarginTopPad;
    @BindView(R.id.ClarificationListRefresh)
    SmartRefreshLayout clarificationListRefresh;
    @BindView(R.id.recyc_ClarificationList)
    RecyclerView recyc_ClarificationList;
    @BindView(R.id.tv_MarginAmount)
    TextView tv_MarginAmount; //保证金金额
    @BindView(R.id.tv_ckzy)
    TextView tv_ckzy;       //项目名称
    @BindView(R.id.tv_MarginTypes)
    TextView tv_MarginTypes; //保证金类型
    @BindView(R.id.tv_Margin)
    TextView tv_Margin;
    @BindView(R.id.relae_bzj)
    RelativeLayout relae_bzj;
    private int page = 1;
    private String projectID;
    private NewCheckMarginListAdapter newCheckMarginListAdapter;
    private View footerView;
    /**
     * Rows shown by the adapter. Loads clear and refill this same list and then call
     * notifyDataSetChanged, and the click handlers read it by adapter position, so it must stay in
     * step with what is on screen.
     */
    private List<NewCheckMarginBeanList.DataBean.BidderListBean> mdatas = new ArrayList<>();
    /**
     * Holds the state picked in the open PupStateDialog. It is seeded with the row's current state
     * when the dialog opens, overwritten by each option tap, and read when Confirm is pressed, so
     * only one dialog's selection is kept at a time.
     */
    int insuranceType = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_look_new_check_margin;
    }

    @Override
    protected void getEventinfo(Object info) {

    }

    @Override
    protected void initIntent() {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // Pads the top by the status bar height so the title bar sits below it, falling back to 20
        // when the height reads as 0.
        CheckMarginTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        CheckMarginTitleBar.setTitle("一键查保证金");
        CheckMarginTitleBar.setModel(1);
        CheckMarginTitleBar.setBack(true);
        projectID = UserConfig.getInstance().getLookProjectID();

        // The empty view is built once and reused by every no-data branch below.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView title = (TextView) mEmptyView.findViewById(R.id.tvEmpty);
            title.setText("暂无投标单位");
        }
        // initData must run before this branch because both paths use the adapter it creates.
        // Without a project ID no request is sent and no refresh listener is set, so the screen
        // only shows the toast and the empty view.
        initData();
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请先选择或新建项目");
            newCheckMarginListAdapter.setEmptyView(mEmptyView);
        }
    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_ClarificationList.setLayoutManager(new LinearLayoutManager(getContext()));
        newCheckMarginListAdapter = new NewCheckMarginListAdapter(R.layout.newchemagin_list_item_layout, mdatas);
        recyc_ClarificationList.setAdapter(newCheckMarginListAdapter);
    }

    /**
     * Fetches the margin details for projectID and rebinds the header and the list. The response
     * is parsed with Gson; code 200 updates the screen and any other code only shows the server
     * message. Each call also registers the row click listener again, replacing the previous one.
     */
    private void requestOrderList() {
        HttpManager.getInstance().getCheckMaList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                // Finishes the refresh indicator with state 0 before parsing; the no-data branches
                // finish it again with state 2.
                Zuts.getInstance().refreshFinshData(clarificationListRefresh,0);
                NewCheckMarginBeanList bean = new Gson().fromJson(s, NewCheckMarginBeanList.class);
                if (bean.code == 200) {
                    // A 200 response with no data leaves the header texts as they were, adds the
                    // footer and shows the empty view.
                    if (bean.data == null) {
                        Zuts.getInstance().refreshFinshData(clarificationListRefresh, 2);
                        setAdapterFooter();
                        newCheckMarginListAdapter.setEmptyView(mEmptyView);
                        return;
                    }
                    tv_ckzy.setText(bean.data.projectName);
                    // earnestType picks the type label: 1, 2 and 3 each map to one label, and 0
                    // also hides the amount views. Any other value leaves the previous label in
                    // place.
                    if (bean.data.earnestType == 0) {
                        tv_MarginAmount.setVisibility(View.GONE);
                        tv_Margin.setVisibility(View.GONE);
                        tv_MarginTypes.setText("不收取");
                    } else if (bean.data.earnestType == 1) {
                        tv_MarginTypes.setText("保函或保证金");
                    } else if (bean.data.earnestType == 2) {
                        tv_MarginTypes.setText("保函");
                    } else if (bean.data.earnestType == 3) {
                        tv_MarginTypes.setText("保证金");
                    }
                    // With earnestType 0 the whole relae_bzj block is hidden and mdatas is left as
                    // it was.
                    if (bean.data.earnestType == 0) {
                        relae_bzj.setVisibility(View.GONE);
                    } else {
                        if (bean.data != null) {
                            tv_MarginAmount.setText("￥" + bean.data.earnestAmount + "元");
                            if (bean.data.bidderList != null) {
                                // Drops any footer left by an earlier empty load before filling
                                // the list with the new bidders.
                                newCheckMarginListAdapter.removeAllFooterView();
                                mdatas.clear();
                                mdatas.addAll(bean.data.bidderList);
                            } else {
                                // A missing bidderList empties the rows and shows the footer and
                                // the empty view.
                                mdatas.clear();
                                Zuts.getInstance().refreshFinshData(clarificationListRefresh, 2);
                                setAdapterFooter();
                                newCheckMarginListAdapter.setEmptyView(mEmptyView);
                            }
                            // Runs for both the filled and the empty list, so the adapter always
                            // receives the latest earnestType before it redraws.
                            newCheckMarginListAdapter.setState(bean.data.earnestType);
                            newCheckMarginListAdapter.notifyDataSetChanged();
                        } else {
                            Zuts.getInstance().refreshFinshData(clarificationListRefresh, 2);
                            setAdapterFooter();
                            newCheckMarginListAdapter.setEmptyView(mEmptyView);
                        }
                    }
                } else {
                    ToastUtils.show(bean.message);
                }
            }
        });
        // Registered right after the request starts rather than in its callback, so the listener
        // is in place whatever the response.
        ClickItemOrderNum();
    }

    /**
     * Routes taps on each row's two update buttons to PupStateDialog, but only when
     * ClickUtil.isFastClick lets them through. tv_LetterUpdate edits insuranceState with dialog
     * type 2 and does nothing when that state is 1; tv_MarginUpdate edits earnestState with dialog
     * type 1.
     */
    private void ClickItemOrderNum() {
        newCheckMarginListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_LetterUpdate:
                        if (ClickUtil.isFastClick()){
                            if (mdatas.get(position).insuranceState != 1){   //状态为1时不可更改
                                PupStateDialog(mdatas.get(position).relId, mdatas.get(position).insuranceState,2);
                            }
                        }
                        break;
                    case R.id.tv_MarginUpdate:
                        if (ClickUtil.isFastClick()){
                            PupStateDialog(mdatas.get(position).relId, mdatas.get(position).earnestState,1);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Shows a two-option picker for one bidder. With type 1 the first option means state 1 and the
     * second means 0; with type 2 the first means 2 and the second means 0. The current state
     * marks its option, and a state with no matching option marks neither. Confirm sends the
     * selection; close only dismisses.
     */
    private void PupStateDialog(String id, int insuranceType,int type) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.update_state_layout, null);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Called after show(): an AlertDialog sets up its own content when first shown, so a view
        // set before that would be replaced.
        dialog.setContentView(view);
        TextView tv_state1 = (TextView) view.findViewById(R.id.tv_state1);
        TextView tv_state2 = (TextView) view.findViewById(R.id.tv_state2);
        ImageView image_state1 = (ImageView) view.findViewById(R.id.image_state1);
        ImageView image_state2 = (ImageView) view.findViewById(R.id.image_state2);
        RelativeLayout relat1 = (RelativeLayout) view.findViewById(R.id.relat1);
        RelativeLayout relat2 = (RelativeLayout) view.findViewById(R.id.relat2);
        TextView tv_close = (TextView) view.findViewById(R.id.add_and_edit_adress_close);
        TextView tv_true = (TextView) view.findViewById(R.id.add_and_edit_adress_true);
        if (type == 1){
            tv_state1.setText("已支付");
            tv_state2.setText("未支付");
            // Seeds the shared selection, so Confirm without a tap resends the current state.
            // Example: earnestState 1 marks the first option, and confirming sends 1 with request
            // type 3.
            this.insuranceType = insuranceType;
            if (insuranceType == 0){
                image_state2.setVisibility(View.VISIBLE);
            }else if (insuranceType == 1){
                image_state1.setVisibility(View.VISIBLE);
            }

            relat1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookNewCheckMarginActivity.this.insuranceType = 1;
                    image_state1.setVisibility(View.VISIBLE);
                    image_state2.setVisibility(View.GONE);
                }
            });

            relat2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookNewCheckMarginActivity.this.insuranceType = 0;
                    image_state1.setVisibility(View.GONE);
                    image_state2.setVisibility(View.VISIBLE);
                }
            });
        }else if (type == 2){
            tv_state1.setText("其他平台办理");
            tv_state2.setText("未办理");
            // Example: insuranceState 2 marks the first option; tapping the second sets 0, and
            // confirming then sends 0 with request type 2.
            this.insuranceType = insuranceType;
            if (insuranceType == 0){
                image_state2.setVisibility(View.VISIBLE);
            }else if (insuranceType == 2){
                image_state1.setVisibility(View.VISIBLE);
            }

            relat1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookNewCheckMarginActivity.this.insuranceType = 2;
                    image_state1.setVisibility(View.VISIBLE);
                    image_state2.setVisibility(View.GONE);
                }
            });

            relat2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookNewCheckMarginActivity.this.insuranceType = 0;
                    image_state1.setVisibility(View.GONE);
                    image_state2.setVisibility(View.VISIBLE);
                }
            });
        }
        // Maps the dialog type to the request type (1 sends 3, 2 sends 2) and reads the selection
        // from the field when tapped, so the last option chosen wins.
        tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (type == 1){
                    HttpUpdateState(id,3,LookNewCheckMarginActivity.this.insuranceType);
                }else if (type == 2){
                    HttpUpdateState(id,2,LookNewCheckMarginActivity.this.insuranceType);
                }
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the new state for one bidder relation id. Code 200 shows a toast and reloads the whole
     * list through requestOrderList; any other code shows the server message. A body that is not
     * JSON or lacks these keys only prints the stack trace.
     */
    private void HttpUpdateState(String id, int type,int insuranceType) {
        HttpManager.getInstance().updateInsuranceState(mContext, id, type,insuranceType, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200){
                        ToastUtils.show("修改状态成功");
                        requestOrderList();
                    }else {
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Load more is switched off, so only pull-to-refresh reaches this listener. A refresh finishes
     * the indicator with state 3, resets page to 1 and reloads.
     */
    private void setListener() {
        clarificationListRefresh.setEnableLoadMore(false);
        clarificationListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Zuts.getInstance().refreshFinshData(clarificationListRefresh, 3);
                page = 1;
                requestOrderList();
            }
        });
    }


    /**
     * Adds footerView at most once: the footer count check stops repeated empty loads from
     * stacking footers, and removeAllFooterView in requestOrderList removes it again when bidders
     * arrive.
     */
    private void setAdapterFooter() {
        if (newCheckMarginListAdapter.getFooterLayoutCount() == 0) {
            newCheckMarginListAdapter.addFooterView(footerView);
        }
    }


    /**
     * The network change hooks and the remaining setup hooks below are left empty; all setup
     * happens in initViews.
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

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }
}
