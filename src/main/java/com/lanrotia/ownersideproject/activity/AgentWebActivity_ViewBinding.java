/*
 * Binds AgentWebActivity's @BindView fields to views found by id in a source view, checking that
 * each exists and has the declared type. It also routes clicks on the header back button to the
 * activity's onClick, and unbind reverses every assignment.
 */
package com.lanrotia.ownersideproject.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
  private AgentWebActivity target;

  private View webHomeAgentWebBackView;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public AgentWebActivity_ViewBinding(AgentWebActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AgentWebActivity_ViewBinding(final AgentWebActivity target, View source) {
    this.target = target;

    target.AgentWebTopPad = Utils.findRequiredViewAsType(source, R.id.AgentWebTopPad, "field 'AgentWebTopPad'", FrameLayout.class);
    target.tv_WebHomeAgentWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_WebHomeAgentWebTitle, "field 'tv_WebHomeAgentWebTitle'", TextView.class);
    target.mLlWebContentHome = Utils.findRequiredViewAsType(source, R.id.mLlWebContentHome, "field 'mLlWebContentHome'", LinearLayout.class);
    // The back button is looked up once and kept, because unbind must later remove its listener.
    View view = Utils.findRequiredView(source, R.id.WebHomeAgentWebBack, "field 'WebHomeAgentWebBack' and method 'onClick'");
    target.WebHomeAgentWebBack = Utils.castView(view, R.id.WebHomeAgentWebBack, "field 'WebHomeAgentWebBack'", RelativeLayout.class);
    webHomeAgentWebBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNetError = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    target.tvNetReload = Utils.findRequiredViewAsType(source, R.id.tv_net_reload, "field 'tvNetReload'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentWebActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AgentWebTopPad = null;
    target.tv_WebHomeAgentWebTitle = null;
    target.mLlWebContentHome = null;
    target.WebHomeAgentWebBack = null;
    target.rlLoading = null;
    target.rlNetError = null;
    target.tvNetReload = null;

    // Detaching the listener stops the button from holding a reference to the activity.
    webHomeAgentWebBackView.setOnClickListener(null);
    webHomeAgentWebBackView = null;
  }
}
