/*
 * The constructor fills four view fields on the fragment. It then finds each clickable view, keeps
 * it in a field of its own and gives it a debouncing listener that forwards to the fragment's
 * single onClick. unbind clears the fragment fields, drops every listener and the kept references,
 * and nulls target first so a second call throws. Every lookup is required: a missing id or a
 * wrong type throws while binding, and the message names the field or method.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.customview.round_banner.RoundBanner;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds HomeFragment's @BindView fields and @OnClick handler to the inflated layout, and unbind() reverses it.
 * Written by hand in the form of the generated bindings (no annotation processor runs in this build).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of the 21 *View fields keeps one clickable view, so unbind can remove its listener
   * without searching the layout again.
   */
  private View checkEnterpriseView;

  private View oneClickExpertView;

  private View mSyCheckmarginView;

  private View mSySignReviewView;

  private View tvChargeCalculationView;

  private View tvBidEvaluationView;

  private View tvAnnouncementView;

  private View mSyConsultationView;

  private View mSyClarificationView;

  private View tvOfferingView;

  private View tvSelectProjectView;

  private View tvNewselfprojectView;

  private View tvNewcommissprojectView;

  private View mSyAnnouncementView;

  private View mSyReleaseDocumentsView;

  private View allLawsRegulationsView;

  private View mSyBiddingView;

  private View mSyOpentenderView;

  private View mSyInvitebiddingView;

  private View myBiddingPlatformView;

  private View myExpertLibraryView;

  /**
   * source is the root the ids are searched under. The lookups run in the fixed order below.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the class given. The quoted
    // string only names the field in the error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", RoundBanner.class);
    // The field is marqueeText but the id is tvMsg, so here the field name and the id differ.
    target.marqueeText = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'marqueeText'", MarqueeView.class);
    // Only the type is checked here; no listener is attached to this view.
    target.m_sy_Pad = Utils.findRequiredViewAsType(source, R.id.m_sy_Pad, "field 'm_sy_Pad'", FrameLayout.class);
    target.tv_SelectProjectName = Utils.findRequiredViewAsType(source, R.id.tv_SelectProjectName, "field 'tv_SelectProjectName'", TextView.class);
    // One local is reused for every clickable view, and each is copied to its own field before the
    // next lookup overwrites it.
    View view;
    // The string names the bound method in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.CheckEnterprise, "method 'onClick'");
    checkEnterpriseView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, and doClick receives the view that was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view reaches the same handler, so p0 is the only sign of which one was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.OneClickExpert, "method 'onClick'");
    oneClickExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names are the id in camel case plus View; for example, m_sy_Checkmargin becomes
    // mSyCheckmarginView.
    view = Utils.findRequiredView(source, R.id.m_sy_Checkmargin, "method 'onClick'");
    mSyCheckmarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If a later id is missing, the throw comes after the earlier views already have listeners,
    // leaving the binding half done.
    view = Utils.findRequiredView(source, R.id.m_sy_SignReview, "method 'onClick'");
    mSySignReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ChargeCalculation, "method 'onClick'");
    tvChargeCalculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bidEvaluation, "method 'onClick'");
    tvBidEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Announcement, "method 'onClick'");
    tvAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_Consultation, "method 'onClick'");
    mSyConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_clarification, "method 'onClick'");
    mSyClarificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Offering, "method 'onClick'");
    tvOfferingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This clickable view is distinct from tv_SelectProjectName, which is bound above as a
    // TextView field with no listener.
    view = Utils.findRequiredView(source, R.id.tv_SelectProject, "method 'onClick'");
    tvSelectProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Newselfproject, "method 'onClick'");
    tvNewselfprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Newcommissproject, "method 'onClick'");
    tvNewcommissprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id is separate from tv_Announcement above. Both forward to the same onClick as
    // different views.
    view = Utils.findRequiredView(source, R.id.m_sy_announcement, "method 'onClick'");
    mSyAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_releaseDocuments, "method 'onClick'");
    mSyReleaseDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // all_LawsRegulations becomes allLawsRegulationsView under the same naming rule.
    view = Utils.findRequiredView(source, R.id.all_LawsRegulations, "method 'onClick'");
    allLawsRegulationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_Bidding, "method 'onClick'");
    mSyBiddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_Opentender, "method 'onClick'");
    mSyOpentenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_Invitebidding, "method 'onClick'");
    mSyInvitebiddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // My_BiddingPlatform becomes myBiddingPlatformView, with the leading capital lowered.
    view = Utils.findRequiredView(source, R.id.My_BiddingPlatform, "method 'onClick'");
    myBiddingPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup, so a missing MyExpertLibrary id throws only after all the other
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.MyExpertLibrary, "method 'onClick'");
    myExpertLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this runs, the fragment's bound fields are null and the views no longer call back into
   * it.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The first call nulled target, so any second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound.
    target.mBanner = null;
    target.marqueeText = null;
    target.m_sy_Pad = null;
    target.tv_SelectProjectName = null;

    // Removing each listener drops the anonymous class's reference to the fragment, held through
    // the captured target, before the view reference is let go.
    checkEnterpriseView.setOnClickListener(null);
    checkEnterpriseView = null;
    oneClickExpertView.setOnClickListener(null);
    oneClickExpertView = null;
    mSyCheckmarginView.setOnClickListener(null);
    mSyCheckmarginView = null;
    mSySignReviewView.setOnClickListener(null);
    mSySignReviewView = null;
    tvChargeCalculationView.setOnClickListener(null);
    tvChargeCalculationView = null;
    tvBidEvaluationView.setOnClickListener(null);
    tvBidEvaluationView = null;
    tvAnnouncementView.setOnClickListener(null);
    tvAnnouncementView = null;
    mSyConsultationView.setOnClickListener(null);
    mSyConsultationView = null;
    mSyClarificationView.setOnClickListener(null);
    mSyClarificationView = null;
    tvOfferingView.setOnClickListener(null);
    tvOfferingView = null;
    tvSelectProjectView.setOnClickListener(null);
    tvSelectProjectView = null;
    tvNewselfprojectView.setOnClickListener(null);
    tvNewselfprojectView = null;
    tvNewcommissprojectView.setOnClickListener(null);
    tvNewcommissprojectView = null;
    mSyAnnouncementView.setOnClickListener(null);
    mSyAnnouncementView = null;
    mSyReleaseDocumentsView.setOnClickListener(null);
    mSyReleaseDocumentsView = null;
    allLawsRegulationsView.setOnClickListener(null);
    allLawsRegulationsView = null;
    mSyBiddingView.setOnClickListener(null);
    mSyBiddingView = null;
    mSyOpentenderView.setOnClickListener(null);
    mSyOpentenderView = null;
    mSyInvitebiddingView.setOnClickListener(null);
    mSyInvitebiddingView = null;
    myBiddingPlatformView.setOnClickListener(null);
    myBiddingPlatformView = null;
    // The views themselves stay in the layout; only this object's ties to them are cut.
    myExpertLibraryView.setOnClickListener(null);
    myExpertLibraryView = null;
  }
}
