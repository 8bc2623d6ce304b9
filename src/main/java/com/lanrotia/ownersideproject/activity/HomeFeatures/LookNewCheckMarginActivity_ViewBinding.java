/*
 * Binds the @BindView fields of LookNewCheckMarginActivity to views under a root view and clears
 * them again. The one-argument constructor uses the activity window's decor view as that root.
 * unbind may run only once, because it nulls target first and throws on a second call.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class LookNewCheckMarginActivity_ViewBinding implements Unbinder {
    private LookNewCheckMarginActivity target;

    public LookNewCheckMarginActivity_ViewBinding(LookNewCheckMarginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookNewCheckMarginActivity_ViewBinding(LookNewCheckMarginActivity target, View source) {
        this.target = target;

        // Each id must exist under source with the given type; the description string names the
        // field in the error raised when it does not.
        target.CheckMarginTopPad = Utils.findRequiredViewAsType(source, R.id.NewCheckMarginTopPad, "field 'CheckMarginTopPad'", FrameLayout.class);
        target.CheckMarginTitleBar = Utils.findRequiredViewAsType(source, R.id.NewCheckMargTitleBar, "field 'CheckMarginTitleBar'", ZTTitleBar.class);
        target.relae_bzj = Utils.findRequiredViewAsType(source, R.id.relae_bzj, "field 'relae_bzj'", RelativeLayout.class);
        target.clarificationListRefresh = Utils.findRequiredViewAsType(source, R.id.ClarificationListRefresh, "field 'clarificationListRefresh'", SmartRefreshLayout.class);
        target.recyc_ClarificationList = Utils.findRequiredViewAsType(source, R.id.recyc_ClarificationList, "field 'recyc_ClarificationList'", RecyclerView.class);
        target.tv_MarginAmount = Utils.findRequiredViewAsType(source, R.id.tv_MarginAmount, "field 'tv_MarginAmount'", TextView.class);
        target.tv_ckzy = Utils.findRequiredViewAsType(source, R.id.tv_ckzy, "field 'tv_ckzy'", TextView.class);
        target.tv_MarginTypes = Utils.findRequiredViewAsType(source, R.id.tv_MarginTypes, "field 'tv_MarginTypes'", TextView.class);
        target.tv_Margin = Utils.findRequiredViewAsType(source, R.id.tv_Margin, "field 'tv_Margin'", TextView.class);
    }

    @Override
    public void unbind() {
        LookNewCheckMarginActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views once the binding is
        // released.
        target.CheckMarginTopPad = null;
        target.CheckMarginTitleBar = null;
        target.relae_bzj = null;
        target.clarificationListRefresh = null;
        target.recyc_ClarificationList = null;
        target.tv_MarginAmount = null;
        target.tv_ckzy = null;
        target.tv_MarginTypes = null;
        target.tv_Margin = null;
    }
}
