/*
 * Lists the bidders linked to the project chosen in UserConfig, and lets the user tick rows and
 * remove them from that project after confirming. initCircle reads the project id, builds the
 * adapter over mdatas, and only when a project is set loads the list and enables pull-to-refresh;
 * otherwise it shows the empty view. requestOrderList replaces the contents of mdatas from the
 * server reply, numbers the rows and toggles the delete button. The delete button sends the
 * adapter's checked ids as unionid/projectId pairs and reloads on success. UpdateMaterisState and
 * RefreshFilingBean events also trigger a full reload.
 */
package com.lanrotia.ownersideproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.lanrotia.ownersideproject.activity.HomeFeatures.MaterialsDetailsActivity;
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
 * 返回用户列表
 *
 */
public class MaterialsFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "MaterialsFragment";
    @BindView(R.id.recyc_Materials)
    RecyclerView recyc_Materials;
    private View footerView;
    private MaterialsListAdapter materialsListAdapter;
    /**
     * The same list instance is handed to the adapter in initData, so it is only ever cleared and
     * refilled in place, followed by notifyDataSetChanged; assigning a new list here would leave
     * the adapter showing the old one.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();
    @BindView(R.id.materialsRefresh)
    SmartRefreshLayout materialsRefresh;
    @BindView(R.id.tv_delete1_Materials)
    TextView tv_delete1_Materials;
    private CheckBox checkBox;
    /**
     * Assigned only in initCircle, so every later reload and delete uses the project chosen when
     * the view was first set up.
     */
    private String projectID;
    /**
     * Holds the most recent parsed reply; each request overwrites it.
     */
    private MaterialsListBean myProjectBeanListBean;

    /**
     * The title argument is stored but initArguments does not read it.
     */
    public static MaterialsFragment newInstance(String title) {
        MaterialsFragment fragment = new MaterialsFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_zicaimaterials;
    }

    @Override
    protected void initCircle() {
        projectID = UserConfig.getInstance().getProjectID();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // mEmptyView belongs to the base fragment, so it is inflated and labelled only the first
        // time and reused on later calls.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView textView = mEmptyView.findViewById(R.id.tvEmpty);
            textView.setText("暂无投标方");
        }
        // Must run before the branch below, because both paths use materialsListAdapter, which is
        // created only in initData.
        initData();
        // Without a project id neither the request nor the refresh listener is installed, so the
        // page stays on the empty view.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
            setListener();
        } else {
            ToastUtils.show("请选择项目或新建项目");
            materialsListAdapter.setEmptyView(mEmptyView);
        }
    }

    @Override
    protected void getEventinfo(Object obj) {
        if (obj != null) {
            if (obj instanceof UpdateMaterisState) {
                requestOrderList();
            } else if (obj instanceof RefreshFilingBean) {
                requestOrderList();
            }

        }
    }

    private void initData() {
        // Inflated once and reused by setAdapterFooter, which adds it only when the list comes
        // back empty.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_Materials.setLayoutManager(new LinearLayoutManager(getContext()));
        materialsListAdapter = new MaterialsListAdapter(R.layout.materials_list_item_layout, mdatas);
        recyc_Materials.setAdapter(materialsListAdapter);
    }

    /**
     * A reply whose code is not 200 only shows its message and leaves the current rows, footer and
     * delete button as they were.
     */
    private void requestOrderList() {
        HttpManager.getInstance().getBidderUserList(mContext, projectID, new DialogObserver<String>(mContext,false) {
            @Override
            protected void onBaseNext(String bean) {
                // Called on every reply before parsing. The empty branches below call it a second
                // time with a different value.
                Zuts.getInstance().refreshFinshData(materialsRefresh, 0);
                myProjectBeanListBean = new Gson().fromJson(bean, MaterialsListBean.class);
                if (myProjectBeanListBean.code == 200) {
                    if (myProjectBeanListBean.getData() != null) {
                        // The footer is removed before refilling, so a non-empty list never shows
                        // it; it is added back only in the empty branches.
                        materialsListAdapter.removeAllFooterView();
                        mdatas.clear();
                        if (myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0) {
                            // Rows get a 1-based display number in server order: a reply with
                            // three entries gives num 1, 2 and 3.
                            for (int i = 0; i < myProjectBeanListBean.data.size(); i++) {
                                MaterialsListBean.DataBean dataBean = myProjectBeanListBean.data.get(i);
                                dataBean.num = i + 1;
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
        // Runs as soon as the request is started, not when it returns. Each call replaces the
        // adapter's previous item listener with an equivalent one.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        materialsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MaterialsDetailsActivity.class);
                intent.putExtra("unionid", mdatas.get(position).unionid);
                startActivity(intent);
                checkBox = (CheckBox) view.findViewById(R.id.cb_materials);

            }

        });
    }

    /**
     * Load-more is switched off, so only pull-down refresh is wired; it reloads the whole list.
     */
    private void setListener() {
        materialsRefresh.setEnableLoadMore(false);
        //刷新加载事件
        materialsRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                Zuts.getInstance().refreshFinshData(materialsRefresh, 3);
                requestOrderList();
            }
        });
    }

    /**
     * Shows a confirmation dialog for the given ids; only the confirm button sends the removal
     * request.
     */
    private void PupDeleteDialog(List<String> unionIds) {
        AlertDialog.Builder alertBuilders = new AlertDialog.Builder(getActivity(), R.style.dialogstyle);
        View views = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        final AlertDialog dialog = alertBuilders.create();
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before setContentView, so the custom layout replaces the content
        // AlertDialog builds when it is first shown.
        dialog.show();
        dialog.setContentView(views);
        TextView title = (TextView) views.findViewById(R.id.add_and_edit_adress_title);
        TextView closes = (TextView) views.findViewById(R.id.add_and_edit_adress_close);
        TextView trues = (TextView) views.findViewById(R.id.add_and_edit_adress_true);
        title.setText("确定要删除所勾选的投标方吗?");
        trues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One object per id, each carrying the same project: ids a and b with project p
                // give [{"unionid":"a","projectId":"p"},{"unionid":"b","projectId":"p"}].
                JsonArray jsonArray = new JsonArray();
                for (int i = 0; i < unionIds.size(); i++) {
                    String s = unionIds.get(i);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("unionid", s);
                    jsonObject.addProperty("projectId", projectID);
                    jsonArray.add(jsonObject);
                }
                HttpManager.getInstance().removeBidderProjectRel(mContext, jsonArray, new DialogObserver<String>(mContext,false) {
                    @Override
                    protected void onBaseNext(String o) {
                        try {
                            JSONObject jsonObject = new JSONObject(o);
                            int code = jsonObject.getInt("code");
                            // On success the list is reloaded. On failure the text comes from the
                            // "msg" key, and a parse error shows a failure toast.
                            if (code == 200) {
                                ToastUtils.show("删除成功");
                                requestOrderList();
                            } else {
                                ToastUtils.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("删除失败");
                        }
                    }
                });
                // The dialog closes as soon as the request is sent, without waiting for its reply.
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        closes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * The generated binding also installs a debounced listener that calls this method.
     */
    @OnClick(R.id.tv_delete1_Materials)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete1_Materials:
                // The checked ids come from the adapter. A null or empty list shows a prompt
                // instead of opening the dialog.
                List<String> checkedIds = materialsListAdapter.getCheckedIds();
                if (checkedIds != null && checkedIds.size() != 0) {
                    PupDeleteDialog(checkedIds);
                } else {
                    ToastUtils.show("请勾选要删除的投标方");
                }
                break;

        }
    }

    /**
     * The count check keeps the shared footer from being added twice when empty replies arrive one
     * after another.
     */
    private void setAdapterFooter() {
        if (materialsListAdapter.getFooterLayoutCount() == 0) {
            materialsListAdapter.addFooterView(footerView);

        }
    }
}
