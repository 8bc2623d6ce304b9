/*
 * Binds ProxyLibraryActivity's fields to views found under a root view, and sends taps on
 * tv_dc_menu and MyExpertLibraryBack to the activity's single onClick, each through a
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * root. Two View fields keep the clickable views so that unbind can remove their listeners; unbind
 * also nulls each bound field and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class ProxyLibraryActivity_ViewBinding implements Unbinder {
  private ProxyLibraryActivity target;

  private View view2131297484;

  private View view2131296318;

  public ProxyLibraryActivity_ViewBinding(ProxyLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyLibraryActivity_ViewBinding(final ProxyLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.MyExpertLibraryTopPad = Utils.findRequiredViewAsType(source, R.id.MyExpertLibraryTopPad, "field 'MyExpertLibraryTopPad'", FrameLayout.class);
    target.im_dc_menu = Utils.findRequiredViewAsType(source, R.id.im_dc_menu, "field 'im_dc_menu'", ImageView.class);
    // tv_dc_menu is both a field and a click target, so it is found once as a plain View, cast to
    // TextView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_dc_menu, "field 'tv_dc_menu' and method 'onClick'");
    target.tv_dc_menu = Utils.castView(view, R.id.tv_dc_menu, "field 'tv_dc_menu'", TextView.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_titile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tv_titile'", TextView.class);
    target.recyc_MyExpert = Utils.findRequiredViewAsType(source, R.id.recyc_MyExpert, "field 'recyc_MyExpert'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.My_Expters_Refreshlayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // MyExpertLibraryBack has no field in the activity; the view is kept only in view2131296318 so
    // that its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.MyExpertLibraryBack, "method 'onClick'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProxyLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind stops at the check above instead of touching
    // fields that are already null.
    this.target = null;

    target.MyExpertLibraryTopPad = null;
    target.im_dc_menu = null;
    target.tv_dc_menu = null;
    target.tv_titile = null;
    target.recyc_MyExpert = null;
    target.mSmartRefresh = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // the views themselves.
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
