/*
 * Binds the detail activity's annotated view fields by looking each id up in the activity's view
 * tree, and clears them again on unbind. The constructor must run before the fields are used, and
 * unbind may run only once. No click handlers are attached, so unbind only has to drop the view
 * references.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ToolkitOffSaleRecordDeilaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private ToolkitOffSaleRecordDeilaActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public ToolkitOffSaleRecordDeilaActivity_ViewBinding(ToolkitOffSaleRecordDeilaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToolkitOffSaleRecordDeilaActivity_ViewBinding(ToolkitOffSaleRecordDeilaActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted field description is used in that error message.
    target.ProjectSignTopPad = Utils.findRequiredViewAsType(source, R.id.ProjectSignTopPad, "field 'ProjectSignTopPad'", FrameLayout.class);
    target.ProjectSignTitleBar = Utils.findRequiredViewAsType(source, R.id.ProjectSignTitleBar, "field 'ProjectSignTitleBar'", ZTTitleBar.class);
    target.tv_ChooseProjectArea = Utils.findRequiredViewAsType(source, R.id.tv_ChooseProjectArea, "field 'tv_ChooseProjectArea'", TextView.class);
    target.tv_TheirProfession = Utils.findRequiredViewAsType(source, R.id.tv_TheirProfession, "field 'tv_TheirProfession'", TextView.class);
    target.tv_Announce_FileName = Utils.findRequiredViewAsType(source, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName'", TextView.class);
    target.tv_Submit = Utils.findRequiredViewAsType(source, R.id.tv_Submit, "field 'tv_Submit'", TextView.class);
    // ed_ProjectName, tv_amount and ed_NewRemarks are bound as TextView to match the field types
    // declared in the activity; changing a field type there requires changing the class passed
    // here.
    target.ed_ProjectName = Utils.findRequiredViewAsType(source, R.id.ed_ProjectName, "field 'ed_ProjectName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.ed_NewRemarks = Utils.findRequiredViewAsType(source, R.id.ed_NewRemarks, "field 'ed_NewRemarks'", TextView.class);
    target.li_Engineering = Utils.findRequiredViewAsType(source, R.id.li_Engineering, "field 'li_Engineering'", LinearLayout.class);
    target.li_Goods = Utils.findRequiredViewAsType(source, R.id.li_Goods, "field 'li_Goods'", LinearLayout.class);
    target.li_Service = Utils.findRequiredViewAsType(source, R.id.li_Service, "field 'li_Service'", LinearLayout.class);
    target.ivCheckedEngineering = Utils.findRequiredViewAsType(source, R.id.ivCheckedEngineering, "field 'ivCheckedEngineering'", ImageView.class);
    target.ivCheckedGoods = Utils.findRequiredViewAsType(source, R.id.ivCheckedGoods, "field 'ivCheckedGoods'", ImageView.class);
    target.ivCheckedService = Utils.findRequiredViewAsType(source, R.id.ivCheckedService, "field 'ivCheckedService'", ImageView.class);
    target.tv_DeadlineEndTime = Utils.findRequiredViewAsType(source, R.id.tv_DeadlineEndTime, "field 'tv_DeadlineEndTime'", TextView.class);
    target.tv_openingTime = Utils.findRequiredViewAsType(source, R.id.tv_openingTime, "field 'tv_openingTime'", TextView.class);
    target.tv_ConfirmFiling = Utils.findRequiredViewAsType(source, R.id.tv_ConfirmFiling, "field 'tv_ConfirmFiling'", TextView.class);
    target.tv_shoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tv_shoujihao'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled while a
    // second unbind call fails on the null check.
    ToolkitOffSaleRecordDeilaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds its views
    // after unbinding.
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
    target.tv_shoujihao = null;
  }
}
