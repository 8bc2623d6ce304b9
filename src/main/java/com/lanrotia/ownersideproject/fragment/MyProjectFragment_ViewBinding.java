/*
 * Wires MyProjectFragment's layout to its fields and clicks, and reverses that wiring on unbind.
 * The constructor fills five view fields and attaches debounced listeners to two views that both
 * forward to the fragment's onClick(View). unbind() may run once: it nulls the fragment fields,
 * removes both listeners and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class MyProjectFragment_ViewBinding implements Unbinder {
  private MyProjectFragment target;

  private View im_MyProject_menuView;

  private View reSearchItemView;

  public MyProjectFragment_ViewBinding(final MyProjectFragment target, View source) {
    this.target = target;

    target.MyProjectTopPad = Utils.findRequiredViewAsType(source, R.id.MyProjectTopPad, "field 'MyProjectTopPad'", FrameLayout.class);
    target.recyc_MyProject = Utils.findRequiredViewAsType(source, R.id.recyc_MyProject, "field 'recyc_MyProject'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.allOrderRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.et_search_Project = Utils.findRequiredViewAsType(source, R.id.et_search_Project, "field 'et_search_Project'", EditText.class);
    View view;
    // This view is both a bound field and a click target, so it is looked up once and then cast.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.im_MyProject_menu, "field 'im_MyProject_menu' and method 'onClick'");
    target.im_MyProject_menu = Utils.castView(view, R.id.im_MyProject_menu, "field 'im_MyProject_menu'", ImageView.class);
    im_MyProject_menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only gets a click listener and has no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.re_SearchItem, "method 'onClick'");
    reSearchItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyProjectTopPad = null;
    target.recyc_MyProject = null;
    target.mSmartRefresh = null;
    target.et_search_Project = null;
    target.im_MyProject_menu = null;

    // Detaching the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    im_MyProject_menuView.setOnClickListener(null);
    im_MyProject_menuView = null;
    reSearchItemView.setOnClickListener(null);
    reSearchItemView = null;
  }
}
