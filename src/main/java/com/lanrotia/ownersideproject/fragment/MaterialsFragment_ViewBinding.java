/*
 * Binds MaterialsFragment's list, refresh layout and delete button from the inflated layout into
 * its fields, and sends debounced delete-button clicks to the fragment's onClick. Lookups happen
 * in the constructor, so a missing id fails there. unbind nulls the fields and detaches the
 * listener, and throws if it is called a second time.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class MaterialsFragment_ViewBinding implements Unbinder {
  private MaterialsFragment target;

  /**
   * Retained so unbind can remove the listener even after the fragment's own field is cleared.
   */
  private View tvDelete1MaterialsView;

  public MaterialsFragment_ViewBinding(final MaterialsFragment target, View source) {
    this.target = target;

    View view;
    target.recyc_Materials = Utils.findRequiredViewAsType(source, R.id.recyc_Materials, "field 'recyc_Materials'", RecyclerView.class);
    target.materialsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsRefresh, "field 'materialsRefresh'", SmartRefreshLayout.class);
    // Fetched as a View first so the same reference is cast into the field, stored for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_delete1_Materials, "field 'tv_delete1_Materials' and method 'onClick'");
    target.tv_delete1_Materials = Utils.castView(view, R.id.tv_delete1_Materials, "field 'tv_delete1_Materials'", TextView.class);
    tvDelete1MaterialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc_Materials = null;
    target.materialsRefresh = null;
    target.tv_delete1_Materials = null;

    tvDelete1MaterialsView.setOnClickListener(null);
    tvDelete1MaterialsView = null;
  }
}
