/*
 * Connects an OfferingDoActivity to its layout's views, and releases them on unbind. The
 * constructor finds each view by id and assigns most of them to activity fields. Thirteen of the
 * views also get a debounced click listener that forwards to the activity's single onClick. Those
 * thirteen are also held in private fields here, so unbind can remove their listeners after it
 * clears the activity's fields. Binding needs the layout to be inflated first, and unbind can run
 * only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class OfferingDoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private OfferingDoActivity target;

  /**
   * Each of these thirteen fields holds a view that got a click listener, and is used only by
   * unbind. For tv_UpMargin, tv_UploadAnnounceFile, tv_UploadAttachFile and tv_payment, the
   * activity has no field of its own.
   */
  private View imFileIconView;

  private View tvImFileNameView;

  private View tvUploadDocumentsView;

  private View tvOnSaleView;

  private View tvDeadlineEndTimeView;

  private View tvOpeningTimeView;

  private View tvAnnounceFileNameView;

  private View tvAmountView;

  private View sliButtonView;

  private View tvUpMarginView;

  private View tvUploadAnnounceFileView;

  private View tvUploadAttachFileView;

  private View tvPaymentView;

  /**
   * Looks up ids in the window's decor view, which holds content only after setContentView has
   * run.
   */
  public OfferingDoActivity_ViewBinding(OfferingDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferingDoActivity_ViewBinding(final OfferingDoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view's class does not match.
    target.OfferingTopPad = Utils.findRequiredViewAsType(source, R.id.OfferingTopPad, "field 'OfferingTopPad'", FrameLayout.class);
    target.OfferingTitleBar = Utils.findRequiredViewAsType(source, R.id.OfferingTitleBar, "field 'OfferingTitleBar'", ZTTitleBar.class);
    // im_FileIcon and tv_im_FileName both route clicks to onClick. A tap on the icon and a tap on
    // the name reach the same handler with a different p0.
    view = Utils.findRequiredView(source, R.id.im_FileIcon, "field 'im_FileIcon' and method 'onClick'");
    target.im_FileIcon = Utils.castView(view, R.id.im_FileIcon, "field 'im_FileIcon'", ImageView.class);
    imFileIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_im_FileName, "field 'tv_im_FileName' and method 'onClick'");
    target.tv_im_FileName = Utils.castView(view, R.id.tv_im_FileName, "field 'tv_im_FileName'", TextView.class);
    tvImFileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadDocuments, "field 'tv_UploadDocuments' and method 'onClick'");
    target.tv_UploadDocuments = Utils.castView(view, R.id.tv_UploadDocuments, "field 'tv_UploadDocuments'", TextView.class);
    tvUploadDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_OnSale, "field 'tv_OnSale' and method 'onClick'");
    target.tv_OnSale = Utils.castView(view, R.id.tv_OnSale, "field 'tv_OnSale'", TextView.class);
    tvOnSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_im_FileStateTS is bound for display only and gets no listener.
    target.tv_im_FileStateTS = Utils.findRequiredViewAsType(source, R.id.tv_im_FileStateTS, "field 'tv_im_FileStateTS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_DeadlineEndTime, "field 'tv_DeadlineEndTime' and method 'onClick'");
    target.tv_DeadlineEndTime = Utils.castView(view, R.id.tv_DeadlineEndTime, "field 'tv_DeadlineEndTime'", TextView.class);
    tvDeadlineEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openingTime, "field 'tv_openingTime' and method 'onClick'");
    target.tv_openingTime = Utils.castView(view, R.id.tv_openingTime, "field 'tv_openingTime'", TextView.class);
    tvOpeningTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName' and method 'onClick'");
    target.tv_Announce_FileName = Utils.castView(view, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName'", TextView.class);
    tvAnnounceFileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Ch_PaymentStatus and tv_PurchaseSituation are requested only as TextView, so any TextView
    // subclass at these ids passes the cast.
    target.Ch_PaymentStatus = Utils.findRequiredViewAsType(source, R.id.Ch_PaymentStatus, "field 'Ch_PaymentStatus'", TextView.class);
    target.tv_PurchaseSituation = Utils.findRequiredViewAsType(source, R.id.tv_PurchaseSituation, "field 'tv_PurchaseSituation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tv_amount' and method 'onClick'");
    target.tv_amount = Utils.castView(view, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    tvAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout and both lists are bound bare, with no refresh handler, adapter or layout
    // manager. The activity must supply these before they do anything.
    target.OfferingDoListRefresh = Utils.findRequiredViewAsType(source, R.id.OfferingDoListRefresh, "field 'OfferingDoListRefresh'", SmartRefreshLayout.class);
    target.recyc_OfferingDoList = Utils.findRequiredViewAsType(source, R.id.recyc_OfferingDoList, "field 'recyc_OfferingDoList'", RecyclerView.class);
    target.recyc_annexList = Utils.findRequiredViewAsType(source, R.id.recyc_annexList, "field 'recyc_annexList'", RecyclerView.class);
    // sli_button gets a click listener, not a checked-change listener. A tap toggles the Switch
    // before its click listeners run, so onClick sees the new checked state. A setChecked call
    // from code changes the state without reaching onClick.
    view = Utils.findRequiredView(source, R.id.sli_button, "field 'sli_button' and method 'onClick'");
    target.sli_button = Utils.castView(view, R.id.sli_button, "field 'sli_button'", Switch.class);
    sliButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four views are bound for their click only, with no activity field. The description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.tv_UpMargin, "method 'onClick'");
    tvUpMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAnnounceFile, "method 'onClick'");
    tvUploadAnnounceFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAttachFile, "method 'onClick'");
    tvUploadAttachFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "method 'onClick'");
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call throws instead of repeating the cleanup.
   */
  @Override
  public void unbind() {
    OfferingDoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later use of them from the activity
    // fails.
    target.OfferingTopPad = null;
    target.OfferingTitleBar = null;
    target.im_FileIcon = null;
    target.tv_im_FileName = null;
    target.tv_UploadDocuments = null;
    target.tv_OnSale = null;
    target.tv_im_FileStateTS = null;
    target.tv_DeadlineEndTime = null;
    target.tv_openingTime = null;
    target.tv_Announce_FileName = null;
    target.Ch_PaymentStatus = null;
    target.tv_PurchaseSituation = null;
    target.tv_amount = null;
    target.OfferingDoListRefresh = null;
    target.recyc_OfferingDoList = null;
    target.recyc_annexList = null;
    target.sli_button = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped.
    // Otherwise a view outliving the activity would keep the activity reachable.
    imFileIconView.setOnClickListener(null);
    imFileIconView = null;
    tvImFileNameView.setOnClickListener(null);
    tvImFileNameView = null;
    tvUploadDocumentsView.setOnClickListener(null);
    tvUploadDocumentsView = null;
    tvOnSaleView.setOnClickListener(null);
    tvOnSaleView = null;
    tvDeadlineEndTimeView.setOnClickListener(null);
    tvDeadlineEndTimeView = null;
    tvOpeningTimeView.setOnClickListener(null);
    tvOpeningTimeView = null;
    tvAnnounceFileNameView.setOnClickListener(null);
    tvAnnounceFileNameView = null;
    tvAmountView.setOnClickListener(null);
    tvAmountView = null;
    sliButtonView.setOnClickListener(null);
    sliButtonView = null;
    tvUpMarginView.setOnClickListener(null);
    tvUpMarginView = null;
    tvUploadAnnounceFileView.setOnClickListener(null);
    tvUploadAnnounceFileView = null;
    tvUploadAttachFileView.setOnClickListener(null);
    tvUploadAttachFileView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
  }
}
