/*
 * Binds each view field of EntryAgentActivity to the view with the matching id, found under the
 * window's decor view or a given root, and clears all of them again on unbind.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class EntryAgentActivity_ViewBinding implements Unbinder {
  private EntryAgentActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public EntryAgentActivity_ViewBinding(EntryAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntryAgentActivity_ViewBinding(EntryAgentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has another type.
    target.MaterialsDetailsTopPad = Utils.findRequiredViewAsType(source, R.id.MaterialsDetailsTopPad, "field 'MaterialsDetailsTopPad'", FrameLayout.class);
    target.MaterialsDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.MaterialsDetailsTitleBar, "field 'MaterialsDetailsTitleBar'", ZTTitleBar.class);
    target.tv_Confirm_by = Utils.findRequiredViewAsType(source, R.id.tv_Confirm_by, "field 'tv_Confirm_by'", TextView.class);
    target.ed_NewCompany = Utils.findRequiredViewAsType(source, R.id.ed_NewCompany, "field 'ed_NewCompany'", EditText.class);
    target.ed_NewCompanycode = Utils.findRequiredViewAsType(source, R.id.ed_NewCompanycode, "field 'ed_NewCompanycode'", EditText.class);
    target.ed_Newperson = Utils.findRequiredViewAsType(source, R.id.ed_Newperson, "field 'ed_Newperson'", EditText.class);
    target.ed_Newphone = Utils.findRequiredViewAsType(source, R.id.ed_Newphone, "field 'ed_Newphone'", EditText.class);
    target.recyc_CompanyNameList = Utils.findRequiredViewAsType(source, R.id.recyc_CompanyNameList, "field 'recyc_CompanyNameList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EntryAgentActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.MaterialsDetailsTopPad = null;
    target.MaterialsDetailsTitleBar = null;
    target.tv_Confirm_by = null;
    target.ed_NewCompany = null;
    target.ed_NewCompanycode = null;
    target.ed_Newperson = null;
    target.ed_Newphone = null;
    target.recyc_CompanyNameList = null;
  }
}
