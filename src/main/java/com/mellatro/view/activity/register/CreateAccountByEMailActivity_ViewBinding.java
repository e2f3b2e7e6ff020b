/*
 * Binds the username, password and header views of CreateAccountByEMailActivity and routes clicks
 * on the create_account view to onClickCreate. unbind() nulls the fields, detaches that listener,
 * and throws if run twice.
 */
package com.mellatro.view.activity.register;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public final class CreateAccountByEMailActivity_ViewBinding implements Unbinder {
  private CreateAccountByEMailActivity target;

  private View viewCreateAccount;

  @UiThread
  public CreateAccountByEMailActivity_ViewBinding(CreateAccountByEMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountByEMailActivity_ViewBinding(final CreateAccountByEMailActivity target,
      View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AutoCompleteTextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    // The create button is not stored on the activity. It is looked up only to attach the click
    // listener, and viewCreateAccount keeps it so unbind() can remove that listener.
    view = Utils.findRequiredView(source, R.id.create_account, "method 'onClickCreate'");
    viewCreateAccount = view;
    // Debounced clicks call onClickCreate, which validates the input and then starts account
    // creation or update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCreate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountByEMailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.header = null;

    viewCreateAccount.setOnClickListener(null);
    viewCreateAccount = null;
  }
}
