/*
 * Binds the parts_subscription_check_box layout. Ten views become final fields, and eleven
 * bindable properties describe one selectable subscription option: checked state, badge and
 * disabled-container flags, price and label texts, and a click listener for the box. Each property
 * has a getter here that returns its field, and an abstract setter that the concrete binding
 * implements to decide how values reach the views. Callers inflate or bind through the static
 * methods, then set properties. Until a setter runs, each getter returns null.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class PartsSubscriptionCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView currencyUnitText;

  @NonNull
  public final TextView disabledText;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final ConstraintLayout priceDisabledContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final RadioButton subscriptionButtonText;

  @NonNull
  public final TextView yearlyBadge;

  /**
   * The three flags are Boolean wrappers, so null (never set) is a separate state from false. How
   * null is shown is up to the concrete binding.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Boolean mShouldShowYearlyBadge;

  @Bindable
  protected Boolean mShouldShowDisabledContainer;

  @Bindable
  protected String mDisabledText;

  @Bindable
  protected String mPriceDescriptionText;

  /**
   * Unlike the other text-like properties, this one is an Integer, not a String.
   */
  @Bindable
  protected Integer mPriceUnitText;

  @Bindable
  protected String mPriceText;

  @Bindable
  protected String mCurrencyUnitText;

  @Bindable
  protected String mButtonTitle;

  @Bindable
  protected String mYearlyBadgeText;

  /**
   * The listener meant for the box. It stays null until setOnClickBox is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickBox;

  /**
   * Each view field is assigned exactly once here from what the subclass looked up, and never
   * changes afterwards.
   */
  protected PartsSubscriptionCheckBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout boxContainer, FrameLayout container,
      TextView currencyUnitText, TextView disabledText, TextView priceDescription,
      ConstraintLayout priceDisabledContainer, TextView priceText, TextView priceUnitText,
      RadioButton subscriptionButtonText, TextView yearlyBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxContainer = boxContainer;
    this.container = container;
    this.currencyUnitText = currencyUnitText;
    this.disabledText = disabledText;
    this.priceDescription = priceDescription;
    this.priceDisabledContainer = priceDisabledContainer;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.subscriptionButtonText = subscriptionButtonText;
    this.yearlyBadge = yearlyBadge;
  }

  @Nullable
  public Boolean getIsChecked() {
    // Returns the last value stored by setIsChecked, or null if none was stored.
    return mIsChecked;
  }

  @Nullable
  public Boolean getShouldShowYearlyBadge() {
    return mShouldShowYearlyBadge;
  }

  @Nullable
  public Boolean getShouldShowDisabledContainer() {
    return mShouldShowDisabledContainer;
  }

  @Nullable
  public String getDisabledText() {
    return mDisabledText;
  }

  @Nullable
  public String getPriceDescriptionText() {
    return mPriceDescriptionText;
  }

  @Nullable
  public Integer getPriceUnitText() {
    // Returns the Integer as stored, or null if it was never set.
    return mPriceUnitText;
  }

  @Nullable
  public String getPriceText() {
    return mPriceText;
  }

  @Nullable
  public String getCurrencyUnitText() {
    return mCurrencyUnitText;
  }

  @Nullable
  public String getButtonTitle() {
    return mButtonTitle;
  }

  @Nullable
  public String getYearlyBadgeText() {
    return mYearlyBadgeText;
  }

  @Nullable
  public View.OnClickListener getOnClickBox() {
    // Returns the stored listener itself, not a wrapper, or null.
    return mOnClickBox;
  }

  /**
   * Abstract. The concrete binding writes mIsChecked and decides how the change reaches the views.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  public abstract void setShouldShowYearlyBadge(@Nullable Boolean shouldShowYearlyBadge);

  public abstract void setShouldShowDisabledContainer(@Nullable Boolean shouldShowDisabledContainer);

  public abstract void setDisabledText(@Nullable String disabledText);

  public abstract void setPriceDescriptionText(@Nullable String priceDescriptionText);

  /**
   * Takes an Integer, so passing a String here will not compile.
   */
  public abstract void setPriceUnitText(@Nullable Integer priceUnitText);

  public abstract void setPriceText(@Nullable String priceText);

  public abstract void setCurrencyUnitText(@Nullable String currencyUnitText);

  public abstract void setButtonTitle(@Nullable String buttonTitle);

  public abstract void setYearlyBadgeText(@Nullable String yearlyBadgeText);

  /**
   * The concrete binding decides which view receives this listener.
   */
  public abstract void setOnClickBox(@Nullable View.OnClickListener onClickBox);

  @NonNull
  public static PartsSubscriptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsSubscriptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the result is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<PartsSubscriptionCheckBoxBinding>inflateInternal(inflater, R.layout.parts_subscription_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static PartsSubscriptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsSubscriptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return the view detached, without any parent's layout params.
    return ViewDataBinding.<PartsSubscriptionCheckBoxBinding>inflateInternal(inflater, R.layout.parts_subscription_check_box, null, false, component);
  }

  public static PartsSubscriptionCheckBoxBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated parts_subscription_check_box layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsSubscriptionCheckBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, and the layout id tells the library
    // which layout the view came from.
    return (PartsSubscriptionCheckBoxBinding)bind(component, view, R.layout.parts_subscription_check_box);
  }
}
