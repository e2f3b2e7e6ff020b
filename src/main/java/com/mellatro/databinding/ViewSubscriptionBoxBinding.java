/*
 * Exposes nine views of view_subscription_box, among them the box container, the price texts, the
 * disabled and enabled price containers, a RadioButton and a yearly badge, and inflates the layout
 * with the default binding component. inflateInternal returns the concrete binding, which finds
 * each view by id and passes all nine to the constructor in the declared order.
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
 * Binding for R.layout.view_subscription_box.
 */
public abstract class ViewSubscriptionBoxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout boxContainer;

  @NonNull
  public final android.widget.TextView disabledText;

  @NonNull
  public final android.widget.TextView priceDescription;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceDisabledContainer;

  /**
   * Typed as a plain View, unlike priceDisabledContainer, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final android.view.View priceEnabledContainer;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView priceUnitText;

  /**
   * Being a RadioButton, it carries a checked state as well as its text.
   */
  @NonNull
  public final android.widget.RadioButton subscriptionButtonText;

  @NonNull
  public final android.widget.TextView yearlyBadge;

  /**
   * Five parameters are TextView and two are ConstraintLayout, so the compiler won't catch swapped
   * neighbours, and the order must match the subclass casts.
   */
  protected ViewSubscriptionBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout boxContainer,
      android.widget.TextView disabledText,
      android.widget.TextView priceDescription,
      androidx.constraintlayout.widget.ConstraintLayout priceDisabledContainer,
      android.view.View priceEnabledContainer,
      android.widget.TextView priceText,
      android.widget.TextView priceUnitText,
      android.widget.RadioButton subscriptionButtonText,
      android.widget.TextView yearlyBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxContainer = boxContainer;
    this.disabledText = disabledText;
    this.priceDescription = priceDescription;
    this.priceDisabledContainer = priceDisabledContainer;
    this.priceEnabledContainer = priceEnabledContainer;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.subscriptionButtonText = subscriptionButtonText;
    this.yearlyBadge = yearlyBadge;
  }

  @NonNull
  public static ViewSubscriptionBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewSubscriptionBoxBinding>inflateInternal(inflater, R.layout.view_subscription_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubscriptionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller adds the returned root view to a container.
    return ViewDataBinding.<ViewSubscriptionBoxBinding>inflateInternal(inflater, R.layout.view_subscription_box, null, false, DataBindingUtil.getDefaultComponent());
  }
}
