/*
 * Binds ToolkitAnnouncementActivity's view fields to views in its layout and sends clicks on
 * eleven views to the activity's single onClick(View). The constructor looks up each view by id
 * under a source root, casts it to the field's type and assigns it to the activity. For each
 * clickable view it also keeps the view in a private field so that unbind can reach it again.
 * unbind may be called once: it nulls the activity's view fields, detaches every listener and
 * drops the kept views, and a second call throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;

/**
 * Implements ButterKnife's Unbinder, so the owner holds one instance per bound activity and calls
 * unbind when the views should no longer be referenced.
 */
public class ToolkitAnnouncementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released.
   */
  private ToolkitAnnouncementActivity target;

  /**
   * The view7f… fields each hold one view that received a click listener; unbind reads them only
   * to clear those listeners, and nothing else uses them.
   */
  private View view7f090420;

  private View view7f090185;

  private View view7f090186;

  private View view7f090433;

  private View view7f090419;

  private View view7f090187;

  private View view7f090498;

  private View view7f09020c;

  private View view7f090441;

  private View view7f09003e;

  private View view7f09052f;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below cannot find their ids and throw.
   */
  public ToolkitAnnouncementActivity_ViewBinding(ToolkitAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView call throws when the id is absent, and each cast throws when the
   * view has the wrong type, with the quoted description in the message; fields assigned before
   * such a failure stay set on the activity.
   */
  public ToolkitAnnouncementActivity_ViewBinding(final ToolkitAnnouncementActivity target,
      View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field and a listener, or a listener
    // alone.
    View view;
    target.NewProjectTopPad = Utils.findRequiredViewAsType(source, R.id.NewProjectTopPad, "field 'NewProjectTopPad'", FrameLayout.class);
    // Split into a lookup and then a cast because the same view is both stored in a field and
    // given a listener; the description names both uses so an error covers either.
    view = Utils.findRequiredView(source, R.id.tv_ConfirmNewProject, "field 'tv_ConfirmNewProject' and method 'onClick'");
    target.tv_ConfirmNewProject = Utils.castView(view, R.id.tv_ConfirmNewProject, "field 'tv_ConfirmNewProject'", TextView.class);
    // Kept so unbind can remove the listener from this exact view later.
    view7f090420 = view;
    // Every listener in this constructor forwards to the same target.onClick, so the activity has
    // to tell the eleven views apart by v.getId(); the debouncing base class drops repeat clicks
    // that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Although the field names start with ed_, these three are cast to TextView, which any
    // TextView subclass such as EditText also satisfies.
    target.ed_NewProjectName = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectName, "field 'ed_NewProjectName'", TextView.class);
    target.ed_NewProjectManager = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectManager, "field 'ed_NewProjectManager'", TextView.class);
    target.ed_NewProjectManagerMobile = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectManagerMobile, "field 'ed_NewProjectManagerMobile'", TextView.class);
    target.ed_NewProjectEstimated = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectEstimated, "field 'ed_NewProjectEstimated'", EditText.class);
    target.ed_NewProjectTender = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectTender, "field 'ed_NewProjectTender'", EditText.class);
    // This TextView is both a stored field and a click target, unlike the plain EditText fields
    // bound just above.
    view = Utils.findRequiredView(source, R.id.ed_NewProjectTenderOrganization, "field 'ed_NewProjectTenderOrganization' and method 'onClick'");
    target.ed_NewProjectTenderOrganization = Utils.castView(view, R.id.ed_NewProjectTenderOrganization, "field 'ed_NewProjectTenderOrganization'", TextView.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ed_NewProjectApplicationMaterials = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectApplicationMaterials, "field 'ed_NewProjectApplicationMaterials'", EditText.class);
    target.tv_JobTitle = Utils.findRequiredViewAsType(source, R.id.tv_JobTitle, "field 'tv_JobTitle'", TextView.class);
    // Bound the same way as the tender organisation view, with a field plus a listener that calls
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.ed_NewProjectTheir, "field 'ed_NewProjectTheir' and method 'onClick'");
    target.ed_NewProjectTheir = Utils.castView(view, R.id.ed_NewProjectTheir, "field 'ed_NewProjectTheir'", TextView.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CopyingProject, "field 'tv_CopyingProject' and method 'onClick'");
    target.tv_CopyingProject = Utils.castView(view, R.id.tv_CopyingProject, "field 'tv_CopyingProject'", TextView.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_BusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_BusinessLicense, "field 'tv_BusinessLicense'", TextView.class);
    target.tv_ContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_ContactPhone, "field 'tv_ContactPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ChooseProjectArea, "field 'tv_ChooseProjectArea' and method 'onClick'");
    target.tv_ChooseProjectArea = Utils.castView(view, R.id.tv_ChooseProjectArea, "field 'tv_ChooseProjectArea'", TextView.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_NewProjectType, "field 'ed_NewProjectType' and method 'onClick'");
    target.ed_NewProjectType = Utils.castView(view, R.id.ed_NewProjectType, "field 'ed_NewProjectType'", TextView.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_TheirProfession, "field 'tv_TheirProfession' and method 'onClick'");
    target.tv_TheirProfession = Utils.castView(view, R.id.tv_TheirProfession, "field 'tv_TheirProfession'", TextView.class);
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here through the checkboxes get fields but no listeners; the activity reads
    // their state itself.
    target.tv_namexing = Utils.findRequiredViewAsType(source, R.id.tv_namexing, "field 'tv_namexing'", TextView.class);
    target.Li_TenderOrgan = Utils.findRequiredViewAsType(source, R.id.Li_TenderOrgan, "field 'Li_TenderOrgan'", LinearLayout.class);
    // Nine CheckBox fields follow, each bound by id alone; no checked-change listener is attached
    // here.
    target.cb_business = Utils.findRequiredViewAsType(source, R.id.cb_business, "field 'cb_business'", CheckBox.class);
    target.cb_Certifications = Utils.findRequiredViewAsType(source, R.id.cb_Certifications, "field 'cb_Certifications'", CheckBox.class);
    target.cb_Government = Utils.findRequiredViewAsType(source, R.id.cb_Government, "field 'cb_Government'", CheckBox.class);
    target.cb_Government2 = Utils.findRequiredViewAsType(source, R.id.cb_Government2, "field 'cb_Government2'", CheckBox.class);
    target.cb_CreditChina = Utils.findRequiredViewAsType(source, R.id.cb_CreditChina, "field 'cb_CreditChina'", CheckBox.class);
    target.cb_LegalPerson = Utils.findRequiredViewAsType(source, R.id.cb_LegalPerson, "field 'cb_LegalPerson'", CheckBox.class);
    target.cb_LegalPerson2 = Utils.findRequiredViewAsType(source, R.id.cb_LegalPerson2, "field 'cb_LegalPerson2'", CheckBox.class);
    target.cb_SafetyProduction = Utils.findRequiredViewAsType(source, R.id.cb_SafetyProduction, "field 'cb_SafetyProduction'", CheckBox.class);
    target.cb_ChinaJudgments = Utils.findRequiredViewAsType(source, R.id.cb_ChinaJudgments, "field 'cb_ChinaJudgments'", CheckBox.class);
    // A RecyclerView bound as a field only; its adapter and layout manager are not set in this
    // class.
    target.recyc_otherList = Utils.findRequiredViewAsType(source, R.id.recyc_otherList, "field 'recyc_otherList'", RecyclerView.class);
    // The ImageView next to the list is clickable and goes to the same onClick.
    view = Utils.findRequiredView(source, R.id.img_addother, "field 'img_addother' and method 'onClick'");
    target.img_addother = Utils.castView(view, R.id.img_addother, "field 'img_addother'", ImageView.class);
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three LinearLayout rows and their three check ImageViews are bound as fields only, with
    // no click handling attached here.
    target.li_Engineering = Utils.findRequiredViewAsType(source, R.id.li_Engineering, "field 'li_Engineering'", LinearLayout.class);
    target.li_Goods = Utils.findRequiredViewAsType(source, R.id.li_Goods, "field 'li_Goods'", LinearLayout.class);
    target.li_Service = Utils.findRequiredViewAsType(source, R.id.li_Service, "field 'li_Service'", LinearLayout.class);
    target.ivCheckedEngineering = Utils.findRequiredViewAsType(source, R.id.ivCheckedEngineering, "field 'ivCheckedEngineering'", ImageView.class);
    target.ivCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ivCheckedGoods, "field 'ivCheckedGoods'", ImageView.class);
    target.ivCheckedService = Utils.findRequiredViewAsType(source, R.id.ivCheckedService, "field 'ivCheckedService'", ImageView.class);
    target.ed_CompanyName = Utils.findRequiredViewAsType(source, R.id.ed_CompanyName, "field 'ed_CompanyName'", EditText.class);
    target.ed_Taxpayer = Utils.findRequiredViewAsType(source, R.id.ed_Taxpayer, "field 'ed_Taxpayer'", EditText.class);
    target.ed_PayeeName = Utils.findRequiredViewAsType(source, R.id.ed_PayeeName, "field 'ed_PayeeName'", EditText.class);
    target.ed_Bank = Utils.findRequiredViewAsType(source, R.id.ed_Bank, "field 'ed_Bank'", EditText.class);
    target.opinionBackEt = Utils.findRequiredViewAsType(source, R.id.opinionBackEt, "field 'opinionBackEt'", EditText.class);
    target.opinionBackTvSize = Utils.findRequiredViewAsType(source, R.id.opinionBackTvSize, "field 'opinionBackTvSize'", TextView.class);
    target.li_BidderInformation = Utils.findRequiredViewAsType(source, R.id.li_BidderInformation, "field 'li_BidderInformation'", LinearLayout.class);
    target.recyc_CompanyNameList = Utils.findRequiredViewAsType(source, R.id.recyc_CompanyNameList, "field 'recyc_CompanyNameList'", RecyclerView.class);
    // A Spinner bound by id only; no item-selected listener is set here.
    target.Spinner_magintypess = Utils.findRequiredViewAsType(source, R.id.Spinner_magintypess, "field 'Spinner_magintypess'", Spinner.class);
    target.linear_je = Utils.findRequiredViewAsType(source, R.id.linear_je, "field 'linear_je'", LinearLayout.class);
    target.ed_earnestAmount = Utils.findRequiredViewAsType(source, R.id.ed_earnestAmount, "field 'ed_earnestAmount'", EditText.class);
    // This view and the two after it get a listener but no activity field, so the description
    // mentions only the method and the view is reachable afterwards only through its view7f…
    // field.
    view = Utils.findRequiredView(source, R.id.tv_Historical, "method 'onClick'");
    view7f090441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyExpertLibraryBack, "method 'onClick'");
    view7f09003e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolkRele, "method 'onClick'");
    view7f09052f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the binding; after it returns, activity code that reads any of these view fields gets
   * null.
   */
  @Override
  public void unbind() {
    ToolkitAnnouncementActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per
    // constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a failure partway still leaves the binding
    // marked as released.
    this.target = null;

    // Nulling each field lets the activity stop holding its views once the view tree is gone.
    target.NewProjectTopPad = null;
    target.tv_ConfirmNewProject = null;
    target.ed_NewProjectName = null;
    target.ed_NewProjectManager = null;
    target.ed_NewProjectManagerMobile = null;
    target.ed_NewProjectEstimated = null;
    target.ed_NewProjectTender = null;
    target.ed_NewProjectTenderOrganization = null;
    target.ed_NewProjectApplicationMaterials = null;
    target.tv_JobTitle = null;
    target.ed_NewProjectTheir = null;
    target.tv_CopyingProject = null;
    target.tv_BusinessLicense = null;
    target.tv_ContactPhone = null;
    target.tv_ChooseProjectArea = null;
    target.ed_NewProjectType = null;
    target.tv_TheirProfession = null;
    target.tv_namexing = null;
    target.Li_TenderOrgan = null;
    target.cb_business = null;
    target.cb_Certifications = null;
    target.cb_Government = null;
    target.cb_Government2 = null;
    target.cb_CreditChina = null;
    target.cb_LegalPerson = null;
    target.cb_LegalPerson2 = null;
    target.cb_SafetyProduction = null;
    target.cb_ChinaJudgments = null;
    target.recyc_otherList = null;
    target.img_addother = null;
    target.li_Engineering = null;
    target.li_Goods = null;
    target.li_Service = null;
    target.ivCheckedEngineering = null;
    target.ivCheckedGoods = null;
    target.ivCheckedService = null;
    target.ed_CompanyName = null;
    target.ed_Taxpayer = null;
    target.ed_PayeeName = null;
    target.ed_Bank = null;
    target.opinionBackEt = null;
    target.opinionBackTvSize = null;
    target.li_BidderInformation = null;
    target.recyc_CompanyNameList = null;
    target.Spinner_magintypess = null;
    target.linear_je = null;
    target.ed_earnestAmount = null;

    // Each listener captures target, so clearing it cuts the link from a view back to the
    // activity; each kept view field is then nulled.
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f090441.setOnClickListener(null);
    view7f090441 = null;
    view7f09003e.setOnClickListener(null);
    view7f09003e = null;
    view7f09052f.setOnClickListener(null);
    view7f09052f = null;
  }
}
