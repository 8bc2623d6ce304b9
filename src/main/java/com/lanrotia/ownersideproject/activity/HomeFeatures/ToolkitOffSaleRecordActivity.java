/*
 * Lists sale records fetched from the server in pages of 20. It supports pull-to-refresh and
 * load-more, opens a detail screen on tap, and deletes a record on long press after the user
 * confirms. The page field and the mdatas list are shared state: refresh and delete reset page to
 * 1, and load-more increments it. Each successful response either replaces mdatas (page 1) or
 * appends to it, and the adapter displays mdatas directly. initViews must call initData before
 * requestOrderList, because the response callback uses the adapter and the empty view.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.lanrotia.ownersideproject.adapter.FsPageListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.FsPageListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ToolkitOffSaleRecordActivity extends BaseActivity {


    @BindView(R.id.ProjectSignTitleBar)
    ZTTitleBar ProjectSignTitleBar;

    @BindView(R.id.recyc_MyProject)
    RecyclerView recyc_MyProject;

    @BindView(R.id.ProjectSignTopPad)
    FrameLayout ProjectSignTopPad;

    @BindView(R.id.allOrderRefresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * 1-based page number sent with each request; when it is 1, the list is cleared before new
     * rows are appended.
     */
    private int page = 1;
    /**
     * The adapter holds this same list instance, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<FsPageListBean.DataBean.RecordsBean> mdatas = new ArrayList<>();

    private FsPageListAdapter myProjectAdapter;
    /**
     * Footer shown below the list once a response brings no records; setAdapterFooter adds it at
     * most once.
     */
    private View footerView;
    /**
     * The confirmation dialog that is currently open, if any; the delete callback dismisses it
     * when the response arrives.
     */
    private Dialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_toolkit_off_sale_record;
    }

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {

        ProjectSignTopPad.setPadding(0,getStatusBarHeight(this)== 0 ? 20: getStatusBarHeight(this),0,0);
        ProjectSignTitleBar.setTitle("发售记录");
        ProjectSignTitleBar.setModel(1);
        ProjectSignTitleBar.setBack(true);

        initData();
        // Inflated only if not already set, then reused as the adapter's empty view whenever a
        // response has no records.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("无记录");
        }

        setListener();
        // Loads the first page when the screen opens.
        requestOrderList();

    }
    private void initData() {

        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_MyProject.setLayoutManager(new LinearLayoutManager(getContext()));
        recyc_MyProject.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter is built on mdatas itself, not a copy, so later changes to the list show
        // after a notify.
        myProjectAdapter = new FsPageListAdapter(R.layout.myproject_list_item_layout, mdatas);
        recyc_MyProject.setAdapter(myProjectAdapter);
    }

    private void requestOrderList() {
        HttpManager.getInstance().pageList(mContext, page, 20,
                new DialogObserver<String>(mContext, true) {
                    @Override
                    protected void onBaseNext(String data) {
                        //结束页面的刷新事件
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);

                        // Only code 200 counts as success; any other code just shows the server's
                        // message and leaves the list unchanged.
                        FsPageListBean listData = new Gson().fromJson(data, FsPageListBean.class);
                        if (listData.code == 200) {
                            if (listData.data != null && listData.data.records != null) {
                                // On page 1 the old footer and rows are removed first, so a
                                // refresh after reaching the end starts clean.
                                if (page == 1) {
                                    myProjectAdapter.removeAllFooterView();
                                    mdatas.clear();
                                }
                                // An empty page leaves mdatas unchanged and adds the empty view
                                // and the footer. For example, with 40 records, page 3 at 20 per
                                // page returns none.
                                if (listData.data.records != null && listData.data.records.size() > 0) {
                                    mdatas.addAll(listData.data.records);
                                } else{
                                    Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                                    myProjectAdapter.setEmptyView(mEmptyView);
                                    setAdapterFooter();
                                }
                                myProjectAdapter.notifyDataSetChanged();
                            } else {
                                // A response whose data or records is missing is handled the same
                                // way as an empty page.
                                Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                                myProjectAdapter.setEmptyView(mEmptyView);
                                setAdapterFooter();
                            }
                        } else {
                            ToastUtils.show(listData.message);
                        }
                    }
                });

        // Runs right after sending the request, not when the response arrives, so the item
        // listeners are set again on every request.
        ClickItemOrderNum();

    }


    private void ClickItemOrderNum() {

        myProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Sends the record's id, area and industry as string extras to the detail screen.
                String id = mdatas.get(position).id;
                String projectArea = mdatas.get(position).projectArea;
                String projectIndustry = mdatas.get(position).projectIndustry;


                Intent intent = new Intent(mContext, ToolkitOffSaleRecordDeilaActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("projectArea", projectArea);
                intent.putExtra("projectIndustry", projectIndustry);
                startActivity(intent);
            }
        });

        myProjectAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                String id = mdatas.get(position).id;
                PupDialog(id, position);

                // Returning true consumes the long press.
                return true;
            }
        });

    }

    private void PupDialog(String id, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.dialogstyle);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.delete_adress_layout, null);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The content is set after show(), so the custom layout replaces the content the dialog
        // installs when it is first shown.
        dialog.setContentView(view);

        TextView tv_title = view.findViewById(R.id.add_and_edit_adress_title);
        TextView tv_close = view.findViewById(R.id.add_and_edit_adress_close);
        TextView tv_true = view.findViewById(R.id.add_and_edit_adress_true);

        tv_title.setText("是否要删除该记录?");

        // The dialog stays open while the delete request runs; HttpRemoveExpters dismisses it when
        // the response arrives.
        tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //请求删除该记录
                HttpRemoveExpters(id);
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

    private void HttpRemoveExpters(String id) {

        HttpManager.getInstance().removezbwjSingle(mContext, id, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String data) {

                try {
                    JSONObject jsonOBJ = new JSONObject(data);
                    // getInt throws if code is missing; the catch logs the error, and the dialog
                    // is still dismissed below.
                    int code = jsonOBJ.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("删除成功");
                        // On success the list is reloaded from page 1.
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                        page = 1;
                        requestOrderList();
                    }else {
                        ToastUtils.show(jsonOBJ.getString("message"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Dismisses on success, on a non-200 code and on a parse error, after any reload
                // has started.
                if (dialog != null) {
                    dialog.dismiss();
                }


            }
        });

    }

    private void setListener() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; its rows are appended because page is no
                // longer 1.
                page += 1;
                requestOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //开启页面的刷新事件
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                // Refresh starts again from page 1, so the response replaces the whole list.
                page = 1;
                requestOrderList();
            }
        });
    }

    private void setAdapterFooter() {
        // The count check stops the footer from being added twice when several empty responses
        // arrive in a row.
        if (myProjectAdapter.getFooterLayoutCount() == 0) {
            myProjectAdapter.addFooterView(footerView);
        }
    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void setListeners() {

    }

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
