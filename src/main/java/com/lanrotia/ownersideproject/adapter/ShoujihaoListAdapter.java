/*
 * Binds editable rows for DrawGbdwListBean items, showing gbdwName in both a label and an EditText
 * and saving accepted edits back into the item. Each bind removes the row's previous TextWatcher
 * before setting text, then attaches a fresh watcher for the current item; the watcher is kept in
 * a view tag keyed by the EditText id. setCliea lets the host blank a row's EditText directly
 * through the RecyclerView.
 */
package com.lanrotia.ownersideproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.DrawGbdwListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

public class ShoujihaoListAdapter extends BaseQuickAdapter<DrawGbdwListBean.DataBean, BaseViewHolder> {
    String projectId;
    String industryId;
/**
 * Holds the label of the row bound last, since each bind reassigns it.
 */
private TextView  majorname;
    public ShoujihaoListAdapter(int layoutResId, @Nullable List<DrawGbdwListBean.DataBean> data) {
        super(layoutResId, data);
    }



    private int chone;


    /**
     * Stores the ids on the adapter; convert does not use them.
     */
    public void setProjectId(String projectId, String industryId) {
        this.projectId = projectId;
        this.industryId = industryId;
    }

    /**
     * Clears the EditText of the row that list shows at position.
     */
    public void setCliea(RecyclerView list, int position){
        ((EditText) ((BaseViewHolder) list.findViewHolderForLayoutPosition(position)).getView(R.id.ed_gbdwName)).setText("");
    }
    @Override
    protected void convert(BaseViewHolder helper, final DrawGbdwListBean.DataBean item) {
        if (item != null) {
            // Taps on the clear button reach the host's child-click listener with the row
            // position.
            helper.addOnClickListener(R.id.clear_other);
            majorname=helper.getView(R.id.tv_majorname);
            EditText editText = helper.getView(R.id.ed_gbdwName);
            // The label and the EditText show gbdwName, so a recycled row keeps no other row's number.
            majorname.setText(item.gbdwName);
            editText.setTag(helper.getLayoutPosition());
            majorname.setTag(helper.getLayoutPosition());
            // Checked with instanceof because the tag slot is empty on the first bind of a view.
            Object oldWatcher = editText.getTag(R.id.ed_gbdwName);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set only after the old watcher is removed, so the previous item does not
            // receive this item's name.
            editText.setText(item.gbdwName);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Edits that isNotNull rejects are not stored, so the item keeps its last
                    // accepted name.
                    if (StringUtils.isNotNull(s.toString())) {
                         item.gbdwName=s.toString();
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.ed_gbdwName, watcher);

        }
    }
}
