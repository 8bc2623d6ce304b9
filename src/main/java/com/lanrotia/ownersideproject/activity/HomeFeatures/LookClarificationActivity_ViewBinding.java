/*
 * Connects the clarification screen's activity to its layout: it looks up each required view by
 * id, stores it in the activity's fields, and sends clicks on three views to the activity's single
 * onClick. The constructor must run after the layout exists, and unbind reverses its work exactly
 * once. The binding keeps its own references to the clickable views so that unbind can detach
 * their listeners after the activity's fields are already null.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class LookClarificationActivity_ViewBinding implements Unbinder {
    /**
     * This stays non-null from construction until unbind, and unbind treats null as the sign that
     * the bindings were already cleared.
     */
    private LookClarificationActivity target;

    /**
     * These are kept apart from the activity's fields because tv_ckzy has no field there, so this
     * is its only handle for removing the listener later.
     */
    private View l1;
    private View tv_UploadAddendum;
    private View tv_ckzy;

    public LookClarificationActivity_ViewBinding(LookClarificationActivity target) {
        // The window's decor view serves as the search root, so the layout must already be set or
        // every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public LookClarificationActivity_ViewBinding(final LookClarificationActivity target, View source) {
        this.target = target;

        target.ClarificationTopPad = Utils.findRequiredViewAsType(source, R.id.ClarificationTopPad, "field 'ClarificationTopPad'", FrameLayout.class);
        target.ClarificationTitleBar = Utils.findRequiredViewAsType(source, R.id.ClarificationTitleBar, "field 'ClarificationTitleBar'", ZTTitleBar.class);
        View view;
        // The description string only ends up in the exception message thrown when the id is
        // absent or, after castView, of the wrong type.
        view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onClick'");
        target.l1 = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
        l1 = view;
        // All three listeners forward to the same onClick, which has to tell the views apart by
        // their id, and the debouncing base drops repeat taps that arrive before the first has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_UploadAddendum, "field 'tv_UploadAddendum' and method 'onClick'");
        target.tv_UploadAddendum = Utils.castView(view, R.id.tv_UploadAddendum, "field 'tv_UploadAddendum'", TextView.class);
        tv_UploadAddendum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.clarificationListRefresh = Utils.findRequiredViewAsType(source, R.id.ClarificationListRefresh, "field 'clarificationListRefresh'", SmartRefreshLayout.class);
        target.recyc_ClarificationList = Utils.findRequiredViewAsType(source, R.id.recyc_ClarificationList, "field 'recyc_ClarificationList'", RecyclerView.class);

        // The click is bound but the view is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_ckzy, "method 'onClick'");
        tv_ckzy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LookClarificationActivity target = this.target;
        // Clearing this.target first makes a second unbind throw here instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ClarificationTopPad = null;
        target.ClarificationTitleBar = null;
        target.l1 = null;
        target.tv_UploadAddendum = null;

        target.clarificationListRefresh = null;
        target.recyc_ClarificationList = null;

        // These references come from the binding itself and not from the activity fields nulled
        // above, so this order still works.
        l1.setOnClickListener(null);
        l1 = null;
        tv_UploadAddendum.setOnClickListener(null);
        tv_UploadAddendum = null;
        tv_ckzy.setOnClickListener(null);
        tv_ckzy = null;
    }
}
