/*
 * Exposes the eleven views of the fragment_invitation_welcome_common layout as public final
 * fields: two plain Views, two ImageViews, four TextViews, two TextInputEditTexts and a Button. It
 * also provides the static factories that inflate or bind that layout. Overloads without a binding
 * component forward the default one, and the deprecated overloads make the ViewDataBinding call
 * with the layout id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mellatro.R;

public abstract class FragmentInvitationWelcomeCommonBinding extends ViewDataBinding {
  @NonNull
  public final View brandColorBg;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mailaddessTitle;

  @NonNull
  public final TextInputEditText mailaddressText;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView title;

  /**
   * The arguments follow alphabetical field order, not layout order. The subclass picks each one
   * from its mapped slot, so a reorder here must be matched there.
   */
  protected FragmentInvitationWelcomeCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View brandColorBg, View divider, ImageView errorIcon,
      TextView errorText, Button login, ImageView logo, TextView mailaddessTitle,
      TextInputEditText mailaddressText, TextInputEditText passwordText, TextView passwordTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandColorBg = brandColorBg;
    this.divider = divider;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.login = login;
    this.logo = logo;
    this.mailaddessTitle = mailaddessTitle;
    this.mailaddressText = mailaddressText;
    this.passwordText = passwordText;
    this.passwordTitle = passwordTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentInvitationWelcomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationWelcomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument fixes the return type, and inflateInternal builds the binding registered
    // for this layout id.
    return ViewDataBinding.<FragmentInvitationWelcomeCommonBinding>inflateInternal(inflater, R.layout.fragment_invitation_welcome_common, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInvitationWelcomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, so the caller adds the returned root view wherever it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationWelcomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentInvitationWelcomeCommonBinding>inflateInternal(inflater, R.layout.fragment_invitation_welcome_common, null, false, bindingComponent);
  }

  public static FragmentInvitationWelcomeCommonBinding bind(@NonNull View view) {
    // view should come from this layout. The layout id passed on selects the binding, and the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationWelcomeCommonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentInvitationWelcomeCommonBinding)bind(bindingComponent, view, R.layout.fragment_invitation_welcome_common);
  }
}
