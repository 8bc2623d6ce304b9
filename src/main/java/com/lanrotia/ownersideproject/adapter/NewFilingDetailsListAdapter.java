/*
 * Binds first-level filing entries. Each row shows a title and hosts a nested RecyclerView that
 * gets a NewItemListAdapter for the entry's children. While binding, it passes the row position,
 * and each child adapter it creates, to static setters on LookNewFilingDetailsActivity, which lets
 * the activity reach a given row's adapter later. getFileName is a separate helper that cuts a
 * path after its last slash.
 */
package com.lanrotia.ownersideproject.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.activity.HomeFeatures.LookNewFilingDetailsActivity;
import com.lanrotia.ownersideproject.bean.FilingDetailsListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class NewFilingDetailsListAdapter extends BaseQuickAdapter<FilingDetailsListBean.DataBean, BaseViewHolder> {

    public NewFilingDetailsListAdapter(int layoutResId, @Nullable List<FilingDetailsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Holds only the nested list of the row bound last. Each bind reassigns it, so it says nothing
     * about other rows.
     */
    private RecyclerView recyc_list_item;

    @Override
    protected void convert(BaseViewHolder helper, FilingDetailsListBean.DataBean item) {

        if (item != null) {
            // firstTitle takes precedence, and fileName is the fallback when isNotNull rejects it.
            if (StringUtils.isNotNull(item.firstTitle)) {
                helper.setText(R.id.tv_FilingDetailsFile_Name, item.firstTitle);
            } else {
                helper.setText(R.id.tv_FilingDetailsFile_Name, item.fileName);
            }
            recyc_list_item = helper.getView(R.id.recyc_FilingDetailsItemList);
            // A new layout manager is set on every bind, including rebinds of a recycled row.
            recyc_list_item.setLayoutManager(new LinearLayoutManager(mContext));
            LookNewFilingDetailsActivity.setPotion(helper.getLayoutPosition());// 一级数据的position
            // Null or empty children leave the nested list without an adapter.
            recyc_list_item.setAdapter(null);
            if (item.children != null) {
                if (item.children.size() > 0) {
                    NewItemListAdapter itemListAdapter = new NewItemListAdapter(R.layout.newfetails_list_item_layout, item.children);
                    recyc_list_item.setAdapter(itemListAdapter);
                    // Only rows with at least one child register an adapter. A registration made
                    // earlier under this position is not replaced here when the row now has none.
                    LookNewFilingDetailsActivity.setItemAdapterr(helper.getLayoutPosition(), itemListAdapter);// 二级数据的position和adapter
                }
            }

        }
    }

    /**
     * 截取路径中最后一个"/"之后的文件名
     *
     * @param original 原始路径
     * @return 文件名，路径中没有"/"时返回null
     */
    public String getFileName(String original) {
        // For example, "a/b/c.pdf" gives "c.pdf". A null original throws NullPointerException at
        // lastIndexOf.
        int lastIndexOf = original.lastIndexOf("/");
        String lastFile = null;
        if (lastIndexOf != -1) {
            lastFile = original.substring(lastIndexOf + 1);
        }
        return lastFile;
    }
}
