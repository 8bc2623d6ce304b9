package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

/**
 * Binds the four views of ChonePayCodeActivity by id, and unbind clears them again.
 */
public class ChonePayCodeActivity_ViewBinding implements Unbinder {
  private ChonePayCodeActivity target;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set.
   */
  public ChonePayCodeActivity_ViewBinding(ChonePayCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view there is of another type.
   */
  public ChonePayCodeActivity_ViewBinding(ChonePayCodeActivity target, View source) {
    this.target = target;

    target.ChonePayCodeTopPad = Utils.findRequiredViewAsType(source, R.id.ChonePayCodeTopPad, "field 'ChonePayCodeTopPad'", FrameLayout.class);
    target.ChonePayCodeTitleBar = Utils.findRequiredViewAsType(source, R.id.ChonePayCodeTitleBar, "field 'ChonePayCodeTitleBar'", ZTTitleBar.class);
    target.tv_titlettt = Utils.findRequiredViewAsType(source, R.id.tv_titlettt, "field 'tv_titlettt'", TextView.class);
    target.recyc_ReceiptPhotoList = Utils.findRequiredViewAsType(source, R.id.recyc_ReceiptPhotoList, "field 'recyc_ReceiptPhotoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChonePayCodeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChonePayCodeTopPad = null;
    target.ChonePayCodeTitleBar = null;
    target.tv_titlettt = null;
    target.recyc_ReceiptPhotoList = null;
  }
}
