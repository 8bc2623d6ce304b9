/*
 * Binds each attachment row to its file name and registers two child views, so the host's
 * item-child click listener receives taps on them and can tell them apart by view id.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.AttacheListBean;

import java.util.List;

/**
 * Project attachments. The name (download) and the delete mark are child click targets.
 */
public class AttacheListAdapter extends BaseQuickAdapter<AttacheListBean.DataBean, BaseViewHolder> {

    public AttacheListAdapter(@LayoutRes int layoutResId, @Nullable List<AttacheListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttacheListBean.DataBean item) {
        if (item != null) {
            // The name and the delete mark are registered as separate child click targets, so the
            // host can tell a download tap from a delete tap by view id.
            helper.addOnClickListener(R.id.tv_compan_Name, R.id.im_deleteName);
            helper.setText(R.id.tv_compan_Name, item.fileName);
        }
    }
}
