/*
 * Binds the activity's views by id, routes taps on the province text and the confirm button to the
 * activity's onClick, and undoes both in unbind. The one-argument constructor looks the views up
 * in the window's decor view. unbind nulls the view fields and removes both click listeners, and
 * it can run only once per binding.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class FillCompanyNameActivity_ViewBinding implements Unbinder {
  private FillCompanyNameActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View viewConfirmFillCompanyName;

  private View viewShengfen;

  public FillCompanyNameActivity_ViewBinding(FillCompanyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillCompanyNameActivity_ViewBinding(final FillCompanyNameActivity target, View source) {
    this.target = target;

    View view;
    target.FillCompanyNameTopPad = Utils.findRequiredViewAsType(source, R.id.FillCompanyNameTopPad, "field 'FillCompanyNameTopPad'", FrameLayout.class);
    target.FillCompanyNameTitleBar = Utils.findRequiredViewAsType(source, R.id.FillCompanyNameTitleBar, "field 'FillCompanyNameTitleBar'", ZTTitleBar.class);
    target.recyc_CompanyNameList = Utils.findRequiredViewAsType(source, R.id.recyc_CompanyNameList, "field 'recyc_CompanyNameList'", RecyclerView.class);
    target.ed_CompanyName = Utils.findRequiredViewAsType(source, R.id.ed_CompanyName, "field 'ed_CompanyName'", EditText.class);
    target.ed_CompanyPosition = Utils.findRequiredViewAsType(source, R.id.ed_CompanyPosition, "field 'ed_CompanyPosition'", EditText.class);
    // One lookup serves both the tv_shengfen field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_shengfen, "field 'tv_shengfen' and method 'onClick'");
    target.tv_shengfen = Utils.castView(view, R.id.tv_shengfen, "field 'tv_shengfen'", TextView.class);
    viewShengfen = view;
    // Taps go through butterknife's DebouncingOnClickListener before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The confirm button has no field in the activity, only a listener.
    view = Utils.findRequiredView(source, R.id.tv_ConfirmFillCompanyName, "method 'onClick'");
    viewConfirmFillCompanyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FillCompanyNameActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FillCompanyNameTopPad = null;
    target.FillCompanyNameTitleBar = null;
    target.recyc_CompanyNameList = null;
    target.ed_CompanyName = null;
    target.ed_CompanyPosition = null;
    target.tv_shengfen = null;

    viewShengfen.setOnClickListener(null);
    viewShengfen = null;
    viewConfirmFillCompanyName.setOnClickListener(null);
    viewConfirmFillCompanyName = null;
  }
}
