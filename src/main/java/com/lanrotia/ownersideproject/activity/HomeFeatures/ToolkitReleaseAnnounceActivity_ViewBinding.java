/*
 * Connects the views of the announcement release activity's layout to fields on that activity, and
 * sends taps on fifteen of those views to the activity's single onClick method. The lookups use
 * ButterKnife's Utils helpers. The binding keeps the activity and each clickable view so that
 * unbind can later null the activity's view fields, detach every listener and drop its own
 * references. Every lookup is "required", so each id must exist in the source hierarchy with the
 * expected widget type. unbind works only once: a second call throws IllegalStateException.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;

public class ToolkitReleaseAnnounceActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields. unbind sets it to null, and that null is
   * the "already cleared" marker it checks.
   */
  private ToolkitReleaseAnnounceActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. The last three
   * (newProjectView, backView, downTemplateView) have no matching field on the activity, so this
   * binding holds the only reference to them.
   */
  private View announceTypeView;
  private View ggfbTimeView;
  private View ggEndTimeView;
  private View fileNameView;
  private View submitView;
  private View uploadFileView;
  private View copyView;
  private View bmjzssView;
  private View zanCunView;
  private View bmksssView;
  private View syncTimeView;
  private View xuanzeggView;
  private View newProjectView;
  private View backView;
  private View downTemplateView;

  /**
   * Searches from the window's decor view, so any id in the activity's whole window can be found.
   * The activity's content must already be set, or the required lookups fail.
   */
  public ToolkitReleaseAnnounceActivity_ViewBinding(ToolkitReleaseAnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls target.onClick,
   * so the activity must tell the tapped views apart by id.
   */
  public ToolkitReleaseAnnounceActivity_ViewBinding(final ToolkitReleaseAnnounceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up and casts in one step. The quoted description goes into the
    // exception message when the id is missing or the view has a different type.
    target.ReleaseAnnounceTopPad = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTopPad, "field 'ReleaseAnnounceTopPad'", FrameLayout.class);
    target.ed_AnnounceName = Utils.findRequiredViewAsType(source, R.id.ed_AnnounceName, "field 'ed_AnnounceName'", EditText.class);
    // One local is reused for every view that needs both a field and a listener, so each block
    // assigns the view before attaching its listener.
    View view;
    // Lookup and cast are split here because the same view must also be stored in announceTypeView
    // and given a listener. A plain findRequiredViewAsType would not keep the uncast View.
    view = Utils.findRequiredView(source, R.id.tv_AnnounceType, "field 'tv_AnnounceType' and method 'onClick'");
    target.tv_AnnounceType = Utils.castView(view, R.id.tv_AnnounceType, "field 'tv_AnnounceType'", TextView.class);
    announceTypeView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before calling doClick,
    // which forwards the tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggfbTime, "field 'tv_ggfbTime' and method 'onClick'");
    target.tv_ggfbTime = Utils.castView(view, R.id.tv_ggfbTime, "field 'tv_ggfbTime'", TextView.class);
    ggfbTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggEndTime, "field 'tv_ggEndTime' and method 'onClick'");
    target.tv_ggEndTime = Utils.castView(view, R.id.tv_ggEndTime, "field 'tv_ggEndTime'", TextView.class);
    ggEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three check boxes get no listener, so the activity must read their checked state
    // itself, for example when submitting.
    target.cb_AnnounceChinaPublic = Utils.findRequiredViewAsType(source, R.id.cb_AnnounceChinaPublic, "field 'cb_AnnounceChinaPublic'", CheckBox.class);
    target.cb_AnnounceChinaProcurement = Utils.findRequiredViewAsType(source, R.id.cb_AnnounceChinaProcurement, "field 'cb_AnnounceChinaProcurement'", CheckBox.class);
    target.cb_AnnounceProcurement = Utils.findRequiredViewAsType(source, R.id.cb_AnnounceProcurement, "field 'cb_AnnounceProcurement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName' and method 'onClick'");
    target.tv_Announce_FileName = Utils.castView(view, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName'", TextView.class);
    fileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_AnnounceSubmit, "field 'tv_AnnounceSubmit' and method 'onClick'");
    target.tv_AnnounceSubmit = Utils.castView(view, R.id.tv_AnnounceSubmit, "field 'tv_AnnounceSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAnnounceFile, "field 'tv_UploadAnnounceFile' and method 'onClick'");
    target.tv_UploadAnnounceFile = Utils.castView(view, R.id.tv_UploadAnnounceFile, "field 'tv_UploadAnnounceFile'", TextView.class);
    uploadFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is a display-only view, so it needs no listener and no entry in the kept view fields.
    target.tv_AnnounceStatus = Utils.findRequiredViewAsType(source, R.id.tv_AnnounceStatus, "field 'tv_AnnounceStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // The field name and the layout id differ here (tv_4 versus tv_text4). A rename on either side
    // must update this line.
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_4'", TextView.class);
    target.tv_zb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tv_zb'", TextView.class);
    target.xingg = Utils.findRequiredViewAsType(source, R.id.xingg, "field 'xingg'", TextView.class);
    target.relat_Successful = Utils.findRequiredViewAsType(source, R.id.relat_Successful, "field 'relat_Successful'", RelativeLayout.class);
    // This field is also bound under a different id (spinner1). ed_AnnounceType below is a Spinner
    // despite its prefix, so the declared field type on the activity must stay Spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", Spinner.class);
    target.ed_AnnounceType = Utils.findRequiredViewAsType(source, R.id.ed_AnnounceType, "field 'ed_AnnounceType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_bmjzss, "field 'tv_bmjzss' and method 'onClick'");
    target.tv_bmjzss = Utils.castView(view, R.id.tv_bmjzss, "field 'tv_bmjzss'", TextView.class);
    bmjzssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ZanCun, "field 'tv_ZanCun' and method 'onClick'");
    target.tv_ZanCun = Utils.castView(view, R.id.tv_ZanCun, "field 'tv_ZanCun'", TextView.class);
    zanCunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmksss, "field 'tv_bmksss' and method 'onClick'");
    target.tv_bmksss = Utils.castView(view, R.id.tv_bmksss, "field 'tv_bmksss'", TextView.class);
    bmksssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SyncTime, "field 'tv_SyncTime' and method 'onClick'");
    target.tv_SyncTime = Utils.castView(view, R.id.tv_SyncTime, "field 'tv_SyncTime'", TextView.class);
    syncTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuanzegg, "field 'tv_xuanzegg' and method 'onClick'");
    target.tv_xuanzegg = Utils.castView(view, R.id.tv_xuanzegg, "field 'tv_xuanzegg'", TextView.class);
    xuanzeggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // These are layouts and an image, bound as plain fields with no click handling.
    target.liner_bmks = Utils.findRequiredViewAsType(source, R.id.liner_bmks, "field 'liner_bmks'", LinearLayout.class);
    target.liner_bmjz = Utils.findRequiredViewAsType(source, R.id.liner_bmjz, "field 'liner_bmjz'", LinearLayout.class);
    target.linear_xuanzegg = Utils.findRequiredViewAsType(source, R.id.linear_xuanzegg, "field 'linear_xuanzegg'", LinearLayout.class);
    target.im_vif = Utils.findRequiredViewAsType(source, R.id.im_vif, "field 'im_vif'", ImageView.class);
    // Only the listener is bound here (the description says just "method 'onClick'"), so the
    // activity has no field for this view, the back view or the template view.
    view = Utils.findRequiredView(source, R.id.tv_toolkNewproject, "method 'onClick'");
    newProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control is found by an id with a name from another screen. The layout must still
    // contain that id, or construction throws.
    view = Utils.findRequiredView(source, R.id.MyExpertLibraryBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_template, "method 'onClick'");
    downTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches all fifteen listeners. After this, taps
   * on those views no longer reach the activity.
   */
  @Override
  public void unbind() {
    ToolkitReleaseAnnounceActivity target = this.target;
    // Reading into a local before the check lets a second call fail fast instead of nulling fields
    // on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound above keeps the activity from holding views after unbinding. Each
    // field added to the constructor needs a matching line here.
    target.ReleaseAnnounceTopPad = null;
    target.ed_AnnounceName = null;
    target.tv_AnnounceType = null;
    target.tv_ggfbTime = null;
    target.tv_ggEndTime = null;
    target.cb_AnnounceChinaPublic = null;
    target.cb_AnnounceChinaProcurement = null;
    target.cb_AnnounceProcurement = null;
    target.tv_Announce_FileName = null;
    target.tv_AnnounceSubmit = null;
    target.tv_UploadAnnounceFile = null;
    target.tv_AnnounceStatus = null;
    target.tv_copy = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_zb = null;
    target.xingg = null;
    target.relat_Successful = null;
    target.spinner = null;
    target.ed_AnnounceType = null;
    target.tv_bmjzss = null;
    target.tv_ZanCun = null;
    target.tv_bmksss = null;
    target.tv_SyncTime = null;
    target.tv_xuanzegg = null;
    target.liner_bmks = null;
    target.liner_bmjz = null;
    target.linear_xuanzegg = null;
    target.im_vif = null;

    // Removing the listeners breaks the path from each view back to target through the captured
    // anonymous listener. The kept view field is then nulled too.
    announceTypeView.setOnClickListener(null);
    announceTypeView = null;
    ggfbTimeView.setOnClickListener(null);
    ggfbTimeView = null;
    ggEndTimeView.setOnClickListener(null);
    ggEndTimeView = null;
    fileNameView.setOnClickListener(null);
    fileNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    uploadFileView.setOnClickListener(null);
    uploadFileView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    bmjzssView.setOnClickListener(null);
    bmjzssView = null;
    zanCunView.setOnClickListener(null);
    zanCunView = null;
    bmksssView.setOnClickListener(null);
    bmksssView = null;
    syncTimeView.setOnClickListener(null);
    syncTimeView = null;
    xuanzeggView.setOnClickListener(null);
    xuanzeggView = null;
    newProjectView.setOnClickListener(null);
    newProjectView = null;
    backView.setOnClickListener(null);
    backView = null;
    downTemplateView.setOnClickListener(null);
    downTemplateView = null;
  }
}
