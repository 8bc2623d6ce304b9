/*
 * Finds ToolkitOffPayGuidelinesActivity's views under a root view and stores them in its fields.
 * Taps on the link text and the phone view go to the activity's onClick through debouncing
 * listeners. A single unbind call nulls the four fields and removes both listeners; calling it
 * again throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ToolkitOffPayGuidelinesActivity_ViewBinding implements Unbinder {
  private ToolkitOffPayGuidelinesActivity target;

  private View tvLianjieView;

  /**
   * tv_phone fills no activity field, so this reference exists only so that unbind can remove its
   * listener.
   */
  private View tvPhoneView;

  @UiThread
  public ToolkitOffPayGuidelinesActivity_ViewBinding(ToolkitOffPayGuidelinesActivity target) {
    // Searches from the decor view, so these ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolkitOffPayGuidelinesActivity_ViewBinding(final ToolkitOffPayGuidelinesActivity target,
      View source) {
    this.target = target;

    View view;
    target.OfferingTopPad = Utils.findRequiredViewAsType(source, R.id.OfferingTopPad, "field 'OfferingTopPad'", FrameLayout.class);
    target.OfferingTitleBar = Utils.findRequiredViewAsType(source, R.id.OfferingTitleBar, "field 'OfferingTitleBar'", ZTTitleBar.class);
    // One lookup serves both the tv_lianjie field and its click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_lianjie, "field 'tv_lianjie' and method 'onClick'");
    target.tv_lianjie = Utils.castView(view, R.id.tv_lianjie, "field 'tv_lianjie'", TextView.class);
    tvLianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This only fills the field; the activity sets the image's long-press handler itself in
    // initDatas.
    target.im_zfb_skcs = Utils.findRequiredViewAsType(source, R.id.im_zfb_skcs, "field 'im_zfb_skcs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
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
    ToolkitOffPayGuidelinesActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OfferingTopPad = null;
    target.OfferingTitleBar = null;
    target.tv_lianjie = null;
    target.im_zfb_skcs = null;

    tvLianjieView.setOnClickListener(null);
    tvLianjieView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
