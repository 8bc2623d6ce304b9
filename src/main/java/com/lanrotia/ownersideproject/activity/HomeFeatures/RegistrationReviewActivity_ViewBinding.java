/*
 * Connects RegistrationReviewActivity's fields to views found under a source view. These include
 * layout containers, a title bar, a SlidingTabLayout with its ViewPager, several text views and an
 * image. Five of them, tv_UploadInvitation, tv_invitationMobile, tv_createQrcodeByProject,
 * tv_updateTime and iv_tz, also get debounced click listeners. Those listeners forward to the
 * activity's onClick, which decides what each tap does. unbind nulls every field, detaches those
 * five listeners, and throws if called twice.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class RegistrationReviewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which marks the bindings as cleared.
   */
  private RegistrationReviewActivity target;

  /**
   * Raw references to the five clickable views, kept so unbind can remove their listeners.
   */
  private View view7f0904a0;

  private View view7f0904ef;

  private View view7f0904cb;

  private View view7f090535;

  private View view7f090236;

  public RegistrationReviewActivity_ViewBinding(RegistrationReviewActivity target) {
    // The single-argument form binds against the activity window's decor view, covering the whole
    // window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationReviewActivity_ViewBinding(final RegistrationReviewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, for
    // example if tabRegistrationReviewFl were not a SlidingTabLayout; the quoted text names the
    // field in that error.
    target.RegistrationReviewTopPad = Utils.findRequiredViewAsType(source, R.id.RegistrationReviewTopPad, "field 'RegistrationReviewTopPad'", FrameLayout.class);
    target.RegistrationReviewTitleBar = Utils.findRequiredViewAsType(source, R.id.RegistrationReviewTitleBar, "field 'RegistrationReviewTitleBar'", ZTTitleBar.class);
    target.tabRegistrationReviewFl = Utils.findRequiredViewAsType(source, R.id.tabRegistrationReviewFl, "field 'tabRegistrationReviewFl'", SlidingTabLayout.class);
    target.vpRegistrationReviewShow = Utils.findRequiredViewAsType(source, R.id.vpRegistrationReviewShow, "field 'vpRegistrationReviewShow'", ViewPager.class);
    target.tv_by = Utils.findRequiredViewAsType(source, R.id.tv_by, "field 'tv_by'", TextView.class);
    // Click targets are looked up untyped and then cast for the field, so the same View can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_UploadInvitation, "field 'tv_UploadInvitation' and method 'onClick'");
    target.tv_UploadInvitation = Utils.castView(view, R.id.tv_UploadInvitation, "field 'tv_UploadInvitation'", TextView.class);
    view7f0904a0 = view;
    // Every click forwards the tapped view to a single onClick, which has to tell the five views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitationMobile, "field 'tv_invitationMobile' and method 'onClick'");
    target.tv_invitationMobile = Utils.castView(view, R.id.tv_invitationMobile, "field 'tv_invitationMobile'", TextView.class);
    view7f0904ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_RegistrationReview_ts = Utils.findRequiredViewAsType(source, R.id.tv_RegistrationReview_ts, "field 'tv_RegistrationReview_ts'", TextView.class);
    target.tv_RegistrationReview_Name = Utils.findRequiredViewAsType(source, R.id.tv_RegistrationReview_Name, "field 'tv_RegistrationReview_Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_createQrcodeByProject, "field 'tv_createQrcodeByProject' and method 'onClick'");
    target.tv_createQrcodeByProject = Utils.castView(view, R.id.tv_createQrcodeByProject, "field 'tv_createQrcodeByProject'", TextView.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_EndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'tv_EndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_updateTime, "field 'tv_updateTime' and method 'onClick'");
    target.tv_updateTime = Utils.castView(view, R.id.tv_updateTime, "field 'tv_updateTime'", TextView.class);
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Head1 is looked up as a RelativeLayout and Head2 as a LinearLayout, so the activity's field
    // types must accept these classes or binding fails at the cast.
    target.re_RegistraReview_Head1 = Utils.findRequiredViewAsType(source, R.id.re_RegistraReview_Head1, "field 're_RegistraReview_Head1'", RelativeLayout.class);
    target.re_RegistraReview_Head2 = Utils.findRequiredViewAsType(source, R.id.re_RegistraReview_Head2, "field 're_RegistraReview_Head2'", LinearLayout.class);
    target.liner_bmks = Utils.findRequiredViewAsType(source, R.id.liner_bmks, "field 'liner_bmks'", LinearLayout.class);
    target.liner_bmjz = Utils.findRequiredViewAsType(source, R.id.liner_bmjz, "field 'liner_bmjz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tz, "field 'iv_tz' and method 'onClick'");
    target.iv_tz = Utils.castView(view, R.id.iv_tz, "field 'iv_tz'", ImageView.class);
    view7f090236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationReviewActivity target = this.target;
    // Guards against unbinding twice: the target is read, checked and cleared before anything else
    // happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbind.
    target.RegistrationReviewTopPad = null;
    target.RegistrationReviewTitleBar = null;
    target.tabRegistrationReviewFl = null;
    target.vpRegistrationReviewShow = null;
    target.tv_by = null;
    target.tv_UploadInvitation = null;
    target.tv_invitationMobile = null;
    target.tv_RegistrationReview_ts = null;
    target.tv_RegistrationReview_Name = null;
    target.tv_createQrcodeByProject = null;
    target.tv_startTime = null;
    target.tv_EndTime = null;
    target.tv_updateTime = null;
    target.re_RegistraReview_Head1 = null;
    target.re_RegistraReview_Head2 = null;
    target.liner_bmks = null;
    target.liner_bmjz = null;
    target.iv_tz = null;

    // Each listener is detached and its stored reference dropped, leaving no path from these views
    // back to the activity.
    view7f0904a0.setOnClickListener(null);
    view7f0904a0 = null;
    view7f0904ef.setOnClickListener(null);
    view7f0904ef = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f090236.setOnClickListener(null);
    view7f090236 = null;
  }
}
