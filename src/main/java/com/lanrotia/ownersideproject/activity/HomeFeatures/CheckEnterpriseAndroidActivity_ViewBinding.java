/*
 * Binds the enterprise-check activity's view fields and click handlers to views found in a given
 * view tree, and releases them again in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. Four views get a debouncing click
 * listener that forwards to target.onClick, and those views are also kept here so unbind can
 * detach their listeners. unbind may run only once per binding.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;

public class CheckEnterpriseAndroidActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CheckEnterpriseAndroidActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners; tv_GetTaskList has
   * no matching field on the target.
   */
  private View tvExportView;
  private View tvDcMenuView;
  private View myExpertLibraryBackView;
  private View tvGetTaskListView;

  public CheckEnterpriseAndroidActivity_ViewBinding(CheckEnterpriseAndroidActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckEnterpriseAndroidActivity_ViewBinding(final CheckEnterpriseAndroidActivity target,
      View source) {
    this.target = target;

    View view;
    target.CheckEnterpriseAndroidTopPad = Utils.findRequiredViewAsType(source, R.id.CheckEnterpriseAndroidTopPad, "field 'CheckEnterpriseAndroidTopPad'", FrameLayout.class);
    target.recyc_CompanyNameList = Utils.findRequiredViewAsType(source, R.id.recyc_CompanyNameList, "field 'recyc_CompanyNameList'", RecyclerView.class);
    target.recyc_recordsList = Utils.findRequiredViewAsType(source, R.id.recyc_recordsList, "field 'recyc_recordsList'", RecyclerView.class);
    target.ed_CompanyName = Utils.findRequiredViewAsType(source, R.id.ed_CompanyName, "field 'ed_CompanyName'", EditText.class);
    // Utils.findRequiredView throws when the id is missing from the tree, and the quoted
    // description goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_Export, "field 'tv_Export' and method 'onClick'");
    target.tv_Export = Utils.castView(view, R.id.tv_Export, "field 'tv_Export'", TextView.class);
    tvExportView = view;
    // The debouncing listener filters repeated clicks in quick succession; target.onClick receives
    // the view and must tell the four sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dc_menu, "field 'tv_dc_menu' and method 'onClick'");
    target.tv_dc_menu = Utils.castView(view, R.id.tv_dc_menu, "field 'tv_dc_menu'", TextView.class);
    tvDcMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyExpertLibraryBack, "field 'MyExpertLibraryBack' and method 'onClick'");
    target.MyExpertLibraryBack = Utils.castView(view, R.id.MyExpertLibraryBack, "field 'MyExpertLibraryBack'", RelativeLayout.class);
    myExpertLibraryBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here, so the view is stored in this class and not on the target.
    view = Utils.findRequiredView(source, R.id.tv_GetTaskList, "method 'onClick'");
    tvGetTaskListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckEnterpriseAndroidActivity target = this.target;
    // A second unbind call ends here with an IllegalStateException instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CheckEnterpriseAndroidTopPad = null;
    target.recyc_CompanyNameList = null;
    target.recyc_recordsList = null;
    target.ed_CompanyName = null;
    target.tv_Export = null;
    target.tv_dc_menu = null;
    target.MyExpertLibraryBack = null;

    // Each anonymous listener captures the target, so it is removed from its view to keep the
    // views from holding the activity after unbind.
    tvExportView.setOnClickListener(null);
    tvExportView = null;
    tvDcMenuView.setOnClickListener(null);
    tvDcMenuView = null;
    myExpertLibraryBackView.setOnClickListener(null);
    myExpertLibraryBackView = null;
    tvGetTaskListView.setOnClickListener(null);
    tvGetTaskListView = null;
  }
}
