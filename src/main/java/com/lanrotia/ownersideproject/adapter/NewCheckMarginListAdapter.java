/*
 * Renders each bidder's deposit and guarantee-letter status, and a mode given to setState decides
 * which of two row layouts shows. Both update buttons are registered for child clicks. Rows are
 * recycled and one insurance state relabels the letter button, so the button's original label is
 * cached in a view tag and restored on every bind before the status decides whether to override
 * it.
 */
package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.NewCheckMarginBeanList;

import java.util.List;

public class NewCheckMarginListAdapter extends BaseQuickAdapter<NewCheckMarginBeanList.DataBean.BidderListBean, BaseViewHolder> {

    public NewCheckMarginListAdapter(int layoutResId,@Nullable List<NewCheckMarginBeanList.DataBean.BidderListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Mode shared by all rows. 2 shows relatlayout2 and 3 shows relatlayout1. Any other value,
     * including the default 0, leaves whatever visibility the layout or the last bind gave.
     */
    private int state;

    /**
     * Affects only rows bound afterwards, so the caller must refresh the list for rows already on
     * screen to change.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCheckMarginBeanList.DataBean.BidderListBean item) {
        if (item != null) {
            helper.addOnClickListener(R.id.tv_MarginUpdate);
            helper.addOnClickListener(R.id.tv_LetterUpdate);
            TextView tv_MarginState = helper.getView(R.id.tv_MarginState);
            TextView tv_LetterSate = helper.getView(R.id.tv_LetterSate);
            TextView tv_LetterUpdate = helper.getView(R.id.tv_LetterUpdate);
            // The first bind of a view stores the layout's own label under the view id, and later
            // binds restore it. A row that showed 查看 for insuranceState 1 therefore returns to its
            // default label when reused for another bidder.
            Object letterUpdateLabel = tv_LetterUpdate.getTag(R.id.tv_LetterUpdate);
            if (letterUpdateLabel == null) {
                tv_LetterUpdate.setTag(R.id.tv_LetterUpdate, tv_LetterUpdate.getText());
            } else {
                tv_LetterUpdate.setText((CharSequence) letterUpdateLabel);
            }
            RelativeLayout relatlayout1=helper.getView(R.id.relatlayout1);
            RelativeLayout relatlayout2=helper.getView(R.id.relatlayout2);

            helper.setText(R.id.tv_Addendum_Name, item.bidderName);


            // Evaluated per bind from the shared field, so every row follows the same mode.
            if (state==2){
                relatlayout2.setVisibility(View.VISIBLE);
                relatlayout1.setVisibility(View.GONE);
            }else if (state==3){
                relatlayout2.setVisibility(View.GONE);
                relatlayout1.setVisibility(View.VISIBLE);
            }

            // Only 0 and 1 are mapped. Other earnestState values keep the text and colour from the
            // row's previous bind.
            if (item.earnestState == 0) {
                tv_MarginState.setText("未支付");
                tv_MarginState.setTextColor(Color.parseColor("#F02B2B"));
            } else if (item.earnestState == 1) {
                tv_MarginState.setText("已支付");
                tv_MarginState.setTextColor(Color.parseColor("#66FA3A"));
            }
            // Only state 1 changes the button label. States 0 and 2 keep the label restored above,
            // and other values leave the status text from the previous bind.
            if (item.insuranceState == 0) {
                tv_LetterSate.setText("未办理");
                tv_LetterSate.setTextColor(Color.parseColor("#F02B2B"));
            } else if (item.insuranceState == 1) {
                tv_LetterSate.setText("中采E保办理");
                tv_LetterSate.setTextColor(Color.parseColor("#66FA3A"));
                tv_LetterUpdate.setText("查看");
            } else if (item.insuranceState == 2) {
                tv_LetterSate.setText("其他方式办理");
                tv_LetterSate.setTextColor(Color.parseColor("#FF933A"));
            }
        }
    }
}
