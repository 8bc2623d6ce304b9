/*
 * Lists editable text rows and writes each edit straight back into the item's titile field. Each
 * bind first detaches the watcher left by the row's previous item, then sets the new text, then
 * attaches a watcher bound to the new item. That watcher is stored in the EditText's tag under its
 * own id so the next bind can find it. The clear button is registered for child clicks.
 */
package com.lanrotia.ownersideproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.OtherListBean;

import java.util.List;

public class OtherListAdapter extends BaseQuickAdapter<OtherListBean.DataBean, BaseViewHolder> {

    public OtherListAdapter(int layoutResId, @Nullable List<OtherListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Points at the EditText of the row bound last, because each bind reassigns it.
     */
    private EditText editText;
    String projectId;
    String industryId;

    public interface SaveEditListener {
        void SaveEdit(int Position, String Text);
    }

    /**
     * Stores the two ids on the adapter; convert does not read them.
     */
    public void setProjectId(String projectId, String industryId) {
        this.projectId = projectId;
        this.industryId = industryId;
    }


    @Override
    protected void convert(BaseViewHolder helper, final OtherListBean.DataBean item) {
        if (item != null) {

            helper.addOnClickListener(R.id.clear_other);
            editText = helper.getView(R.id.ed_NewMaterials);
            // The old watcher must be removed before setText. Otherwise setting the new item's
            // text would fire the previous item's watcher and overwrite that item's titile.
            TextWatcher oldWatcher = (TextWatcher) editText.getTag(R.id.ed_NewMaterials);
            if (oldWatcher != null) {
                editText.removeTextChangedListener(oldWatcher);
            }
            editText.setText(item.titile);
            // The plain tag slot holds the layout position while the watcher lives in the id-keyed
            // slot, so the two tags do not collide.
            editText.setTag(helper.getLayoutPosition());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                   // Every change is stored, including clearing the field.
                   item.titile=s.toString();
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.ed_NewMaterials, watcher);
        }
    }
}
