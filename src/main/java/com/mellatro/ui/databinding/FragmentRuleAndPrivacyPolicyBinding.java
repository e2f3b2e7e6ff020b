/*
 * Abstract binding type for the rule and privacy policy layout. It holds the bindable view model,
 * leaves setViewModel to subclasses, and offers static inflate and bind factories. Each factory
 * ends in the library's inflateInternal or bind with R.layout.fragment_rule_and_privacy_policy.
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
import com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel;

public abstract class FragmentRuleAndPrivacyPolicyBinding extends ViewDataBinding {

  /**
   * Read by getViewModel and written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected RuleAndPrivacyPolicyViewModel mViewModel;

  protected FragmentRuleAndPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RuleAndPrivacyPolicyViewModel viewModel);

  @Nullable
  public RuleAndPrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRuleAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; whether the root view is attached follows
    // LayoutInflater's rules for root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuleAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRuleAndPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_rule_and_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRuleAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuleAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentRuleAndPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_rule_and_privacy_policy, null, false, component);
  }

  public static FragmentRuleAndPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRuleAndPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this binding type, and the cast relies on that.
    return (FragmentRuleAndPrivacyPolicyBinding)bind(component, view, R.layout.fragment_rule_and_privacy_policy);
  }
}
