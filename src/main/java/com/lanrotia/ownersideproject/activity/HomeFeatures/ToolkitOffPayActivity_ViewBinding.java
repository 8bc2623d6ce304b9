/*
 * Finds ToolkitOffPayActivity's views under a root view, stores them in the activity's fields, and
 * sends taps on the submit and settings views to the activity's onClick through debouncing
 * listeners. The constructor binds everything in one go. A later unbind call nulls the fields and
 * removes both listeners, and calling unbind a second time throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ToolkitOffPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; that null is how a repeated unbind is
   * detected.
   */
  private ToolkitOffPayActivity target;

  /**
   * Kept so that unbind can remove the submit view's click listener.
   */
  private View tvSubmitView;

  /**
   * The settings view is bound only for its click and fills no activity field, so this reference
   * is unbind's only way to reach it.
   */
  private View tvSettingView;

  @UiThread
  public ToolkitOffPayActivity_ViewBinding(ToolkitOffPayActivity target) {
    // Searches from the window's decor view, so every id below must be in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolkitOffPayActivity_ViewBinding(final ToolkitOffPayActivity target, View source) {
    this.target = target;

    View view;
    target.OfferingTopPad = Utils.findRequiredViewAsType(source, R.id.OfferingTopPad, "field 'OfferingTopPad'", FrameLayout.class);
    target.OfferingTitleBar = Utils.findRequiredViewAsType(source, R.id.OfferingTitleBar, "field 'OfferingTitleBar'", ZTTitleBar.class);
    target.opinionBackEt = Utils.findRequiredViewAsType(source, R.id.opinionBackEt, "field 'opinionBackEt'", EditText.class);
    target.opinionBackTvSize = Utils.findRequiredViewAsType(source, R.id.opinionBackTvSize, "field 'opinionBackTvSize'", TextView.class);
    // Looked up once as a plain View, so the same instance both fills tv_Submit and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_Submit, "field 'tv_Submit' and method 'onClick'");
    target.tv_Submit = Utils.castView(view, R.id.tv_Submit, "field 'tv_Submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tishihua = Utils.findRequiredViewAsType(source, R.id.tv_tishihua, "field 'tv_tishihua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Setting, "method 'onClick'");
    tvSettingView = view;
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
    ToolkitOffPayActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OfferingTopPad = null;
    target.OfferingTitleBar = null;
    target.opinionBackEt = null;
    target.opinionBackTvSize = null;
    target.tv_Submit = null;
    target.tv_tishihua = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
