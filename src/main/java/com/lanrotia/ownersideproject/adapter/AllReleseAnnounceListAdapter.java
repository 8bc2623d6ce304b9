/*
 * Fills each announcement row from its bean, blanking any text field that is missing, and maps the
 * review flag to a label and a colour. It has no state of its own and registers no click targets,
 * so any row taps are handled by the host through the adapter's item listeners.
 */
package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.AllAnnounceListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

/**
 * Announcements of a project: name, type, publish time and state. shbj "0" not submitted, "1"
 * submitted, "2" reviewed.
 */
public class AllReleseAnnounceListAdapter extends BaseQuickAdapter<AllAnnounceListBean.DataBean, BaseViewHolder> {

    public AllReleseAnnounceListAdapter(@LayoutRes int layoutResId, @Nullable List<AllAnnounceListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAnnounceListBean.DataBean item) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item != null) {
            helper.setText(R.id.tv_announceName, StringUtils.isNotNull(item.ggName) ? item.ggName : "");
            helper.setText(R.id.tv_announceType, StringUtils.isNotNull(item.gglxName) ? item.gglxName : "");
            // The "发布时间: " prefix is added only when a time is present, so a missing time shows an
            // empty field rather than the bare prefix.
            helper.setText(R.id.tv_ggfbTime, StringUtils.isNotNull(item.ggfbTime) ? "发布时间: " + item.ggfbTime : "");
            TextView status = helper.getView(R.id.tv_AnnounceStatus);
            // The comparisons put the literal first, so a null shbj falls through to the last
            // branch instead of throwing.
            if ("0".equals(item.shbj)) {
                status.setText("未提交");
                status.setTextColor(Color.parseColor("#000000"));
            } else if ("1".equals(item.shbj)) {
                status.setText("已提交");
                status.setTextColor(Color.parseColor("#1F80E6"));
            } else if ("2".equals(item.shbj)) {
                status.setText("已审核");
                status.setTextColor(Color.parseColor("#66FA3A"));
            } else {
                // Any other value, including null, empties the label and leaves its colour as it
                // was.
                status.setText("");
            }
        }
    }
}
