package com.lanrotia.ownersideproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.PhotoCompayListBean;

import java.util.List;

/**
 * Enterprise names read from a photo, each editable. Edits are written back to the item, so the
 * host's list holds the corrected names.
 */
public class CompayNameListAdapter extends BaseQuickAdapter<PhotoCompayListBean.DataBean, BaseViewHolder> {

    public CompayNameListAdapter(@LayoutRes int layoutResId, @Nullable List<PhotoCompayListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoCompayListBean.DataBean item) {
        if (item != null) {
            EditText editText = helper.getView(R.id.tv_Annunouce_Name);
            // The watcher of the item this row showed before is dropped, so edits reach only the
            // item bound now.
            Object old = editText.getTag(R.id.tv_Annunouce_Name);
            if (old instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) old);
            }
            editText.setText(item.name);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.name = s.toString();
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.tv_Annunouce_Name, watcher);
        }
    }
}
