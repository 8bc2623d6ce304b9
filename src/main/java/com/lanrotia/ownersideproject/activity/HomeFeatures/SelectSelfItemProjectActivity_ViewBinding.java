/*
 * Binds SelectSelfItemProjectActivity's five @BindView fields to views found by id, and clears
 * those fields again on unbind.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class SelectSelfItemProjectActivity_ViewBinding implements Unbinder {
  private SelectSelfItemProjectActivity target;

  @UiThread
  public SelectSelfItemProjectActivity_ViewBinding(SelectSelfItemProjectActivity target) {
    // Without an explicit root view, lookups go through the activity's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSelfItemProjectActivity_ViewBinding(SelectSelfItemProjectActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if an id is missing or has
    // the wrong type, rather than leaving the field null.
    target.SelectItemProjectTopPad = Utils.findRequiredViewAsType(source, R.id.SelectItemProjectTopPad, "field 'SelectItemProjectTopPad'", FrameLayout.class);
    target.recyc_MyProject = Utils.findRequiredViewAsType(source, R.id.recyc_MyProject, "field 'recyc_MyProject'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.allOrderRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.et_search_Project = Utils.findRequiredViewAsType(source, R.id.et_search_Project, "field 'et_search_Project'", EditText.class);
    target.re_SearchItem = Utils.findRequiredViewAsType(source, R.id.re_SearchItem, "field 're_SearchItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSelfItemProjectActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbinding.
    target.SelectItemProjectTopPad = null;
    target.recyc_MyProject = null;
    target.mSmartRefresh = null;
    target.et_search_Project = null;
    target.re_SearchItem = null;
  }
}
