/*
 * Looks up the three views of LookLnvitationListFragment by ID and stores them in its fields at
 * construction time; unbind clears those fields and the stored target, so it can run only once.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class LookLnvitationListFragment_ViewBinding implements Unbinder {
  private LookLnvitationListFragment target;

  public LookLnvitationListFragment_ViewBinding(LookLnvitationListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, naming the
    // field in the message.
    target.LnvitationListRefresh = Utils.findRequiredViewAsType(source, R.id.LnvitationListRefresh, "field 'LnvitationListRefresh'", SmartRefreshLayout.class);
    target.recyc_LnvitationList = Utils.findRequiredViewAsType(source, R.id.recyc_LnvitationList, "field 'recyc_LnvitationList'", RecyclerView.class);
    target.tv_delete1_LnvitationList = Utils.findRequiredViewAsType(source, R.id.tv_delete1_LnvitationList, "field 'tv_delete1_LnvitationList'", TextView.class);
  }

  @Override
  public void unbind() {
    LookLnvitationListFragment target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is why the fragment checks LnvitationListRefresh for null before using
    // it.
    target.LnvitationListRefresh = null;
    target.recyc_LnvitationList = null;
    target.tv_delete1_LnvitationList = null;
  }
}
