/*
 * Binds each challenge row from its bean, blanking any missing text, and maps the status code to a
 * label and a colour. Unlike the announcement list, every status gets a label, so none is left
 * empty. No child click targets are registered.
 */
package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.FileChallengeListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

/**
 * Challenges to the tender file: title, challenging unit, time and state. status "1" replied,
 * "2" returned, anything else still open.
 */
public class FileChallengeListAdapter extends BaseQuickAdapter<FileChallengeListBean.DataBean, BaseViewHolder> {

    public FileChallengeListAdapter(@LayoutRes int layoutResId, @Nullable List<FileChallengeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileChallengeListBean.DataBean item) {
        if (item != null) {
            helper.setText(R.id.tv_QuestionContent, StringUtils.isNotNull(item.title) ? item.title : "");
            // The "质疑单位: " prefix is added only when a questioner is present.
            helper.setText(R.id.tv_QuestioUnit, StringUtils.isNotNull(item.questioner) ? "质疑单位: " + item.questioner : "");
            helper.setText(R.id.tv_time, StringUtils.isNotNull(item.addTime) ? item.addTime : "");
            TextView state = helper.getView(R.id.tv_QuestionStatus);
            // The comparisons put the literal first, so a null status falls through to "待处理".
            if ("1".equals(item.status)) {
                state.setText("已答复");
                state.setTextColor(Color.parseColor("#66FA3A"));
            } else if ("2".equals(item.status)) {
                state.setText("已退回");
                state.setTextColor(Color.parseColor("#F02B2B"));
            } else {
                // Covers null and any unknown code as well as an open challenge.
                state.setText("待处理");
                state.setTextColor(Color.parseColor("#1F80E6"));
            }
        }
    }
}
