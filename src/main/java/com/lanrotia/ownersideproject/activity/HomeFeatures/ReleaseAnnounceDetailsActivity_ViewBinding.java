/*
 * Binds a ReleaseAnnounceDetailsActivity to its layout: the constructor finds each required view
 * by id and stores it, typed, in the matching activity field, and unbind nulls those same fields.
 * No click listeners are set, so there are no view fields to clear. The target reference also
 * serves as the marker that unbind has already run.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrichtext.XRichText;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ReleaseAnnounceDetailsActivity_ViewBinding implements Unbinder {
  private ReleaseAnnounceDetailsActivity target;

  /**
   * Uses the window's decor view, so the content view must be set first or the required lookups
   * throw.
   */
  public ReleaseAnnounceDetailsActivity_ViewBinding(ReleaseAnnounceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type; for example,
   * richText must be an XRichText in the layout.
   */
  public ReleaseAnnounceDetailsActivity_ViewBinding(ReleaseAnnounceDetailsActivity target,
      View source) {
    this.target = target;

    target.ReleaseAnnounceTopPad = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTopPad, "field 'ReleaseAnnounceTopPad'", FrameLayout.class);
    target.ReleaseAnnounceTitleBar = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTitleBar, "field 'ReleaseAnnounceTitleBar'", ZTTitleBar.class);
    target.tv_announceType = Utils.findRequiredViewAsType(source, R.id.tv_announceType, "field 'tv_announceType'", TextView.class);
    target.tv_announceName = Utils.findRequiredViewAsType(source, R.id.tv_announceName, "field 'tv_announceName'", TextView.class);
    target.tv_announceStartTime = Utils.findRequiredViewAsType(source, R.id.tv_announceStartTime, "field 'tv_announceStartTime'", TextView.class);
    target.tv_announceEndTime = Utils.findRequiredViewAsType(source, R.id.tv_announceEndTime, "field 'tv_announceEndTime'", TextView.class);
    target.tv_announcefbmt = Utils.findRequiredViewAsType(source, R.id.tv_announcefbmt, "field 'tv_announcefbmt'", TextView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", XRichText.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before the fields are
   * nulled.
   */
  @Override
  public void unbind() {
    ReleaseAnnounceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReleaseAnnounceTopPad = null;
    target.ReleaseAnnounceTitleBar = null;
    target.tv_announceType = null;
    target.tv_announceName = null;
    target.tv_announceStartTime = null;
    target.tv_announceEndTime = null;
    target.tv_announcefbmt = null;
    target.richText = null;
  }
}
