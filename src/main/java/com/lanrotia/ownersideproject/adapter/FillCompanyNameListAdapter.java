/*
 * Binds each suggestion row to an enterprise name and its credit code, and keeps no state of its
 * own. The host reads the chosen entry from the item click listener, using the clicked position in
 * the adapter's data.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.FillCompanyNameListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

/**
 * Enterprise suggestions for the typed name: the name and its credit code. Hosts pick one through
 * the item click listener.
 */
public class FillCompanyNameListAdapter extends BaseQuickAdapter<FillCompanyNameListBean.DataBean.ListBean, BaseViewHolder> {

    public FillCompanyNameListAdapter(@LayoutRes int layoutResId, @Nullable List<FillCompanyNameListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FillCompanyNameListBean.DataBean.ListBean item) {
        if (item != null) {
            // The name is set as it comes; only the credit code is replaced by an empty string
            // when it is missing.
            helper.setText(R.id.tv_CompanyName, item.accurate_entity_name);
            helper.setText(R.id.tv_CreditCode, StringUtils.isNotNull(item.accurate_entity_code) ? item.accurate_entity_code : "");
        }
    }
}
