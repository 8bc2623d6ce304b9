/*
 * Binds the views of a FilingActivity, taken either from its window's decor view or from a given
 * root, into the activity's fields. Four of those views (the confirm text, the two upload texts
 * and the image) also get a debounced click listener that forwards to target.onClick. The binding
 * keeps its own reference to each of those four views so that unbind can detach their listeners
 * after the activity's fields are cleared. unbind may run once per binding; a second call throws.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class FilingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null until unbind, which uses a null value to detect a
   * repeated call.
   */
  private FilingActivity target;

  /**
   * Holds the clickable view separately because unbind nulls target.tv_ConfirmFiling before it
   * removes this view's listener.
   */
  private View tvConfirmFilingView;

  private View tvUploadNewFilingFileView;

  private View tvAgainUploadFilingFileView;

  private View imgShuaView;

  @UiThread
  public FilingActivity_ViewBinding(FilingActivity target) {
    // Uses the whole window as the search root, so each id must be present somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilingActivity_ViewBinding(final FilingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, the lookup throws an
    // IllegalStateException that includes the quoted description.
    target.FilingTopPad = Utils.findRequiredViewAsType(source, R.id.FilingTopPad, "field 'FilingTopPad'", FrameLayout.class);
    target.FilingTitleBar = Utils.findRequiredViewAsType(source, R.id.FilingTitleBar, "field 'FilingTitleBar'", ZTTitleBar.class);
    target.recyc_FilingList = Utils.findRequiredViewAsType(source, R.id.recyc_FilingList, "field 'recyc_FilingList'", RecyclerView.class);
    target.li_FIlinfile = Utils.findRequiredViewAsType(source, R.id.li_FIlinfile, "field 'li_FIlinfile'", LinearLayout.class);
    // The view is looked up once as a plain View and then cast, so the same instance serves both
    // the typed field and the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_ConfirmFiling, "field 'tv_ConfirmFiling' and method 'onClick'");
    target.tv_ConfirmFiling = Utils.castView(view, R.id.tv_ConfirmFiling, "field 'tv_ConfirmFiling'", TextView.class);
    tvConfirmFilingView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UploadNewFilingFile, "field 'tv_UploadNewFilingFile' and method 'onClick'");
    target.tv_UploadNewFilingFile = Utils.castView(view, R.id.tv_UploadNewFilingFile, "field 'tv_UploadNewFilingFile'", TextView.class);
    tvUploadNewFilingFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_againUploadFilingFile, "field 'tv_againUploadFilingFile' and method 'onClick'");
    target.tv_againUploadFilingFile = Utils.castView(view, R.id.tv_againUploadFilingFile, "field 'tv_againUploadFilingFile'", TextView.class);
    tvAgainUploadFilingFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This text view is bound without a listener, so taps on it never reach onClick.
    target.tv_Filinggenerated = Utils.findRequiredViewAsType(source, R.id.tv_Filinggenerated, "field 'tv_Filinggenerated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_shua, "field 'img_shua' and method 'onClick'");
    target.img_shua = Utils.castView(view, R.id.img_shua, "field 'img_shua'", ImageView.class);
    imgShuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilingActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind fail at once instead
    // of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FilingTopPad = null;
    target.FilingTitleBar = null;
    target.recyc_FilingList = null;
    target.li_FIlinfile = null;
    target.tv_ConfirmFiling = null;
    target.tv_UploadNewFilingFile = null;
    target.tv_againUploadFilingFile = null;
    target.tv_Filinggenerated = null;
    target.img_shua = null;

    // Removing the listeners drops the last reference each view holds to the activity through the
    // captured target.
    tvConfirmFilingView.setOnClickListener(null);
    tvConfirmFilingView = null;
    tvUploadNewFilingFileView.setOnClickListener(null);
    tvUploadNewFilingFileView = null;
    tvAgainUploadFilingFileView.setOnClickListener(null);
    tvAgainUploadFilingFileView = null;
    imgShuaView.setOnClickListener(null);
    imgShuaView = null;
  }
}
