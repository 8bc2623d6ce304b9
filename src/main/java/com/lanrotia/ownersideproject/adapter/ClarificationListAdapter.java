/*
 * Binds each addendum row to its name and, when the layout has the publishing controls, shows or
 * hides them by publish state. The same class serves both layouts, because it checks for the
 * controls instead of assuming them. Taps reach the host as item-child clicks.
 */
package com.lanrotia.ownersideproject.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.bean.ClarificationListBean;

import java.util.List;

/**
 * Addenda of a project. The name downloads the file. On the editing layout, unpublished rows
 * (isPublish 0) also offer publish and upload again; the read-only layout has only the name.
 */
public class ClarificationListAdapter extends BaseQuickAdapter<ClarificationListBean.DataBean, BaseViewHolder> {

    public ClarificationListAdapter(@LayoutRes int layoutResId, @Nullable List<ClarificationListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClarificationListBean.DataBean item) {
        if (item != null) {
            helper.addOnClickListener(R.id.tv_Addendum_Name);
            helper.setText(R.id.tv_Addendum_Name, item.name);
            // getView returns null when the layout lacks the id. The block below runs only when
            // both views exist, which skips the read-only layout.
            View issued = helper.getView(R.id.tv_ClarificationIssued);
            View reUpload = helper.getView(R.id.tv_clarificationReUpload);
            if (issued != null && reUpload != null) {
                // Only isPublish 0 shows the controls; any other value hides them with GONE, so
                // they take no space.
                int visibility = item.isPublish == 0 ? View.VISIBLE : View.GONE;
                issued.setVisibility(visibility);
                reUpload.setVisibility(visibility);
                // These targets are registered only on layouts that contain the views.
                helper.addOnClickListener(R.id.tv_ClarificationIssued, R.id.tv_clarificationReUpload);
            }
        }
    }
}
