/*
 * Binds the page's padding frame and title bar fields from a root view and nulls them on unbind.
 * The lookups throw when an id is missing or the view has a different type.
 */
package com.lanrotia.ownersideproject.TBSX5;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class X5TbsFileServicePage_ViewBinding implements Unbinder {
  private X5TbsFileServicePage target;

  public X5TbsFileServicePage_ViewBinding(X5TbsFileServicePage target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public X5TbsFileServicePage_ViewBinding(X5TbsFileServicePage target, View source) {
    this.target = target;

    target.X5TbsFileServicePad = Utils.findRequiredViewAsType(source, R.id.X5TbsFileServicePad, "field 'X5TbsFileServicePad'", FrameLayout.class);
    target.X5TbsFileServiceTitleBar = Utils.findRequiredViewAsType(source, R.id.X5TbsFileServiceTitleBar, "field 'X5TbsFileServiceTitleBar'", ZTTitleBar.class);
  }

  @Override
  public void unbind() {
    X5TbsFileServicePage target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.X5TbsFileServicePad = null;
    target.X5TbsFileServiceTitleBar = null;
  }
}
