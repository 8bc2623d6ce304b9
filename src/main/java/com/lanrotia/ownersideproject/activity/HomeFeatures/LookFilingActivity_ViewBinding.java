/*
 * Wires the filing screen's activity to its layout by finding each required view by id and
 * assigning it to the activity's fields. Five of these views get a debouncing click listener that
 * forwards to the activity's one onClick method. One of them, iv_tz, is bound only for clicks and
 * has no matching field on the activity. unbind clears the activity's view fields and detaches
 * every listener, and it may be called only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class LookFilingActivity_ViewBinding implements Unbinder {
    /**
     * The activity reference is shared between the constructor and unbind, and a null value means
     * the bindings are already released.
     */
    private LookFilingActivity target;

    /**
     * These hold the views that carry listeners, so unbind can reach them without relying on
     * activity fields that it sets to null first.
     */
    private View tv_ConfirmFiling;
    private View tv_UploadNewFilingFile;
    private View tv_againUploadFilingFile;
    private View img_shua;
    private View iv_tz;

    public LookFilingActivity_ViewBinding(LookFilingActivity target) {
        // Passing the decor view means the lookup covers the activity's whole window, so this
        // constructor should only be called after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public LookFilingActivity_ViewBinding(final LookFilingActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException, and that message
        // names the field.
        target.FilingTopPad = Utils.findRequiredViewAsType(source, R.id.FilingTopPad, "field 'FilingTopPad'", FrameLayout.class);
        target.FilingTitleBar = Utils.findRequiredViewAsType(source, R.id.FilingTitleBar, "field 'FilingTitleBar'", ZTTitleBar.class);
        target.recyc_FilingList = Utils.findRequiredViewAsType(source, R.id.recyc_FilingList, "field 'recyc_FilingList'", RecyclerView.class);
        target.li_FIlinfile = Utils.findRequiredViewAsType(source, R.id.li_FIlinfile, "field 'li_FIlinfile'", LinearLayout.class);
        // The same local is reused for each clickable view: it is looked up untyped, cast for the
        // activity's field, then kept here for listener removal.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ConfirmFiling, "field 'tv_ConfirmFiling' and method 'onClick'");
        target.tv_ConfirmFiling = Utils.castView(view, R.id.tv_ConfirmFiling, "field 'tv_ConfirmFiling'", TextView.class);
        tv_ConfirmFiling = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind sets the listener back to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_UploadNewFilingFile, "field 'tv_UploadNewFilingFile' and method 'onClick'");
        target.tv_UploadNewFilingFile = Utils.castView(view, R.id.tv_UploadNewFilingFile, "field 'tv_UploadNewFilingFile'", TextView.class);
        tv_UploadNewFilingFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_againUploadFilingFile, "field 'tv_againUploadFilingFile' and method 'onClick'");
        target.tv_againUploadFilingFile = Utils.castView(view, R.id.tv_againUploadFilingFile, "field 'tv_againUploadFilingFile'", TextView.class);
        tv_againUploadFilingFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This one is display-only and gets no listener, so unbind only clears its field.
        target.tv_Filinggenerated = Utils.findRequiredViewAsType(source, R.id.tv_Filinggenerated, "field 'tv_Filinggenerated'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_shua, "field 'img_shua' and method 'onClick'");
        target.img_shua = Utils.castView(view, R.id.img_shua, "field 'img_shua'", ImageView.class);
        img_shua = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // There is no activity field for this view, so the binding's iv_tz is the sole reference
        // used both for the listener and in unbind.
        view = Utils.findRequiredView(source, R.id.iv_tz, "method 'onClick'");
        iv_tz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LookFilingActivity target = this.target;
        // Because the target is nulled before any other step, a repeated unbind fails fast and
        // touches no views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.FilingTopPad = null;
        target.FilingTitleBar = null;
        target.recyc_FilingList = null;
        target.li_FIlinfile = null;
        target.tv_ConfirmFiling = null;
        target.tv_UploadNewFilingFile = null;
        target.tv_againUploadFilingFile = null;

        target.tv_Filinggenerated = null;
        target.img_shua = null;

        // Each listener is removed through the binding's saved references, which is why they
        // outlive the activity fields cleared just above.
        tv_ConfirmFiling.setOnClickListener(null);
        tv_ConfirmFiling = null;
        tv_UploadNewFilingFile.setOnClickListener(null);
        tv_UploadNewFilingFile = null;
        tv_againUploadFilingFile.setOnClickListener(null);
        tv_againUploadFilingFile = null;
        img_shua.setOnClickListener(null);
        img_shua = null;
        iv_tz.setOnClickListener(null);
        iv_tz = null;
    }
}
