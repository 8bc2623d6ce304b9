/*
 * Shows a list of bidders for the project picked in UserConfig and marks each bidder's
 * small-business status. initCircle sets up the list and the empty view. If a project ID is set,
 * it calls requestOrderList, which fetches the bidders. For a non-empty result, initData shows a
 * loading dialog and forHttpBusinessInquiry puts the rows in and sends one baseinfo request per
 * bidder. Each answer sets a flag on its row. The rows in mdatas are the same objects as those in
 * myProjectBeanListBean, so a flag written through one is seen by the other.
 */
package com.lanrotia.ownersideproject.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.adapter.SmallBusiessListAdapter;
import com.lanrotia.ownersideproject.base.BaseFragment;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.bean.SmallBean;
import com.lanrotia.ownersideproject.network.HttpManager;
import com.lanrotia.ownersideproject.network.subscriber.DialogObserver;
import com.lanrotia.ownersideproject.utils.StringUtils;
import com.lanrotia.ownersideproject.utils.UserConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmallBusinessFragment extends BaseFragment {

    @BindView(R.id.recyc_SmallBusinessInquiry)
    RecyclerView recyc_SmallBusinessInquiry;
    /**
     * Created and shown anew by initData each time a non-empty bidder list arrives; null until
     * then, which the check before dismiss allows for.
     */
    private Dialog progressDialog;
    /**
     * The list the adapter was built with; it is cleared and refilled, never replaced, so the
     * adapter keeps reading this same list.
     */
    private List<MaterialsListBean.DataBean> mdatas = new ArrayList<>();
    /**
     * Last parsed bidder list; the per-bidder callbacks write their results into its elements by
     * index.
     */
    private MaterialsListBean myProjectBeanListBean;
    private String projectID;
    private int page = 1;
    private SmallBusiessListAdapter smallBusiessListAdapter;
    /**
     * Inflated once in initCircle and added to the adapter at most once, by setAdapterFooter, when
     * there are no bidders.
     */
    private View footerView;

    public static SmallBusinessFragment newInstance(String title) {
        SmallBusinessFragment fragment = new SmallBusinessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_small_business;
    }

    @Override
    protected void initArguments(Bundle bundle) {

    }

    @Override
    protected void initCircle() {
        projectID = UserConfig.getInstance().getLookProjectID();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Inflated only once and reused both when no project is picked and when the bidder list
        // comes back empty.
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null, false);
            TextView tvEmpty = mEmptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText("暂无投标方");
        }
        footerView = View.inflate(mContext, R.layout.order_footer_item, null);
        recyc_SmallBusinessInquiry.setLayoutManager(new LinearLayoutManager(getContext()));
        smallBusiessListAdapter = new SmallBusiessListAdapter(R.layout.smallbusiness_list_item_layout, mdatas);
        recyc_SmallBusinessInquiry.setAdapter(smallBusiessListAdapter);
        // With no project ID, no request is sent and the empty view shows at once.
        if (StringUtils.isNotNull(projectID)) {
            requestOrderList();
        } else {
            ToastUtils.show("请选择项目或新建项目");
            smallBusiessListAdapter.setEmptyView(mEmptyView);
        }


    }

    /**
     * Builds and shows a loading dialog that Back can close but a tap outside cannot.
     * setContentView runs after show, so the inflated progress view replaces the dialog's content.
     */
    private void initData() {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(mContext, R.style.dialogstyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.progress, null);//得到加载view
        TextView id_tv_loadingmsg = v.findViewById(R.id.id_tv_loadingmsg);
        id_tv_loadingmsg.setText("数据获取中");
        progressDialog = dialogbuilder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
        progressDialog.setContentView(v);
    }

    @Override
    protected void getEventinfo(Object ob) {
    }

    private void requestOrderList() {
        HttpManager.getInstance().getBidderUserList(mContext, projectID, new DialogObserver<String>(mContext, false) {
            @Override
            protected void onBaseNext(String s) {
                myProjectBeanListBean = new Gson().fromJson(s, MaterialsListBean.class);
                // A null data field and an empty list both end with the footer and the empty view;
                // only a non-empty list goes on to the per-bidder requests.
                if (myProjectBeanListBean.getData() != null) {
                    // The old footer and rows are removed first so that a reload does not leave
                    // stale rows behind.
                    smallBusiessListAdapter.removeAllFooterView();
                    mdatas.clear();

                    if ((myProjectBeanListBean.getData() != null && myProjectBeanListBean.getData().size() > 0)) {
                        initData();
                        forHttpBusinessInquiry(myProjectBeanListBean);
                    } else {
                        setAdapterFooter();
                        smallBusiessListAdapter.setEmptyView(mEmptyView);
                    }
                    smallBusiessListAdapter.notifyDataSetChanged();
                } else {
                    setAdapterFooter();
                    smallBusiessListAdapter.setEmptyView(mEmptyView);
                }
            }

        });

    }

    private void forHttpBusinessInquiry(MaterialsListBean bean) {
        // One baseinfo request is sent per bidder. The rows are added and the dialog is dismissed
        // right after sending, not when the answers arrive; each answer redraws the rows.
        for (int i = 0; i < bean.data.size(); i++) {
            // Copied into an effectively final local so the callback can index the bidder it was
            // sent for, whatever order the answers come back in.
            int finalI = i;
            HttpManager.getInstance().baseinfo(mContext, bean.data.get(i).companyName, projectID, new DialogObserver<String>(mContext, false) {
                @Override
                protected void onBaseNext(String s) {
                    SmallBean smallBean = new Gson().fromJson(s, SmallBean.class);
                    // If result is present, isMicroEnt is copied as is. Otherwise, an error_code
                    // of 300000 under data sets the flag to 2, and any other reply leaves the flag
                    // unchanged.
                    if (smallBean.data != null && smallBean.data.result != null) {
                        myProjectBeanListBean.data.get(finalI).setIsSmall(smallBean.data.result.isMicroEnt);
                    } else {
                        // A reply lacking a data object or an error_code throws JSONException,
                        // which is only logged, and the row keeps its old flag.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getJSONObject("data").getInt("error_code") == 300000) {
                                myProjectBeanListBean.data.get(finalI).setIsSmall(2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    smallBusiessListAdapter.notifyDataSetChanged();
                }
            });

        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The callbacks update the very objects added here, so no row needs to be added again when
        // answers come in.
        mdatas.addAll(myProjectBeanListBean.getData());
        smallBusiessListAdapter.notifyDataSetChanged();

    }

    private void setAdapterFooter() {
        // The footer count check keeps repeated empty results from stacking several copies of the
        // footer.
        if (smallBusiessListAdapter.getFooterLayoutCount() == 0) {
            smallBusiessListAdapter.addFooterView(footerView);
        }
    }
}
