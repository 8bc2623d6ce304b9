/*
 * Shows each materials record's company name and contact phone in a row. It registers the send
 * button for the adapter's child-click callback, so the hosting screen receives taps on it
 * together with the item position.
 */
package com.lanrotia.ownersideproject.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;

import java.util.List;

public class NegotioaListAdapter extends BaseQuickAdapter<MaterialsListBean.DataBean, BaseViewHolder> {

    public NegotioaListAdapter(int layoutResId,@Nullable List<MaterialsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsListBean.DataBean item) {
        if (item != null) {
            // Registering on each bind is how BaseQuickAdapter routes taps on this view to the
            // OnItemChildClickListener the host sets.
            helper.addOnClickListener(R.id.tv_MaterialsLnviSend);
            TextView tv_Materials= helper.getView(R.id.tv_Materials);
            TextView tv_MaterialsLnvi_Phone= helper.getView(R.id.tv_MaterialsLnvi_Phone);
            tv_Materials.setText(item.companyName);
            tv_MaterialsLnvi_Phone.setText(item.linkmanTel);

        }
    }
}
