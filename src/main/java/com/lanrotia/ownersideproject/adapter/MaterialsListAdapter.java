package com.lanrotia.ownersideproject.adapter;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.MaterialsListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Submitted-material rows with audit state. Checking a row's box collects its unionid in unionIds.
 */
public class MaterialsListAdapter extends BaseQuickAdapter<MaterialsListBean.DataBean, BaseViewHolder> {
    private List<String> unionIds = new ArrayList<>();

    public MaterialsListAdapter(@LayoutRes int layoutResId, @Nullable List<MaterialsListBean.DataBean> datas) {
        super(layoutResId, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, MaterialsListBean.DataBean item) {
        if (item != null) {
            if (StringUtils.isNotNull(item.companyName)) {
                helper.setText(R.id.tv_Materials_Name, item.companyName);
            } else {
                helper.setText(R.id.tv_Materials_Name, "");
            }
            // Falls back to addTime when commitTime is absent.
            if (StringUtils.isNotNull(item.commitTime)) {
                helper.setText(R.id.tv_time, item.commitTime);

            } else {
                helper.setText(R.id.tv_time, item.addTime);
            }
            if (StringUtils.isNotNull(String.valueOf(item.num))) {
                helper.setText(R.id.tv_Materials_num, item.num + "");
            }
            TextView stata = helper.getView(R.id.tv_Application_steta);
            // 2 means unreviewed (black), 4 returned (red on pale red), 3 confirmed (green on pale
            // green). State 2 clears the background. Other values
            // change nothing.
            if (item.auditState == 2) {//未审核
                helper.setText(R.id.tv_Application_steta, "报名材料未审核");
                stata.setTextColor(Color.parseColor("#000000"));
                stata.setBackgroundResource(0);
            } else if (item.auditState == 4) {//已退回
                helper.setText(R.id.tv_Application_steta, "报名材料已退回");
                stata.setTextColor(Color.parseColor("#F02B2B"));
                stata.setBackgroundResource(R.color.c_FFD3D3);
            } else if (item.auditState == 3) {//已确认
                helper.setText(R.id.tv_Application_steta, "报名材料已确认");
                stata.setTextColor(Color.parseColor("#66FA3A"));
                stata.setBackgroundResource(R.color.c_D9F8DA);
            }

            CheckBox checkBox = helper.getView(R.id.cb_materials);

            // A bound row shows whether unionIds holds its bidder; the old listener is detached first,
            // so that only toggles change unionIds. Each check appends, and unchecking removes one occurrence.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(unionIds.contains(item.unionid));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isCheked) {
                    if (isCheked) {
                        unionIds.add(item.unionid);
                    } else {
                        unionIds.remove(item.unionid);
                    }
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getCheckedIds() {
        return unionIds;
    }

}
