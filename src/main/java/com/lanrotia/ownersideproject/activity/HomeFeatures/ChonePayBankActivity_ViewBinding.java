/*
 * Binds ChonePayBankActivity's three annotated view fields to views found by id in a given view
 * tree, and clears them in unbind. Each lookup is required and cast to the field's type, and
 * unbind may run only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ChonePayBankActivity_ViewBinding implements Unbinder {
  private ChonePayBankActivity target;

  public ChonePayBankActivity_ViewBinding(ChonePayBankActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChonePayBankActivity_ViewBinding(ChonePayBankActivity target, View source) {
    this.target = target;

    target.ChonePayBankTopPad = Utils.findRequiredViewAsType(source, R.id.ChonePayBankTopPad, "field 'ChonePayBankTopPad'", FrameLayout.class);
    target.ChonePayBankTitleBar = Utils.findRequiredViewAsType(source, R.id.ChonePayBankTitleBar, "field 'ChonePayBankTitleBar'", ZTTitleBar.class);
    target.recyc_BankList = Utils.findRequiredViewAsType(source, R.id.recyc_BankList, "field 'recyc_BankList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChonePayBankActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChonePayBankTopPad = null;
    target.ChonePayBankTitleBar = null;
    target.recyc_BankList = null;
  }
}
