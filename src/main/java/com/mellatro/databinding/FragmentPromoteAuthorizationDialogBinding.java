/*
 * Exposes the six views of the fragment_promote_authorization_dialog layout as final fields,
 * filled once at construction. Two inflate entry points both go through
 * ViewDataBinding.inflateInternal with the default binding component. The generated subclass finds
 * the views and hands them to the protected constructor. Several fields are typed only as View or
 * TextView, so callers get just those APIs unless they cast.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.fragment_promote_authorization_dialog.
 */
public abstract class FragmentPromoteAuthorizationDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.view.View dAccountLogin;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button login;

  @NonNull
  public final android.view.View signup;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order matches slots 1 to 6 of the subclass's id table. Swapping two parameters
   * of the same type would store views in the wrong fields without any error.
   */
  protected FragmentPromoteAuthorizationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancel,
      android.view.View dAccountLogin,
      android.widget.TextView description,
      android.widget.Button login,
      android.view.View signup,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dAccountLogin = dAccountLogin;
    this.description = description;
    this.login = login;
    this.signup = signup;
    this.title = title;
  }

  @NonNull
  public static FragmentPromoteAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
    return ViewDataBinding.<FragmentPromoteAuthorizationDialogBinding>inflateInternal(inflater, R.layout.fragment_promote_authorization_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromoteAuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPromoteAuthorizationDialogBinding>inflateInternal(inflater, R.layout.fragment_promote_authorization_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
