/*
 * Binds the materials-details activity to its layout: it looks up every required view by id,
 * assigns each to the matching activity field, and adds a debouncing click listener to five of
 * them that calls the activity's onClick. Among the bound views are a refresh container, a list,
 * and text views for company and contact details. The constructor needs the layout to be in place
 * already. unbind releases the activity's fields first and then the listeners, and a second call
 * throws.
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

public class LookMaterialsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The non-null state marks a live binding, and unbind sets it to null first, which is the only
     * guard against clearing twice.
     */
    private LookMaterialsDetailsActivity target;

    /**
     * Only views that carry listeners are mirrored here, and each is also an activity field, but
     * unbind nulls those fields before it detaches the listeners.
     */
    private View tv_Confirm_Materials;
    private View tv_Confirm_by;
    private View tv_Confirm_return;
    private View tv_ContactPhone;
    private View tv_UploadAndAdd_materials;

    public LookMaterialsDetailsActivity_ViewBinding(LookMaterialsDetailsActivity target) {
        // This constructor is for use from the activity itself and searches from the window's
        // decor view, so the content view must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public LookMaterialsDetailsActivity_ViewBinding(final LookMaterialsDetailsActivity target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view is of another type, and the
        // quoted text names the failing field.
        target.MaterialsDetailsTopPad = Utils.findRequiredViewAsType(source, R.id.MaterialsDetailsTopPad, "field 'MaterialsDetailsTopPad'", FrameLayout.class);
        target.MaterialsDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.MaterialsDetailsTitleBar, "field 'MaterialsDetailsTitleBar'", ZTTitleBar.class);
        target.recyc_MaterialsDetails = Utils.findRequiredViewAsType(source, R.id.recyc_MaterialsDetails, "field 'recyc_MaterialsDetails'", RecyclerView.class);
        target.materialsDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsDetailsRefresh, "field 'materialsDetailsRefresh'", SmartRefreshLayout.class);
        View view;
        // Clickable views take two steps: an untyped lookup that is reused for the listener, then
        // a cast check for the activity's typed field.
        view = Utils.findRequiredView(source, R.id.tv_Confirm_Materials, "field 'tv_Confirm_Materials' and method 'onClick'");
        target.tv_Confirm_Materials = Utils.castView(view, R.id.tv_Confirm_Materials, "field 'tv_Confirm_Materials'", TextView.class);
        tv_Confirm_Materials = view;
        // Every listener here calls the same onClick with the clicked view, so that method has to
        // switch on the view's id to tell the five buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The container is bound as a field only, with no listener, unlike the two buttons that
        // follow it.
        target.li_byAndReturn = Utils.findRequiredViewAsType(source, R.id.li_byAndReturn, "field 'li_byAndReturn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_Confirm_by, "field 'tv_Confirm_by' and method 'onClick'");
        target.tv_Confirm_by = Utils.castView(view, R.id.tv_Confirm_by, "field 'tv_Confirm_by'", TextView.class);
        tv_Confirm_by = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Confirm_return, "field 'tv_Confirm_return' and method 'onClick'");
        target.tv_Confirm_return = Utils.castView(view, R.id.tv_Confirm_return, "field 'tv_Confirm_return'", TextView.class);
        tv_Confirm_return = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These three fields are display-only text views; only the phone view below also receives
        // clicks.
        target.tv_CompanyName = Utils.findRequiredViewAsType(source, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
        target.tv_CreditCode = Utils.findRequiredViewAsType(source, R.id.tv_CreditCode, "field 'tv_CreditCode'", TextView.class);
        target.tv_ContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_ContactPerson, "field 'tv_ContactPerson'", TextView.class);
        // The phone number view is both a displayed field and a click target, so it appears in
        // both groups cleared in unbind.
        view = Utils.findRequiredView(source, R.id.tv_ContactPhone, "field 'tv_ContactPhone' and method 'onClick'");
        target.tv_ContactPhone = Utils.castView(view, R.id.tv_ContactPhone, "field 'tv_ContactPhone'", TextView.class);
        tv_ContactPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_UploadAndAdd_materials, "field 'tv_UploadAndAdd_materials' and method 'onClick'");
        target.tv_UploadAndAdd_materials = Utils.castView(view, R.id.tv_UploadAndAdd_materials, "field 'tv_UploadAndAdd_materials'", TextView.class);
        tv_UploadAndAdd_materials = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These last two are plain text fields with no listener, so unbind only nulls them on the
        // activity.
        target.tv_Already_Materials = Utils.findRequiredViewAsType(source, R.id.tv_Already_Materials, "field 'tv_Already_Materials'", TextView.class);
        target.tv_RemarksInformation = Utils.findRequiredViewAsType(source, R.id.tv_RemarksInformation, "field 'tv_RemarksInformation'", TextView.class);
    }

    @Override
    public void unbind() {
        LookMaterialsDetailsActivity target = this.target;
        // A call after the bindings were cleared throws at this point before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled first, while listener removal below depends only
        // on the binding's own saved references.
        target.MaterialsDetailsTopPad = null;
        target.MaterialsDetailsTitleBar = null;
        target.recyc_MaterialsDetails = null;
        target.materialsDetailsRefresh = null;
        target.tv_Confirm_Materials = null;

        target.li_byAndReturn = null;
        target.tv_Confirm_by = null;
        target.tv_Confirm_return = null;

        target.tv_CompanyName = null;
        target.tv_CreditCode = null;
        target.tv_ContactPerson = null;
        target.tv_ContactPhone = null;
        target.tv_UploadAndAdd_materials = null;
        target.tv_Already_Materials = null;
        target.tv_RemarksInformation = null;

        // Setting each listener to null breaks the link from the view to the captured activity, so
        // the views no longer keep it reachable.
        tv_Confirm_Materials.setOnClickListener(null);
        tv_Confirm_Materials = null;
        tv_Confirm_by.setOnClickListener(null);
        tv_Confirm_by = null;
        tv_Confirm_return.setOnClickListener(null);
        tv_Confirm_return = null;
        tv_ContactPhone.setOnClickListener(null);
        tv_ContactPhone = null;
        tv_UploadAndAdd_materials.setOnClickListener(null);
        tv_UploadAndAdd_materials = null;
    }
}
