/*
 * Connects the four view fields of GetCompanyTaskListActivity to their views by id, and clears
 * them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which finds the view under
 * source and casts it to the field's type; when the id is missing, its failure message names the
 * field. The one-argument constructor searches the activity's whole window through its decor view,
 * so it must run after the activity's layout is set.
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

public class GetCompanyTaskListActivity_ViewBinding implements Unbinder {
  private GetCompanyTaskListActivity target;

  public GetCompanyTaskListActivity_ViewBinding(GetCompanyTaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCompanyTaskListActivity_ViewBinding(GetCompanyTaskListActivity target, View source) {
    this.target = target;

    target.GetCompanyTaskListTopPad = Utils.findRequiredViewAsType(source, R.id.GetCompanyTaskListTopPad, "field 'GetCompanyTaskListTopPad'", FrameLayout.class);
    target.GetCompanyTaskListTitleBar = Utils.findRequiredViewAsType(source, R.id.GetCompanyTaskListTitleBar, "field 'GetCompanyTaskListTitleBar'", ZTTitleBar.class);
    target.GetCompanyTaskListRefresh = Utils.findRequiredViewAsType(source, R.id.GetCompanyTaskListRefresh, "field 'GetCompanyTaskListRefresh'", SmartRefreshLayout.class);
    target.recyc_GetCompanyTaskList = Utils.findRequiredViewAsType(source, R.id.recyc_GetCompanyTaskList, "field 'recyc_GetCompanyTaskList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetCompanyTaskListActivity target = this.target;
    // unbind may run only once: the first call nulls target, and a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.GetCompanyTaskListTopPad = null;
    target.GetCompanyTaskListTitleBar = null;
    target.GetCompanyTaskListRefresh = null;
    target.recyc_GetCompanyTaskList = null;
  }
}
