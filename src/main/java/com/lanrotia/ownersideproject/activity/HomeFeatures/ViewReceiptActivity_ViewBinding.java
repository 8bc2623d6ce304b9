/*
 * Looks up each of ViewReceiptActivity's views by id under a root view and assigns them to the
 * activity's fields. It also routes clicks on re1 and re2 to the activity's single onClick, which
 * must branch on the view id. The binding keeps the target and both clicked views so that unbind
 * can clear the fields and detach the listeners. unbind may run only once per instance; a second
 * call throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ViewReceiptActivity's @BindView fields and @OnClick handler to the inflated layout, and unbind() reverses it.
 * Written by hand in the form of the generated bindings (no annotation processor runs in this build).
 */
public class ViewReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings are already
   * cleared.
   */
  private ViewReceiptActivity target;

  /**
   * re1 has no field on the activity; this reference exists only so unbind can remove its
   * listener.
   */
  private View re1View;

  private View re2View;

  public ViewReceiptActivity_ViewBinding(ViewReceiptActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ViewReceiptActivity_ViewBinding(final ViewReceiptActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted description ends up
    // in that error message.
    target.ViewReceiptTopPad = Utils.findRequiredViewAsType(source, R.id.ViewReceiptTopPad, "field 'ViewReceiptTopPad'", FrameLayout.class);
    target.ViewReceiptTitleBar = Utils.findRequiredViewAsType(source, R.id.ViewReceiptTitleBar, "field 'ViewReceiptTitleBar'", ZTTitleBar.class);
    target.recyc_ViewReceiptList = Utils.findRequiredViewAsType(source, R.id.recyc_ViewReceiptList, "field 'recyc_ViewReceiptList'", RecyclerView.class);
    target.viewReceiptListRefresh = Utils.findRequiredViewAsType(source, R.id.ViewReceiptListRefresh, "field 'viewReceiptListRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.re1, "method 'onClick'");
    re1View = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re2, "field 're2' and method 'onClick'");
    target.re2 = Utils.castView(view, R.id.re2, "field 're2'", RelativeLayout.class);
    re2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewReceiptActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener views that have
    // already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ViewReceiptTopPad = null;
    target.ViewReceiptTitleBar = null;
    target.re2 = null;
    target.recyc_ViewReceiptList = null;
    target.viewReceiptListRefresh = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // click handlers.
    re1View.setOnClickListener(null);
    re1View = null;
    re2View.setOnClickListener(null);
    re2View = null;
  }
}
