/*
 * Looks up the two header views of PictureReceiptLetterActivity under a root view and assigns them
 * to its fields; no click handlers are bound. The one-argument constructor uses the window's decor
 * view as the root. unbind nulls both fields and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class PictureReceiptLetterActivity_ViewBinding implements Unbinder {
  private PictureReceiptLetterActivity target;

  public PictureReceiptLetterActivity_ViewBinding(PictureReceiptLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureReceiptLetterActivity_ViewBinding(PictureReceiptLetterActivity target,
      View source) {
    this.target = target;

    // Both lookups are required, so a missing view or a view of the wrong type fails at
    // construction with the quoted field name.
    target.PictureReceiptLetterTopPad = Utils.findRequiredViewAsType(source, R.id.PictureReceiptLetterTopPad, "field 'PictureReceiptLetterTopPad'", FrameLayout.class);
    target.PictureReceiptLetterTitleBar = Utils.findRequiredViewAsType(source, R.id.PictureReceiptLetterTitleBar, "field 'PictureReceiptLetterTitleBar'", ZTTitleBar.class);
  }

  @Override
  public void unbind() {
    PictureReceiptLetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PictureReceiptLetterTopPad = null;
    target.PictureReceiptLetterTitleBar = null;
  }
}
