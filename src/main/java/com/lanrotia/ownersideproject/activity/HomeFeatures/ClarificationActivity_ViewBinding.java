package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

/**
 * Binds the views of ClarificationActivity and sends clicks on l1, tv_UploadAddendum and tv_ckzy
 * to its onClick.
 */
public class ClarificationActivity_ViewBinding implements Unbinder {
  private ClarificationActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners even after the activity's
   * fields are nulled.
   */
  private View l1ClickView;

  private View uploadAddendumClickView;

  private View ckzyClickView;

  public ClarificationActivity_ViewBinding(ClarificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is missing from source or the view there is of another type.
   */
  public ClarificationActivity_ViewBinding(final ClarificationActivity target, View source) {
    this.target = target;

    View view;
    target.ClarificationTopPad = Utils.findRequiredViewAsType(source, R.id.ClarificationTopPad, "field 'ClarificationTopPad'", FrameLayout.class);
    target.ClarificationTitleBar = Utils.findRequiredViewAsType(source, R.id.ClarificationTitleBar, "field 'ClarificationTitleBar'", ZTTitleBar.class);
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onClick'");
    target.l1 = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
    l1ClickView = view;
    // A debouncing listener drops a repeat click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAddendum, "field 'tv_UploadAddendum' and method 'onClick'");
    target.tv_UploadAddendum = Utils.castView(view, R.id.tv_UploadAddendum, "field 'tv_UploadAddendum'", TextView.class);
    uploadAddendumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clarificationListRefresh = Utils.findRequiredViewAsType(source, R.id.ClarificationListRefresh, "field 'clarificationListRefresh'", SmartRefreshLayout.class);
    target.recyc_ClarificationList = Utils.findRequiredViewAsType(source, R.id.recyc_ClarificationList, "field 'recyc_ClarificationList'", RecyclerView.class);
    // Only the click is bound for tv_ckzy. The activity has no field for it, so this reference is
    // its only handle.
    view = Utils.findRequiredView(source, R.id.tv_ckzy, "method 'onClick'");
    ckzyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClarificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws instead of passing silently.
    this.target = null;

    target.ClarificationTopPad = null;
    target.ClarificationTitleBar = null;
    target.l1 = null;
    target.tv_UploadAddendum = null;
    target.clarificationListRefresh = null;
    target.recyc_ClarificationList = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind.
    l1ClickView.setOnClickListener(null);
    l1ClickView = null;
    uploadAddendumClickView.setOnClickListener(null);
    uploadAddendumClickView = null;
    ckzyClickView.setOnClickListener(null);
    ckzyClickView = null;
  }
}
