/*
 * Binds one shareholder per row. Each row shows the shareholder's name and builds an inner
 * vertical list of that shareholder's capital entries, which ViewShareCapitalListAdapter renders
 * with share_list_item_layout.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.ViewShareHoldersListBean;

import java.util.List;

public class ViewShareNameListAdapter extends BaseQuickAdapter<ViewShareHoldersListBean.DataBean.ResultBean.ItemsBean, BaseViewHolder> {


    public ViewShareNameListAdapter(int layoutResId, List<ViewShareHoldersListBean.DataBean.ResultBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewShareHoldersListBean.DataBean.ResultBean.ItemsBean item) {
        if(item != null) {
            helper.setText(R.id.tv_CheckMargin_Up_Name, item.name);
            RecyclerView recyclerView = helper.getView(R.id.recyc_capital);
            // Every bind creates a new layout manager and inner adapter, replacing whatever a
            // recycled row held. item.capital is handed over directly, so the inner list shows
            // exactly that list's entries.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ViewShareCapitalListAdapter viewShareCapitalListAdapter = new ViewShareCapitalListAdapter(R.layout.share_list_item_layout, item.capital);
            recyclerView.setAdapter(viewShareCapitalListAdapter);
        }
    }
}
