/*
 * ButterKnife binding for SelectItemProjectActivity. The constructor looks up the five annotated
 * views by id under the given root, which defaults to the window's decor view, and assigns them to
 * the activity's fields. unbind sets those fields back to null, so the activity no longer refers
 * to the views.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class SelectItemProjectActivity_ViewBinding implements Unbinder {
  private SelectItemProjectActivity target;

  public SelectItemProjectActivity_ViewBinding(SelectItemProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectItemProjectActivity_ViewBinding(SelectItemProjectActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing or the view's
    // type differs.
    target.SelectItemProjectTopPad = Utils.findRequiredViewAsType(source, R.id.SelectItemProjectTopPad, "field 'SelectItemProjectTopPad'", FrameLayout.class);
    target.recyc_MyProject = Utils.findRequiredViewAsType(source, R.id.recyc_MyProject, "field 'recyc_MyProject'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.allOrderRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.et_search_Project = Utils.findRequiredViewAsType(source, R.id.et_search_Project, "field 'et_search_Project'", EditText.class);
    target.re_SearchItem = Utils.findRequiredViewAsType(source, R.id.re_SearchItem, "field 're_SearchItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectItemProjectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SelectItemProjectTopPad = null;
    target.recyc_MyProject = null;
    target.mSmartRefresh = null;
    target.et_search_Project = null;
    target.re_SearchItem = null;
  }
}
