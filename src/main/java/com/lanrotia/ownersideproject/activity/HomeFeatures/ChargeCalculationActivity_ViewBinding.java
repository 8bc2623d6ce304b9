/*
 * Connects the charge calculation screen's layout to its activity. The constructor looks up each
 * required view by id, casts it to the expected widget type and stores it in the activity's
 * fields. Clickable views are wired to the activity's single onClick through a debouncing
 * listener. The binding keeps its own reference to every clickable view so that unbind can later
 * detach those listeners and null the activity's view fields. Binding needs the activity's layout
 * to be in place first, and unbind may run only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

/**
 * Holds the state between binding and unbinding: the bound activity plus one reference per view
 * that received a click listener. The activity's widget fields are written directly, so they must
 * be non-private members of the activity.
 */
public class ChargeCalculationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ChargeCalculationActivity target;

  /**
   * Each View field below is the clickable view found for one id, kept only so unbind can call
   * setOnClickListener(null) on it. Widget lookups that get no listener have no field here.
   */
  private View calculationTypeView;

  private View consultingFeeTypeIndustryView;

  private View designgFeeTypeComplexityView;

  private View designgFeeTypeIndustryView;

  private View designgFeeTypeprofessionView;

  private View designgFeeTypeprofession2View;

  private View managementFeeTypeIndustryView;

  private View managementFeeTypeprofessionView;

  private View managementFeeElevationView;

  private View managementFeeTypeprofession2View;

  private View managementFeeTypeComplexityView;

  private View consultingFeeView;

  private View designFeeView;

  private View supervisionFeeView;

  private View managementFeeView;

  private View biddingFeeView;

  private View consultingFeePrepareProcessView;

  private View designgFeefeasibilityProcessView;

  private View managementFeefeasibilityProcessView;

  private View biddingFeefeasibilityProcessView;

  /**
   * This view and the four declared after it get a listener but have no matching activity field,
   * so these fields are their only references outside the view tree.
   */
  private View calculationView;

  private View consultingFeeEvaluationProcessView;

  private View guanliFeefeasibilityProcessView;

  private View consultingFeeproposalProcessView;

  private View consultingFeefeasibilityProcessView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set (for
   * example by setContentView). Otherwise each required lookup fails on the first missing id.
   */
  public ChargeCalculationActivity_ViewBinding(ChargeCalculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view root that contains all the ids can serve as source. A missing id or a view of the
   * wrong class fails the whole binding on that lookup, leaving the activity partly bound.
   */
  public ChargeCalculationActivity_ViewBinding(final ChargeCalculationActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it carries the found view from the lookup
    // to the cast, the field store and the listener in each block.
    View view;
    // Plain bindings: one call finds the id under source and casts it. The quoted description
    // names the field so that an error for a missing or mistyped view points to it.
    target.ChargeCalculationTopPad = Utils.findRequiredViewAsType(source, R.id.ChargeCalculationTopPad, "field 'ChargeCalculationTopPad'", FrameLayout.class);
    target.ChargeCalculationTitleBar = Utils.findRequiredViewAsType(source, R.id.ChargeCalculationTitleBar, "field 'ChargeCalculationTitleBar'", ZTTitleBar.class);
    target.li_ConsultingFee = Utils.findRequiredViewAsType(source, R.id.li_ConsultingFee, "field 'li_ConsultingFee'", LinearLayout.class);
    target.Li_Calculationresults = Utils.findRequiredViewAsType(source, R.id.Li_Calculationresults, "field 'Li_Calculationresults'", LinearLayout.class);
    target.li_designgFee = Utils.findRequiredViewAsType(source, R.id.li_designgFee, "field 'li_designgFee'", LinearLayout.class);
    target.Li_designgresults = Utils.findRequiredViewAsType(source, R.id.Li_designgresults, "field 'Li_designgresults'", LinearLayout.class);
    target.li_managementFee = Utils.findRequiredViewAsType(source, R.id.li_managementFee, "field 'li_managementFee'", LinearLayout.class);
    // Clickable bindings are split into findRequiredView and castView because the same uncast View
    // is needed for the listener. The description mentions both the field and onClick, since
    // either one fails if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_CalculationType, "field 'tv_CalculationType' and method 'onClick'");
    target.tv_CalculationType = Utils.castView(view, R.id.tv_CalculationType, "field 'tv_CalculationType'", TextView.class);
    // Stored before the listener is attached, so unbind can find the view even though the activity
    // field is cast to TextView.
    calculationTypeView = view;
    // The library's debouncing listener drops a repeat click that arrives before its re-enable
    // step runs on the main thread, then calls doClick. A quick double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class forwards to this same onClick, so the passed view is
        // the only thing the activity has to tell the buttons apart.
        target.onClick(p0);
      }
    });
    // Bound as EditText, so the activity can read typed input from it. No listener is set here, so
    // typing is not reported to onClick through this binding.
    target.ed_ConsultingFeeinvestment = Utils.findRequiredViewAsType(source, R.id.ed_ConsultingFeeinvestment, "field 'ed_ConsultingFeeinvestment'", EditText.class);
    // Second clickable view; it follows the same find, cast, store and listen sequence as the
    // first. All clickable blocks below differ only in id, field and holder.
    view = Utils.findRequiredView(source, R.id.tv_ConsultingFeeTypeIndustry, "field 'tv_ConsultingFeeTypeIndustry' and method 'onClick'");
    target.tv_ConsultingFeeTypeIndustry = Utils.castView(view, R.id.tv_ConsultingFeeTypeIndustry, "field 'tv_ConsultingFeeTypeIndustry'", TextView.class);
    consultingFeeTypeIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener: taps on this text view never reach onClick through this class.
    target.tv_ConsultingFeeFactor = Utils.findRequiredViewAsType(source, R.id.tv_ConsultingFeeFactor, "field 'tv_ConsultingFeeFactor'", TextView.class);
    target.ed_ConsultingFeediscount = Utils.findRequiredViewAsType(source, R.id.ed_ConsultingFeediscount, "field 'ed_ConsultingFeediscount'", EditText.class);
    target.tv_ConsultingFeePrepare = Utils.findRequiredViewAsType(source, R.id.tv_ConsultingFeePrepare, "field 'tv_ConsultingFeePrepare'", TextView.class);
    target.tv_ConsultingFeefeasibility = Utils.findRequiredViewAsType(source, R.id.tv_ConsultingFeefeasibility, "field 'tv_ConsultingFeefeasibility'", TextView.class);
    target.tv_ConsultingFeeproposal = Utils.findRequiredViewAsType(source, R.id.tv_ConsultingFeeproposal, "field 'tv_ConsultingFeeproposal'", TextView.class);
    target.tv_ConsultingFeeEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_ConsultingFeeEvaluation, "field 'tv_ConsultingFeeEvaluation'", TextView.class);
    // Clickable: a tap here ends in onClick with this view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_designgFeeTypeComplexity, "field 'tv_designgFeeTypeComplexity' and method 'onClick'");
    target.tv_designgFeeTypeComplexity = Utils.castView(view, R.id.tv_designgFeeTypeComplexity, "field 'tv_designgFeeTypeComplexity'", TextView.class);
    designgFeeTypeComplexityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input field bound as EditText with no listener attached.
    target.ed_designgBillingAmount = Utils.findRequiredViewAsType(source, R.id.ed_designgBillingAmount, "field 'ed_designgBillingAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_designgFeeTypeIndustry, "field 'tv_designgFeeTypeIndustry' and method 'onClick'");
    target.tv_designgFeeTypeIndustry = Utils.castView(view, R.id.tv_designgFeeTypeIndustry, "field 'tv_designgFeeTypeIndustry'", TextView.class);
    designgFeeTypeIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable view; its reference is kept in designgFeeTypeprofessionView so the listener can be
    // removed again.
    view = Utils.findRequiredView(source, R.id.tv_designgFeeTypeprofession, "field 'tv_designgFeeTypeprofession' and method 'onClick'");
    target.tv_designgFeeTypeprofession = Utils.castView(view, R.id.tv_designgFeeTypeprofession, "field 'tv_designgFeeTypeprofession'", TextView.class);
    designgFeeTypeprofessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_designgFeeFactor = Utils.findRequiredViewAsType(source, R.id.tv_designgFeeFactor, "field 'tv_designgFeeFactor'", TextView.class);
    // Clickable, like the view without the suffix above; the two need distinct ids or the second
    // lookup would return the same view.
    view = Utils.findRequiredView(source, R.id.tv_designgFeeTypeprofession2, "field 'tv_designgFeeTypeprofession2' and method 'onClick'");
    target.tv_designgFeeTypeprofession2 = Utils.castView(view, R.id.tv_designgFeeTypeprofession2, "field 'tv_designgFeeTypeprofession2'", TextView.class);
    designgFeeTypeprofession2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three lookups from here are plain field bindings with no click handling.
    target.tv_designgFeeComplexity = Utils.findRequiredViewAsType(source, R.id.tv_designgFeeComplexity, "field 'tv_designgFeeComplexity'", TextView.class);
    target.ed_designgFeediscount = Utils.findRequiredViewAsType(source, R.id.ed_designgFeediscount, "field 'ed_designgFeediscount'", EditText.class);
    target.tv_designgFeefeasibility = Utils.findRequiredViewAsType(source, R.id.tv_designgFeefeasibility, "field 'tv_designgFeefeasibility'", TextView.class);
    // EditText input; the block after it again uses the clickable pattern.
    target.ed_managementFeeAmount = Utils.findRequiredViewAsType(source, R.id.ed_managementFeeAmount, "field 'ed_managementFeeAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_managementFeeTypeIndustry, "field 'tv_managementFeeTypeIndustry' and method 'onClick'");
    target.tv_managementFeeTypeIndustry = Utils.castView(view, R.id.tv_managementFeeTypeIndustry, "field 'tv_managementFeeTypeIndustry'", TextView.class);
    managementFeeTypeIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_managementFeeTypeprofession, "field 'tv_managementFeeTypeprofession' and method 'onClick'");
    target.tv_managementFeeTypeprofession = Utils.castView(view, R.id.tv_managementFeeTypeprofession, "field 'tv_managementFeeTypeprofession'", TextView.class);
    managementFeeTypeprofessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_managementFeeFactor = Utils.findRequiredViewAsType(source, R.id.tv_managementFeeFactor, "field 'tv_managementFeeFactor'", TextView.class);
    // Clickable view, with the text view bound after it as a plain field.
    view = Utils.findRequiredView(source, R.id.tv_managementFeeElevation, "field 'tv_managementFeeElevation' and method 'onClick'");
    target.tv_managementFeeElevation = Utils.castView(view, R.id.tv_managementFeeElevation, "field 'tv_managementFeeElevation'", TextView.class);
    managementFeeElevationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_managementFeeElevationComplexity = Utils.findRequiredViewAsType(source, R.id.tv_managementFeeElevationComplexity, "field 'tv_managementFeeElevationComplexity'", TextView.class);
    // Clickable. The holder is named with the same suffix so that unbind pairs it correctly.
    view = Utils.findRequiredView(source, R.id.tv_managementFeeTypeprofession2, "field 'tv_managementFeeTypeprofession2' and method 'onClick'");
    target.tv_managementFeeTypeprofession2 = Utils.castView(view, R.id.tv_managementFeeTypeprofession2, "field 'tv_managementFeeTypeprofession2'", TextView.class);
    managementFeeTypeprofession2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clickable view; the three lookups after it are non-clickable fields.
    view = Utils.findRequiredView(source, R.id.tv_managementFeeTypeComplexity, "field 'tv_managementFeeTypeComplexity' and method 'onClick'");
    target.tv_managementFeeTypeComplexity = Utils.castView(view, R.id.tv_managementFeeTypeComplexity, "field 'tv_managementFeeTypeComplexity'", TextView.class);
    managementFeeTypeComplexityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_managementFeeComplexity = Utils.findRequiredViewAsType(source, R.id.tv_managementFeeComplexity, "field 'tv_managementFeeComplexity'", TextView.class);
    target.tv_managementFeefeasibility = Utils.findRequiredViewAsType(source, R.id.tv_managementFeefeasibility, "field 'tv_managementFeefeasibility'", TextView.class);
    target.ed_managementFeediscount = Utils.findRequiredViewAsType(source, R.id.ed_managementFeediscount, "field 'ed_managementFeediscount'", EditText.class);
    target.Li_managementgresults = Utils.findRequiredViewAsType(source, R.id.Li_managementgresults, "field 'Li_managementgresults'", LinearLayout.class);
    // Layouts and inputs bound here get no listener, so nothing in this class reacts to them.
    target.li_guanliFee = Utils.findRequiredViewAsType(source, R.id.li_guanliFee, "field 'li_guanliFee'", LinearLayout.class);
    target.Li_guanligresults = Utils.findRequiredViewAsType(source, R.id.Li_guanligresults, "field 'Li_guanligresults'", LinearLayout.class);
    target.ed_guanliFeeinvestment = Utils.findRequiredViewAsType(source, R.id.ed_guanliFeeinvestment, "field 'ed_guanliFeeinvestment'", EditText.class);
    target.ed_guanliFeediscount = Utils.findRequiredViewAsType(source, R.id.ed_guanliFeediscount, "field 'ed_guanliFeediscount'", EditText.class);
    target.tv_guanliFeefeasibility = Utils.findRequiredViewAsType(source, R.id.tv_guanliFeefeasibility, "field 'tv_guanliFeefeasibility'", TextView.class);
    // Start of five consecutive clickable text views. Each has its own holder field and the same
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_consultingFee, "field 'tv_consultingFee' and method 'onClick'");
    target.tv_consultingFee = Utils.castView(view, R.id.tv_consultingFee, "field 'tv_consultingFee'", TextView.class);
    consultingFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_designFee, "field 'tv_designFee' and method 'onClick'");
    target.tv_designFee = Utils.castView(view, R.id.tv_designFee, "field 'tv_designFee'", TextView.class);
    designFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supervisionFee, "field 'tv_supervisionFee' and method 'onClick'");
    target.tv_supervisionFee = Utils.castView(view, R.id.tv_supervisionFee, "field 'tv_supervisionFee'", TextView.class);
    supervisionFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_managementFee, "field 'tv_managementFee' and method 'onClick'");
    target.tv_managementFee = Utils.castView(view, R.id.tv_managementFee, "field 'tv_managementFee'", TextView.class);
    managementFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biddingFee, "field 'tv_biddingFee' and method 'onClick'");
    target.tv_biddingFee = Utils.castView(view, R.id.tv_biddingFee, "field 'tv_biddingFee'", TextView.class);
    biddingFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two LinearLayouts bound as plain fields; only their references reach the activity.
    target.Li_Biddingresults = Utils.findRequiredViewAsType(source, R.id.Li_Biddingresults, "field 'Li_Biddingresults'", LinearLayout.class);
    target.li_BiddingFee = Utils.findRequiredViewAsType(source, R.id.li_BiddingFee, "field 'li_BiddingFee'", LinearLayout.class);
    target.tv_BiddingFeefeasibility = Utils.findRequiredViewAsType(source, R.id.tv_BiddingFeefeasibility, "field 'tv_BiddingFeefeasibility'", TextView.class);
    // Looked up as TextView rather than EditText, so the activity field can be any TextView type.
    // An EditText in the layout passes this cast because EditText extends TextView.
    target.ed_BiddingFeeinvestment = Utils.findRequiredViewAsType(source, R.id.ed_BiddingFeeinvestment, "field 'ed_BiddingFeeinvestment'", TextView.class);
    // Same TextView cast as the line above.
    target.ed_BiddingFeediscount = Utils.findRequiredViewAsType(source, R.id.ed_BiddingFeediscount, "field 'ed_BiddingFeediscount'", TextView.class);
    // Three ImageViews bound with no listener; the activity can only change them through these
    // fields.
    target.ivCheckedEngineering = Utils.findRequiredViewAsType(source, R.id.ivCheckedEngineering, "field 'ivCheckedEngineering'", ImageView.class);
    target.ivCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ivCheckedGoods, "field 'ivCheckedGoods'", ImageView.class);
    target.ivCheckedService = Utils.findRequiredViewAsType(source, R.id.ivCheckedService, "field 'ivCheckedService'", ImageView.class);
    // These three layouts get no click listener from this class, so any tap handling for them must
    // be set elsewhere.
    target.li_Engineering = Utils.findRequiredViewAsType(source, R.id.li_Engineering, "field 'li_Engineering'", LinearLayout.class);
    target.li_Goods = Utils.findRequiredViewAsType(source, R.id.li_Goods, "field 'li_Goods'", LinearLayout.class);
    target.li_Service = Utils.findRequiredViewAsType(source, R.id.li_Service, "field 'li_Service'", LinearLayout.class);
    // Clickable text view; after this block come three more with both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_ConsultingFeePrepareProcess, "field 'tv_ConsultingFeePrepareProcess' and method 'onClick'");
    target.tv_ConsultingFeePrepareProcess = Utils.castView(view, R.id.tv_ConsultingFeePrepareProcess, "field 'tv_ConsultingFeePrepareProcess'", TextView.class);
    consultingFeePrepareProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_designgFeefeasibilityProcess, "field 'tv_designgFeefeasibilityProcess' and method 'onClick'");
    target.tv_designgFeefeasibilityProcess = Utils.castView(view, R.id.tv_designgFeefeasibilityProcess, "field 'tv_designgFeefeasibilityProcess'", TextView.class);
    designgFeefeasibilityProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_managementFeefeasibilityProcess, "field 'tv_managementFeefeasibilityProcess' and method 'onClick'");
    target.tv_managementFeefeasibilityProcess = Utils.castView(view, R.id.tv_managementFeefeasibilityProcess, "field 'tv_managementFeefeasibilityProcess'", TextView.class);
    managementFeefeasibilityProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BiddingFeefeasibilityProcess, "field 'tv_BiddingFeefeasibilityProcess' and method 'onClick'");
    target.tv_BiddingFeefeasibilityProcess = Utils.castView(view, R.id.tv_BiddingFeefeasibilityProcess, "field 'tv_BiddingFeefeasibilityProcess'", TextView.class);
    biddingFeefeasibilityProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no activity field receives this view. The
    // lookup still throws if the id is absent, since the listener needs the view.
    view = Utils.findRequiredView(source, R.id.tv_Calculation, "method 'onClick'");
    calculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding: the view is found, kept in its holder and wired to onClick, but never
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_ConsultingFeeEvaluationProcess, "method 'onClick'");
    consultingFeeEvaluationProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding with the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_guanliFeefeasibilityProcess, "method 'onClick'");
    guanliFeefeasibilityProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding, like the two above.
    view = Utils.findRequiredView(source, R.id.tv_ConsultingFeeproposalProcess, "method 'onClick'");
    consultingFeeproposalProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last listener-only binding; after it every listener-bearing view has a holder for unbind to
    // clear.
    view = Utils.findRequiredView(source, R.id.tv_ConsultingFeefeasibilityProcess, "method 'onClick'");
    consultingFeefeasibilityProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener this class set. Call it
   * once, typically when the activity's views are being torn down. A second call throws instead of
   * doing nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so it can be cleared from this object first and still used
    // for nulling the activity's fields.
    ChargeCalculationActivity target = this.target;
    // A null target means unbind already ran; the exception makes a double unbind visible rather
    // than letting it pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry still hits the guard
    // above.
    this.target = null;

    // Every field set by the constructor is reset to null, including the clickable ones. After
    // this, any activity code that touches these fields will get a NullPointerException.
    target.ChargeCalculationTopPad = null;
    target.ChargeCalculationTitleBar = null;
    target.li_ConsultingFee = null;
    target.Li_Calculationresults = null;
    target.li_designgFee = null;
    target.Li_designgresults = null;
    target.li_managementFee = null;
    target.tv_CalculationType = null;
    target.ed_ConsultingFeeinvestment = null;
    target.tv_ConsultingFeeTypeIndustry = null;
    target.tv_ConsultingFeeFactor = null;
    target.ed_ConsultingFeediscount = null;
    target.tv_ConsultingFeePrepare = null;
    target.tv_ConsultingFeefeasibility = null;
    target.tv_ConsultingFeeproposal = null;
    target.tv_ConsultingFeeEvaluation = null;
    target.tv_designgFeeTypeComplexity = null;
    target.ed_designgBillingAmount = null;
    target.tv_designgFeeTypeIndustry = null;
    target.tv_designgFeeTypeprofession = null;
    target.tv_designgFeeFactor = null;
    target.tv_designgFeeTypeprofession2 = null;
    target.tv_designgFeeComplexity = null;
    target.ed_designgFeediscount = null;
    target.tv_designgFeefeasibility = null;
    target.ed_managementFeeAmount = null;
    target.tv_managementFeeTypeIndustry = null;
    target.tv_managementFeeTypeprofession = null;
    target.tv_managementFeeFactor = null;
    target.tv_managementFeeElevation = null;
    target.tv_managementFeeElevationComplexity = null;
    target.tv_managementFeeTypeprofession2 = null;
    target.tv_managementFeeTypeComplexity = null;
    target.tv_managementFeeComplexity = null;
    target.tv_managementFeefeasibility = null;
    target.ed_managementFeediscount = null;
    target.Li_managementgresults = null;
    target.li_guanliFee = null;
    target.Li_guanligresults = null;
    target.ed_guanliFeeinvestment = null;
    target.ed_guanliFeediscount = null;
    target.tv_guanliFeefeasibility = null;
    target.tv_consultingFee = null;
    target.tv_designFee = null;
    target.tv_supervisionFee = null;
    target.tv_managementFee = null;
    target.tv_biddingFee = null;
    target.Li_Biddingresults = null;
    target.li_BiddingFee = null;
    target.tv_BiddingFeefeasibility = null;
    target.ed_BiddingFeeinvestment = null;
    target.ed_BiddingFeediscount = null;
    target.ivCheckedEngineering = null;
    target.ivCheckedGoods = null;
    target.ivCheckedService = null;
    target.li_Engineering = null;
    target.li_Goods = null;
    target.li_Service = null;
    target.tv_ConsultingFeePrepareProcess = null;
    target.tv_designgFeefeasibilityProcess = null;
    target.tv_managementFeefeasibilityProcess = null;
    target.tv_BiddingFeefeasibilityProcess = null;

    // Each anonymous listener holds the final target, so a view that kept its listener would keep
    // the activity reachable. Detaching the listener and dropping the holder releases that link.
    calculationTypeView.setOnClickListener(null);
    calculationTypeView = null;
    consultingFeeTypeIndustryView.setOnClickListener(null);
    consultingFeeTypeIndustryView = null;
    designgFeeTypeComplexityView.setOnClickListener(null);
    designgFeeTypeComplexityView = null;
    designgFeeTypeIndustryView.setOnClickListener(null);
    designgFeeTypeIndustryView = null;
    designgFeeTypeprofessionView.setOnClickListener(null);
    designgFeeTypeprofessionView = null;
    designgFeeTypeprofession2View.setOnClickListener(null);
    designgFeeTypeprofession2View = null;
    managementFeeTypeIndustryView.setOnClickListener(null);
    managementFeeTypeIndustryView = null;
    managementFeeTypeprofessionView.setOnClickListener(null);
    managementFeeTypeprofessionView = null;
    managementFeeElevationView.setOnClickListener(null);
    managementFeeElevationView = null;
    managementFeeTypeprofession2View.setOnClickListener(null);
    managementFeeTypeprofession2View = null;
    managementFeeTypeComplexityView.setOnClickListener(null);
    managementFeeTypeComplexityView = null;
    consultingFeeView.setOnClickListener(null);
    consultingFeeView = null;
    designFeeView.setOnClickListener(null);
    designFeeView = null;
    supervisionFeeView.setOnClickListener(null);
    supervisionFeeView = null;
    managementFeeView.setOnClickListener(null);
    managementFeeView = null;
    biddingFeeView.setOnClickListener(null);
    biddingFeeView = null;
    consultingFeePrepareProcessView.setOnClickListener(null);
    consultingFeePrepareProcessView = null;
    designgFeefeasibilityProcessView.setOnClickListener(null);
    designgFeefeasibilityProcessView = null;
    managementFeefeasibilityProcessView.setOnClickListener(null);
    managementFeefeasibilityProcessView = null;
    biddingFeefeasibilityProcessView.setOnClickListener(null);
    biddingFeefeasibilityProcessView = null;
    // The listener-only views start here. These holders are their only references in this class,
    // so this is the sole place their listeners are removed.
    calculationView.setOnClickListener(null);
    calculationView = null;
    consultingFeeEvaluationProcessView.setOnClickListener(null);
    consultingFeeEvaluationProcessView = null;
    guanliFeefeasibilityProcessView.setOnClickListener(null);
    guanliFeefeasibilityProcessView = null;
    consultingFeeproposalProcessView.setOnClickListener(null);
    consultingFeeproposalProcessView = null;
    // Last listener to remove. Once this runs, no view keeps a listener from this class and the
    // holders are all null.
    consultingFeefeasibilityProcessView.setOnClickListener(null);
    consultingFeefeasibilityProcessView = null;
  }
}
