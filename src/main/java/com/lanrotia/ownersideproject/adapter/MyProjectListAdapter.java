/*
 * Fills a project list row from a MyProjectBean record: its name and add time, the area name when
 * present, and a project-type label derived from entrustType. Every type branch sets the label, so
 * a recycled row never keeps a stale type. The area text is written only when isNotNull accepts
 * it.
 */
package com.lanrotia.ownersideproject.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.MyProjectBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class MyProjectListAdapter extends BaseQuickAdapter<MyProjectBean.DataBean.RecordsBean, BaseViewHolder> {

    public MyProjectListAdapter(int layoutResId,@Nullable List<MyProjectBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProjectBean.DataBean.RecordsBean item) {
        if (item != null) {
            // Looked up once because the type branches below set its text directly rather than
            // through helper.setText.
            TextView tv_projectType= helper.getView(R.id.tv_projectType);
            helper.setText(R.id.tv_MyProject_Name, item.name);
            helper.setText(R.id.tv_NewAddTime, item.addTime);
            // A rejected area name leaves the introduction view's previous text in place, which in
            // a recycled row may be another project's area.
            if (StringUtils.isNotNull(item.areaName)){
                helper.setText(R.id.tv_MyProjectIntroduction,item.areaName);
            }
            // "1" shows 自采项目 and "2" shows 委托项目. Any other code, null or rejected values
            // show 无类型.
            if (item.entrustType != null && StringUtils.isNotNull(item.entrustType)) {
                   if (item.entrustType.equals("1")){
                       tv_projectType.setText("自采项目");
                   }else if (item.entrustType.equals("2")){
                       tv_projectType.setText("委托项目");
                   }else {
                       tv_projectType.setText("无类型");
                   }
        }else {
                tv_projectType.setText("无类型");
            }

        }
    }
}
