/*
 * Butter Knife binding for the enterprise check screen. The constructor binds the padding frame,
 * search field and content container to the activity's fields. It routes clicks on the one-click
 * query view to the activity's onClick through a debouncing listener. unbind nulls the fields,
 * detaches that listener and refuses a second call.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;

public class CheckEnterpriseActivity_ViewBinding implements Unbinder {
  private CheckEnterpriseActivity target;

  /**
   * Kept so unbind can remove the click listener. Without it, the view would keep a reference to
   * the activity through the listener.
   */
  private View view7f090475;

  @UiThread
  public CheckEnterpriseActivity_ViewBinding(CheckEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckEnterpriseActivity_ViewBinding(final CheckEnterpriseActivity target, View source) {
    this.target = target;

    View view;
    target.CheckEnterpriseTopPad = Utils.findRequiredViewAsType(source, R.id.CheckEnterpriseTopPad, "field 'CheckEnterpriseTopPad'", FrameLayout.class);
    target.et_search_MyExpert = Utils.findRequiredViewAsType(source, R.id.et_search_MyExpert, "field 'et_search_MyExpert'", EditText.class);
    target.mLlWebContentHome = Utils.findRequiredViewAsType(source, R.id.mLlWebContentHome, "field 'mLlWebContentHome'", LinearLayout.class);
    // findRequiredView throws if the view is absent. The quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_One_clickQuery, "method 'onClick'");
    view7f090475 = view;
    // The debouncing listener ignores a repeat click arriving before the previous one has been
    // handled, so onClick does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheckEnterpriseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.CheckEnterpriseTopPad = null;
    target.et_search_MyExpert = null;
    target.mLlWebContentHome = null;

    // The listener is removed before the reference is dropped, breaking the view-to-activity link.
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
  }
}
