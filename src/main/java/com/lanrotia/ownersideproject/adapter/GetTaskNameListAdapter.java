package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.CompayListBean;
import com.lanrotia.ownersideproject.utils.FileUtils;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

/**
 * Exported enterprise-information files. The name (download) and the delete mark are child click
 * targets.
 */
public class GetTaskNameListAdapter extends BaseQuickAdapter<CompayListBean.DataBean.RecordsBean, BaseViewHolder> {

    public GetTaskNameListAdapter(@LayoutRes int layoutResId, @Nullable List<CompayListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompayListBean.DataBean.RecordsBean item) {
        if (item != null) {
            helper.addOnClickListener(R.id.tv_Addendum_Name, R.id.im_deleteName);
            // Without a stored name the file name is taken from the download address.
            helper.setText(R.id.tv_Addendum_Name, StringUtils.isNotNull(item.fileName) ? item.fileName
                    : StringUtils.isNotNull(item.downloadUrl) ? FileUtils.getFileUrl2Name(item.downloadUrl) : "");
        }
    }
}
