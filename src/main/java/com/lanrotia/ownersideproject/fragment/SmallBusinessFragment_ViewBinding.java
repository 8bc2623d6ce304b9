/*
 * Attaches SmallBusinessFragment's bidder list view from its inflated layout and detaches it
 * again. The constructor throws if the id is missing or the view is not a RecyclerView; unbind
 * clears the field and the stored target, so a second call throws IllegalStateException.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;

public class SmallBusinessFragment_ViewBinding implements Unbinder {
  private SmallBusinessFragment target;

  public SmallBusinessFragment_ViewBinding(SmallBusinessFragment target, View source) {
    this.target = target;

    target.recyc_SmallBusinessInquiry = Utils.findRequiredViewAsType(source, R.id.recyc_SmallBusinessInquiry, "field 'recyc_SmallBusinessInquiry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmallBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyc_SmallBusinessInquiry = null;
  }
}
