package com.lanrotia.ownersideproject.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.CompanyNameListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Enterprise search history. The name and the delete mark are child click targets; checking a
 * row's box collects its corpName in checkedNames.
 */
public class CompanyNameListAdapter extends BaseQuickAdapter<CompanyNameListBean.DataBean, BaseViewHolder> {
    private List<String> checkedNames = new ArrayList<>();

    public CompanyNameListAdapter(@LayoutRes int layoutResId, @Nullable List<CompanyNameListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNameListBean.DataBean item) {
        if (item != null) {
            helper.addOnClickListener(R.id.tv_compan_Name, R.id.im_deleteName);
            helper.setText(R.id.tv_compan_Name, item.corpName);
            CheckBox checkBox = helper.getView(R.id.cb_company);
            // A recycled row's box shows whether this row's name is collected.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checkedNames.contains(item.corpName));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        checkedNames.add(item.corpName);
                    } else {
                        checkedNames.remove(item.corpName);
                    }
                }
            });
        }
    }

    /**
     * Returns the live list of checked names, not a copy.
     */
    public List<String> getListener() {
        return checkedNames;
    }
}
