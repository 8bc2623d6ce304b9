/*
 * Finds ToolkitOffSaleRecordActivity's four views under a root view and stores them in its fields.
 * It attaches no click listeners here; the activity sets its own list and refresh listeners. A
 * single unbind call nulls those fields, and calling it again throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ToolkitOffSaleRecordActivity_ViewBinding implements Unbinder {
  private ToolkitOffSaleRecordActivity target;

  @UiThread
  public ToolkitOffSaleRecordActivity_ViewBinding(ToolkitOffSaleRecordActivity target) {
    // Searches from the decor view, so these ids must exist in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolkitOffSaleRecordActivity_ViewBinding(ToolkitOffSaleRecordActivity target,
      View source) {
    this.target = target;

    target.ProjectSignTopPad = Utils.findRequiredViewAsType(source, R.id.ProjectSignTopPad, "field 'ProjectSignTopPad'", FrameLayout.class);
    target.ProjectSignTitleBar = Utils.findRequiredViewAsType(source, R.id.ProjectSignTitleBar, "field 'ProjectSignTitleBar'", ZTTitleBar.class);
    // The view with id allOrderRefresh fills the field named mSmartRefresh; the id and the field
    // name differ.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.allOrderRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.recyc_MyProject = Utils.findRequiredViewAsType(source, R.id.recyc_MyProject, "field 'recyc_MyProject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolkitOffSaleRecordActivity target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ProjectSignTopPad = null;
    target.ProjectSignTitleBar = null;
    target.mSmartRefresh = null;
    target.recyc_MyProject = null;
  }
}
