/*
 * Holds the message TextView and the two button TextViews of the
 * fragment_topic_premium_encourage_dialog2 layout together with a nullable topicSubscriptionLimit.
 * It offers the same inflate and bind factories as the other bindings, and each default-component
 * form forwards to its deprecated twin. FragmentTopicPremiumEncourageDialog2BindingImpl provides
 * setTopicSubscriptionLimit, which stores the value and rebuilds the message text from it.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class FragmentTopicPremiumEncourageDialog2Binding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  /**
   * This is an Integer rather than an int, so the limit can be unset. getTopicSubscriptionLimit
   * returns it as stored, null included.
   */
  @Bindable
  protected Integer mTopicSubscriptionLimit;

  /**
   * The views must be passed in parameter order. FragmentTopicPremiumEncourageDialog2BindingImpl
   * passes a local field count of 0 because it observes no fields.
   */
  protected FragmentTopicPremiumEncourageDialog2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, TextView negativeButton, TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public abstract void setTopicSubscriptionLimit(@Nullable Integer topicSubscriptionLimit);

  @Nullable
  public Integer getTopicSubscriptionLimit() {
    return mTopicSubscriptionLimit;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters to the inflated dialog
   * view.
   */
  @NonNull
  public static FragmentTopicPremiumEncourageDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicPremiumEncourageDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicPremiumEncourageDialog2Binding>inflateInternal(inflater, R.layout.fragment_topic_premium_encourage_dialog2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicPremiumEncourageDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicPremiumEncourageDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicPremiumEncourageDialog2Binding>inflateInternal(inflater, R.layout.fragment_topic_premium_encourage_dialog2, null, false, component);
  }

  /**
   * Wraps an already inflated dialog view; the cast in the component form assumes this layout.
   */
  public static FragmentTopicPremiumEncourageDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicPremiumEncourageDialog2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTopicPremiumEncourageDialog2Binding)bind(component, view, R.layout.fragment_topic_premium_encourage_dialog2);
  }
}
