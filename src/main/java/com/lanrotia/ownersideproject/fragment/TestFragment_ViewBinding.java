/*
 * Fills the three annotated view fields of a TestFragment from its inflated layout, and sets them
 * back to null on unbind.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so the layout must hold
   * all three views.
   */
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    target.mLlWebContentHome = Utils.findRequiredViewAsType(source, R.id.mLlWebContentHome, "field 'mLlWebContentHome'", LinearLayout.class);
    target.recyc_Materials = Utils.findRequiredViewAsType(source, R.id.recyc_Materials, "field 'recyc_Materials'", RecyclerView.class);
    target.materialsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsRefresh, "field 'materialsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWebContentHome = null;
    target.recyc_Materials = null;
    target.materialsRefresh = null;
  }
}
