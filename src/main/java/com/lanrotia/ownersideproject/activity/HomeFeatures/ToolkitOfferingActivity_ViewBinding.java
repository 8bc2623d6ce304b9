/*
 * Binds ToolkitOfferingActivity's view fields and routes the clicks of its clickable views to the
 * activity's single onClick method. Each clickable view is kept in its own field here so unbind
 * can detach its listener later. Two views, tv_gbdwEmpty and tv_UploadAnnounceFile, are wired only
 * for clicks and get no field on the activity. The constructor must run before the activity uses
 * its fields, and unbind clears both the fields and the listeners and may be called only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ToolkitOfferingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding was already released.
   */
  private ToolkitOfferingActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor;
   * they hold no other state.
   */
  private View chooseProjectAreaClickView;

  private View professionClickView;

  private View announceFileNameClickView;

  private View submitClickView;

  private View deadlineEndTimeClickView;

  private View openingTimeClickView;

  private View confirmFilingClickView;

  private View addGbdwClickView;

  private View gbdwEmptyClickView;

  private View uploadAnnounceFileClickView;

  public ToolkitOfferingActivity_ViewBinding(ToolkitOfferingActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ToolkitOfferingActivity_ViewBinding(final ToolkitOfferingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found, then cast into the activity's field
    // and also given a listener.
    View view;
    target.ProjectSignTopPad = Utils.findRequiredViewAsType(source, R.id.ProjectSignTopPad, "field 'ProjectSignTopPad'", FrameLayout.class);
    target.ProjectSignTitleBar = Utils.findRequiredViewAsType(source, R.id.ProjectSignTitleBar, "field 'ProjectSignTitleBar'", ZTTitleBar.class);
    // Lookup and cast are split because the same view is needed both as the field value and as the
    // click source; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_ChooseProjectArea, "field 'tv_ChooseProjectArea' and method 'onClick'");
    target.tv_ChooseProjectArea = Utils.castView(view, R.id.tv_ChooseProjectArea, "field 'tv_ChooseProjectArea'", TextView.class);
    chooseProjectAreaClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // finished with the previous one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity has to tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_TheirProfession, "field 'tv_TheirProfession' and method 'onClick'");
    target.tv_TheirProfession = Utils.castView(view, R.id.tv_TheirProfession, "field 'tv_TheirProfession'", TextView.class);
    professionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName' and method 'onClick'");
    target.tv_Announce_FileName = Utils.castView(view, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName'", TextView.class);
    announceFileNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Submit, "field 'tv_Submit' and method 'onClick'");
    target.tv_Submit = Utils.castView(view, R.id.tv_Submit, "field 'tv_Submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ed_ProjectName, tv_amount and ed_NewRemarks are bound as EditText here, so the activity's
    // fields must be of a type that accepts an EditText.
    target.ed_ProjectName = Utils.findRequiredViewAsType(source, R.id.ed_ProjectName, "field 'ed_ProjectName'", EditText.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", EditText.class);
    target.ed_NewRemarks = Utils.findRequiredViewAsType(source, R.id.ed_NewRemarks, "field 'ed_NewRemarks'", EditText.class);
    target.li_Engineering = Utils.findRequiredViewAsType(source, R.id.li_Engineering, "field 'li_Engineering'", LinearLayout.class);
    target.li_Goods = Utils.findRequiredViewAsType(source, R.id.li_Goods, "field 'li_Goods'", LinearLayout.class);
    target.li_Service = Utils.findRequiredViewAsType(source, R.id.li_Service, "field 'li_Service'", LinearLayout.class);
    target.ivCheckedEngineering = Utils.findRequiredViewAsType(source, R.id.ivCheckedEngineering, "field 'ivCheckedEngineering'", ImageView.class);
    target.ivCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ivCheckedGoods, "field 'ivCheckedGoods'", ImageView.class);
    target.ivCheckedService = Utils.findRequiredViewAsType(source, R.id.ivCheckedService, "field 'ivCheckedService'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_DeadlineEndTime, "field 'tv_DeadlineEndTime' and method 'onClick'");
    target.tv_DeadlineEndTime = Utils.castView(view, R.id.tv_DeadlineEndTime, "field 'tv_DeadlineEndTime'", TextView.class);
    deadlineEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openingTime, "field 'tv_openingTime' and method 'onClick'");
    target.tv_openingTime = Utils.castView(view, R.id.tv_openingTime, "field 'tv_openingTime'", TextView.class);
    openingTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ConfirmFiling, "field 'tv_ConfirmFiling' and method 'onClick'");
    target.tv_ConfirmFiling = Utils.castView(view, R.id.tv_ConfirmFiling, "field 'tv_ConfirmFiling'", TextView.class);
    confirmFilingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler list is bound as a field only and gets no click listener.
    target.recyc_gbdwList = Utils.findRequiredViewAsType(source, R.id.recyc_gbdwList, "field 'recyc_gbdwList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_addgbdw, "field 'img_addgbdw' and method 'onClick'");
    target.img_addgbdw = Utils.castView(view, R.id.img_addgbdw, "field 'img_addgbdw'", ImageView.class);
    addGbdwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_gbdwEmpty is looked up only for its click; it has no field on the activity, so unbind has
    // nothing of the activity's to null for it.
    view = Utils.findRequiredView(source, R.id.tv_gbdwEmpty, "method 'onClick'");
    gbdwEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_UploadAnnounceFile is likewise wired only for clicks and has no activity field.
    view = Utils.findRequiredView(source, R.id.tv_UploadAnnounceFile, "method 'onClick'");
    uploadAnnounceFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing it, so the fields can still be nulled while a
    // second unbind call fails the null check.
    ToolkitOfferingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity no longer holds its views after
    // unbinding.
    target.ProjectSignTopPad = null;
    target.ProjectSignTitleBar = null;
    target.tv_ChooseProjectArea = null;
    target.tv_TheirProfession = null;
    target.tv_Announce_FileName = null;
    target.tv_Submit = null;
    target.ed_ProjectName = null;
    target.tv_amount = null;
    target.ed_NewRemarks = null;
    target.li_Engineering = null;
    target.li_Goods = null;
    target.li_Service = null;
    target.ivCheckedEngineering = null;
    target.ivCheckedGoods = null;
    target.ivCheckedService = null;
    target.tv_DeadlineEndTime = null;
    target.tv_openingTime = null;
    target.tv_ConfirmFiling = null;
    target.recyc_gbdwList = null;
    target.img_addgbdw = null;

    // Each of the ten views given a listener in the constructor has it removed here, so none keeps
    // the listener that holds the activity.
    chooseProjectAreaClickView.setOnClickListener(null);
    chooseProjectAreaClickView = null;
    professionClickView.setOnClickListener(null);
    professionClickView = null;
    announceFileNameClickView.setOnClickListener(null);
    announceFileNameClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    deadlineEndTimeClickView.setOnClickListener(null);
    deadlineEndTimeClickView = null;
    openingTimeClickView.setOnClickListener(null);
    openingTimeClickView = null;
    confirmFilingClickView.setOnClickListener(null);
    confirmFilingClickView = null;
    addGbdwClickView.setOnClickListener(null);
    addGbdwClickView = null;
    gbdwEmptyClickView.setOnClickListener(null);
    gbdwEmptyClickView = null;
    uploadAnnounceFileClickView.setOnClickListener(null);
    uploadAnnounceFileClickView = null;
  }
}
