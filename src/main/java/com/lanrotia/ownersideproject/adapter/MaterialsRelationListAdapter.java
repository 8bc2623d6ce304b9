/*
 * Lists related companies with one relation message per row and shows in red any message reporting
 * a shared shareholder. The message view is a child click target, so the host gets taps on it
 * through the adapter's child-click listener. The message view is rewritten on every bind. The
 * name is written only when present, so a recycled row whose item has no name keeps the previous
 * item's name.
 */
package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.RelationListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialsRelationListAdapter extends BaseQuickAdapter<RelationListBean.DataBean, BaseViewHolder> {
    private List<String> unionIds = new ArrayList<>();

    public MaterialsRelationListAdapter(@LayoutRes int layoutResId, @Nullable List<RelationListBean.DataBean> datas) {
        super(layoutResId, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, RelationListBean.DataBean item) {
        if (item != null) {
            // Registered on each bind, so the host's child-click callback receives this row's
            // position when the message is tapped.
            helper.addOnClickListener(R.id.tv_Ma);
            if (StringUtils.isNotNull(item.name)) {
                helper.setText(R.id.tv_Materials_Name, item.name);
            }
            TextView tv_ma = helper.getView(R.id.tv_Ma);
            // A message containing the shared-shareholder phrase is shown in red, any other in
            // black. A null or empty message clears the text and resets the colour to black.
            if (StringUtils.isNotNull(item.message)) {
                if (item.message.contains("存在相同股东")){
                    tv_ma.setTextColor(Color.parseColor("#F02B2B"));
                }else {
                    tv_ma.setTextColor(Color.parseColor("#000000"));
                }
                helper.setText(R.id.tv_Ma, item.message);
            } else {
                tv_ma.setTextColor(Color.parseColor("#000000"));
                helper.setText(R.id.tv_Ma, "");
            }
        }
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public List<String> getCheckedIds() {
        return unionIds;
    }

}
