/*
 * Declares the binding for the parts_no_data layout: it exposes the description TextView and the
 * image AppCompatImageView, and it holds two resource ids that choose the picture and the message.
 * The setters are abstract; the subclass turns the ids into a drawable and text. The static
 * inflate and bind methods create an instance from the layout or from an existing view.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Drawable resource id for the image; the subclass unboxes null to 0 before the lookup.
   */
  @Nullable
  @Bindable
  protected Integer mDrawableRes;

  /**
   * String resource id for the description text.
   */
  @Nullable
  @Bindable
  protected Integer mTextRes;

  /**
   * The views are passed in from the bindings array that the subclass builds.
   */
  protected PartsNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
  }

  @Nullable
  public Integer getDrawableRes() {
    return mDrawableRes;
  }

  @Nullable
  public Integer getTextRes() {
    return mTextRes;
  }

  public abstract void setDrawableRes(@Nullable Integer drawableRes);

  public abstract void setTextRes(@Nullable Integer textRes);

  @NonNull
  public static PartsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates parts_no_data, attaching the view to the parent only if attachToRoot is true.
    return ViewDataBinding.<PartsNoDataBinding>inflateInternal(inflater, R.layout.parts_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static PartsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsNoDataBinding>inflateInternal(inflater, R.layout.parts_no_data, null, false, component);
  }

  @NonNull
  public static PartsNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of parts_no_data.
    return (PartsNoDataBinding)bind(component, view, R.layout.parts_no_data);
  }
}
