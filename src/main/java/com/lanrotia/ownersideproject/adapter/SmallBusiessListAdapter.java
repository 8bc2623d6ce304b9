/*
 * Shows each company's name and a small/micro-enterprise status line derived from isSmall.
 */
package com.lanrotia.ownersideproject.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;

import java.util.List;

public class SmallBusiessListAdapter extends BaseQuickAdapter<MaterialsListBean.DataBean, BaseViewHolder> {

    public SmallBusiessListAdapter(int layoutResId,@Nullable List<MaterialsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsListBean.DataBean item) {
        if (item != null){
            TextView tv_SmallBusiness_Name=helper.getView(R.id.tv_SmallBusiness_Name);
            TextView tv_SmallBusiness_Cz=helper.getView(R.id.tv_SmallBusiness_Cz);
            tv_SmallBusiness_Name.setText(item.companyName);
            // 0 shows 否 (no) and 1 shows 是 (yes). 2 shows that the company was not found. Any
            // other value leaves the status text from the row's previous bind.
            if (item.isSmall==0){
                tv_SmallBusiness_Cz.setText("小微企业: 否");
            }else if (item.isSmall==1){
                tv_SmallBusiness_Cz.setText("小微企业: 是");
            }else if (item.isSmall==2){
                tv_SmallBusiness_Cz.setText("未查询到该企业");
            }
        }
    }
}
