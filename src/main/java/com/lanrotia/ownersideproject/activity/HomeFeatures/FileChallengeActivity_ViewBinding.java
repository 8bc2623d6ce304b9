/*
 * Binds the four view fields of FileChallengeActivity to the views with matching ids, found under
 * the window's decor view or a given root, and nulls them on unbind.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class FileChallengeActivity_ViewBinding implements Unbinder {
  private FileChallengeActivity target;

  public FileChallengeActivity_ViewBinding(FileChallengeActivity target) {
    // Needs the content view already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public FileChallengeActivity_ViewBinding(FileChallengeActivity target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is missing or the view has
    // another type.
    target.FileChallengeATopPad = Utils.findRequiredViewAsType(source, R.id.FileChallengeATopPad, "field 'FileChallengeATopPad'", FrameLayout.class);
    target.FileChallengeATitleBar = Utils.findRequiredViewAsType(source, R.id.FileChallengeATitleBar, "field 'FileChallengeATitleBar'", ZTTitleBar.class);
    target.FileChallengeListRefresh = Utils.findRequiredViewAsType(source, R.id.FileChallengeListRefresh, "field 'FileChallengeListRefresh'", SmartRefreshLayout.class);
    target.recyc_FileChallengeList = Utils.findRequiredViewAsType(source, R.id.recyc_FileChallengeList, "field 'recyc_FileChallengeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FileChallengeActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FileChallengeATopPad = null;
    target.FileChallengeATitleBar = null;
    target.FileChallengeListRefresh = null;
    target.recyc_FileChallengeList = null;
  }
}
