/*
 * Shows a list of company entries passed in through the intent, lets the user remove rows, and on
 * confirm sends one save request for each remaining company name. initIntent reads the list from
 * the "BeanList" extra and hands it to the adapter, so the delete handler changes beanList and
 * then notifies the adapter of that change. Tapping a row attaches a delete listener to that row's
 * tv_delet view. Confirm posts a PtotoImg event on EventBus and closes the screen.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.CompayNameListAdapter;
import com.lanrotia.ownersideproject.base.BaseActivity;
import com.lanrotia.ownersideproject.bean.PhotoCompayListBean;
import com.lanrotia.ownersideproject.bean.PtotoImg;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoCompayListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.PhotoCompayListTopPad)
    FrameLayout PhotoCompayListTopPad;
    @BindView(R.id.PhotoCompayListTitleBar)
    ZTTitleBar PhotoCompayListTitleBar;
    @BindView(R.id.recyc_AnnounceList)
    RecyclerView recyc_AnnounceList;
    /**
     * List read from the intent and given to the adapter; the delete handler and the confirm
     * button both work on it, and it is null when the extra is missing.
     */
    private List<PhotoCompayListBean.DataBean> beanList;
    private CompayNameListAdapter compayNameListAdapter;
    private static final String TAG = "PhotoCompayListActivity";

    @Override
    protected int initLayout() {
        return R.layout.activity_photo_compay_list;
    }

    @Override
    protected void initViews() {
        // Moves the content below the status bar; when getStatusBarHeight reports 0, a top padding
        // of 20 pixels is used instead.
        PhotoCompayListTopPad.setPadding(0, getStatusBarHeight(this) == 0 ? 20 : getStatusBarHeight(this), 0, 0);
        PhotoCompayListTitleBar.setTitle("确认企业");
        PhotoCompayListTitleBar.setModel(1);
        PhotoCompayListTitleBar.setBack(true);

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initIntent() {
        // Unchecked cast of the serializable extra; without a "BeanList" extra, beanList is null
        // and confirm falls through to the no-company toast.
        beanList = (List<PhotoCompayListBean.DataBean>) getIntent().getSerializableExtra("BeanList");
        recyc_AnnounceList.setLayoutManager(new LinearLayoutManager(getContext()));
        compayNameListAdapter = new CompayNameListAdapter(R.layout.compay_list_item_layout, beanList);
        recyc_AnnounceList.setAdapter(compayNameListAdapter);
        compayNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete listener is attached when the row is tapped, and a later tap on the
                // same row replaces it.
                TextView tv_delet = view.findViewById(R.id.tv_delet);
                tv_delet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除list数据
                        int current = recyc_AnnounceList.getChildAdapterPosition(view);
                        // A negative result (RecyclerView.NO_POSITION) means the row is no longer
                        // bound to an adapter slot, so nothing is removed.
                        if (current < 0) {
                            return;
                        }
                        beanList.remove(current);
                        adapter.notifyItemRemoved(current);
                        // Rebinds every row after the removed one; with 5 items and current 1,
                        // beanList now holds 4, so rows 1 to 3 (a count of 3) are rebound.
                        adapter.notifyItemRangeChanged(current, beanList.size() - current);
                    }
                });
            }
        });
    }


    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (beanList != null && beanList.size() > 0) {
                    for (int i = 0; i < beanList.size(); i++) {
                        Log.e(TAG, "企业名称: " + beanList.get(i).name);
                        // Starts one request per remaining name in list order, and onBaseNext
                        // ignores each reply.
                        HttpManager.getInstance().saveCompanyRecord(mContext , "" , beanList.get(i).name, new DialogObserver<String>(mContext,false){

                            @Override
                            protected void onBaseNext(String s) {

                            }
                        });
                    }
                    // The event and finish() run as soon as the requests are started, without
                    // waiting for any reply.
                    EventBus.getDefault().post(new PtotoImg());
                    finish();
                } else {
                    // Reached when beanList is null or every row was deleted.
                    ToastUtils.show("无企业");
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
