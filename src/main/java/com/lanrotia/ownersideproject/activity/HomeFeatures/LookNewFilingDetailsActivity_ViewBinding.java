/*
 * Binds three view fields of LookNewFilingDetailsActivity and routes clicks on the two upload
 * buttons to its onClick. The listeners are DebouncingOnClickListener instances, so a rapid repeat
 * tap may never reach doClick. unbind clears the fields, detaches both listeners and throws if
 * called twice.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class LookNewFilingDetailsActivity_ViewBinding implements Unbinder {
    private LookNewFilingDetailsActivity target;

    /**
     * Held only so unbind can remove the listeners that the constructor sets on these views.
     */
    private View view7f090536;
    private View view7f090537;

    public LookNewFilingDetailsActivity_ViewBinding(LookNewFilingDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookNewFilingDetailsActivity_ViewBinding(final LookNewFilingDetailsActivity target, View source) {
        this.target = target;

        target.NewFilingDetailsTopPad = Utils.findRequiredViewAsType(source, R.id.NewFilingDetailsTopPad, "field 'NewFilingDetailsTopPad'", FrameLayout.class);
        target.NewFilingDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.NewFilingDetailsTitleBar, "field 'NewFilingDetailsTitleBar'", ZTTitleBar.class);
        target.recyc_FilingDetailsList = Utils.findRequiredViewAsType(source, R.id.recyc_FilingDetailsList, "field 'recyc_FilingDetailsList'", RecyclerView.class);
        // findRequiredView is enough here because only the click is wired, not a typed field; both
        // buttons call the same target.onClick, passing the clicked view.
        view7f090536 = Utils.findRequiredView(source, R.id.tv_uploadFiles, "method 'onClick'");
        view7f090536.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view7f090537 = Utils.findRequiredView(source, R.id.tv_uploadimage, "method 'onClick'");
        view7f090537.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LookNewFilingDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.NewFilingDetailsTopPad = null;
        target.NewFilingDetailsTitleBar = null;
        target.recyc_FilingDetailsList = null;

        // Removing the listeners stops later clicks from reaching a target whose fields have been
        // cleared.
        view7f090536.setOnClickListener(null);
        view7f090536 = null;
        view7f090537.setOnClickListener(null);
        view7f090537 = null;
    }
}
