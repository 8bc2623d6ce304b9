/*
 * Connects ModifyRequirementsActivity's annotated fields and its confirm click to views found
 * under a source view. The one-argument constructor uses the activity window's decor view as that
 * source. Each lookup is required, so a missing or mistyped view fails at bind time, and the
 * quoted description names the field or method in the error. unbind releases everything once: it
 * nulls each bound field and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ModifyRequirementsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private ModifyRequirementsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131297311;

  public ModifyRequirementsActivity_ViewBinding(ModifyRequirementsActivity target) {
    // Binds against the whole window content, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyRequirementsActivity_ViewBinding(final ModifyRequirementsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ModifyRequirementsTopPad = Utils.findRequiredViewAsType(source, R.id.ModifyRequirementsTopPad, "field 'ModifyRequirementsTopPad'", FrameLayout.class);
    target.ModifyRequirementsTitleBar = Utils.findRequiredViewAsType(source, R.id.ModifyRequirementsTitleBar, "field 'ModifyRequirementsTitleBar'", ZTTitleBar.class);
    target.cb_business = Utils.findRequiredViewAsType(source, R.id.cb_business, "field 'cb_business'", CheckBox.class);
    target.cb_Government2 = Utils.findRequiredViewAsType(source, R.id.cb_Government2, "field 'cb_Government2'", CheckBox.class);
    target.cb_Certifications = Utils.findRequiredViewAsType(source, R.id.cb_Certifications, "field 'cb_Certifications'", CheckBox.class);
    target.cb_Government = Utils.findRequiredViewAsType(source, R.id.cb_Government, "field 'cb_Government'", CheckBox.class);
    target.cb_CreditChina = Utils.findRequiredViewAsType(source, R.id.cb_CreditChina, "field 'cb_CreditChina'", CheckBox.class);
    target.cb_SafetyProduction = Utils.findRequiredViewAsType(source, R.id.cb_SafetyProduction, "field 'cb_SafetyProduction'", CheckBox.class);
    target.cb_ChinaJudgments = Utils.findRequiredViewAsType(source, R.id.cb_ChinaJudgments, "field 'cb_ChinaJudgments'", CheckBox.class);
    target.cb_LegalPerson = Utils.findRequiredViewAsType(source, R.id.cb_LegalPerson, "field 'cb_LegalPerson'", CheckBox.class);
    target.cb_LegalPerson2 = Utils.findRequiredViewAsType(source, R.id.cb_LegalPerson2, "field 'cb_LegalPerson2'", CheckBox.class);
    target.ed_NewProjectApplicationMaterials = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectApplicationMaterials, "field 'ed_NewProjectApplicationMaterials'", EditText.class);
    // Also required, but its description names the onClick method instead of a field, since the
    // view is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_ConfirmModify, "method 'onClick'");
    view2131297311 = view;
    // The debouncing listener drops a quick second tap instead of forwarding it, so one tap leads
    // to one onClick and one updateModify.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyRequirementsActivity target = this.target;
    // Guards against a double unbind, since the target reference is the only record of live
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ModifyRequirementsTopPad = null;
    target.ModifyRequirementsTitleBar = null;
    target.cb_business = null;
    target.cb_Government2 = null;
    target.cb_Certifications = null;
    target.cb_Government = null;
    target.cb_CreditChina = null;
    target.cb_SafetyProduction = null;
    target.cb_ChinaJudgments = null;
    target.cb_LegalPerson = null;
    target.cb_LegalPerson2 = null;
    target.ed_NewProjectApplicationMaterials = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
  }
}
