/*
 * Shows a project's invitation entries in a pull-to-refresh list and lets the user send an SMS
 * invite or delete an entry. initCircle picks the project ID from UserConfig according to chone,
 * builds the adapter through initData and attaches the item listeners. It then either requests the
 * list and enables pull-to-refresh, or shows a toast and the empty view when no project ID is set.
 * requestOrderList refills the shared mdatas list in place and notifies the adapter. A successful
 * SMS posts a RefreshOrderListBean(true) on the default EventBus, and getEventinfo reloads the
 * list when handed such an event; deletion goes through a confirmation dialog kept in the dialog
 * field.
 */
package com.lanrotia.ownersideproject.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.LnvitationListAdapter;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.LnvitationListBean;
import com.lanrotia.ownersideproject.bean.RefreshOrderListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 看标
 */
public class LookLnvitationListFragment extends BaseFragment {


    /**
     * Bound by LookLnvitationListFragment_ViewBinding; its finish state is driven through
     * Zuts.refreshFinshData after each request or refresh.
     */
    @BindView(R.id.LnvitationListRefresh)
    SmartRefreshLayout LnvitationListRefresh;
    @BindView(R.id.recyc_LnvitationList)
    RecyclerView recyc_LnvitationList;
    @BindView(R.id.tv_delete1_LnvitationList)
    TextView tv_delete1_LnvitationList;

    /**
     * Created in initData, so initData must run before ClickItemOrderNum or any setEmptyView call
     * touches it.
     */
    private LnvitationListAdapter lnvitationListAdapter;
    /**
     * Backing list handed to the adapter: requestOrderList clears and refills this same instance,
     * and the click handlers index it by adapter position, so it must not be swapped for a new
     * list.
     */
    private List<LnvitationListBean.DataBean> mdatas = new ArrayList<>();
    /**
     * Set in initCircle and sent with both the list request and the SMS request; it stays null
     * when chone is neither 0 nor 1.
     */
    private String projectID;
    private int page = 1;
    /**
     * This field belongs to each instance and is read from the arguments bundle. It decides which
     * project ID initCircle reads.
     */
    private int chone;
    /**
     * Inflated in initData and attached by setAdapterFooter only when a reply has no entries.
     */
    private View footerView;
    /**
     * Kept as a field so the reply handler in HttpRemoveExpters can dismiss the dialog opened by
     * PupDialog.
     */
    private AlertDialog dialog;

    /**
     * The title and num go into the arguments bundle. Nothing reads the title back in this class.
     */
    public static LookLnvitationListFragment newInstance(String title, int num) {
        LookLnvitationListFragment fragment = new LookLnvitationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // num is read back as chone in initArguments: 0 selects the look-project ID, 1 the user's
        // own project ID.
        bundle.putInt("num", num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.look_fragment_lnvitation_list;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so a fragment created without "num"
            // behaves like chone 0.
            chone = arguments.getInt("num");
        }
    }

    @Override
    protected void initCircle() {
        ImmersionBar.with(LookLnvitationListFragment.this).statusBarDarkFont(true).init();
        if (chone == 0) {
            projectID = UserConfig.getInstance().getLookProjectID();
        } else if (chone == 1) {
            projectID = UserConfig.getInstance().getProjectID();
        }
        // Inflated once and reused for every setEmptyView call; the null parent with attachToRoot
        // false leaves it detached so the adapter can host it.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无邀请人");
        }
        // initData must come first because ClickItemOrderNum and the else branch below both use
        // the adapter it creates.
        initData();
        ClickItemOrderNum();
        // Without a project ID no request is sent and the pull-to-refresh listener is never
        // installed.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请选择或新建项目");
            lnvitationListAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    protected void getEventinfo(Object event) {
        if (event != null) {
            if (event instanceof RefreshOrderListBean) {
                RefreshOrderListBean refreshOrderListBean = (RefreshOrderListBean) event;
                // Events whose refresh type is false are ignored.
                if (refreshOrderListBean.isRefreshType()) {
                    // The bound view is nulled by unbind, so an event arriving after that skips
                    // the refresh call but still resets page and requests the list.
                    if (LnvitationListRefresh != null) {
                        Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 3);
                    }
                    page = 1;
                    requestOrderList();
                }
            }
        }
    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_LnvitationList.setLayoutManager(new LinearLayoutManager(getContext()));
        lnvitationListAdapter = new LnvitationListAdapter(R.layout.materlnvitation_list_item_layout, mdatas);
        recyc_LnvitationList.setAdapter(lnvitationListAdapter);
    }

    private void requestOrderList() {

        HttpManager.getInstance().getByLnvitationList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {

                // Ends the refresh indicator first, whatever the payload holds.
                Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 0);
                LnvitationListBean listBean = new Gson().fromJson(s, LnvitationListBean.class);
                // With entries, any empty-state footer is removed and mdatas is replaced in place,
                // e.g. a reply with 3 entries after an empty one drops the footer and shows those
                // 3. With null or empty data, the list is cleared, the footer is added once and
                // the empty view is set.
                if (listBean.getData() != null && listBean.getData().size() > 0) {
                    lnvitationListAdapter.removeAllFooterView();
                    mdatas.clear();
                    if (listBean.getData() != null && listBean.getData().size() > 0) {
                        mdatas.addAll(listBean.getData());
                    } else {
                        Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 2);
                        lnvitationListAdapter.setEmptyView(mEmptyView);
                        setAdapterFooter();
                    }
                    lnvitationListAdapter.notifyDataSetChanged();
                } else {
                    mdatas.clear();
                    lnvitationListAdapter.notifyDataSetChanged();
                    Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 2);
                    setAdapterFooter();
                    lnvitationListAdapter.setEmptyView(mEmptyView);
                }
            }
        });
    }

    /**
     * 点击iitem和长按
     */
    private void ClickItemOrderNum() {

        // Only the send button's child click is handled, and an SMS goes out only for entries
        // whose isSend is 0.
        lnvitationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_MaterialsLnviSend:
                        if (mdatas.get(position).isSend == 0) {
                            HttpSendSMS(mdatas.get(position).bidderTel);
                        }
                        break;
                }
            }
        });

        // Long press opens the delete dialog only for entries with isSend 0; returning false
        // reports the long click as not consumed.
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


    /**
     * 删除电话号的dialog
     */

    private void PupDialog(String id) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        dialog = mBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        // show() runs before setContentView so the dialog's own layout is already installed and
        // then replaced by the inflated view.
        dialog.show();
        dialog.setContentView(view);

        TextView add_and_edit_adress_title = view.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = view.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = view.findViewById(R.id.add_and_edit_adress_true);
        add_and_edit_adress_title.setText("确定要删除该手机号吗?");

        // Confirm only sends the delete request; the dialog stays open until the reply handler in
        // HttpRemoveExpters dismisses it.
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpRemoveExpters(id);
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
     * 短信邀请
     */
    private void HttpSendSMS(String phone) {
        // Sends the invite SMS to phone for the current projectID.
        HttpManager.getInstance().sendPhoneMsg(mContext, phone, projectID, new DialogObserver<String>(mContext, true) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    // On code 200 the refresh event reaches getEventinfo, which reloads this list;
                    // other codes show the server's msg, and parse errors are only printed.
                    if (code == 200) {
                        ToastUtils.show("短信发送成功");
                        EventBus.getDefault().post(new RefreshOrderListBean(true));
                    } else {
                        ToastUtils.show(object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void HttpRemoveExpters(String id) {
        HttpManager.getInstance().removeProjectSignupNotice(mContext, id, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("删除成功");
                        // A successful delete reloads the list directly instead of through
                        // EventBus.
                        requestOrderList();
                    } else {
                        ToastUtils.show(object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("删除失败");
                }
                // Runs after every reply, success, error code or parse failure, closing the dialog
                // from PupDialog.
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * 下拉刷新
     */

    private void setListener() {
        // requestOrderList fetches the whole list without a page value, so load-more is turned off
        // and onLoadMore does nothing.
        LnvitationListRefresh.setEnableLoadMore(false);
        // 下拉刷新
        LnvitationListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down resets page and re-requests the full list for the same projectID.
                Zuts.getInstance().refreshFinshData(LnvitationListRefresh, 3);
                page = 1;
                requestOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

    }


    /**
     * 设置listview空数据footer
     */

    private void setAdapterFooter() {
        // The count check keeps footerView from being added twice when several empty replies
        // arrive in a row.
        if (lnvitationListAdapter.getFooterLayoutCount() == 0) lnvitationListAdapter.addFooterView(footerView);
    }
}
