/*
 * Connects QuestionDetailsActivity's annotated fields to views found under a source view. Three of
 * them (submit, return and the image) also get debounced click listeners that call the activity's
 * onClick. The constructor must run before the activity touches those fields. unbind reverses this
 * by nulling every field and detaching the listeners, and it can succeed only once.
 */
package com.lanrotia.ownersideproject.activity.HomeFeatures;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;
import com.lanrotia.ownersideproject.utils.ZTTitleBar;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private QuestionDetailsActivity target;

  /**
   * Clickable views are kept here as plain Views so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f090520;

  private View view7f090424;

  private View view7f090209;

  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
    // Uses the activity window's decor view as the search root, so every id is looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view or a wrong type throws, and the quoted field
    // description goes into the error message.
    target.QuestionDetailsTopPad = Utils.findRequiredViewAsType(source, R.id.QuestionDetailsTopPad, "field 'QuestionDetailsTopPad'", FrameLayout.class);
    target.QuestionDetailsTitleBar = Utils.findRequiredViewAsType(source, R.id.QuestionDetailsTitleBar, "field 'QuestionDetailsTitleBar'", ZTTitleBar.class);
    target.tv_QuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_QuestionContent, "field 'tv_QuestionContent'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.opinionBackTvSize = Utils.findRequiredViewAsType(source, R.id.opinionBackTvSize, "field 'opinionBackTvSize'", TextView.class);
    // Clickable views are found first as plain Views and then cast for the field, so the same
    // reference can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f090520 = view;
    // The debouncing listener calls doClick, which passes the tapped view to the activity's shared
    // onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Confirm_return, "field 'tv_Confirm_return' and method 'onClick'");
    target.tv_Confirm_return = Utils.castView(view, R.id.tv_Confirm_return, "field 'tv_Confirm_return'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_Already_Materials = Utils.findRequiredViewAsType(source, R.id.tv_Already_Materials, "field 'tv_Already_Materials'", TextView.class);
    target.tv_QuestioUnit = Utils.findRequiredViewAsType(source, R.id.tv_QuestioUnit, "field 'tv_QuestioUnit'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_ttt, "field 'tv_title'", TextView.class);
    target.tv_titilr = Utils.findRequiredViewAsType(source, R.id.tv_titilr, "field 'tv_titilr'", TextView.class);
    target.ReplyContent = Utils.findRequiredViewAsType(source, R.id.ReplyContent, "field 'ReplyContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_QuestionContent, "field 'img_QuestionContent' and method 'onClick'");
    target.img_QuestionContent = Utils.castView(view, R.id.img_QuestionContent, "field 'img_QuestionContent'", ImageView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionDetailsActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QuestionDetailsTopPad = null;
    target.QuestionDetailsTitleBar = null;
    target.tv_QuestionContent = null;
    target.tv_reply = null;
    target.opinionBackTvSize = null;
    target.tv_submit = null;
    target.tv_Confirm_return = null;
    target.tv_Already_Materials = null;
    target.tv_QuestioUnit = null;
    target.tv_title = null;
    target.tv_titilr = null;
    target.ReplyContent = null;
    target.img_QuestionContent = null;

    // Listeners are cleared so the views no longer point back to the activity through the
    // anonymous listeners.
    view7f090520.setOnClickListener(null);
    view7f090520 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
  }
}
