/*
 * Binds bidder records for a document-fee payment list: the company name, a payment-status badge
 * derived from isPayBiddingFileAmount, and an update button registered for child clicks. Every
 * status branch sets text, text colour, background and button visibility, so a recycled row keeps
 * none of the previous bidder's status.
 */
package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class OfferingListAdapter extends BaseQuickAdapter<MaterialsListBean.DataBean, BaseViewHolder> {

    public OfferingListAdapter(int layoutResId,@Nullable List<MaterialsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsListBean.DataBean item) {
        if (item != null){
            // Registered on every bind so the host's child-click listener gets taps on the update
            // button with the row position. The button is visible only in the unpaid branch.
            helper.addOnClickListener(R.id.tv_Offering_update_State);
            TextView tv_Offering_Item_State=helper.getView(R.id.tv_Offering_Item_State);
            TextView tv_Offering_update_State=helper.getView(R.id.tv_Offering_update_State);
            // Rejected names clear the name view's text.
            if (StringUtils.isNotNull(item.companyName)){
                helper.setText(R.id.tv_Offering_Item_Name,item.companyName);
            }else {
                helper.setText(R.id.tv_Offering_Item_Name,"");
            }
            // 2 shows paid in blue and 1 shows paid online in green; both hide the update button.
            // Any other value shows unpaid in red, and that branch shows the button.
            if (item.isPayBiddingFileAmount==2){
                helper.setText(R.id.tv_Offering_Item_State,"已支付");
                tv_Offering_Item_State.setTextColor(Color.parseColor("#1F80E6"));
                // Backgrounds come from colour resources, while text colours are parsed from hex
                // strings.
                tv_Offering_Item_State.setBackgroundResource(R.color.ql_E1F2FF);
                tv_Offering_update_State.setVisibility(View.GONE);
            }else if (item.isPayBiddingFileAmount==1){
                helper.setText(R.id.tv_Offering_Item_State,"已线上支付");
                tv_Offering_Item_State.setTextColor(Color.parseColor("#66FA3A"));
                tv_Offering_Item_State.setBackgroundResource(R.color.c_D9F8DA);
                tv_Offering_update_State.setVisibility(View.GONE);
            }else {
                helper.setText(R.id.tv_Offering_Item_State,"未支付");
                tv_Offering_Item_State.setTextColor(Color.parseColor("#F02B2B"));
                tv_Offering_Item_State.setBackgroundResource(R.color.c_FFD3D3);
                tv_Offering_update_State.setVisibility(View.VISIBLE);
            }



        }
    }
}
