/*
 * Binds invitation records to list rows, showing each bidder's phone, name and a send-state label.
 * BaseQuickAdapter calls convert once for each bound row. The send label is registered as a child
 * click target, so the hosting screen gets taps on it through the adapter's child-click listener
 * rather than the row click. Every branch writes text to each of the three views, so a recycled
 * row never keeps text from the item it showed before.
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

public class GongyingsListAdapter extends BaseQuickAdapter<LnvitationListBean.DataBean, BaseViewHolder> {
    public GongyingsListAdapter(@LayoutRes int layoutResId, @Nullable List<LnvitationListBean.DataBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LnvitationListBean.DataBean item) {
        if (item != null) {
            // Registered on each bind, so the host's child-click callback receives this row's
            // position when the label is tapped.
            helper.addOnClickListener(R.id.tv_MaterialsLnviSend);
            TextView tvSend = helper.getView(R.id.tv_MaterialsLnviSend);
            // Phone and name are set only when StringUtils.isNotNull accepts them; otherwise the
            // view is cleared.
            if (StringUtils.isNotNull(item.bidderTel)) {
                helper.setText(R.id.tv_MaterialsLnvi_Phone,item.bidderTel);
            } else {
                helper.setText(R.id.tv_MaterialsLnvi_Phone, "");
            }
            if (StringUtils.isNotNull(item.bidderName)) {
                helper.setText(R.id.tv_MaterialsName,item.bidderName);
            } else {
                helper.setText(R.id.tv_MaterialsName, "");
            }
            // isSend 0 shows "not sent" in blue and 1 shows "sent" in green. Any other value
            // clears the label.
            if (item.isSend==0){
                helper.setText(R.id.tv_MaterialsLnviSend, "未发送");
                // Colour is only set in the two known states; with any other isSend the cleared
                // label keeps whatever colour the recycled view last had.
                tvSend.setTextColor(Color.parseColor("#1F80E6"));
            }else if (item.isSend==1){
                helper.setText(R.id.tv_MaterialsLnviSend, "已发送");
                tvSend.setTextColor(Color.parseColor("#66FA3A"));
            } else {
                helper.setText(R.id.tv_MaterialsLnviSend, "");
            }




        }
    }

}
