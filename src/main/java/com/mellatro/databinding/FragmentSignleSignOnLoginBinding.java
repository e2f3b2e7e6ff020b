/*
 * Holds typed references to the views of the fragment_signle_sign_on_login layout, including a
 * login button, a LollipopFixedWebView and a progress bar, with no view model or other variable.
 * The static inflate and bind methods reach the concrete subclass through ViewDataBinding, filling
 * in the default component when none is passed.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.LollipopFixedWebView;

/**
 * All ten view fields are assigned once in the constructor and are non-null because each one has
 * an id mapped in the subclass.
 */
public abstract class FragmentSignleSignOnLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementConfirmText;

  @NonNull
  public final View brandColorBg;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final LollipopFixedWebView webView;

  @NonNull
  public final TextView welcome;

  /**
   * The subclass follows this argument order when it casts the slots of its bindings array.
   */
  protected FragmentSignleSignOnLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementConfirmText, View brandColorBg,
      ImageView brandIcon, View divider, Button login, ImageView logo, ProgressBar progress,
      TextView title, LollipopFixedWebView webView, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementConfirmText = agreementConfirmText;
    this.brandColorBg = brandColorBg;
    this.brandIcon = brandIcon;
    this.divider = divider;
    this.login = login;
    this.logo = logo;
    this.progress = progress;
    this.title = title;
    this.webView = webView;
    this.welcome = welcome;
  }

  /**
   * Uses the default component; the resource id is supplied in the four-argument overload.
   */
  @NonNull
  public static FragmentSignleSignOnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignleSignOnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignleSignOnLoginBinding>inflateInternal(inflater, R.layout.fragment_signle_sign_on_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the view to a hierarchy.
   */
  @NonNull
  public static FragmentSignleSignOnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignleSignOnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignleSignOnLoginBinding>inflateInternal(inflater, R.layout.fragment_signle_sign_on_login, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_signle_sign_on_login layout.
   */
  public static FragmentSignleSignOnLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignleSignOnLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding was made for this layout.
    return (FragmentSignleSignOnLoginBinding)bind(component, view, R.layout.fragment_signle_sign_on_login);
  }
}
