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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Enterprise search history. The name and the delete mark are child click targets; a row's box
 * marks its record (by id) for export.
 */
public class CompanyNameListAdapter extends BaseQuickAdapter<CompanyNameListBean.DataBean, BaseViewHolder> {
    private Set<String> checkedIds = new HashSet<>();

    public CompanyNameListAdapter(@LayoutRes int layoutResId, @Nullable List<CompanyNameListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNameListBean.DataBean item) {
        if (item != null) {
            helper.addOnClickListener(R.id.tv_compan_Name, R.id.im_deleteName);
            helper.setText(R.id.tv_compan_Name, item.corpName);
            CheckBox checkBox = helper.getView(R.id.cb_company);
            // A recycled row's box shows whether this row's record is checked.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checkedIds.contains(item.id));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        checkedIds.add(item.id);
                    } else {
                        checkedIds.remove(item.id);
                    }
                }
            });
        }
    }

    /**
     * The corpName of each checked row still in the list, so a deleted record is not exported.
     */
    public List<String> getCheckedNames() {
        List<String> names = new ArrayList<>();
        for (CompanyNameListBean.DataBean item : mData) {
            if (checkedIds.contains(item.id)) {
                names.add(item.corpName);
            }
        }
        return names;
    }
}
