/*
 * Lists file records by fileName, with a download icon in each row registered for child clicks.
 */
package com.lanrotia.ownersideproject.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.SubcateFileListBean;

import java.util.List;

public class SubcateFileListAdapter extends BaseQuickAdapter<SubcateFileListBean.DataBean.RecordsBean, BaseViewHolder> {

    public SubcateFileListAdapter(int layoutResId,@Nullable List<SubcateFileListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubcateFileListBean.DataBean.RecordsBean item) {
        if (item != null) {
            // Registered on every bind so the host's child-click listener receives taps on the
            // icon together with the row position.
            helper.addOnClickListener(R.id.img_down_file);
            TextView tv_Subcatefiles_Name = helper.getView(R.id.tv_Subcatefiles_Name);
            tv_Subcatefiles_Name.setText(item.fileName);
        }
    }
}
