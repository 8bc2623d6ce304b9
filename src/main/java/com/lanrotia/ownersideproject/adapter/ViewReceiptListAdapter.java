/*
 * Binds each receipt row in the list to its views. The company name goes in one view. A state
 * label and an action label get text and color chosen by the item's status code.
 */
package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.ViewReceiptListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class ViewReceiptListAdapter extends BaseQuickAdapter<ViewReceiptListBean.DataBean, BaseViewHolder> {


    public ViewReceiptListAdapter(int layoutResId, List<ViewReceiptListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewReceiptListBean.DataBean item) {
        // A null item skips all binding. The recycled row then keeps the texts and colors from
        // whatever item it showed before.
        if (item != null) {
            // The state view is fetched directly so its color can be changed. Its text is set
            // through helper.setText with the same id.
            TextView tvState = helper.getView(R.id.tv_ViewReceipt_State);
            TextView tvLook = helper.getView(R.id.tv_ViewReceipt_Look);
            // A missing company name clears the name view.
            if (StringUtils.isNotNull(item.companyName)) {
                helper.setText(R.id.tv_ViewReceipt_Name, item.companyName);
            } else {
                helper.setText(R.id.tv_ViewReceipt_Name, "");
            }
            // Only status codes 1, 2 and 3 set the state and action views. Codes 1 and 2 share one
            // color and code 3 uses another. Any other code leaves the previous binding's text and
            // colors in place on a recycled row.
            if (item.status == 1) {
                helper.setText(R.id.tv_ViewReceipt_State, "未查看");
                tvState.setTextColor(Color.parseColor("#F02B2B"));
                tvLook.setText("提醒查看");
                tvLook.setTextColor(Color.parseColor("#F02B2B"));
            } else if (item.status == 2) {
                helper.setText(R.id.tv_ViewReceipt_State, "已查看但未回执");
                tvLook.setText("提醒上传回执");
                tvState.setTextColor(Color.parseColor("#F02B2B"));
                tvLook.setTextColor(Color.parseColor("#F02B2B"));
            } else if (item.status == 3) {
                helper.setText(R.id.tv_ViewReceipt_State, "已回执");
                tvState.setTextColor(Color.parseColor("#66FA3A"));
                tvLook.setText("查看回执");
                tvLook.setTextColor(Color.parseColor("#66FA3A"));
            }
        }
    }
}
