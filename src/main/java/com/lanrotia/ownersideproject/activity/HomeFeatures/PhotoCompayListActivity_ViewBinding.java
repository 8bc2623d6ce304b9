/*
 * Connects PhotoCompayListActivity's fields to views found under a root view, and sends taps on
 * tv_confirm to the activity's onClick through a DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and the click
 * listener; calling it a second time throws IllegalStateException.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class PhotoCompayListActivity_ViewBinding implements Unbinder {
  private PhotoCompayListActivity target;

  /**
   * Holds the tv_confirm view so that unbind can remove its click listener.
   */
  private View view2131297479;

  public PhotoCompayListActivity_ViewBinding(PhotoCompayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoCompayListActivity_ViewBinding(final PhotoCompayListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; a missing view or one of the wrong type fails at construction, and
    // the quoted field name appears in the error.
    target.PhotoCompayListTopPad = Utils.findRequiredViewAsType(source, R.id.PhotoCompayListTopPad, "field 'PhotoCompayListTopPad'", FrameLayout.class);
    target.PhotoCompayListTitleBar = Utils.findRequiredViewAsType(source, R.id.PhotoCompayListTitleBar, "field 'PhotoCompayListTitleBar'", ZTTitleBar.class);
    target.recyc_AnnounceList = Utils.findRequiredViewAsType(source, R.id.recyc_AnnounceList, "field 'recyc_AnnounceList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoCompayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above instead of
    // writing to fields that are already null.
    this.target = null;

    target.PhotoCompayListTopPad = null;
    target.PhotoCompayListTitleBar = null;
    target.recyc_AnnounceList = null;

    view2131297479.setOnClickListener(null);
    view2131297479 = null;
  }
}
