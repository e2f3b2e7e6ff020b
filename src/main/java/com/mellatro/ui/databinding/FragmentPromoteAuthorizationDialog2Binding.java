/*
 * Holds the four views of the promote-authorization dialog layout as public fields and inflates
 * that layout with the default binding component. inflateInternal returns the concrete binding for
 * the layout. That binding passes the found views to the protected constructor in the order
 * cancel, dAccountLogin, login, signup.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

/**
 * Binding for R.layout.fragment_promote_authorization_dialog2.
 */
public abstract class FragmentPromoteAuthorizationDialog2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.view.View dAccountLogin;

  @NonNull
  public final android.widget.Button login;

  @NonNull
  public final android.view.View signup;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each view reference is set
   * once here and is never reassigned, since the fields are final.
   */
  protected FragmentPromoteAuthorizationDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.view.View dAccountLogin,
      android.widget.Button login,
      android.view.View signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dAccountLogin = dAccountLogin;
    this.login = login;
    this.signup = signup;
  }

  /**
   * root supplies the layout parameters for the inflated view. With attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static FragmentPromoteAuthorizationDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPromoteAuthorizationDialog2Binding>inflateInternal(inflater, R.layout.fragment_promote_authorization_dialog2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentPromoteAuthorizationDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPromoteAuthorizationDialog2Binding>inflateInternal(inflater, R.layout.fragment_promote_authorization_dialog2, null, false, DataBindingUtil.getDefaultComponent());
  }
}
