/*
 * Declares the binding for the default subscription screen layout. It holds final references to
 * the header, list, blur image, three SubscriptionBoxView plan boxes, several footer containers
 * and the student-plan views, plus a bindable SubscriptionViewModel. The static inflate and bind
 * overloads fill in DataBindingUtil's default component and hand
 * R.layout.fragment_subscription_default to ViewDataBinding. ViewDataBinding creates the subclass,
 * whose constructor supplies every view. setViewModel is abstract, and getViewModel returns
 * whatever that implementation last stored in mViewModel.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.SubscriptionBoxView;
import com.mellatro.ui.payment.SubscriptionViewModel;
import com.mellatro.view.widget.header.Header;

public abstract class FragmentSubscriptionDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyRegistered;

  @NonNull
  public final TextView alreadyRegisteredForRestore;

  @NonNull
  public final ImageView blur;

  /**
   * A ConstraintLayout Barrier takes its position from whichever referenced view extends furthest,
   * so views constrained to it move with that view.
   */
  @NonNull
  public final Barrier boxBarrier;

  @NonNull
  public final ConstraintLayout boxFooterContainer;

  @NonNull
  public final ConstraintLayout defaultBoxContainer;

  @NonNull
  public final ConstraintLayout floatFooterContainer;

  @NonNull
  public final Header header;

  @NonNull
  public final RecyclerView list;

  /**
   * One of three SubscriptionBoxView fields, with studentMonthlyBox and yearlyBox. Because they
   * share a type, only their constructor position tells them apart.
   */
  @NonNull
  public final SubscriptionBoxView monthlyBox;

  @NonNull
  public final TextView nowPlan;

  @NonNull
  public final TextView nowPlanTitle;

  @NonNull
  public final ConstraintLayout restoreFooterContainer;

  @NonNull
  public final TextView restoreLabel;

  @NonNull
  public final AppCompatTextView studentDiscount;

  @NonNull
  public final SubscriptionBoxView studentMonthlyBox;

  @NonNull
  public final ConstraintLayout studentMonthlyContainer;

  @NonNull
  public final AppCompatTextView studentPlanCurrentText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides them together.
   */
  @NonNull
  public final Group studentPlanSubscribedGroup;

  @NonNull
  public final AppCompatTextView studentPlanText;

  /**
   * Like studentPlanSubscribedGroup, its visibility is shared by all the views it references.
   */
  @NonNull
  public final Group studentVerifiedGroup;

  @NonNull
  public final AppCompatImageView studentVerifiedIcon;

  @NonNull
  public final AppCompatTextView studentVerifiedText;

  @NonNull
  public final ConstraintLayout updateFooterContainer;

  @NonNull
  public final TextView updateLabel;

  @NonNull
  public final SubscriptionBoxView yearlyBox;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass must pass each view in
   * exactly this order, since many share a type and a swap would still compile.
   */
  protected FragmentSubscriptionDefaultBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView alreadyRegistered,
      @NonNull TextView alreadyRegisteredForRestore, @NonNull ImageView blur,
      @NonNull Barrier boxBarrier, @NonNull ConstraintLayout boxFooterContainer,
      @NonNull ConstraintLayout defaultBoxContainer, @NonNull ConstraintLayout floatFooterContainer,
      @NonNull Header header, @NonNull RecyclerView list, @NonNull SubscriptionBoxView monthlyBox,
      @NonNull TextView nowPlan, @NonNull TextView nowPlanTitle,
      @NonNull ConstraintLayout restoreFooterContainer, @NonNull TextView restoreLabel,
      @NonNull AppCompatTextView studentDiscount,
      @NonNull SubscriptionBoxView studentMonthlyBox,
      @NonNull ConstraintLayout studentMonthlyContainer,
      @NonNull AppCompatTextView studentPlanCurrentText,
      @NonNull Group studentPlanSubscribedGroup, @NonNull AppCompatTextView studentPlanText,
      @NonNull Group studentVerifiedGroup, @NonNull AppCompatImageView studentVerifiedIcon,
      @NonNull AppCompatTextView studentVerifiedText,
      @NonNull ConstraintLayout updateFooterContainer, @NonNull TextView updateLabel,
      @NonNull SubscriptionBoxView yearlyBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyRegistered = alreadyRegistered;
    this.alreadyRegisteredForRestore = alreadyRegisteredForRestore;
    this.blur = blur;
    this.boxBarrier = boxBarrier;
    this.boxFooterContainer = boxFooterContainer;
    this.defaultBoxContainer = defaultBoxContainer;
    this.floatFooterContainer = floatFooterContainer;
    this.header = header;
    this.list = list;
    this.monthlyBox = monthlyBox;
    this.nowPlan = nowPlan;
    this.nowPlanTitle = nowPlanTitle;
    this.restoreFooterContainer = restoreFooterContainer;
    this.restoreLabel = restoreLabel;
    this.studentDiscount = studentDiscount;
    this.studentMonthlyBox = studentMonthlyBox;
    this.studentMonthlyContainer = studentMonthlyContainer;
    this.studentPlanCurrentText = studentPlanCurrentText;
    this.studentPlanSubscribedGroup = studentPlanSubscribedGroup;
    this.studentPlanText = studentPlanText;
    this.studentVerifiedGroup = studentVerifiedGroup;
    this.studentVerifiedIcon = studentVerifiedIcon;
    this.studentVerifiedText = studentVerifiedText;
    this.updateFooterContainer = updateFooterContainer;
    this.updateLabel = updateLabel;
    this.yearlyBox = yearlyBox;
  }

  /**
   * Left to the subclass, which stores the model in mViewModel. null is accepted.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_subscription_default. The view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSubscriptionDefaultBinding>inflateInternal(inflater, R.layout.fragment_subscription_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSubscriptionDefaultBinding>inflateInternal(inflater, R.layout.fragment_subscription_default, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_subscription_default for this cast to succeed.
    return (FragmentSubscriptionDefaultBinding)bind(component, view, R.layout.fragment_subscription_default);
  }
}
