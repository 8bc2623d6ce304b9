/*
 * Binds invitation records to rows, showing the bidder's phone and a send-state label, with the
 * label registered as a child click target for the host. The phone view is written on every bind.
 * The label is written only for isSend 0 or 1, so for any other value a recycled row keeps its
 * previous item's text and colour.
 */
package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.LnvitationListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class LnvitationListAdapter extends BaseQuickAdapter<LnvitationListBean.DataBean, BaseViewHolder> {
    public LnvitationListAdapter(@LayoutRes int layoutResId, @Nullable List<LnvitationListBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LnvitationListBean.DataBean item) {
        if (item != null) {
            // Registered on each bind, so the host's child-click callback receives this row's
            // position.
            helper.addOnClickListener(R.id.tv_MaterialsLnviSend);
            TextView tvSend = helper.getView(R.id.tv_MaterialsLnviSend);
            // Set when present; otherwise the view's text is cleared.
            if (StringUtils.isNotNull(item.bidderTel)) {
                helper.setText(R.id.tv_MaterialsLnvi_Phone,item.bidderTel);
            } else {
                helper.setText(R.id.tv_MaterialsLnvi_Phone, "");
            }
            // 0 shows "not sent" in blue, 1 shows "sent" in green.
            if (item.isSend==0){
                helper.setText(R.id.tv_MaterialsLnviSend, "未发送");
                tvSend.setTextColor(Color.parseColor("#1F80E6"));
            }else if (item.isSend==1){
                helper.setText(R.id.tv_MaterialsLnviSend, "已发送");
                tvSend.setTextColor(Color.parseColor("#66FA3A"));
            }




        }
    }
}
