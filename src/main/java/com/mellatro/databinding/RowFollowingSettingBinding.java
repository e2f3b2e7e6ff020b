/*
 * Exposes two views of the row_following_setting layout and inflates it through
 * ViewDataBinding.inflateInternal with the default binding component. A subclass finds the views
 * and passes them to the protected constructor, which stores them in final fields.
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
 * Binding for R.layout.row_following_setting.
 */
public abstract class RowFollowingSettingBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View dividerTop;

  @NonNull
  public final android.widget.FrameLayout settingButtonContainer;

  protected RowFollowingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View dividerTop,
      android.widget.FrameLayout settingButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.settingButtonContainer = settingButtonContainer;
  }

  @NonNull
  public static RowFollowingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Given a parent and attachToRoot true, the row is added to that parent, and the result is
    // still this binding type.
    return ViewDataBinding.<RowFollowingSettingBinding>inflateInternal(inflater, R.layout.row_following_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFollowingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowFollowingSettingBinding>inflateInternal(inflater, R.layout.row_following_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
