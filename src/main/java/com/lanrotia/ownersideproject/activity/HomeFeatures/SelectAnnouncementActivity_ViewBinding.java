/*
 * ButterKnife binding for SelectAnnouncementActivity. The constructor finds the four annotated
 * views by id under the given root, which defaults to the window's decor view, and stores them in
 * the activity's fields. unbind sets those fields back to null.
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

public class SelectAnnouncementActivity_ViewBinding implements Unbinder {
  private SelectAnnouncementActivity target;

  public SelectAnnouncementActivity_ViewBinding(SelectAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAnnouncementActivity_ViewBinding(SelectAnnouncementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has another type.
    target.ReleaseAnnounceTopPad = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTopPad, "field 'ReleaseAnnounceTopPad'", FrameLayout.class);
    target.ReleaseAnnounceTitleBar = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTitleBar, "field 'ReleaseAnnounceTitleBar'", ZTTitleBar.class);
    target.recyc_MyProject = Utils.findRequiredViewAsType(source, R.id.recyc_MyProject, "field 'recyc_MyProject'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.allOrderRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectAnnouncementActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReleaseAnnounceTopPad = null;
    target.ReleaseAnnounceTitleBar = null;
    target.recyc_MyProject = null;
    target.mSmartRefresh = null;
  }
}
