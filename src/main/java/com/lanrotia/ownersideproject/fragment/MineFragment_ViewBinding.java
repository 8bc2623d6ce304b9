/*
 * Wires MineFragment's layout to its fields and clicks, and undoes that wiring later. The
 * constructor looks up four views by id and stores them in the fragment. It then attaches
 * debounced click listeners to nine views, each forwarding to the fragment's single onClick(View).
 * unbind() reverses this exactly once: it clears the fragment fields, detaches every listener and
 * drops the stored views. The fragment is expected to call unbind() when its view is torn down.
 */
package com.lanrotia.ownersideproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private MineFragment target;

  /**
   * Each click-bound view is kept in a field so unbind() can remove the listener it got in the
   * constructor.
   */
  private View tvShareappView;

  private View quitLoginBackView;

  private View tvMyOnView;

  private View logoutView;

  private View cleanCacheResView;

  private View tvAddressManagementView;

  private View tvMyScoresView;

  private View tvContactCustomerView;

  private View tvOpinionBackView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view has another type.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cacheTv, "field 'cacheTv'", TextView.class);
    target.muNameTv = Utils.findRequiredViewAsType(source, R.id.muNameTv, "field 'muNameTv'", TextView.class);
    target.myPositionTv = Utils.findRequiredViewAsType(source, R.id.myPositionTv, "field 'myPositionTv'", TextView.class);
    View view;
    // All nine click targets share target.onClick(View), so the fragment has to branch on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tvShareapp, "method 'onClick'");
    tvShareappView = view;
    // The anonymous listener holds the final target, so the view keeps the fragment reachable
    // until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quitLoginBack, "method 'onClick'");
    quitLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyOn, "method 'onClick'");
    tvMyOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cleanCacheRes, "method 'onClick'");
    cleanCacheResView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddressManagement, "method 'onClick'");
    tvAddressManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyScores, "method 'onClick'");
    tvMyScoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContactCustomer, "method 'onClick'");
    tvContactCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpinionBack, "method 'onClick'");
    tvOpinionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws instead of running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // lives on.
    target.smartrefresh = null;
    target.cacheTv = null;
    target.muNameTv = null;
    target.myPositionTv = null;

    // Removing each listener drops the view's reference to the listener and, through it, to the
    // fragment.
    tvShareappView.setOnClickListener(null);
    tvShareappView = null;
    quitLoginBackView.setOnClickListener(null);
    quitLoginBackView = null;
    tvMyOnView.setOnClickListener(null);
    tvMyOnView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    cleanCacheResView.setOnClickListener(null);
    cleanCacheResView = null;
    tvAddressManagementView.setOnClickListener(null);
    tvAddressManagementView = null;
    tvMyScoresView.setOnClickListener(null);
    tvMyScoresView = null;
    tvContactCustomerView.setOnClickListener(null);
    tvContactCustomerView = null;
    tvOpinionBackView.setOnClickListener(null);
    tvOpinionBackView = null;
  }
}
