/*
 * Binds each filing section with a number taken from its row position, makes the whole row open
 * the filing work records for that section's id and project, and builds a nested list of the
 * section's item titles. The inner list gets a fresh layout manager and adapter on every bind, so
 * a recycled row never shows another section's items.
 */
package com.lanrotia.ownersideproject.adapter;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookNewFilingDetailsActivity;
import com.lanrotia.ownersideproject.bean.FilingListBean;

import java.util.List;

/**
 * Sections of a project's filing, numbered, each with the titles of its items in a nested list; a section's row
 * opens its filing work records (LookNewFilingDetailsActivity).
 */
public class FilingListAdapter extends BaseQuickAdapter<FilingListBean.DataBean.ChildrenBeanX, BaseViewHolder> {

    public FilingListAdapter(@LayoutRes int layoutResId, @Nullable List<FilingListBean.DataBean.ChildrenBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilingListBean.DataBean.ChildrenBeanX item) {
        if (item != null) {
            // The number comes from the row position plus one. For example, the third row with a
            // null title shows "3. ".
            helper.setText(R.id.tv_FilingDetailsFile_Name, (helper.getLayoutPosition() + 1) + ". " + (item.title == null ? "" : item.title));
            // A section leads to its filing work records.
            helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, LookNewFilingDetailsActivity.class)
                    .putExtra("flowNodeId", item.id).putExtra("projectId", item.projectId)));
            // A new layout manager and adapter are created on each bind and replace whatever the
            // recycled row held.
            RecyclerView children = helper.getView(R.id.recyc_FilingDetailsItemList);
            children.setLayoutManager(new LinearLayoutManager(mContext));
            // A null children list gives an empty inner list, because BaseQuickAdapter replaces
            // null data with an empty list.
            children.setAdapter(new BaseQuickAdapter<FilingListBean.DataBean.ChildrenBeanX.ChildrenBean, BaseViewHolder>(
                    android.R.layout.simple_list_item_1, item.children) {
                @Override
                protected void convert(BaseViewHolder holder, FilingListBean.DataBean.ChildrenBeanX.ChildrenBean child) {
                    // simple_list_item_1 holds a single TextView with the id android.R.id.text1.
                    TextView text = holder.getView(android.R.id.text1);
                    // setTextSize(float) takes sp, so each title is 14sp.
                    text.setTextSize(14);
                    text.setText(child.title);
                }
            });
        }
    }
}
