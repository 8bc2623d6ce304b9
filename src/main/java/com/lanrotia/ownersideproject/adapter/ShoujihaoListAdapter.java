package com.lanrotia.ownersideproject.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.DrawGbdwListBean;
import com.lanrotia.ownersideproject.utils.StringUtils;

import java.util.List;

/**
 * Rows with a label and an EditText. Accepted input replaces the item's gbdwName.
 */
public class ShoujihaoListAdapter extends BaseQuickAdapter<DrawGbdwListBean.DataBean, BaseViewHolder> {
    String projectId;
    String industryId;
    /**
     * Only the most recently bound row's EditText is kept here.
     */
    private EditText editText;
private TextView  majorname;
    public ShoujihaoListAdapter(int layoutResId, @Nullable List<DrawGbdwListBean.DataBean> data) {
        super(layoutResId, data);
    }



    private int chone;


    public void setProjectId(String projectId, String industryId) {
        this.projectId = projectId;
        this.industryId = industryId;
    }

    /**
     * The argument is ignored, and only the last bound row's EditText is cleared. editText is null
     * until the first bind.
     */
    public void setCliea(int sda){
        editText.setText("");
    }
    @Override
    protected void convert(BaseViewHolder helper, final DrawGbdwListBean.DataBean item) {
        if (item != null) {
            helper.addOnClickListener(R.id.clear_other);
            majorname=helper.getView(R.id.tv_majorname);
            editText = helper.getView(R.id.ed_gbdwName);
            // The label shows gbdwName, but the EditText is not filled from the item.
            majorname.setText(item.gbdwName);
            editText.setTag(helper.getLayoutPosition());
            majorname.setTag(helper.getLayoutPosition());
            Object oldWatcher = editText.getTag(R.id.ed_gbdwName);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // When StringUtils.isNotNull rejects the text, gbdwName keeps its previous
                    // value.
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
