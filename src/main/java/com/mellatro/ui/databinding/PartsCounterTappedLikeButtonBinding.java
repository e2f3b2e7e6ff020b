/*
 * Declares the typed handle for the parts_counter_tapped_like_button layout. It exposes the Lottie
 * animation view and the static icon as final fields and holds twelve bindable values that drive
 * the button's look and click action. Its setters are abstract, so a subclass decides how each
 * change reaches the views, while the getters only return the stored fields. Callers get an
 * instance through the static inflate or bind methods, and all of them resolve to
 * R.layout.parts_counter_tapped_like_button with the default component unless one is given.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsCounterTappedLikeButtonBinding extends ViewDataBinding {
  /**
   * Set by the subclass constructor from the mapped views; the impl takes it from binding slot 2
   * and drives its visibility and playback from the on state.
   */
  @NonNull
  public final LottieAnimationView likeAnimation;

  /**
   * Static icon taken from slot 1, shown in place of the animation while the button is off.
   */
  @NonNull
  public final AppCompatImageView likeIcon;

  /**
   * Boxed, so it may be null; the impl unboxes null as false, so an unset state renders as off.
   */
  @Bindable
  protected Boolean mIsOn;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Boolean mLabelVisible;

  @Bindable
  protected Boolean mIsDefaultColor;

  /**
   * Null unboxes to 0 in the impl, which counts as below one and hides the counter.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected Action mOnClick;

  /**
   * Primitive, so it reads 0 until a setter runs; the same holds for the other color and all four
   * sizes.
   */
  @Bindable
  protected int mIsOnTextColor;

  @Bindable
  protected int mIsOffTextColor;

  @Bindable
  protected float mIconWidth;

  @Bindable
  protected float mIconHeight;

  @Bindable
  protected float mLabelTextSize;

  @Bindable
  protected float mCounterTextSize;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the impl passes 0 because it observes no
   * observable fields.
   */
  protected PartsCounterTappedLikeButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView likeAnimation, AppCompatImageView likeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeAnimation = likeAnimation;
    this.likeIcon = likeIcon;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind along with storing it;
   * the getters only read the fields back.
   */
  public abstract void setIsOn(@Nullable Boolean isOn);

  @Nullable
  public Boolean getIsOn() {
    return mIsOn;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabelVisible(@Nullable Boolean labelVisible);

  @Nullable
  public Boolean getLabelVisible() {
    return mLabelVisible;
  }

  public abstract void setIsDefaultColor(@Nullable Boolean isDefaultColor);

  @Nullable
  public Boolean getIsDefaultColor() {
    return mIsDefaultColor;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setOnClick(@Nullable Action onClick);

  @Nullable
  public Action getOnClick() {
    return mOnClick;
  }

  public abstract void setIsOnTextColor(int isOnTextColor);

  public int getIsOnTextColor() {
    return mIsOnTextColor;
  }

  public abstract void setIsOffTextColor(int isOffTextColor);

  public int getIsOffTextColor() {
    return mIsOffTextColor;
  }

  public abstract void setIconWidth(float iconWidth);

  public float getIconWidth() {
    return mIconWidth;
  }

  public abstract void setIconHeight(float iconHeight);

  public float getIconHeight() {
    return mIconHeight;
  }

  public abstract void setLabelTextSize(float labelTextSize);

  public float getLabelTextSize() {
    return mLabelTextSize;
  }

  public abstract void setCounterTextSize(float counterTextSize);

  public float getCounterTextSize() {
    return mCounterTextSize;
  }

  /**
   * Inflates with the default binding component by delegating to the four-argument form.
   */
  @NonNull
  public static PartsCounterTappedLikeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsCounterTappedLikeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<PartsCounterTappedLikeButtonBinding>inflateInternal(inflater, R.layout.parts_counter_tapped_like_button, root, attachToRoot, component);
  }

  @NonNull
  public static PartsCounterTappedLikeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsCounterTappedLikeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<PartsCounterTappedLikeButtonBinding>inflateInternal(inflater, R.layout.parts_counter_tapped_like_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PartsCounterTappedLikeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsCounterTappedLikeButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartsCounterTappedLikeButtonBinding)bind(component, view, R.layout.parts_counter_tapped_like_button);
  }
}
