/*
 * Fills each capital row shown inside a shareholder row. Each row gets the amount, percentage and
 * time strings of one capital entry.
 */
package com.lanrotia.ownersideproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.ViewShareHoldersListBean;

import java.util.List;

public class ViewShareCapitalListAdapter extends BaseQuickAdapter<ViewShareHoldersListBean.DataBean.ResultBean.ItemsBean.CapitalBean, BaseViewHolder> {


    public ViewShareCapitalListAdapter(int layoutResId, List<ViewShareHoldersListBean.DataBean.ResultBean.ItemsBean.CapitalBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewShareHoldersListBean.DataBean.ResultBean.ItemsBean.CapitalBean item) {
        // A null entry skips binding, so a recycled row keeps its previous three texts.
        if (item != null) {
            helper.setText(R.id.tv_amomon, item.amomon);
            helper.setText(R.id.percent, item.percent);
            helper.setText(R.id.time, item.time);
        }
    }
}
