/*
 * Binds LoginActivity's views by resource id and routes their clicks to its onClick, using
 * ButterKnife's Utils helpers. The constructor looks up each view in the source view, stores it in
 * the target's field, and for the six clickable ids also keeps the view privately and installs a
 * DebouncingOnClickListener. unbind reverses this by nulling every target field and detaching each
 * listener, and it may run only once.
 */
package com.lanrotia.ownersideproject.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrotia.ownersideproject.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value here marks the binding as already released.
   */
  private LoginActivity target;

  private View view7f090538;

  private View view7f0904f6;

  private View view7f0904c5;

  private View view7f090504;

  private View view7f0904ac;

  /**
   * tv_forget_pwd has no field on the target, so this private reference is the only way unbind can
   * reach its listener.
   */
  private View view7f0904e3;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Defaults the source to the window's decor view, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A single lookup serves both the field and the click listener, so the description string
    // names both of them.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'btVerificationCode' and method 'onClick'");
    target.btVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'btVerificationCode'", Button.class);
    view7f090538 = view;
    // Every listener forwards to the same LoginActivity.onClick after DebouncingOnClickListener
    // has filtered out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerificationPwd = Utils.findRequiredViewAsType(source, R.id.et_verification_pwd, "field 'etVerificationPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0904f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_hide_pwd, "field 'tvCloseHidePwd' and method 'onClick'");
    target.tvCloseHidePwd = Utils.castView(view, R.id.tv_close_hide_pwd, "field 'tvCloseHidePwd'", ImageView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_code_login, "field 'tvCodeLogin' and method 'onClick'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_msg_code_login, "field 'tvCodeLogin'", TextView.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_pwd_login, "field 'tvPwdLogin' and method 'onClick'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_account_pwd_login, "field 'tvPwdLogin'", TextView.class);
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAccord = Utils.findRequiredViewAsType(source, R.id.tv_Accord, "field 'tvAccord'", TextView.class);
    target.re_paw = Utils.findRequiredViewAsType(source, R.id.re_paw, "field 're_paw'", RelativeLayout.class);
    // Looked up only so its click can be bound; onClick has no case for this id.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btVerificationCode = null;
    target.etVerificationPwd = null;
    target.tvLogin = null;
    target.tvCloseHidePwd = null;
    target.tvCodeLogin = null;
    target.tvPwdLogin = null;
    target.view = null;
    target.cbAgreement = null;
    target.tvAccord = null;
    target.re_paw = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // views no longer hold the activity.
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
  }
}
