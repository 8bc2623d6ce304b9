/*
 * Looks up PersonalInformationActivity's form views by id under a root view and assigns them to
 * the activity's fields. Four of them (profession, region, confirm, company name) also get a
 * debouncing listener that calls the activity's single onClick, which must tell them apart by id.
 * Those four views are kept here so that unbind can clear every field and detach every listener.
 * unbind may run only once; a second call throws.
 */
package com.lanrotia.ownersideproject.activity.MineActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

/**
 * Binds PersonalInformationActivity's @BindView fields and @OnClick handler to the inflated layout, and unbind() reverses it.
 * Written by hand in the form of the generated bindings (no annotation processor runs in this build).
 */
public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings are cleared.
   */
  private PersonalInformationActivity target;

  /**
   * These four references are held only so unbind can remove their click listeners.
   */
  private View tvPersonalProfessionView;

  private View tvPersonalRegionView;

  private View tvConfirmPersonalView;

  private View tvCompanyNameView;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // With the decor view as the root, every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and names the
    // field in the message.
    target.PersonalInformationTopPad = Utils.findRequiredViewAsType(source, R.id.PersonalInformationTopPad, "field 'PersonalInformationTopPad'", FrameLayout.class);
    target.PersonalInformationTitleBar = Utils.findRequiredViewAsType(source, R.id.PersonalInformationTitleBar, "field 'PersonalInformationTitleBar'", ZTTitleBar.class);
    target.ed_PersonalName = Utils.findRequiredViewAsType(source, R.id.ed_PersonalName, "field 'ed_PersonalName'", EditText.class);
    // The phone field is bound as a TextView, unlike the other ed_ fields, which are EditText, so
    // its activity field must be declared with a compatible type.
    target.ed_PersonalPhone = Utils.findRequiredViewAsType(source, R.id.ed_PersonalPhone, "field 'ed_PersonalPhone'", TextView.class);
    target.ed_PersonalEmail = Utils.findRequiredViewAsType(source, R.id.ed_PersonalEmail, "field 'ed_PersonalEmail'", EditText.class);
    target.ed_PersonalidentityNumber = Utils.findRequiredViewAsType(source, R.id.ed_PersonalidentityNumber, "field 'ed_PersonalidentityNumber'", EditText.class);
    target.ed_PersonalAddress = Utils.findRequiredViewAsType(source, R.id.ed_PersonalAddress, "field 'ed_PersonalAddress'", EditText.class);
    target.ed_Personal_Introduction = Utils.findRequiredViewAsType(source, R.id.ed_Personal_Introduction, "field 'ed_Personal_Introduction'", EditText.class);
    target.opinionBackTvSize = Utils.findRequiredViewAsType(source, R.id.opinionBackTvSize, "field 'opinionBackTvSize'", TextView.class);
    target.ed_DeptPosition = Utils.findRequiredViewAsType(source, R.id.ed_DeptPosition, "field 'ed_DeptPosition'", EditText.class);
    View view;
    // Each clickable view is found once, cast for its field, and kept for unbind; a failed cast
    // throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_PersonalProfession, "field 'tv_PersonalProfession' and method 'onClick'");
    target.tv_PersonalProfession = Utils.castView(view, R.id.tv_PersonalProfession, "field 'tv_PersonalProfession'", TextView.class);
    tvPersonalProfessionView = view;
    // ButterKnife's debouncing listener discards a click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_PersonalRegion, "field 'tv_PersonalRegion' and method 'onClick'");
    target.tv_PersonalRegion = Utils.castView(view, R.id.tv_PersonalRegion, "field 'tv_PersonalRegion'", TextView.class);
    tvPersonalRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ConfirmPersonal, "field 'tv_ConfirmPersonal' and method 'onClick'");
    target.tv_ConfirmPersonal = Utils.castView(view, R.id.tv_ConfirmPersonal, "field 'tv_ConfirmPersonal'", TextView.class);
    tvConfirmPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CompanyName, "field 'tv_CompanyName' and method 'onClick'");
    target.tv_CompanyName = Utils.castView(view, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
    tvCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind throws here instead of dereferencing the listener views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the activity is gone.
    target.PersonalInformationTopPad = null;
    target.PersonalInformationTitleBar = null;
    target.ed_PersonalName = null;
    target.ed_PersonalPhone = null;
    target.ed_PersonalEmail = null;
    target.ed_PersonalidentityNumber = null;
    target.tv_PersonalProfession = null;
    target.tv_PersonalRegion = null;
    target.ed_PersonalAddress = null;
    target.ed_Personal_Introduction = null;
    target.tv_CompanyName = null;
    target.tv_ConfirmPersonal = null;
    target.opinionBackTvSize = null;
    target.ed_DeptPosition = null;

    // Removing the listeners breaks the references from the views back to the activity held by the
    // click handlers.
    tvPersonalProfessionView.setOnClickListener(null);
    tvPersonalProfessionView = null;
    tvPersonalRegionView.setOnClickListener(null);
    tvPersonalRegionView = null;
    tvConfirmPersonalView.setOnClickListener(null);
    tvConfirmPersonalView = null;
    tvCompanyNameView.setOnClickListener(null);
    tvCompanyNameView = null;
  }
}
