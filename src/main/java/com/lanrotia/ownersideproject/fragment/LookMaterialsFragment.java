/*
 * Lists a project's bidders in a numbered pull-to-refresh list, opens a details screen when an
 * entry is tapped and deletes the checked bidders after confirmation. initCircle settles chone,
 * with the "num" argument overriding the field, then picks the project ID and bottom bar
 * visibility. It builds the adapter through initData and then either requests the list and enables
 * refresh or shows the empty view. requestOrderList numbers the items and refills the shared
 * mdatas list; UpdateMaterisState and RefreshFilingBean events and successful deletes run it
 * again. The delete button gathers checked unionids from the adapter, and PupDeleteDialog sends
 * them with the projectID.
 */
package com.lanrotia.ownersideproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookMaterialsDetailsActivity;
import com.lanrotia.ownersideproject.adapter.MaterialsListAdapter;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.bean.RefreshFilingBean;
import com.lanrotia.ownersideproject.bean.UpdateMaterisState;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择投标方
 */
public class LookMaterialsFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.recyc_Materials)
    RecyclerView recyc_Materials;

    @BindView(R.id.tv_delete1_Materials)
    TextView tv_delete1_Materials;

    @BindView(R.id.materialsRefresh)
    SmartRefreshLayout materialsRefresh;

    /**
     * Hidden for chone 0 and shown for chone 1 in initCircle.
     */
    @BindView(R.id.bottomBar)
    RelativeLayout bottomBar;
    private MaterialsListAdapter materialsListAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, and item clicks
     * index it by position.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();


    /**
     * Last parsed list reply; its items are numbered in place before being copied into mdatas.
     */
    private MaterialsListBean myProjectBeanListBean;
    /**
     * This field belongs to each instance. It is set by newInstance, restored from the arguments
     * and also passed to the details screen.
     */
    private int chone;
    private static final String TAG = "MaterialsFragment";
    private CheckBox checkBox;
    private String projectID;
    private View footerView;

    /**
     * The title and num go into the bundle. num is also kept in the chone field, which initCircle
     * reads.
     */
    public static LookMaterialsFragment newInstance(String title, int num) {
        LookMaterialsFragment partnerFragment = new LookMaterialsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("num", num);
        partnerFragment.setArguments(bundle);
        partnerFragment.chone = num;
        return partnerFragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_materials;
    }

    @Override
    protected void initArguments(Bundle arguments) {

    }

    @Override
    protected void getEventinfo(Object object) {
        if (object != null) {
            if (object instanceof UpdateMaterisState) {
                requestOrderList();
            } else if (object instanceof RefreshFilingBean) {
                requestOrderList();
            }
        }
    }

    @Override
    protected void initCircle() {
        ImmersionBar.with(LookMaterialsFragment.this).statusBarDarkFont(true).init();
        // The "num" argument wins when present and the value set by newInstance is only the
        // default: newInstance("x", 1) stores 1 in both, so chone is 1 either way.
        if (getArguments() != null) chone = getArguments().getInt("num", chone);
        // Values other than 0 and 1 leave projectID null and bottomBar as the layout sets it.
        if (chone == 0) {
            bottomBar.setVisibility(View.GONE);
            projectID = UserConfig.getInstance().getLookProjectID();
        } else if (chone == 1) {
            bottomBar.setVisibility(View.VISIBLE);
            projectID = UserConfig.getInstance().getProjectID();
        }
        // Inflated once and reused by every setEmptyView call on this adapter.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无投标方");
        }
        // initData must run before the request or setEmptyView, since both need the adapter it
        // creates.
        initData();
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请选择项目或新建项目");
            materialsListAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * 加载initData
     */
    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_Materials.setLayoutManager(new LinearLayoutManager(getContext()));
        materialsListAdapter = new MaterialsListAdapter(R.layout.materials_list_item_layout, mdatas);
        recyc_Materials.setAdapter(materialsListAdapter);
    }

    private void requestOrderList() {
        HttpManager.getInstance().getBidderUserList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                // Ends the refresh indicator before looking at the reply.
                Zuts.getInstance().refreshFinshData(materialsRefresh, 0);
                myProjectBeanListBean = new Gson().fromJson(s, MaterialsListBean.class);
                // For codes other than 200 only the message is toasted; the list, footer and
                // delete button keep their state.
                if (myProjectBeanListBean.code == 200) {
                    if (myProjectBeanListBean.getData() != null) {
                        materialsListAdapter.removeAllFooterView();
                        mdatas.clear();
                        if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                            // Numbers are 1-based and reassigned on every load in server order:
                            // three bidders get num 1, 2 and 3.
                            for (int i = 0; i < myProjectBeanListBean.data.size(); i++) {
                                myProjectBeanListBean.data.get(i).num = i + 1;
                            }
                            mdatas.addAll(myProjectBeanListBean.getData());
                            tv_delete1_Materials.setVisibility(View.VISIBLE);
                        } else {
                            Zuts.getInstance().refreshFinshData(materialsRefresh, 2);
                            setAdapterFooter();
                            materialsListAdapter.setEmptyView(mEmptyView);
                            tv_delete1_Materials.setVisibility(View.GONE);
                        }
                        materialsListAdapter.notifyDataSetChanged();
                    } else {
                        Zuts.getInstance().refreshFinshData(materialsRefresh, 2);
                        mdatas.clear();
                        setAdapterFooter();
                        materialsListAdapter.setEmptyView(mEmptyView);
                        tv_delete1_Materials.setVisibility(View.GONE);
                        materialsListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(myProjectBeanListBean.message);
                }
            }
        });
        // The item click handler is attached here, after the request is issued, so it is set again
        // on every reload.
        ClickItemOrderNum();
    }

    /**
     * 点击iitem和长按
     */
    private void ClickItemOrderNum() {

        materialsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen gets the tapped bidder's unionid and chone, so it knows which
                // project mode it was opened from.
                Intent intent = new Intent(getContext(), LookMaterialsDetailsActivity.class);
                intent.putExtra("unionid", mdatas.get(position).unionid);
                intent.putExtra("chone", chone);
                startActivity(intent);
                checkBox = view.findViewById(R.id.cb_materials);
            }
        });
    }

    /**
     * 下拉刷新
     */

    private void setListener() {
        // The whole bidder list comes in one request, so load-more is off and onLoadMore does
        // nothing.
        materialsRefresh.setEnableLoadMore(false);
        // 下拉刷新
        materialsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(materialsRefresh, 3);
                requestOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

    }

    /**
     * 删除投标方
     */

    private void PupDeleteDialog(final List<String> unionIds) {
        // Confirmation dialog for removing the checked bidders. unionIds holds their unionid values.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        final AlertDialog dialog = mBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(view);

        TextView add_and_edit_adress_title = view.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = view.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = view.findViewById(R.id.add_and_edit_adress_true);
        add_and_edit_adress_title.setText("确定要删除所勾选的投标方吗?");

        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One object per checked bidder, each carrying the current projectID: ids "a" and
                // "b" give [{unionid:"a", projectId:P}, {unionid:"b", projectId:P}].
                JsonArray array = new JsonArray();
                for (int i = 0; i < unionIds.size(); i++) {
                    String s = unionIds.get(i);
                    JsonObject object = new JsonObject();
                    object.addProperty("unionid", s);
                    object.addProperty("projectId", projectID);
                    array.add(object);
                }
                HttpManager.getInstance().removeBidderProjectRel(mContext, array, new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            if (code == 200) {
                                ToastUtils.show("删除成功");
                                // After a success the passed list is emptied before the list is
                                // reloaded; other codes show the server's msg.
                                unionIds.clear();
                                requestOrderList();
                            } else {
                                ToastUtils.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("删除失败");
                        }
                    }
                });

                // The dialog closes as soon as the request is sent, without waiting for the reply.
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

    @OnClick({R.id.tv_delete1_Materials})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_delete1_Materials:
                List<String> checkedIds = materialsListAdapter.getCheckedIds();
                // With nothing checked only a toast is shown and no dialog opens.
                if (checkedIds.size() == 0 || checkedIds == null) {
                    ToastUtils.show("请勾选要删除的投标方");
                } else {
                    PupDeleteDialog(checkedIds);
                }
                break;

            default:
                break;
        }

    }


    /**
     * 设置listview空数据footer
     */

    private void setAdapterFooter() {
        // The count check keeps footerView from being added twice across consecutive empty
        // replies.
        if (materialsListAdapter.getFooterLayoutCount() == 0) materialsListAdapter.addFooterView(footerView);
    }
}
