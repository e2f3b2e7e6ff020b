/*
 * Declares the typed view holder for the fragment_subscription_default_type_b layout: public final
 * references to its header, list, footers, labels and student-discount views, plus a bindable
 * SubscriptionViewModel. The static inflate and bind methods route through ViewDataBinding using
 * that layout id. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.payment.SubscriptionViewModel;
import com.mellatro.view.widget.header.Header;

/**
 * Callers obtain instances only through inflate or bind, because the constructor is protected and
 * setViewModel is abstract.
 */
public abstract class FragmentSubscriptionDefaultTypeBBinding extends ViewDataBinding {
  public final TextView alreadyRegistered;

  public final TextView alreadyRegisteredForRestore;

  public final TextView applyButton;

  public final ImageView blur;

  public final ConstraintLayout boxFooterContainer;

  public final ConstraintLayout floatFooterContainer;

  public final Header header;

  public final RecyclerView list;

  /**
   * monthlyBox and yearlyBox are nested bindings of their own included layout rather than plain
   * views, so their inner views are reached through these objects.
   */
  public final PartsSubscriptionCheckBoxBinding monthlyBox;

  public final TextView nowPlan;

  public final TextView nowPlanTitle;

  public final ConstraintLayout restoreFooterContainer;

  public final TextView restoreLabel;

  public final AppCompatTextView studentDiscount;

  public final AppCompatTextView studentPlanCurrentText;

  public final Group studentPlanSubscribedGroup;

  public final AppCompatTextView studentPlanText;

  public final ConstraintLayout updateFooterContainer;

  public final TextView updateLabel;

  public final PartsSubscriptionCheckBoxBinding yearlyBox;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it and is null until one is
   * set.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  protected FragmentSubscriptionDefaultTypeBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alreadyRegistered, TextView alreadyRegisteredForRestore,
      TextView applyButton, ImageView blur, ConstraintLayout boxFooterContainer,
      ConstraintLayout floatFooterContainer, Header header, RecyclerView list,
      PartsSubscriptionCheckBoxBinding monthlyBox, TextView nowPlan, TextView nowPlanTitle,
      ConstraintLayout restoreFooterContainer, TextView restoreLabel,
      AppCompatTextView studentDiscount, AppCompatTextView studentPlanCurrentText,
      Group studentPlanSubscribedGroup, AppCompatTextView studentPlanText,
      ConstraintLayout updateFooterContainer, TextView updateLabel,
      PartsSubscriptionCheckBoxBinding yearlyBox) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyRegistered = alreadyRegistered;
    this.alreadyRegisteredForRestore = alreadyRegisteredForRestore;
    this.applyButton = applyButton;
    this.blur = blur;
    this.boxFooterContainer = boxFooterContainer;
    this.floatFooterContainer = floatFooterContainer;
    this.header = header;
    this.list = list;
    this.monthlyBox = monthlyBox;
    this.nowPlan = nowPlan;
    this.nowPlanTitle = nowPlanTitle;
    this.restoreFooterContainer = restoreFooterContainer;
    this.restoreLabel = restoreLabel;
    this.studentDiscount = studentDiscount;
    this.studentPlanCurrentText = studentPlanCurrentText;
    this.studentPlanSubscribedGroup = studentPlanSubscribedGroup;
    this.studentPlanText = studentPlanText;
    this.updateFooterContainer = updateFooterContainer;
    this.updateLabel = updateLabel;
    this.yearlyBox = yearlyBox;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionDefaultTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDefaultTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_subscription_default_type_b and returns the binding that
    // inflateInternal creates for it.
    return ViewDataBinding.<FragmentSubscriptionDefaultTypeBBinding>inflateInternal(inflater, R.layout.fragment_subscription_default_type_b, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionDefaultTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionDefaultTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the layout is inflated without a parent or attachment.
    return ViewDataBinding.<FragmentSubscriptionDefaultTypeBBinding>inflateInternal(inflater, R.layout.fragment_subscription_default_type_b, null, false, component);
  }

  public static FragmentSubscriptionDefaultTypeBBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionDefaultTypeBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_subscription_default_type_b.
    return (FragmentSubscriptionDefaultTypeBBinding)bind(component, view, R.layout.fragment_subscription_default_type_b);
  }
}
