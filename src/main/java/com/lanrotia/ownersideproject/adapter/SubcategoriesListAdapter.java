/*
 * Shows each subcategory's categoryName in a single text view.
 */
package com.lanrotia.ownersideproject.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.SubcategoriesListBean;

import java.util.List;

public class SubcategoriesListAdapter extends BaseQuickAdapter<SubcategoriesListBean.DataBean, BaseViewHolder> {

    public SubcategoriesListAdapter(int layoutResId,@Nullable List<SubcategoriesListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubcategoriesListBean.DataBean item) {
        // A null item binds nothing, so a recycled row keeps its previous name.
        if (item != null) {
            TextView tv_Qualifiles_Name = helper.getView(R.id.tv_Qualifiles_Name);
            tv_Qualifiles_Name.setText(item.categoryName);
        }
    }
}
