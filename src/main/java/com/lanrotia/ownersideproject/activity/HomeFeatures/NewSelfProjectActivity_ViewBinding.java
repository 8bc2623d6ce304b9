/*
 * Connects a NewSelfProjectActivity to the views of its layout, and later releases them. The
 * constructor looks up each view by resource id in a source view tree and stores most of them in
 * fields of the activity. Twelve of the views also get a debounced click listener, and every one
 * of those listeners forwards to the activity's single onClick method. Those twelve views are kept
 * in private fields here so that unbind can remove their listeners after it clears the activity's
 * fields. Binding needs the layout to be inflated already, and unbind may run only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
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

public class NewSelfProjectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind checks for that null to refuse a
   * second call.
   */
  private NewSelfProjectActivity target;

  /**
   * Each of these twelve fields holds a view that got a click listener, and is kept only so unbind
   * can detach it. For tv_ConfirmNewProject, tv_zicaichoose, tv_choosephone and img_addother, this
   * is the only reference kept, because the activity has no field for them.
   */
  private View edNewProjectTypeView;

  private View tvUseplatformView;

  private View edOpeningvenueView;

  private View tvChooseProjectAreaView;

  private View edNewProjectTheirView;

  private View tvTheirProfessionView;

  private View edNewProjectTenderOrganizationView;

  private View tvProxychooseView;

  private View tvConfirmNewProjectView;

  private View tvZicaichooseView;

  private View tvChoosephoneView;

  private View imgAddotherView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole window.
   * setContentView must already have run, or the required lookups below throw.
   */
  public NewSelfProjectActivity_ViewBinding(NewSelfProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root of the search. Passing a narrower root, such as an inflated
   * sub-layout, limits every lookup to that tree.
   */
  public NewSelfProjectActivity_ViewBinding(final NewSelfProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class, and the quoted text names the field in that message. A
    // layout edit that removes or retypes one of these ids therefore fails here, when binding
    // runs, rather than at first use.
    target.NewProjectTopPad = Utils.findRequiredViewAsType(source, R.id.NewProjectTopPad, "field 'NewProjectTopPad'", FrameLayout.class);
    target.NewProjectTitleBar = Utils.findRequiredViewAsType(source, R.id.NewProjectTitleBar, "field 'NewProjectTitleBar'", ZTTitleBar.class);
    target.ed_NewProjectName = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectName, "field 'ed_NewProjectName'", EditText.class);
    target.ed_NewProjectManager = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectManager, "field 'ed_NewProjectManager'", EditText.class);
    target.ed_NewProjectManagerMobile = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectManagerMobile, "field 'ed_NewProjectManagerMobile'", EditText.class);
    // Views that are both a field and a click target are fetched untyped first and then cast on
    // their own. The same instance is then stored here, so the view that gets the listener is
    // exactly the one unbind later detaches.
    view = Utils.findRequiredView(source, R.id.ed_NewProjectType, "field 'ed_NewProjectType' and method 'onClick'");
    target.ed_NewProjectType = Utils.castView(view, R.id.ed_NewProjectType, "field 'ed_NewProjectType'", TextView.class);
    edNewProjectTypeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap calls onClick once. Every listener in this constructor calls the
    // same onClick with the clicked view p0, so that method has to tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Useplatform, "field 'tv_Useplatform' and method 'onClick'");
    target.tv_Useplatform = Utils.castView(view, R.id.tv_Useplatform, "field 'tv_Useplatform'", TextView.class);
    tvUseplatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_openingvenue, "field 'ed_openingvenue' and method 'onClick'");
    target.ed_openingvenue = Utils.castView(view, R.id.ed_openingvenue, "field 'ed_openingvenue'", TextView.class);
    edOpeningvenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ChooseProjectArea, "field 'tv_ChooseProjectArea' and method 'onClick'");
    target.tv_ChooseProjectArea = Utils.castView(view, R.id.tv_ChooseProjectArea, "field 'tv_ChooseProjectArea'", TextView.class);
    tvChooseProjectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_NewProjectTheir, "field 'ed_NewProjectTheir' and method 'onClick'");
    target.ed_NewProjectTheir = Utils.castView(view, R.id.ed_NewProjectTheir, "field 'ed_NewProjectTheir'", TextView.class);
    edNewProjectTheirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_TheirProfession, "field 'tv_TheirProfession' and method 'onClick'");
    target.tv_TheirProfession = Utils.castView(view, R.id.tv_TheirProfession, "field 'tv_TheirProfession'", TextView.class);
    tvTheirProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These inputs are bound for reading and writing only and get no listener. Typing in them
    // never reaches onClick.
    target.ed_NewProjectEstimated = Utils.findRequiredViewAsType(source, R.id.ed_NewProjectEstimated, "field 'ed_NewProjectEstimated'", EditText.class);
    target.ed_Agencyname = Utils.findRequiredViewAsType(source, R.id.ed_Agencyname, "field 'ed_Agencyname'", EditText.class);
    target.ed_Business = Utils.findRequiredViewAsType(source, R.id.ed_Business, "field 'ed_Business'", EditText.class);
    target.ed_Contactphone = Utils.findRequiredViewAsType(source, R.id.ed_Contactphone, "field 'ed_Contactphone'", EditText.class);
    // tv_JobTitle and tv_ContactPhone are requested as EditText, so the layout must have an
    // EditText, or a subclass of it, at these ids, or binding throws.
    target.tv_JobTitle = Utils.findRequiredViewAsType(source, R.id.tv_JobTitle, "field 'tv_JobTitle'", EditText.class);
    target.tv_ContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_ContactPhone, "field 'tv_ContactPhone'", EditText.class);
    target.ed_DirectlyPhone = Utils.findRequiredViewAsType(source, R.id.ed_DirectlyPhone, "field 'ed_DirectlyPhone'", EditText.class);
    target.line_sypt = Utils.findRequiredViewAsType(source, R.id.line_sypt, "field 'line_sypt'", LinearLayout.class);
    target.line_kbcd = Utils.findRequiredViewAsType(source, R.id.line_kbcd, "field 'line_kbcd'", LinearLayout.class);
    target.line_zbfs = Utils.findRequiredViewAsType(source, R.id.line_zbfs, "field 'line_zbfs'", LinearLayout.class);
    target.line_weituo = Utils.findRequiredViewAsType(source, R.id.line_weituo, "field 'line_weituo'", LinearLayout.class);
    target.line_zicai = Utils.findRequiredViewAsType(source, R.id.line_zicai, "field 'line_zicai'", LinearLayout.class);
    target.liner_xmlx = Utils.findRequiredViewAsType(source, R.id.liner_xmlx, "field 'liner_xmlx'", LinearLayout.class);
    target.linner_sszy = Utils.findRequiredViewAsType(source, R.id.linner_sszy, "field 'linner_sszy'", LinearLayout.class);
    target.linner_sshy = Utils.findRequiredViewAsType(source, R.id.linner_sshy, "field 'linner_sshy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ed_NewProjectTenderOrganization, "field 'ed_NewProjectTenderOrganization' and method 'onClick'");
    target.ed_NewProjectTenderOrganization = Utils.castView(view, R.id.ed_NewProjectTenderOrganization, "field 'ed_NewProjectTenderOrganization'", TextView.class);
    edNewProjectTenderOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proxychoose, "field 'tv_proxychoose' and method 'onClick'");
    target.tv_proxychoose = Utils.castView(view, R.id.tv_proxychoose, "field 'tv_proxychoose'", TextView.class);
    tvProxychooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RecyclerViews are bound with no adapter or layout manager. Both must be set
    // elsewhere before either list can show rows.
    target.recyc_otherList = Utils.findRequiredViewAsType(source, R.id.recyc_otherList, "field 'recyc_otherList'", RecyclerView.class);
    target.recyc_CompanyNameList = Utils.findRequiredViewAsType(source, R.id.recyc_CompanyNameList, "field 'recyc_CompanyNameList'", RecyclerView.class);
    // The three containers and the three check images are bound without listeners. Nothing in this
    // binding links a container to its image, so the activity's own code does any toggling.
    target.li_Engineering = Utils.findRequiredViewAsType(source, R.id.li_Engineering, "field 'li_Engineering'", LinearLayout.class);
    target.li_Goods = Utils.findRequiredViewAsType(source, R.id.li_Goods, "field 'li_Goods'", LinearLayout.class);
    target.li_Service = Utils.findRequiredViewAsType(source, R.id.li_Service, "field 'li_Service'", LinearLayout.class);
    target.ivCheckedEngineering = Utils.findRequiredViewAsType(source, R.id.ivCheckedEngineering, "field 'ivCheckedEngineering'", ImageView.class);
    target.ivCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ivCheckedGoods, "field 'ivCheckedGoods'", ImageView.class);
    target.ivCheckedService = Utils.findRequiredViewAsType(source, R.id.ivCheckedService, "field 'ivCheckedService'", ImageView.class);
    target.Li_TenderOrgan = Utils.findRequiredViewAsType(source, R.id.Li_TenderOrgan, "field 'Li_TenderOrgan'", LinearLayout.class);
    // From here on, views are bound for their click only. The description names just the method,
    // no activity field is assigned, and the private field here is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.tv_ConfirmNewProject, "method 'onClick'");
    tvConfirmNewProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zicaichoose, "method 'onClick'");
    tvZicaichooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choosephone, "method 'onClick'");
    tvChoosephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addother, "method 'onClick'");
    imgAddotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target to a local and then clears the field at once. A second call therefore finds null
   * and throws IllegalStateException instead of nulling fields and detaching listeners again.
   */
  @Override
  public void unbind() {
    NewSelfProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // lives on. Any activity code that reads these fields after unbind gets null.
    target.NewProjectTopPad = null;
    target.NewProjectTitleBar = null;
    target.ed_NewProjectName = null;
    target.ed_NewProjectManager = null;
    target.ed_NewProjectManagerMobile = null;
    target.ed_NewProjectType = null;
    target.tv_Useplatform = null;
    target.ed_openingvenue = null;
    target.tv_ChooseProjectArea = null;
    target.ed_NewProjectTheir = null;
    target.tv_TheirProfession = null;
    target.ed_NewProjectEstimated = null;
    target.ed_Agencyname = null;
    target.ed_Business = null;
    target.ed_Contactphone = null;
    target.tv_JobTitle = null;
    target.tv_ContactPhone = null;
    target.ed_DirectlyPhone = null;
    target.line_sypt = null;
    target.line_kbcd = null;
    target.line_zbfs = null;
    target.line_weituo = null;
    target.line_zicai = null;
    target.liner_xmlx = null;
    target.linner_sszy = null;
    target.linner_sshy = null;
    target.ed_NewProjectTenderOrganization = null;
    target.tv_proxychoose = null;
    target.recyc_otherList = null;
    target.recyc_CompanyNameList = null;
    target.li_Engineering = null;
    target.li_Goods = null;
    target.li_Service = null;
    target.ivCheckedEngineering = null;
    target.ivCheckedGoods = null;
    target.ivCheckedService = null;
    target.Li_TenderOrgan = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity. Without this, a surviving view would keep the activity reachable through
    // its listener.
    edNewProjectTypeView.setOnClickListener(null);
    edNewProjectTypeView = null;
    tvUseplatformView.setOnClickListener(null);
    tvUseplatformView = null;
    edOpeningvenueView.setOnClickListener(null);
    edOpeningvenueView = null;
    tvChooseProjectAreaView.setOnClickListener(null);
    tvChooseProjectAreaView = null;
    edNewProjectTheirView.setOnClickListener(null);
    edNewProjectTheirView = null;
    tvTheirProfessionView.setOnClickListener(null);
    tvTheirProfessionView = null;
    edNewProjectTenderOrganizationView.setOnClickListener(null);
    edNewProjectTenderOrganizationView = null;
    tvProxychooseView.setOnClickListener(null);
    tvProxychooseView = null;
    tvConfirmNewProjectView.setOnClickListener(null);
    tvConfirmNewProjectView = null;
    tvZicaichooseView.setOnClickListener(null);
    tvZicaichooseView = null;
    tvChoosephoneView.setOnClickListener(null);
    tvChoosephoneView = null;
    imgAddotherView.setOnClickListener(null);
    imgAddotherView = null;
  }
}
