/*
 * Binds the MaterialsDetailsActivity layout to fifteen of the activity's view fields and sends
 * clicks on five of them to the activity's single onClick, following ButterKnife's Unbinder
 * contract. The constructor looks up every id in the source view and throws at once if one is
 * missing or has the wrong type. For clickable views it installs a debouncing listener that passes
 * the clicked view, so the activity tells the buttons apart by id. The clickable views are also
 * held here so that unbind, which may run only once, can detach their listeners after nulling the
 * activity's fields.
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

public class MaterialsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that null makes a second unbind throw.
   */
  private MaterialsDetailsActivity target;

  /**
   * Clickable views remembered only so their listeners can be removed in unbind; each one is also
   * stored on the activity.
   */
  private View confirmMaterialsView;
  private View confirmByView;
  private View confirmReturnView;
  private View contactPhoneView;
  private View uploadAndAddMaterialsView;

  /**
   * Looks views up from the window's decor view, so it must run after the content view is in
   * place, or the first required lookup throws.
   */
  public MaterialsDetailsActivity_ViewBinding(MaterialsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsDetailsActivity_ViewBinding(final MaterialsDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the field when the id
    // is absent from source or the view is not of the given class.
    target.MaterialsDetailsTopPad = Utils.findRequiredViewAsType(source, R.id.MaterialsDetailsTopPad, "field 'MaterialsDetailsTopPad'", FrameLayout.class);
    target.MaterialsDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.MaterialsDetailsTitleBar, "field 'MaterialsDetailsTitleBar'", ZTTitleBar.class);
    target.recyc_MaterialsDetails = Utils.findRequiredViewAsType(source, R.id.recyc_MaterialsDetails, "field 'recyc_MaterialsDetails'", RecyclerView.class);
    target.materialsDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsDetailsRefresh, "field 'materialsDetailsRefresh'", SmartRefreshLayout.class);
    View view;
    // The view is fetched once, cast for the field, then kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_Confirm_Materials, "field 'tv_Confirm_Materials' and method 'onClick'");
    target.tv_Confirm_Materials = Utils.castView(view, R.id.tv_Confirm_Materials, "field 'tv_Confirm_Materials'", TextView.class);
    confirmMaterialsView = view;
    // Repeat clicks that land before the debounce re-enables on the main thread are dropped. The
    // listener captures target, so it must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.li_byAndReturn = Utils.findRequiredViewAsType(source, R.id.li_byAndReturn, "field 'li_byAndReturn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Confirm_by, "field 'tv_Confirm_by' and method 'onClick'");
    target.tv_Confirm_by = Utils.castView(view, R.id.tv_Confirm_by, "field 'tv_Confirm_by'", TextView.class);
    confirmByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Confirm_return, "field 'tv_Confirm_return' and method 'onClick'");
    target.tv_Confirm_return = Utils.castView(view, R.id.tv_Confirm_return, "field 'tv_Confirm_return'", TextView.class);
    confirmReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The company, credit code and contact person views only display data and get no listener; the
    // phone view after them is clickable.
    target.tv_CompanyName = Utils.findRequiredViewAsType(source, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
    target.tv_CreditCode = Utils.findRequiredViewAsType(source, R.id.tv_CreditCode, "field 'tv_CreditCode'", TextView.class);
    target.tv_ContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_ContactPerson, "field 'tv_ContactPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ContactPhone, "field 'tv_ContactPhone' and method 'onClick'");
    target.tv_ContactPhone = Utils.castView(view, R.id.tv_ContactPhone, "field 'tv_ContactPhone'", TextView.class);
    contactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAndAdd_materials, "field 'tv_UploadAndAdd_materials' and method 'onClick'");
    target.tv_UploadAndAdd_materials = Utils.castView(view, R.id.tv_UploadAndAdd_materials, "field 'tv_UploadAndAdd_materials'", TextView.class);
    uploadAndAddMaterialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Already_Materials = Utils.findRequiredViewAsType(source, R.id.tv_Already_Materials, "field 'tv_Already_Materials'", TextView.class);
    target.tv_RemarksInformation = Utils.findRequiredViewAsType(source, R.id.tv_RemarksInformation, "field 'tv_RemarksInformation'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing this.target lets the method use it while any
    // later unbind hits the null check.
    MaterialsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching listeners drops their captured reference to the activity, so a view that outlives
    // it can no longer call onClick. These fields are set whenever a binder exists, since the
    // constructor assigns all five or throws.
    confirmMaterialsView.setOnClickListener(null);
    confirmMaterialsView = null;
    confirmByView.setOnClickListener(null);
    confirmByView = null;
    confirmReturnView.setOnClickListener(null);
    confirmReturnView = null;
    contactPhoneView.setOnClickListener(null);
    contactPhoneView = null;
    uploadAndAddMaterialsView.setOnClickListener(null);
    uploadAndAddMaterialsView = null;
  }
}
