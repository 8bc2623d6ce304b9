/*
 * Binds tender-file sale records to list rows. BaseQuickAdapter calls convert once for each row it
 * shows, and convert fills five text views from one record. A field that StringUtils.isNotNull
 * rejects is written as an empty string, so a reused row does not keep that field from the record
 * it showed before.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.FsPageListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

/**
 * Tender-file sale records: project name and type, sale period, price and the time added.
 */
public class FsPageListAdapter extends BaseQuickAdapter<FsPageListBean.DataBean.RecordsBean, BaseViewHolder> {

    public FsPageListAdapter(@LayoutRes int layoutResId, @Nullable List<FsPageListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FsPageListBean.DataBean.RecordsBean item) {
        if (item != null) {
            helper.setText(R.id.tv_MyProject_Name, StringUtils.isNotNull(item.projectName) ? item.projectName : "");
            helper.setText(R.id.tv_projectType, StringUtils.isNotNull(item.projectType) ? item.projectType : "");
            // The period needs startTime. Start S and end E give "发售时间: S 至 E", a missing endTime
            // shows only the start, and a missing startTime blanks the view even when endTime is
            // set.
            helper.setText(R.id.tv_MyProjectReviewStatus, StringUtils.isNotNull(item.startTime)
                    ? "发售时间: " + item.startTime + (StringUtils.isNotNull(item.endTime) ? " 至 " + item.endTime : "") : "");
            // A price of "200" is shown as "售价: 200元".
            helper.setText(R.id.tv_MyProjectIntroduction, StringUtils.isNotNull(item.price) ? "售价: " + item.price + "元" : "");
            helper.setText(R.id.tv_NewAddTime, StringUtils.isNotNull(item.addTime) ? item.addTime : "");
        }
    }
}
