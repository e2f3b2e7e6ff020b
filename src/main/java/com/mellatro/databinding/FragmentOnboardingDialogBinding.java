/*
 * Declares the view fields and the inflate and bind entry points for the onboarding dialog layout,
 * whose page indicator, pager and next-button container are exposed as final fields. The inflate
 * overloads without a component use the default binding component, and the others pass the given
 * component on to the base class for R.layout.fragment_onboarding_dialog.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;

public abstract class FragmentOnboardingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nextLayout;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass supplies the located views and the number of observable fields, which the base
   * class needs before any binding runs.
   */
  protected FragmentOnboardingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nextLayout, TabLayout pageIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLayout = nextLayout;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater meaning for
   * root.
   */
  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with this layout id, which builds the concrete
   * binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingDialogBinding>inflateInternal(inflater, R.layout.fragment_onboarding_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingDialogBinding>inflateInternal(inflater, R.layout.fragment_onboarding_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentOnboardingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view being inflated from fragment_onboarding_dialog, so that the base
   * bind returns this binding type.
   */
  @Deprecated
  public static FragmentOnboardingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardingDialogBinding)bind(component, view, R.layout.fragment_onboarding_dialog);
  }
}
