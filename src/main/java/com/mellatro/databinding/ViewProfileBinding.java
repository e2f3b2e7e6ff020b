/*
 * Exposes the more and profileText views of view_profile as public final fields and builds the
 * concrete binding through inflateInternal with the default component. The protected constructor
 * stores the views in that order after ViewDataBinding records the component and root.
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
 * Binding for R.layout.view_profile.
 */
public abstract class ViewProfileBinding extends ViewDataBinding {
  /**
   * A plain View, so this field holds the view with the more id whatever its class.
   */
  @NonNull
  public final android.view.View more;

  @NonNull
  public final android.widget.TextView profileText;

  protected ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View more,
      android.widget.TextView profileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.profileText = profileText;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, DataBindingUtil.getDefaultComponent());
  }
}
