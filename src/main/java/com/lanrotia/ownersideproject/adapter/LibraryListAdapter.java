/*
 * Binds enterprise records to rows, showing the name and, each after a fixed label, the unified
 * social credit code, contact person and phone. The labelled values are joined by plain string
 * concatenation, so a null field shows as the text "null".
 */
package com.lanrotia.ownersideproject.adapter;


import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.EntypeListBean;

import java.util.List;

public class LibraryListAdapter extends BaseQuickAdapter<EntypeListBean.DataBean.RecordsBean, BaseViewHolder> {
    public LibraryListAdapter(@LayoutRes int layoutResId, @Nullable List<EntypeListBean.DataBean.RecordsBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntypeListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_MyExpert_Name,item.entName);
        helper.setText(R.id.tv_MyExpert_Phone,"统一社会信用代码 "+item.entCreditcode);
        helper.setText(R.id.tv_MyExpert_sex,"联系人 "+item.entContacts);
        helper.setText(R.id.tv_MyExpert_prof,"联系电话 "+item.entPhone);
    }
}
