/*
 * Shows a searchable, paged list of the user's projects, with tap to open and long press to
 * delete. initCircle pads for the status bar, builds the RecyclerView and adapter in initData,
 * loads page 1 and then hooks pull-to-refresh and load-more. requestOrderList is the single
 * loader: it reads the search box and the shared page counter, replaces mdatas on page 1 or
 * appends on later pages, then notifies the adapter that wraps the same list. A confirmed deletion
 * calls the server, removes the row, clears the matching stored project in UserConfig and posts a
 * RefreshOrderListBean(true). getEventinfo handles that event type by reloading from page 1.
 * initData must run before any request, because the response callback and ClickItemOrderNum both
 * use myProjectAdapter.
 */
package com.lanrotia.ownersideproject.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.HomeFeatures.NewSelfProjectActivity;
import com.lanrotia.ownersideproject.adapter.MyProjectListAdapter;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.MyProjectBean;
import com.lanrotia.ownersideproject.bean.ProjectNameBean;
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
 * 选择项目
 */

public class MyProjectFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MyProjectFragment";
    @BindView(R.id.recyc_MyProject)
    RecyclerView recyc_MyProject;
    @BindView(R.id.allOrderRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.et_search_Project)
    EditText et_search_Project;
    @BindView(R.id.im_MyProject_menu)
    ImageView im_MyProject_menu;
    /**
     * One-based page index that all loads share: refresh, search and events reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;

    private View footerView;

    private MyProjectListAdapter myProjectAdapter;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling notify
     * updates the rows.
     */
    private List<MyProjectBean.DataBean.RecordsBean> mdatas = new ArrayList<>();
    /**
     * Holds the most recent delete-confirmation dialog, so both the close button and the delete
     * response can dismiss it.
     */
    private Dialog dialog;

    @BindView(R.id.MyProjectTopPad)
    FrameLayout MyProjectTopPad;

    public static MyProjectFragment newInstance(String info) {
        MyProjectFragment fragment = new MyProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_my_project;
    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected void getEventinfo(Object o) {
        // Only a RefreshOrderListBean whose refreshType is true triggers a reload. The null check
        // on mSmartRefresh skips the reload when the views are not bound.
        if (o != null && o instanceof RefreshOrderListBean) {
            RefreshOrderListBean rbean = (RefreshOrderListBean) o;
            boolean refreshType = rbean.isRefreshType();
            if (refreshType == true) {
                page = 1;
                if (mSmartRefresh != null) {
                    Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                    requestOrderList();
                }
            }
        }
    }

    @Override
    protected void initCircle() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Top padding equals the status bar height in pixels, with 20 used when that height reads
        // 0. For example, a 63 px bar gives 63 px of padding.
        MyProjectTopPad.setPadding(0, getStatusBarHeight(getActivity()) == 0 ? 20 : getStatusBarHeight(getActivity()), 0, 0);

        // The empty view is inflated once and reused on later calls.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
            TextView emptyStr = mEmptyView.findViewById(R.id.tvEmpty);
            emptyStr.setText("暂无项目");
        }
        initData();
        requestOrderList();
        setListener();
    }

    private void initData() {
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);

        recyc_MyProject.setLayoutManager(new LinearLayoutManager(getContext()));
        recyc_MyProject.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        myProjectAdapter = new MyProjectListAdapter(R.layout.myproject_list_layout, mdatas);
        recyc_MyProject.setAdapter(myProjectAdapter);

    }

    private void requestOrderList() {
        // The current search text is sent with every page request, so paging keeps to the same
        // filter until the next search or refresh.
        String key = et_search_Project.getText().toString();
        // Requests 20 records for the current page.
        HttpManager.getInstance().getAllProjectTemplate(mContext, page, 20,key,"",
                new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String data) {
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);
                        MyProjectBean myProjectBean = new Gson().fromJson(data, MyProjectBean.class);
                        if (myProjectBean.getData() != null) {
                            // Page 1 is a fresh load: old rows and any end-of-list footer are
                            // removed before the new records arrive.
                            if (page == 1) {
                                myProjectAdapter.removeAllFooterView();
                                mdatas.clear();
                            }
                            if (myProjectBean.getData() != null && myProjectBean.getData().records.size() > 0) {
                                mdatas.addAll(myProjectBean.getData().records);
                            } else {
                                Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                                myProjectAdapter.setEmptyView(mEmptyView);
                                setAdapterFooter();
                            }
                            myProjectAdapter.notifyDataSetChanged();
                        } else {
                            Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                            myProjectAdapter.setEmptyView(mEmptyView);
                            setAdapterFooter();
                        }

                    }

                });
        // Runs on every request, which re-registers the item listeners; each call replaces the
        // previous pair, so only one of each stays set.
        ClickItemOrderNum();
    }

    //点击打开项目，长按删除项目
    private void ClickItemOrderNum() {
        myProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mdatas directly because the adapter has no header rows.
                String projrectID = mdatas.get(position).id;
                String entrustType = mdatas.get(position).entrustType;

                // A project with a null or empty entrustType is not opened here and only shows a
                // toast. Any other project starts NewSelfProjectActivity with its id and a
                // "chonie" extra of 2.
                if (entrustType == null || !StringUtils.isNotNull(entrustType)){
                    ToastUtils.show("请在代理秘书中查看此项目");
                }else {
                    Intent intent = new Intent(mActivity, NewSelfProjectActivity.class);
                    intent.putExtra("chonie", 2);
                    intent.putExtra("id", projrectID);
                    startActivity(intent);
                }
            }
        });

        myProjectAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The id and position are captured now and passed through the dialog to the delete
                // request.
                String id = mdatas.get(position).id;
                PupDialog(id,position);
                // Returning true reports the long press as consumed.
                return true;
            }
        });
    }

    private void PupDialog(String id,int position) {
        AlertDialog.Builder inputQueryBuilder = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);

        // show() comes before setContentView, so the custom layout is installed after the dialog
        // window exists.
        dialog = inputQueryBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setContentView(dialogView);

        //初始
        TextView add_and_edit_adress_title = dialogView.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = dialogView.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = dialogView.findViewById(R.id.add_and_edit_adress_true);

        add_and_edit_adress_title.setText("是否要删除该项目?");

        // Confirming does not close the dialog at once; it closes in the delete response callback.
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpRemoveExpters(id,position);
            }
        });
        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null){
                    dialog.dismiss();
                }
            }
        });

    }

    private void HttpRemoveExpters(String id, int position) {
        HttpManager.getInstance().removeProject(mContext,id,
                new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            // Only code 200 counts as success. Any other code shows the server's
                            // message and leaves the list unchanged.
                            int code = object.getInt("code");
                            if (code == 200){
                                ToastUtils.show("删除成功");
                                // entrustType is read before the record is removed from mdatas.
                                String typebig = mdatas.get(position).entrustType;
                                mdatas.remove(position);
                                myProjectAdapter.notifyItemRemoved(position);
                                // Rebinds the rows that shifted up. For example, removing position
                                // 2 from 5 rows leaves 4, so range (2, 2) refreshes the rows now
                                // at positions 2 and 3.
                                myProjectAdapter.notifyItemRangeChanged(position,mdatas.size()-position);

                                // The deleted id is cleared from UserConfig only if it is the
                                // currently stored project. Type "1" clears the project name and
                                // ID. Type "2" clears the look project fields and phone, and posts
                                // a placeholder project name.
                                if ("1".equals(typebig)){
                                    String projectID = UserConfig.getInstance().getProjectID();
                                    if (id.equals(projectID)){
                                        UserConfig.getInstance().putProjectName("");
                                        UserConfig.getInstance().putProjectID("");
                                    }
                                }else if ("2".equals(typebig)){
                                    String projectIDA = UserConfig.getInstance().getLookProjectID();
                                    if (id.equals(projectIDA)){
                                        UserConfig.getInstance().putLookProjectName("");
                                        UserConfig.getInstance().putLookProjectID("");
                                        UserConfig.getInstance().putLookPhone("");
                                        EventBus.getDefault().post(new ProjectNameBean("请选择或新建项目"));
                                    }
                                }
                                // Posted after every successful delete; getEventinfo handles this
                                // event type by reloading from page 1.
                                EventBus.getDefault().post(new RefreshOrderListBean(true));
                            }else {
                                String message = object.getString("message");
                                ToastUtils.show(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Outside the try, so the dialog also closes when the response cannot be
                        // parsed.
                        if (dialog != null){
                            dialog.dismiss();
                        }
                    }

                });
    }

    //默认是APP使用介绍样板而定 id
    private void ChoneAppName() {
        // Queries the current page with no search text and looks for records named "APP功能演示项目".
        // Their name, id, bidding mode and bidding type are written to UserConfig.
        HttpManager.getInstance().getAllProjectTemplate(mContext, page, 20,"","",
                new DialogObserver<String>(mContext, false) {
                    @Override
                    protected void onBaseNext(String data) {
//                        当有项目的时候进行判断，没有项目的时候默认是空
                        MyProjectBean myProjectBean = new Gson().fromJson(data, MyProjectBean.class);
                        if (myProjectBean != null) {
                            if (myProjectBean.data.getSize() > 0) {
                                // This local list shadows the field, so the displayed rows are not
                                // touched.
                                List<MyProjectBean.DataBean.RecordsBean> mdatas = myProjectBean.data.records;
                                if (mdatas.size()>0){
                                    // The loop does not stop at the first match, so if several
                                    // records share the name, the last one's values stay in
                                    // UserConfig.
                                    for (int i = 0; i < mdatas.size(); i++) {
                                        if (mdatas.get(i).name.equals("APP功能演示项目")){
                                            String titleAPPName = mdatas.get(i).name;
                                            String projrectID = mdatas.get(i).id;
                                            String kbType = mdatas.get(i).biddingTypeId;
                                            String apkID = (String) mdatas.get(i).industryId;
                                            String typebig = mdatas.get(i).biddingMode;
                                            UserConfig.getInstance().putBiddingMode(typebig);

                                            UserConfig.getInstance().putProjectName(titleAPPName);
                                            UserConfig.getInstance().putProjectID(projrectID);
                                            UserConfig.getInstance().putBiddingTypeId(kbType);


                                            // Only when industryId is non-empty are the stored
                                            // material statuses and HTML entries reset and the new
                                            // project name posted.
                                            if (StringUtils.isNotNull(apkID)){
                                                UserConfig.getInstance().putIndustryId(apkID);
                                                UserConfig.getInstance().putMaterialsStatus("");
                                                UserConfig.getInstance().putGKMaterialsStatus("");
                                                UserConfig.getInstance().putProjectHTML1("");
                                                UserConfig.getInstance().putProjectHTML2("");
                                                UserConfig.getInstance().putProjectHTML3("");
                                                UserConfig.getInstance().putProjectHTML4("");
                                                EventBus.getDefault().post(new ProjectNameBean(titleAPPName));
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                });

    }

    private void setListener() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page with the same search text. After two load-mores
                // from page 1, page is 3.
                page++;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                page = 1;
                requestOrderList();
            }
        });
    }


    private void setAdapterFooter() {
        // The guard keeps a single copy of the footer, even when several empty pages arrive in a
        // row.
        if (myProjectAdapter.getFooterLayoutCount() == 0) {
            myProjectAdapter.addFooterView(footerView);
        }
    }


    @OnClick({R.id.im_MyProject_menu, R.id.re_SearchItem})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.im_MyProject_menu:
                break;
            // Searching restarts from page 1 so the filtered results replace the current list
            // rather than append to it.
            case R.id.re_SearchItem:
                page = 1;
                requestOrderList();
                break;
        }
    }
}
