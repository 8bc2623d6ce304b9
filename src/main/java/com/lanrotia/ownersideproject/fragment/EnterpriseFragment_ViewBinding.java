/*
 * Generated-style view binder for EnterpriseFragment: the constructor looks up three views in
 * source by id and assigns them to the fragment's fields, and unbind nulls those fields again. A
 * binder can be unbound only once.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class EnterpriseFragment_ViewBinding implements Unbinder {
  private EnterpriseFragment target;

  public EnterpriseFragment_ViewBinding(EnterpriseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a broken
    // layout fails at bind time.
    target.recyc_Materials = Utils.findRequiredViewAsType(source, R.id.recyc_Materials, "field 'recyc_Materials'", RecyclerView.class);
    target.materialsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsRefresh, "field 'materialsRefresh'", SmartRefreshLayout.class);
    target.tv_Association = Utils.findRequiredViewAsType(source, R.id.tv_Association, "field 'tv_Association'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc_Materials = null;
    target.materialsRefresh = null;
    target.tv_Association = null;
  }
}
