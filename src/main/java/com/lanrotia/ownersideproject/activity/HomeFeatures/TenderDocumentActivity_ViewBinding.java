/*
 * Fills the three layout views of a TenderDocumentActivity and clears them again. The constructor
 * looks each one up by id and throws if any is missing or of the wrong type; unbind nulls them.
 * unbind may run only once, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class TenderDocumentActivity_ViewBinding implements Unbinder {
  private TenderDocumentActivity target;

  @UiThread
  public TenderDocumentActivity_ViewBinding(TenderDocumentActivity target) {
    // The window's decor view is the lookup root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderDocumentActivity_ViewBinding(TenderDocumentActivity target, View source) {
    this.target = target;

    target.TenderDocumentTopPad = Utils.findRequiredViewAsType(source, R.id.TenderDocumentTopPad, "field 'TenderDocumentTopPad'", FrameLayout.class);
    target.TenderDocumentTitleBar = Utils.findRequiredViewAsType(source, R.id.TenderDocumentTitleBar, "field 'TenderDocumentTitleBar'", ZTTitleBar.class);
    target.recyc_QualificationFileList = Utils.findRequiredViewAsType(source, R.id.recyc_QualificationFileList, "field 'recyc_QualificationFileList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TenderDocumentTopPad = null;
    target.TenderDocumentTitleBar = null;
    target.recyc_QualificationFileList = null;
  }
}
