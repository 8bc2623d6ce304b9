/*
 * Binds a project record for a selection list. The introduction view shows areaName when isNotNull
 * accepts it and otherwise shows remark.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.MyProjectBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class MySelectProjectListAdapter extends BaseQuickAdapter<MyProjectBean.DataBean.RecordsBean, BaseViewHolder> {

    public MySelectProjectListAdapter(int layoutResId, @Nullable List<MyProjectBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProjectBean.DataBean.RecordsBean item) {
        if (item != null) {

            helper.setText(R.id.tv_MyProject_Name, item.name);
            // remark is written first so that it shows as the fallback; the areaName write below
            // targets the same view and replaces it when accepted.
            helper.setText(R.id.tv_MyProjectIntroduction, (String) item.remark);
            helper.setText(R.id.tv_NewAddTime, item.addTime);
            // For example, an item with remark "A" and area "B" ends up showing "B"; with a
            // rejected area it shows "A".
            if (StringUtils.isNotNull(item.areaName)){
                helper.setText(R.id.tv_MyProjectIntroduction,item.areaName);
            }
        }
    }
}
