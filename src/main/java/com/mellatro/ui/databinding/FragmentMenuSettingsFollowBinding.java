/*
 * Declares the views and variables of the follow-settings menu layout: two row containers, for
 * following users and for following keywords, a FollowSettingsMenuViewModel and a
 * CustomizeNewsType. Subclasses implement the two setters. The static inflate and bind methods
 * create an instance for R.layout.fragment_menu_settings_follow or attach one, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.model.valueobject.CustomizeNewsType;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel;

public abstract class FragmentMenuSettingsFollowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout keywordFollow;

  @NonNull
  public final LinearLayout userFollow;

  @Bindable
  protected FollowSettingsMenuViewModel mViewModel;

  @Bindable
  protected CustomizeNewsType mType;

  /**
   * _localFieldCount is how many observable fields the concrete binding may register. The two rows
   * arrive already resolved from the layout.
   */
  protected FragmentMenuSettingsFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout keywordFollow, LinearLayout userFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordFollow = keywordFollow;
    this.userFollow = userFollow;
  }

  public abstract void setViewModel(@Nullable FollowSettingsMenuViewModel viewModel);

  @Nullable
  public FollowSettingsMenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setType(@Nullable CustomizeNewsType type);

  @Nullable
  public CustomizeNewsType getType() {
    return mType;
  }

  @NonNull
  public static FragmentMenuSettingsFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSettingsFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSettingsFollowBinding>inflateInternal(inflater, R.layout.fragment_menu_settings_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuSettingsFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSettingsFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuSettingsFollowBinding>inflateInternal(inflater, R.layout.fragment_menu_settings_follow, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMenuSettingsFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuSettingsFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMenuSettingsFollowBinding)bind(component, view, R.layout.fragment_menu_settings_follow);
  }
}
