/*
 * Wires a ReleaseAnnounceActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the matching activity field. It also attaches a debouncing
 * click listener to fifteen of those views, and every listener forwards the tap to the activity's
 * single onClick. The fifteen clickable views are also kept in private fields here so that unbind
 * can later detach their listeners. unbind is the reverse path: it nulls every activity field the
 * constructor set and clears each stored listener. It may run only once per instance, because the
 * target reference is dropped on the first call.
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class ReleaseAnnounceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until the first unbind call, which sets
   * it to null and uses that as the marker that unbinding already happened.
   */
  private ReleaseAnnounceActivity target;

  /**
   * Each of these view fields holds one clickable view whose listener is set in the constructor.
   * They exist so unbind can reach the views again and remove the listeners, including the
   * tv_down_template view, which has no field on the activity.
   */
  private View view7f090406;

  private View view7f0904e6;

  private View view7f0904e5;

  private View view7f090407;

  private View view7f090404;

  private View view7f09049d;

  private View view7f0904ca;

  private View view7f0904bd;

  private View view7f0904aa;

  private View view7f0904be;

  private View view7f0904f2;

  private View view7f0904f1;

  private View view7f090495;

  private View view7f09053b;

  private View view7f0904de;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public ReleaseAnnounceActivity_ViewBinding(ReleaseAnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains these ids. target is final because the anonymous
   * listeners capture it and call target.onClick long after the constructor returns.
   */
  public ReleaseAnnounceActivity_ViewBinding(final ReleaseAnnounceActivity target, View source) {
    this.target = target;

    // view is reused for every clickable lookup. For each id it is found once, cast into the
    // activity field, saved in a view field for unbind and given its listener, in that order.
    View view;
    target.ReleaseAnnounceTopPad = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTopPad, "field 'ReleaseAnnounceTopPad'", FrameLayout.class);
    target.ReleaseAnnounceTitleBar = Utils.findRequiredViewAsType(source, R.id.ReleaseAnnounceTitleBar, "field 'ReleaseAnnounceTitleBar'", ZTTitleBar.class);
    target.ed_AnnounceName = Utils.findRequiredViewAsType(source, R.id.ed_AnnounceName, "field 'ed_AnnounceName'", EditText.class);
    // Clickable views are found with findRequiredView and then cast with castView, because the
    // untyped View is also needed for the stored field and the listener. The description string
    // names both the field and the method, so a missing id or a wrong view type throws with a
    // message saying which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_AnnounceType, "field 'tv_AnnounceType' and method 'onClick'");
    target.tv_AnnounceType = Utils.castView(view, R.id.tv_AnnounceType, "field 'tv_AnnounceType'", TextView.class);
    view7f090406 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // on a view such as tv_AnnounceSubmit reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed through unchanged, so the shared onClick receives which of
        // the fifteen controls fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggfbTime, "field 'tv_ggfbTime' and method 'onClick'");
    target.tv_ggfbTime = Utils.castView(view, R.id.tv_ggfbTime, "field 'tv_ggfbTime'", TextView.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggEndTime, "field 'tv_ggEndTime' and method 'onClick'");
    target.tv_ggEndTime = Utils.castView(view, R.id.tv_ggEndTime, "field 'tv_ggEndTime'", TextView.class);
    view7f0904e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three check boxes and the other plain fields below have no listener, so they are bound
    // only as activity fields and are not kept here for unbind.
    target.cb_AnnounceChinaPublic = Utils.findRequiredViewAsType(source, R.id.cb_AnnounceChinaPublic, "field 'cb_AnnounceChinaPublic'", CheckBox.class);
    target.cb_AnnounceChinaProcurement = Utils.findRequiredViewAsType(source, R.id.cb_AnnounceChinaProcurement, "field 'cb_AnnounceChinaProcurement'", CheckBox.class);
    target.cb_AnnounceProcurement = Utils.findRequiredViewAsType(source, R.id.cb_AnnounceProcurement, "field 'cb_AnnounceProcurement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName' and method 'onClick'");
    target.tv_Announce_FileName = Utils.castView(view, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName'", TextView.class);
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_AnnounceSubmit, "field 'tv_AnnounceSubmit' and method 'onClick'");
    target.tv_AnnounceSubmit = Utils.castView(view, R.id.tv_AnnounceSubmit, "field 'tv_AnnounceSubmit'", TextView.class);
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAnnounceFile, "field 'tv_UploadAnnounceFile' and method 'onClick'");
    target.tv_UploadAnnounceFile = Utils.castView(view, R.id.tv_UploadAnnounceFile, "field 'tv_UploadAnnounceFile'", TextView.class);
    view7f09049d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_AnnounceStatus = Utils.findRequiredViewAsType(source, R.id.tv_AnnounceStatus, "field 'tv_AnnounceStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    // Field tv_4 is bound to the id tv_text4, not tv_4; renaming either the field or the id must
    // keep this pairing.
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_4'", TextView.class);
    target.tv_zb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tv_zb'", TextView.class);
    target.xingg = Utils.findRequiredViewAsType(source, R.id.xingg, "field 'xingg'", TextView.class);
    target.relat_Successful = Utils.findRequiredViewAsType(source, R.id.relat_Successful, "field 'relat_Successful'", RelativeLayout.class);
    // Likewise, the field spinner is bound to the id spinner1.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", Spinner.class);
    // ed_AnnounceType is looked up as a Spinner, so the layout view with that id must be a Spinner
    // or the cast fails at bind time.
    target.ed_AnnounceType = Utils.findRequiredViewAsType(source, R.id.ed_AnnounceType, "field 'ed_AnnounceType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_bmjzss, "field 'tv_bmjzss' and method 'onClick'");
    target.tv_bmjzss = Utils.castView(view, R.id.tv_bmjzss, "field 'tv_bmjzss'", TextView.class);
    view7f0904bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ZanCun, "field 'tv_ZanCun' and method 'onClick'");
    target.tv_ZanCun = Utils.castView(view, R.id.tv_ZanCun, "field 'tv_ZanCun'", TextView.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmksss, "field 'tv_bmksss' and method 'onClick'");
    target.tv_bmksss = Utils.castView(view, R.id.tv_bmksss, "field 'tv_bmksss'", TextView.class);
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjksss, "field 'tv_jjksss' and method 'onClick'");
    target.tv_jjksss = Utils.castView(view, R.id.tv_jjksss, "field 'tv_jjksss'", TextView.class);
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjjzss, "field 'tv_jjjzss' and method 'onClick'");
    target.tv_jjjzss = Utils.castView(view, R.id.tv_jjjzss, "field 'tv_jjjzss'", TextView.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_SyncTime, "field 'tv_SyncTime' and method 'onClick'");
    target.tv_SyncTime = Utils.castView(view, R.id.tv_SyncTime, "field 'tv_SyncTime'", TextView.class);
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuanzegg, "field 'tv_xuanzegg' and method 'onClick'");
    target.tv_xuanzegg = Utils.castView(view, R.id.tv_xuanzegg, "field 'tv_xuanzegg'", TextView.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers and the remaining inputs are bound as typed fields with no listener; sli_button
    // must be a Switch and tv_jjysss an EditText in the layout.
    target.liner_bmks = Utils.findRequiredViewAsType(source, R.id.liner_bmks, "field 'liner_bmks'", LinearLayout.class);
    target.liner_bmjz = Utils.findRequiredViewAsType(source, R.id.liner_bmjz, "field 'liner_bmjz'", LinearLayout.class);
    target.linear_xuanzegg = Utils.findRequiredViewAsType(source, R.id.linear_xuanzegg, "field 'linear_xuanzegg'", LinearLayout.class);
    target.im_vif = Utils.findRequiredViewAsType(source, R.id.im_vif, "field 'im_vif'", ImageView.class);
    target.sli_button = Utils.findRequiredViewAsType(source, R.id.sli_button, "field 'sli_button'", Switch.class);
    target.liner_jjys = Utils.findRequiredViewAsType(source, R.id.liner_jjys, "field 'liner_jjys'", LinearLayout.class);
    target.liner_jjks = Utils.findRequiredViewAsType(source, R.id.liner_jjks, "field 'liner_jjks'", LinearLayout.class);
    target.liner_jjjz = Utils.findRequiredViewAsType(source, R.id.liner_jjjz, "field 'liner_jjjz'", LinearLayout.class);
    target.liner_ysjj = Utils.findRequiredViewAsType(source, R.id.liner_ysjj, "field 'liner_ysjj'", LinearLayout.class);
    target.tv_jjysss = Utils.findRequiredViewAsType(source, R.id.tv_jjysss, "field 'tv_jjysss'", EditText.class);
    // tv_down_template is clickable but has no activity field, so its description names only the
    // method. It is cleared during unbind only through its stored view field.
    view = Utils.findRequiredView(source, R.id.tv_down_template, "method 'onClick'");
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor; calling it a second time throws, so whoever owns this binder must
   * call it exactly once.
   */
  @Override
  public void unbind() {
    ReleaseAnnounceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call fails at the check above with a clear message,
    // before it reaches the view fields that are already null.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any use of them after
    // unbind sees null rather than a detached view.
    target.ReleaseAnnounceTopPad = null;
    target.ReleaseAnnounceTitleBar = null;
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
    target.tv_jjksss = null;
    target.tv_jjjzss = null;
    target.tv_SyncTime = null;
    target.tv_xuanzegg = null;
    target.liner_bmks = null;
    target.liner_bmjz = null;
    target.linear_xuanzegg = null;
    target.im_vif = null;
    target.sli_button = null;
    target.liner_jjys = null;
    target.liner_jjks = null;
    target.liner_jjjz = null;
    target.liner_ysjj = null;
    target.tv_jjysss = null;

    // Each listener is removed before its view field is nulled. The listener's anonymous class
    // holds target, so leaving it attached would keep the activity reachable from the view.
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f09049d.setOnClickListener(null);
    view7f09049d = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f0904bd.setOnClickListener(null);
    view7f0904bd = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
  }
}
