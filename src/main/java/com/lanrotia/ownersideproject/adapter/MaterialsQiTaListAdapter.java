/*
 * Shows only each material record's company name and clears the name view when the name is
 * missing. getCheckedIds returns the adapter's own unionIds list, not a copy.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialsQiTaListAdapter extends BaseQuickAdapter<MaterialsListBean.DataBean, BaseViewHolder> {
    private List<String> unionIds = new ArrayList<>();

    public MaterialsQiTaListAdapter(@LayoutRes int layoutResId, @Nullable List<MaterialsListBean.DataBean> datas) {
        super(layoutResId, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialsListBean.DataBean item) {
        if (item != null) {
            // Set when present; otherwise the view is cleared.
            if (StringUtils.isNotNull(item.companyName)) {
                helper.setText(R.id.tv_Materials_Name, item.companyName);
            } else {
                helper.setText(R.id.tv_Materials_Name, "");
            }
        }
    }

    /**
     * Returns the live list, so changes a caller makes to it change the adapter's own state.
     */
    public List<String> getCheckedIds() {
        return unionIds;
    }

}
