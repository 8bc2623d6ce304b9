/*
 * Butter Knife binding for the announcement list screen. The constructor looks up each layout view
 * by ID and stores it in the activity's matching field. unbind clears those fields and the stored
 * target, and a second unbind throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class AllReleaseAnnounceListActivity_ViewBinding implements Unbinder {
    private AllReleaseAnnounceListActivity target;

    @UiThread
    public AllReleaseAnnounceListActivity_ViewBinding(AllReleaseAnnounceListActivity target) {
        // With no root given, the window's decor view is used, so lookups search the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllReleaseAnnounceListActivity_ViewBinding(AllReleaseAnnounceListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the ID is absent or the view has another type. The
        // quoted text names the field in that error.
        target.ReleaseAnnounceTopPad = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTopPad, "field 'ReleaseAnnounceTopPad'", FrameLayout.class);
        target.ReleaseAnnounceTitleBar = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTitleBar, "field 'ReleaseAnnounceTitleBar'", ZTTitleBar.class);
        target.recyc_MyProject = Utils.findRequiredViewAsType(source, R.id.recyc_MyProject, "field 'recyc_MyProject'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.allOrderRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.tv_releseAnn = Utils.findRequiredViewAsType(source, R.id.tv_releseAnn, "field 'tv_releseAnn'", TextView.class);
        target.iv_tz = Utils.findRequiredViewAsType(source, R.id.iv_tz, "field 'iv_tz'", ImageView.class);
    }

    @Override
    public void unbind() {
        AllReleaseAnnounceListActivity target = this.target;
        // target is nulled after the first unbind, so a second call fails here instead of silently
        // clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ReleaseAnnounceTopPad = null;
        target.ReleaseAnnounceTitleBar = null;
        target.recyc_MyProject = null;
        target.mSmartRefresh = null;
        target.tv_releseAnn = null;
        target.iv_tz = null;
    }
}
