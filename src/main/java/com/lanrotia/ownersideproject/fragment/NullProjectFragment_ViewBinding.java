/*
 * Attaches a NullProjectFragment's list and pull-to-refresh views from its inflated layout, and
 * detaches them again. The constructor looks each view up by id and throws if one is absent or of
 * the wrong type; unbind clears both fields and the stored target, so a second call throws.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class NullProjectFragment_ViewBinding implements Unbinder {
  private NullProjectFragment target;

  public NullProjectFragment_ViewBinding(NullProjectFragment target, View source) {
    this.target = target;

    target.recyc_Materials = Utils.findRequiredViewAsType(source, R.id.recyc_Materials, "field 'recyc_Materials'", RecyclerView.class);
    target.materialsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsRefresh, "field 'materialsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NullProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc_Materials = null;
    target.materialsRefresh = null;
  }
}
