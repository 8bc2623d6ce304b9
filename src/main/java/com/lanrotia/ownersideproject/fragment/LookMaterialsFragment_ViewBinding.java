/*
 * Binds LookMaterialsFragment's list, refresh layout, delete button and bottom bar from the
 * inflated layout into the fragment's fields, and routes delete-button clicks to the fragment's
 * onClick. The constructor does all lookups at once, so a layout missing any of these ids fails
 * there with an exception naming the field. unbind clears the fields and listener, and may run
 * only once.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class LookMaterialsFragment_ViewBinding implements Unbinder {
  private LookMaterialsFragment target;

  /**
   * Kept so unbind can detach the click listener from this exact view after the fragment's field
   * has been nulled.
   */
  private View tvDelete1MaterialsView;

  public LookMaterialsFragment_ViewBinding(final LookMaterialsFragment target, View source) {
    this.target = target;

    View view;
    target.recyc_Materials = Utils.findRequiredViewAsType(source, R.id.recyc_Materials, "field 'recyc_Materials'", RecyclerView.class);
    target.materialsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsRefresh, "field 'materialsRefresh'", SmartRefreshLayout.class);
    // Looked up as a plain View first so the same reference can be cast into the field, kept for
    // unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete1_Materials, "field 'tv_delete1_Materials' and method 'onClick'");
    target.tv_delete1_Materials = Utils.castView(view, R.id.tv_delete1_Materials, "field 'tv_delete1_Materials'", TextView.class);
    tvDelete1MaterialsView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous one
    // has been handled, then forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LookMaterialsFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc_Materials = null;
    target.materialsRefresh = null;
    target.tv_delete1_Materials = null;
    target.bottomBar = null;

    tvDelete1MaterialsView.setOnClickListener(null);
    tvDelete1MaterialsView = null;
  }
}
