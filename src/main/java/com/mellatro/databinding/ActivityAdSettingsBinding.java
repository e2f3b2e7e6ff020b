/*
 * Typed handle on the views of the activity_ad_settings layout plus its view-model variable. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent()
 * as the component. The object returned is a concrete subclass that fills the three view fields
 * and implements setViewModel.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.activity.settings.AdSettingsViewModel;
import com.mellatro.view.widget.header.Header;

public abstract class ActivityAdSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adIdSettings;

  @NonNull
  public final Header header;

  @NonNull
  public final CheckBox restrictAdId;

  /**
   * Holds the view model last passed to setViewModel. Subclasses assign it and getViewModel
   * returns it; it is null until something is set.
   */
  @Bindable
  protected AdSettingsViewModel mViewModel;

  /**
   * Stores the views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ActivityAdSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adIdSettings, Header header, CheckBox restrictAdId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIdSettings = adIdSettings;
    this.header = header;
    this.restrictAdId = restrictAdId;
  }

  public abstract void setViewModel(@Nullable AdSettingsViewModel viewModel);

  @Nullable
  public AdSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so all inflation with a
    // parent goes through the same single call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdSettingsBinding>inflateInternal(inflater, R.layout.activity_ad_settings, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityAdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdSettingsBinding>inflateInternal(inflater, R.layout.activity_ad_settings, null, false, component);
  }

  @NonNull
  public static ActivityAdSettingsBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdSettingsBinding)bind(component, view, R.layout.activity_ad_settings);
  }
}
