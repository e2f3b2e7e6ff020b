/*
 * Declares the bindable state for the parts_passed_time_text layout: a date, a text color, a text
 * size and a bold switch. The getters read the protected fields. The abstract setters leave
 * storing and rebinding to a subclass, and the static inflate and bind methods create an instance
 * from the layout or an existing view. No views are exposed as fields, so callers change the text
 * only through these four values.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

import java.util.Date;

public abstract class PartsPassedTimeTextBinding extends ViewDataBinding {
  /**
   * May be null when no date has been set.
   */
  @Nullable
  @Bindable
  protected Date mDate;

  /**
   * Primitive int, so it cannot be null and reads 0 until a color is set.
   */
  @Bindable
  protected int mTextColor;

  /**
   * Primitive float, so it reads 0.0f until a size is set.
   */
  @Bindable
  protected float mTextSize;

  /**
   * Boxed Boolean: true, false, or null when never set.
   */
  @Nullable
  @Bindable
  protected Boolean mIsBold;

  /**
   * The local field count is the number of observable objects the subclass watches.
   */
  protected PartsPassedTimeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Date getDate() {
    return mDate;
  }

  public int getTextColor() {
    return mTextColor;
  }

  public float getTextSize() {
    return mTextSize;
  }

  @Nullable
  public Boolean getIsBold() {
    return mIsBold;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setDate(@Nullable Date date);

  public abstract void setTextColor(int textColor);

  public abstract void setTextSize(float textSize);

  public abstract void setIsBold(@Nullable Boolean isBold);

  @NonNull
  public static PartsPassedTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsPassedTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates parts_passed_time_text, attaching the view to the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<PartsPassedTimeTextBinding>inflateInternal(inflater, R.layout.parts_passed_time_text, root, attachToRoot, component);
  }

  @NonNull
  public static PartsPassedTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsPassedTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<PartsPassedTimeTextBinding>inflateInternal(inflater, R.layout.parts_passed_time_text, null, false, component);
  }

  @NonNull
  public static PartsPassedTimeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsPassedTimeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of parts_passed_time_text.
    return (PartsPassedTimeTextBinding)bind(component, view, R.layout.parts_passed_time_text);
  }
}
