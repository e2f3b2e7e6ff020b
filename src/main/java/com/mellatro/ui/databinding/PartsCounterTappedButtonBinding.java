/*
 * Base type for a counter button layout. Five @Bindable fields hold the count, the icon drawable,
 * the on state, the label and the click action. Each setter is abstract, so the implementing class
 * can store the value and mark it dirty, and each getter returns what was last stored.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.parts_counter_tapped_button.
 */
public abstract class PartsCounterTappedButtonBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Integer mCount;

  @Bindable
  protected android.graphics.drawable.Drawable mDrawableIcon;

  @Bindable
  protected java.lang.Boolean mIsOn;

  @Bindable
  protected java.lang.String mLabel;

  @Bindable
  protected com.mellatro.ui.Action mOnClick;

  protected PartsCounterTappedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable java.lang.Integer count);

  @Nullable
  public java.lang.Integer getCount() {
    // Null before setCount runs; the boxed type also allows no count at all.
    return mCount;
  }

  public abstract void setDrawableIcon(@Nullable android.graphics.drawable.Drawable drawableIcon);

  @Nullable
  public android.graphics.drawable.Drawable getDrawableIcon() {
    return mDrawableIcon;
  }

  public abstract void setIsOn(@Nullable java.lang.Boolean isOn);

  @Nullable
  public java.lang.Boolean getIsOn() {
    return mIsOn;
  }

  public abstract void setLabel(@Nullable java.lang.String label);

  @Nullable
  public java.lang.String getLabel() {
    return mLabel;
  }

  public abstract void setOnClick(@Nullable com.mellatro.ui.Action onClick);

  @Nullable
  public com.mellatro.ui.Action getOnClick() {
    // The Action is returned as it was stored, not wrapped in a listener.
    return mOnClick;
  }
}
