/*
 * Lists entries from a paged enterprise-library query whose kind comes from the entType extra,
 * with pull-to-refresh, load-more, opening an entry on tap and deleting it on long press.
 * initIntent has to set entType before initViews runs, because the title, the empty text and every
 * request read it. Paging state lives in page and mdatas: a reply for page 1 clears the list,
 * later pages append, and onResume, pull-to-refresh and a successful delete each restart at page
 * 1. Tapping a row or the menu text opens EntryAgentActivity with entType, and a row tap also
 * passes that row's id.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.LibraryListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.EntypeListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ClickUtil;
import com.lanrotia.ownersideproject.utils.GsonUtil;
import com.lanrotia.ownersideproject.utils.Zuts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProxyLibraryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.MyExpertLibraryTopPad)
    FrameLayout MyExpertLibraryTopPad;
    @BindView(R.id.im_dc_menu)
    ImageView im_dc_menu;
    @BindView(R.id.tv_dc_menu)
    TextView tv_dc_menu;
    @BindView(R.id.tv_titile)
    TextView tv_titile;
    @BindView(R.id.recyc_MyExpert)
    RecyclerView recyc_MyExpert;
    @BindView(R.id.My_Expters_Refreshlayout)
    SmartRefreshLayout mSmartRefresh;
    private LibraryListAdapter mAdapter;
    /**
     * The page asked for next; the response callback reads this field rather than the page it
     * requested, so a reply counts as a first page whenever page is 1 at the moment it arrives.
     */
    protected int page = 1;
    /**
     * The adapter's list; click handlers use their position to index into it.
     */
    private List<EntypeListBean.DataBean.RecordsBean> mdatas = new ArrayList<>();
    private String entType;
    private View footerView;

    @Override
    protected int initLayout() {
        return R.layout.activity_proxy_library;
    }

    @Override
    protected void initViews() {
        // An entType other than "1" or "2" leaves the title as set in the layout.
        if (entType.equals("1")) {
            tv_titile.setText("代理库");
        } else if (entType.equals("2")) {
            tv_titile.setText("供应商");
        }
        initProductRv();
        initSmartRefresh();
    }


    @Override
    protected void initDatas() {

    }

    @Override
    protected void initIntent() {
        entType = getIntent().getStringExtra("entType");

    }

    private void initProductRv() {
        // This footer is shown under the list once a load returns no records, and setAdapterFooter
        // adds it at most once.
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_MyExpert.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LibraryListAdapter(R.layout.type_list_item_layout, mdatas);
        recyc_MyExpert.setAdapter(mAdapter);
        // mEmptyView is not declared in this class; it is inflated and given its text only while
        // it is still null, so a view assigned earlier keeps its own text.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            if (entType.equals("1")) {
                tvEmpty.setText("暂无代理");
            } else if (entType.equals("2")) {
                tvEmpty.setText("暂无供应商");
            }
        }

    }

    /**
     * 初始化SmartRefresh
     */
    private void initSmartRefresh() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so after page 3 has loaded, the next
                // load asks for page 4 with 20 rows.
                page++;
                HttpMyExpert(page, 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                page = 1;
                HttpMyExpert(page, 20);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads on every resume, including on return from EntryAgentActivity, starting
        // again from page 1.
        Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
        page = 1;
        HttpMyExpert(page, 20);
    }

    /**
     * 分页查询企业库列表
     */
    private void HttpMyExpert(int currentPage, int pageSize) {
        HttpManager.getInstance().QueryEntLib(mContext, currentPage, pageSize, entType, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                Zuts.getInstance().refreshFinshData(mSmartRefresh, 0);
                EntypeListBean bean = GsonUtil.getBean(s, EntypeListBean.class);
                if (bean.data != null) {
                    // A page-1 reply replaces the list and drops the footer, and any later page is
                    // appended to what is already there.
                    if (page == 1) {
                        mAdapter.removeAllFooterView();
                        mdatas.clear();
                    }
                    // An empty records list means no more data: the empty view and footer are set
                    // and nothing is appended.
                    if (bean.data != null && bean.data.records.size() > 0) {
                        mdatas.addAll(bean.data.records);
                    } else {
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                        mAdapter.setEmptyView(mEmptyView);
                        setAdapterFooter();
                    }

                    // Redraws every row after the clear or the append.
                    mAdapter.notifyDataSetChanged();
                } else {
                    Zuts.getInstance().refreshFinshData(mSmartRefresh, 2);
                    mAdapter.setEmptyView(mEmptyView);
                    setAdapterFooter();
                }

            }
        });
        // The item listeners are set again on each request, and each call replaces the previous
        // listener on the same adapter.
        ClickItemOrderNum();
    }

    private void ClickItemOrderNum() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mdatas directly; tapping the third row opens the entry whose id
                // is mdatas.get(2).id.
                String id = mdatas.get(position).id;
                Intent intent = new Intent(mActivity, EntryAgentActivity.class);
                intent.putExtra("entType", entType);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                String id = mdatas.get(position).id;
                PupDialog(id, 1, 0);
                // Returning true consumes the long press.
                return true;
            }
        });
    }

    private void PupDialog(String id, int toppost, int remove) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.dialogstyle);
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.delete_adress_layout, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // setContentView comes after show(), because AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        dialog.setContentView(inflate);
        TextView add_and_edit_adress_title = inflate.findViewById(R.id.add_and_edit_adress_title);
        TextView add_and_edit_adress_close = inflate.findViewById(R.id.add_and_edit_adress_close);
        TextView add_and_edit_adress_true = inflate.findViewById(R.id.add_and_edit_adress_true);
        add_and_edit_adress_title.setText("确定要删除该专家吗?");
        add_and_edit_adress_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is started and the dialog closes at once; the list reloads
                // only when the server answers with code 200.
                HttpRemoveExpters(id);
                if (dialog != null) dialog.dismiss();
            }
        });

        add_and_edit_adress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) dialog.dismiss();
            }
        });
    }

    /**
     * 删除企业库记录
     */
    private void HttpRemoveExpters(String id) {
        HttpManager.getInstance().deleteentLib(mContext, id, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                try {
                    // The reply is parsed as JSON with a numeric code; a parse error or a missing
                    // key is caught and only printed, and the list stays as it was.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        ToastUtils.show("删除成功");
                        // The list reloads from page 1, which replaces the whole list.
                        Zuts.getInstance().refreshFinshData(mSmartRefresh, 3);
                        page = 1;
                        HttpMyExpert(page, 20);

                    } else {
                        // Any code other than 200 shows the server's message text.
                        ToastUtils.show(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private void setAdapterFooter() {
        // Keeps the same footer from being added twice when several empty replies arrive in a row.
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(footerView);
        }
    }

    @OnClick({R.id.MyExpertLibraryBack, R.id.tv_dc_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.MyExpertLibraryBack:
                if (ClickUtil.isFastClick()) {
                    finish();
                }
                break;
            case R.id.tv_dc_menu:
                if (ClickUtil.isFastClick()) {
                    // Opens EntryAgentActivity without an id, whereas a row tap also passes the
                    // row's id.
                    Intent intent = new Intent(mActivity, EntryAgentActivity.class);
                    intent.putExtra("entType", entType);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void onNotNetwork() {

    }

}
