/*
 * Binds the login screen's layout to the activity. It looks up the username, password and header
 * views by id, assigns them to the activity's fields, and wires the username, forgot-password and
 * login views to their click methods through debouncing listeners. The clickable views are kept so
 * unbind can detach their listeners, and unbind works once only.
 */
package com.mellatro.view.activity.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class LoginByMailLoginActivity_ViewBinding implements Unbinder {
  private LoginByMailLoginActivity target;

  private View usernameView;

  private View forgotPasswordView;

  private View loginView;

  public LoginByMailLoginActivity_ViewBinding(LoginByMailLoginActivity target) {
    // The window's decor view is the search root, so every view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginByMailLoginActivity_ViewBinding(final LoginByMailLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onClickUserName'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", AutoCompleteTextView.class);
    // Kept apart from target.username because unbind nulls that field but still needs the view to
    // remove its listener.
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserName();
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_button, "method 'onClickForgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onClickLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginByMailLoginActivity target = this.target;
    // The target reference is the only marker of a live binding, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.header = null;

    usernameView.setOnClickListener(null);
    usernameView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
