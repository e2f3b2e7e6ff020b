/*
 * Binds the single-image icon layout (R.layout.parts_icon) to an icon URL and a padding flag. The
 * inflate and bind factories return the runtime's concrete subclass, whose setters write the
 * protected fields that the getters here read. image1 is the only view the layout exposes.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @Bindable
  protected String mUserIconUrl;

  /**
   * Boxed Boolean, so it can hold null; PartsIconBindingImpl treats null as false when it picks
   * the padding.
   */
  @Bindable
  protected Boolean mNeedWhitePadding;

  protected PartsIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
  }

  public abstract void setUserIconUrl(@Nullable String userIconUrl);

  @Nullable
  public String getUserIconUrl() {
    return mUserIconUrl;
  }

  /**
   * Accepts null; the value is stored as-is and unboxed only when bindings run.
   */
  public abstract void setNeedWhitePadding(@Nullable Boolean needWhitePadding);

  @Nullable
  public Boolean getNeedWhitePadding() {
    return mNeedWhitePadding;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root or only sized by root's layout parameters.
   */
  @NonNull
  public static PartsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsIconBinding>inflateInternal(inflater, R.layout.parts_icon, root, attachToRoot, component);
  }

  @NonNull
  public static PartsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default binding component, and the view is inflated with
   * no parent.
   */
  @NonNull
  @Deprecated
  public static PartsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsIconBinding>inflateInternal(inflater, R.layout.parts_icon, null, false, component);
  }

  /**
   * Wraps an existing view inflated from parts_icon rather than inflating a new one.
   */
  public static PartsIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsIconBinding)bind(component, view, R.layout.parts_icon);
  }
}
