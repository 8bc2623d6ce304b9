/*
 * Binds the views of a FilingFileActivity, taken from its decor view or a given root, into the
 * activity's fields. The word-file and zip-file rows get debounced listeners that forward to
 * target.onClick. The binding keeps its own reference to each of those two views so unbind can
 * detach their listeners. unbind may run only once; a second call throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class FilingFileActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which treats a null value as "already cleared".
   */
  private FilingFileActivity target;

  private View tvWordfileView;

  private View tvZipfileView;

  @UiThread
  public FilingFileActivity_ViewBinding(FilingFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilingFileActivity_ViewBinding(final FilingFileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws an IllegalStateException that names the quoted
    // field.
    target.FilingTopPad = Utils.findRequiredViewAsType(source, R.id.FilingTopPad, "field 'FilingTopPad'", FrameLayout.class);
    target.FilingTitleBar = Utils.findRequiredViewAsType(source, R.id.FilingTitleBar, "field 'FilingTitleBar'", ZTTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_wordfile, "field 'tv_wordfile' and method 'onClick'");
    target.tv_wordfile = Utils.castView(view, R.id.tv_wordfile, "field 'tv_wordfile'", TextView.class);
    tvWordfileView = view;
    // The listener captures target, so this view keeps the activity reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zipfile, "field 'tv_zipfile' and method 'onClick'");
    target.tv_zipfile = Utils.castView(view, R.id.tv_zipfile, "field 'tv_zipfile'", TextView.class);
    tvZipfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are declared as plain View, so no cast is needed and any view type under the id
    // is accepted.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilingFileActivity target = this.target;
    // Clearing target first makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FilingTopPad = null;
    target.FilingTitleBar = null;
    target.tv_wordfile = null;
    target.tv_zipfile = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;

    // Detaching the listeners drops the captured activity reference held by each row.
    tvWordfileView.setOnClickListener(null);
    tvWordfileView = null;
    tvZipfileView.setOnClickListener(null);
    tvZipfileView = null;
  }
}
