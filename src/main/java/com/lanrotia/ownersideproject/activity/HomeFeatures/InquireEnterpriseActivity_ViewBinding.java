/*
 * Butter Knife binding for InquireEnterpriseActivity. The constructor finds four views under the
 * source view and stores them in the activity's fields. unbind clears those fields and the target,
 * and it may run only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class InquireEnterpriseActivity_ViewBinding implements Unbinder {
  private InquireEnterpriseActivity target;

  public InquireEnterpriseActivity_ViewBinding(InquireEnterpriseActivity target) {
    // Uses the window's decor view as the root, so all four ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InquireEnterpriseActivity_ViewBinding(InquireEnterpriseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so dropping
    // or retyping any of these views fails here at bind time. The quoted text names the field in
    // that error.
    target.InquireEnterpriseTopPad = Utils.findRequiredViewAsType(source, R.id.InquireEnterpriseTopPad, "field 'InquireEnterpriseTopPad'", FrameLayout.class);
    target.InquireEnterpriseTitleBar = Utils.findRequiredViewAsType(source, R.id.InquireEnterpriseTitleBar, "field 'InquireEnterpriseTitleBar'", ZTTitleBar.class);
    target.recyc_Materials = Utils.findRequiredViewAsType(source, R.id.recyc_Materials, "field 'recyc_Materials'", RecyclerView.class);
    target.materialsRefresh = Utils.findRequiredViewAsType(source, R.id.materialsRefresh, "field 'materialsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InquireEnterpriseActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail with this exception rather
    // than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.InquireEnterpriseTopPad = null;
    target.InquireEnterpriseTitleBar = null;
    target.recyc_Materials = null;
    target.materialsRefresh = null;
  }
}
