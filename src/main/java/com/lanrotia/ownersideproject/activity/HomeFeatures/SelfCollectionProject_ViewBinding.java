/*
 * Connects a SelfCollectionProject screen to its layout. The constructor looks up each required
 * view by id, stores the typed ones in the screen's fields, and routes clicks from eighteen views
 * to the screen's single onClick method. Every clickable view is also kept in a field of this
 * class so that unbind can detach its listener later. The binding holds the screen in target until
 * unbind runs. unbind may run only once, and after it the screen's view fields and this object's
 * view references are all null.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class SelfCollectionProject_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private SelfCollectionProject target;

  /**
   * Each View field below keeps a clicked view found in the constructor so that unbind can clear
   * its listener. Only Biddinghall is also copied into a field of the screen.
   */
  private View biddinghallView;

  private View mSyAnnouncementView;

  private View mSySignReviewView;

  private View mInvitationSignView;

  private View mSyReleaseDocumentsView;

  private View mYqReleaseDocumentsView;

  private View mSyClarificationView;

  private View mYqClarificationView;

  private View mSyCheckmarginView;

  private View mYqCheckmarginView;

  private View oneClickExpertView;

  private View yqOneClickExpertView;

  private View mJjReleaseDocumentsView;

  private View mJjClarificationView;

  private View mJjCheckmarginView;

  private View jjOneClickExpertView;

  private View mInvitationMakeView;

  private View tvSelectProjectView;

  @UiThread
  public SelfCollectionProject_ViewBinding(SelfCollectionProject target) {
    // Uses the activity's window decor view as the search root, so the content layout must already
    // be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCollectionProject_ViewBinding(final SelfCollectionProject target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable lookup, because both the listener and the
    // stored field need the untyped View.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is of
    // another type; the quoted text names the field in that message.
    target.FilingTopPad = Utils.findRequiredViewAsType(source, R.id.FilingTopPad, "field 'FilingTopPad'", FrameLayout.class);
    target.FilingTitleBar = Utils.findRequiredViewAsType(source, R.id.FilingTitleBar, "field 'FilingTitleBar'", ZTTitleBar.class);
    // The field tv_SelectProjectName is filled from R.id.tv_ZicaiProjectName, not from an id of
    // the same name, so renaming either side must keep this pairing.
    target.tv_SelectProjectName = Utils.findRequiredViewAsType(source, R.id.tv_ZicaiProjectName, "field 'tv_SelectProjectName'", TextView.class);
    target.tv_jj_cs = Utils.findRequiredViewAsType(source, R.id.tv_jj_cs, "field 'tv_jj_cs'", TextView.class);
    target.linner_gk = Utils.findRequiredViewAsType(source, R.id.linner_gk, "field 'linner_gk'", LinearLayout.class);
    target.linner_yq = Utils.findRequiredViewAsType(source, R.id.linner_yq, "field 'linner_yq'", LinearLayout.class);
    target.linner_jj = Utils.findRequiredViewAsType(source, R.id.linner_jj, "field 'linner_jj'", LinearLayout.class);
    // Biddinghall is both a field and a click source. It is found once as a plain View, cast to
    // LinearLayout for the screen's field, and the untyped reference is kept in biddinghallView.
    view = Utils.findRequiredView(source, R.id.Biddinghall, "field 'Biddinghall' and method 'onClick'");
    target.Biddinghall = Utils.castView(view, R.id.Biddinghall, "field 'Biddinghall'", LinearLayout.class);
    biddinghallView = view;
    // Every listener forwards to the same target.onClick, which must tell the sources apart by
    // view id. The debouncing base class shares one enabled flag across all such listeners, so a
    // click that lands before the previous click's posted reset is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.im_bian = Utils.findRequiredViewAsType(source, R.id.im_bian, "field 'im_bian'", ImageView.class);
    // From here on the views are only click sources. The lookup message names just the method,
    // since no screen field receives them.
    view = Utils.findRequiredView(source, R.id.m_sy_announcement, "method 'onClick'");
    mSyAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_SignReview, "method 'onClick'");
    mSySignReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_InvitationSign, "method 'onClick'");
    mInvitationSignView = view;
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
    view = Utils.findRequiredView(source, R.id.m_yq_releaseDocuments, "method 'onClick'");
    mYqReleaseDocumentsView = view;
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
    view = Utils.findRequiredView(source, R.id.m_yq_clarification, "method 'onClick'");
    mYqClarificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sy_Checkmargin, "method 'onClick'");
    mSyCheckmarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_yq_Checkmargin, "method 'onClick'");
    mYqCheckmarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.yqOneClickExpert, "method 'onClick'");
    yqOneClickExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_jj_releaseDocuments, "method 'onClick'");
    mJjReleaseDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_jj_clarification, "method 'onClick'");
    mJjClarificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_jj_Checkmargin, "method 'onClick'");
    mJjCheckmarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jjOneClickExpert, "method 'onClick'");
    jjOneClickExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_InvitationMake, "method 'onClick'");
    mInvitationMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_SelectProject is the clickable selector, separate from the name label bound to
    // tv_SelectProjectName above.
    view = Utils.findRequiredView(source, R.id.tv_SelectProject, "method 'onClick'");
    tvSelectProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field so the screen's fields can still be
    // cleared. A null target means unbind already ran, and that is reported as an error rather
    // than ignored.
    SelfCollectionProject target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the screen's fields drops its references to the view tree, so the screen does not
    // hold the layout after unbinding.
    target.FilingTopPad = null;
    target.FilingTitleBar = null;
    target.tv_SelectProjectName = null;
    target.tv_jj_cs = null;
    target.linner_gk = null;
    target.linner_yq = null;
    target.linner_jj = null;
    target.Biddinghall = null;
    target.im_bian = null;

    // Each listener is detached before its reference is dropped. The anonymous listener holds
    // target, so leaving it on the view would keep the screen reachable through the view.
    biddinghallView.setOnClickListener(null);
    biddinghallView = null;
    mSyAnnouncementView.setOnClickListener(null);
    mSyAnnouncementView = null;
    mSySignReviewView.setOnClickListener(null);
    mSySignReviewView = null;
    mInvitationSignView.setOnClickListener(null);
    mInvitationSignView = null;
    mSyReleaseDocumentsView.setOnClickListener(null);
    mSyReleaseDocumentsView = null;
    mYqReleaseDocumentsView.setOnClickListener(null);
    mYqReleaseDocumentsView = null;
    mSyClarificationView.setOnClickListener(null);
    mSyClarificationView = null;
    mYqClarificationView.setOnClickListener(null);
    mYqClarificationView = null;
    mSyCheckmarginView.setOnClickListener(null);
    mSyCheckmarginView = null;
    mYqCheckmarginView.setOnClickListener(null);
    mYqCheckmarginView = null;
    oneClickExpertView.setOnClickListener(null);
    oneClickExpertView = null;
    yqOneClickExpertView.setOnClickListener(null);
    yqOneClickExpertView = null;
    mJjReleaseDocumentsView.setOnClickListener(null);
    mJjReleaseDocumentsView = null;
    mJjClarificationView.setOnClickListener(null);
    mJjClarificationView = null;
    mJjCheckmarginView.setOnClickListener(null);
    mJjCheckmarginView = null;
    jjOneClickExpertView.setOnClickListener(null);
    jjOneClickExpertView = null;
    mInvitationMakeView.setOnClickListener(null);
    mInvitationMakeView = null;
    tvSelectProjectView.setOnClickListener(null);
    tvSelectProjectView = null;
  }
}
