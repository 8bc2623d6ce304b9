package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

/**
 * Binds the four views of ChooseSupplierActivity by id, and unbind clears them again.
 */
public class ChooseSupplierActivity_ViewBinding implements Unbinder {
  private ChooseSupplierActivity target;

  /**
   * Looks views up in the window's decor view, so the content view must already be set.
   */
  public ChooseSupplierActivity_ViewBinding(ChooseSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view there is of another type.
   */
  public ChooseSupplierActivity_ViewBinding(ChooseSupplierActivity target, View source) {
    this.target = target;

    target.NewProjectTopPad = Utils.findRequiredViewAsType(source, R.id.NewProjectTopPad, "field 'NewProjectTopPad'", FrameLayout.class);
    target.NewProjectTitleBar = Utils.findRequiredViewAsType(source, R.id.NewProjectTitleBar, "field 'NewProjectTitleBar'", ZTTitleBar.class);
    target.recyc_MyExpert = Utils.findRequiredViewAsType(source, R.id.recyc_MyExpert, "field 'recyc_MyExpert'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.My_Expters_Refreshlayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseSupplierActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NewProjectTopPad = null;
    target.NewProjectTitleBar = null;
    target.recyc_MyExpert = null;
    target.mSmartRefresh = null;
  }
}
