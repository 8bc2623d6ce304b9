/*
 * Binds the views of the LookOfferingDoActivity layout into the activity's fields and sends clicks
 * on fourteen views to the activity's single onClick method, following ButterKnife's Unbinder
 * contract. The constructor looks up each id in the source view and fails at once if a required
 * view is missing or has the wrong type. For each clickable view it installs a debouncing listener
 * that passes the clicked view along, so the activity can branch on its id. Every clickable view
 * is also kept in a field here, and for five of them this is the only reference. unbind nulls the
 * activity's view fields and detaches every listener, and a second call throws.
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

public class LookOfferingDoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is what makes a repeated unbind
   * throw.
   */
  private LookOfferingDoActivity target;

  /**
   * Views that carry a listener, kept so unbind can detach it; each is assigned together with its
   * setOnClickListener call in the constructor.
   */
  private View imFileIconView;
  private View fileNameView;
  private View uploadDocumentsView;
  private View onSaleView;
  private View deadlineEndTimeView;
  private View openingTimeView;
  private View announceFileNameView;
  private View amountView;
  private View sliButtonView;
  private View upMarginView;
  private View tzIconView;
  private View uploadAnnounceFileView;
  private View uploadAttachFileView;
  private View paymentView;


  /**
   * Searches from the window's decor view, so it finds the layout only after the activity's
   * content view has been set; if called earlier, the first required lookup throws.
   */
  public LookOfferingDoActivity_ViewBinding(LookOfferingDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookOfferingDoActivity_ViewBinding(final LookOfferingDoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is absent from source or the view is not of the requested class. A
    // layout that drops any of these ids therefore fails here, not later with a null field.
    target.OfferingTopPad = Utils.findRequiredViewAsType(source, R.id.OfferingTopPad, "field 'OfferingTopPad'", FrameLayout.class);
    target.OfferingTitleBar = Utils.findRequiredViewAsType(source, R.id.OfferingTitleBar, "field 'OfferingTitleBar'", ZTTitleBar.class);
    View view;
    // The view is fetched once and castView checks its type for the field, so the field, the
    // stored reference and the listener all point at the same object.
    view = Utils.findRequiredView(source, R.id.im_FileIcon, "field 'im_FileIcon' and method 'onClick'");
    target.im_FileIcon = Utils.castView(view, R.id.im_FileIcon, "field 'im_FileIcon'", ImageView.class);
    imFileIconView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable has run on the
    // main thread, so a double tap reaches onClick once. The anonymous class captures the final
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_im_FileName, "field 'tv_im_FileName' and method 'onClick'");
    target.tv_im_FileName = Utils.castView(view, R.id.tv_im_FileName, "field 'tv_im_FileName'", TextView.class);
    fileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadDocuments, "field 'tv_UploadDocuments' and method 'onClick'");
    target.tv_UploadDocuments = Utils.castView(view, R.id.tv_UploadDocuments, "field 'tv_UploadDocuments'", TextView.class);
    uploadDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_OnSale, "field 'tv_OnSale' and method 'onClick'");
    target.tv_OnSale = Utils.castView(view, R.id.tv_OnSale, "field 'tv_OnSale'", TextView.class);
    onSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_im_FileStateTS has no listener, so it is bound directly and needs no field in this class.
    target.tv_im_FileStateTS = Utils.findRequiredViewAsType(source, R.id.tv_im_FileStateTS, "field 'tv_im_FileStateTS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_DeadlineEndTime, "field 'tv_DeadlineEndTime' and method 'onClick'");
    target.tv_DeadlineEndTime = Utils.castView(view, R.id.tv_DeadlineEndTime, "field 'tv_DeadlineEndTime'", TextView.class);
    deadlineEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openingTime, "field 'tv_openingTime' and method 'onClick'");
    target.tv_openingTime = Utils.castView(view, R.id.tv_openingTime, "field 'tv_openingTime'", TextView.class);
    openingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName' and method 'onClick'");
    target.tv_Announce_FileName = Utils.castView(view, R.id.tv_Announce_FileName, "field 'tv_Announce_FileName'", TextView.class);
    announceFileNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Ch_PaymentStatus = Utils.findRequiredViewAsType(source, R.id.Ch_PaymentStatus, "field 'Ch_PaymentStatus'", TextView.class);
    target.tv_PurchaseSituation = Utils.findRequiredViewAsType(source, R.id.tv_PurchaseSituation, "field 'tv_PurchaseSituation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tv_amount' and method 'onClick'");
    target.tv_amount = Utils.castView(view, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    amountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.OfferingDoListRefresh = Utils.findRequiredViewAsType(source, R.id.OfferingDoListRefresh, "field 'OfferingDoListRefresh'", SmartRefreshLayout.class);
    target.recyc_OfferingDoList = Utils.findRequiredViewAsType(source, R.id.recyc_OfferingDoList, "field 'recyc_OfferingDoList'", RecyclerView.class);
    target.recyc_annexList = Utils.findRequiredViewAsType(source, R.id.recyc_annexList, "field 'recyc_annexList'", RecyclerView.class);
    // Although sli_button is a Switch, it is wired through the same click listener as the text
    // views, so the activity receives it in onClick.
    view = Utils.findRequiredView(source, R.id.sli_button, "field 'sli_button' and method 'onClick'");
    target.sli_button = Utils.castView(view, R.id.sli_button, "field 'sli_button'", Switch.class);
    sliButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for their click and have no activity field. The fields in
    // this class are the sole references that let unbind reach them.
    view = Utils.findRequiredView(source, R.id.tv_UpMargin, "method 'onClick'");
    upMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tz, "method 'onClick'");
    tzIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAnnounceFile, "method 'onClick'");
    uploadAnnounceFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadAttachFile, "method 'onClick'");
    uploadAttachFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "method 'onClick'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first lets the method finish its work while
    // any later call fails the null check.
    LookOfferingDoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its hold on the view hierarchy; activity code that
    // reads them after unbind sees null.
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

    // Each listener holds the activity, so detaching it stops a view that outlives the activity
    // from keeping it reachable or calling onClick on it. These fields are set whenever a binder
    // exists, since the constructor assigns all fourteen or throws.
    imFileIconView.setOnClickListener(null);
    imFileIconView = null;
    fileNameView.setOnClickListener(null);
    fileNameView = null;
    uploadDocumentsView.setOnClickListener(null);
    uploadDocumentsView = null;
    onSaleView.setOnClickListener(null);
    onSaleView = null;
    deadlineEndTimeView.setOnClickListener(null);
    deadlineEndTimeView = null;
    openingTimeView.setOnClickListener(null);
    openingTimeView = null;
    announceFileNameView.setOnClickListener(null);
    announceFileNameView = null;
    amountView.setOnClickListener(null);
    amountView = null;
    sliButtonView.setOnClickListener(null);
    sliButtonView = null;
    upMarginView.setOnClickListener(null);
    upMarginView = null;
    tzIconView.setOnClickListener(null);
    tzIconView = null;
    uploadAnnounceFileView.setOnClickListener(null);
    uploadAnnounceFileView = null;
    uploadAttachFileView.setOnClickListener(null);
    uploadAttachFileView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
  }
}
