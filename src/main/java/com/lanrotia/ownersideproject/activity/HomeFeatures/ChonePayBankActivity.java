/*
 * Screen that lists payee history records fetched from the server and hands the chosen record back
 * to the screen that started it. initViews sets up the title bar and prepares a shared empty view.
 * initDatas requests the first page of records, parses the JSON into a QiYeCodeListBean and shows
 * the records in a vertical list, falling back to the empty view when there are none. Tapping a
 * row copies that record's fields into an Intent, sets result code 124 and closes the screen.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.MyPayMtListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.QiYeCodeListBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ChonePayBankActivity extends BaseActivity {
    @BindView(R.id.ChonePayBankTopPad)
    FrameLayout ChonePayBankTopPad;
    @BindView(R.id.ChonePayBankTitleBar)
    ZTTitleBar ChonePayBankTitleBar;
    @BindView(R.id.recyc_BankList)
    RecyclerView recyc_BankList;
    /**
     * Holds the last parsed response; the row click handler reads records from it by adapter
     * position, so list rows and records must stay in the same order.
     */
    private QiYeCodeListBean qiYeCodeListBean;
    private MyPayMtListAdapter myPayMtListAdapter;

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // Top padding equals the status bar height, or 20 when that height is reported as 0.
        ChonePayBankTopPad.setPadding(0,getStatusBarHeight(this) == 0?20:getStatusBarHeight(this),0,0);
        ChonePayBankTitleBar.setTitle("历史收款记录");
        ChonePayBankTitleBar.setModel(1);
        ChonePayBankTitleBar.setBack(true);
        // mEmptyView is inherited from BaseActivity and is inflated only when it is still null, so
        // an existing instance is reused with its text left unchanged.
        if (mEmptyView == null){
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null, false);
            TextView viewById = (TextView) mEmptyView.findViewById(R.id.tvEmpty);
            viewById.setText("暂无历史账号");
        }
    }

    @Override
    protected void initDatas() {
        // Requests page 1 with a page size of 20 and type "3"; every step below runs only when a
        // response arrives.
        HttpManager.getInstance().payee(mContext, 1, 20, "3", new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                qiYeCodeListBean = new Gson().fromJson(s, QiYeCodeListBean.class);
                // The adapter is given this list before it is filled; records added to it later
                // become visible through notifyDataSetChanged.
                final List list = new ArrayList<>();
                recyc_BankList.setLayoutManager(new LinearLayoutManager(getContext()));
                myPayMtListAdapter = new MyPayMtListAdapter(R.layout.chone_my_bank_list_item_layout, list);
                recyc_BankList.setAdapter(myPayMtListAdapter);
                // With null or zero records the list stays empty and the adapter shows the empty
                // view instead of rows.
                if (qiYeCodeListBean.getData().records != null && qiYeCodeListBean.getData().records.size() >0){
                    list.addAll(qiYeCodeListBean.getData().records);
                }else {
                    myPayMtListAdapter.setEmptyView(mEmptyView);
                }
                myPayMtListAdapter.notifyDataSetChanged();
                // The listener is attached on each response, so it always reads from the latest
                // qiYeCodeListBean.
                myPayMtListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes records directly, which holds because the list was
                        // filled from records in the same order.
                        String deptName = qiYeCodeListBean.getData().records.get(position).deptName;
                        String deptCode = qiYeCodeListBean.getData().records.get(position).deptCode;
                        String payeeName = qiYeCodeListBean.getData().records.get(position).payeeName;
                        String payeeAccount = qiYeCodeListBean.getData().records.get(position).payeeAccount;
                        String remark = qiYeCodeListBean.getData().records.get(position).remark;
                        String id = qiYeCodeListBean.getData().records.get(position).id;
                        Intent intent = new Intent();
                        intent.putExtra("deptName",deptName);
                        intent.putExtra("deptCode",deptCode);
                        intent.putExtra("payeeName",payeeName);
                        intent.putExtra("payeeAccount",payeeAccount);
                        intent.putExtra("remark",remark);
                        intent.putExtra("historyId",id);
                        intent.putExtra("history","是");
                        // Code 124 plus the extras is what the calling screen receives; the
                        // "history" extra is always set to "是" on this path.
                        setResult(124,intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The remaining BaseActivity hooks need no work on this screen and are left empty.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    protected void setProgress() {

    }

    @Override
    protected void getEventinfo(Object event) {

    }

    @Override
    protected void onWifiChangeTo4G() {

    }

    @Override
    protected void on4GChangeToWifi() {

    }

    @Override
    protected void onNotNetwork() {

    }

    @Override
    protected int initLayout() {
        // BaseActivity inflates this layout, and the binding class then looks up the three
        // annotated views in it.
        return R.layout.activity_chone_pay_bank;
    }
}
