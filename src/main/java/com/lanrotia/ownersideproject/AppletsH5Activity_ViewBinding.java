/*
 * Binds the views of an AppletsH5Activity layout to the activity's fields and routes clicks on the
 * back view to the activity's onClick. unbind undoes both steps. Each binding is made once from a
 * root view and cleared once, and a second unbind throws.
 */
package com.lanrotia.ownersideproject;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @name AppletsH5Activity_ViewBinding
 * @description  小程序H5的界面
 */

public class AppletsH5Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private AppletsH5Activity target;

    /**
     * Kept apart from the activity's field so that unbind can still remove the click listener
     * after that field is nulled.
     */
    private View viewWebHomeAgentWebBack;

    public AppletsH5Activity_ViewBinding(AppletsH5Activity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AppletsH5Activity_ViewBinding(final AppletsH5Activity target, View source) {
        this.target = target;

        target.AgentWebTopPad = Utils.findRequiredViewAsType(source, R.id.AgentWebTopPad, "field 'AgentWebTopPad'", FrameLayout.class);
        target.tv_WebHomeAgentWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_WebHomeAgentWebTitle, "field 'tv_WebHomeAgentWebTitle'", TextView.class);
        target.mLlWebContentHome = Utils.findRequiredViewAsType(source, R.id.mLlWebContentHome, "field 'mLlWebContentHome'", LinearLayout.class);
        // One lookup serves both the field and the listener, so the raw View is fetched first and
        // cast afterwards.
        View view = Utils.findRequiredView(source, R.id.WebHomeAgentWebBack, "field 'WebHomeAgentWebBack' and method 'onClick'");
        target.WebHomeAgentWebBack = Utils.castView(view, R.id.WebHomeAgentWebBack, "field 'WebHomeAgentWebBack'", RelativeLayout.class);
        viewWebHomeAgentWebBack = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so rapid
        // taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNetError = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
        target.tvNetReload = Utils.findRequiredViewAsType(source, R.id.tv_net_reload, "field 'tvNetReload'", TextView.class);
        target.tv_ExportList = Utils.findRequiredViewAsType(source, R.id.tv_ExportList, "field 'tv_ExportList'", TextView.class);
        target.tv_Features = Utils.findRequiredViewAsType(source, R.id.tv_Features, "field 'tv_Features'", TextView.class);
    }

    @Override
    public void unbind() {
        AppletsH5Activity target = this.target;
        // Makes a second unbind fail loudly rather than work on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.AgentWebTopPad = null;
        target.tv_WebHomeAgentWebTitle = null;
        target.mLlWebContentHome = null;
        target.WebHomeAgentWebBack = null;
        target.rlLoading = null;
        target.rlNetError = null;
        target.tvNetReload = null;
        target.tv_ExportList = null;
        target.tv_Features = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewWebHomeAgentWebBack.setOnClickListener(null);
        viewWebHomeAgentWebBack = null;
    }
}
