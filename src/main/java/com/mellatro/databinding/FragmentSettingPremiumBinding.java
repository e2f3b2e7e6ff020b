/*
 * Holds typed references to the views of the premium settings layout and one nullable view model,
 * and offers static entry points that inflate or bind that layout. Every inflate and bind path
 * hands R.layout.fragment_setting_premium to ViewDataBinding, which returns the binding for that
 * layout with the found views passed into the protected constructor. Callers then set the view
 * model, and the concrete subclass pushes its values into the views on its next bind pass. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.settings.SettingsPremiumFragmentViewModel;

/**
 * Each public view field is assigned once in the constructor and never changes, so callers can
 * keep these references for the binding's lifetime; the views themselves belong to the inflated
 * hierarchy.
 */
public abstract class FragmentSettingPremiumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aboutPremiumService;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout premiumInfo;

  @NonNull
  public final LinearLayout restore;

  @NonNull
  public final TextView restoreText;

  @NonNull
  public final LinearLayout restoreWrapper;

  @NonNull
  public final LinearLayout studentDiscountInfo;

  @NonNull
  public final LinearLayout subscriptionInfoEndDate;

  @NonNull
  public final View subscriptionInfoEndDateBorder;

  @NonNull
  public final TextView subscriptionInfoEndDateText;

  @NonNull
  public final LinearLayout subscriptionInfoPlatformType;

  @NonNull
  public final View subscriptionInfoPlatformTypeBorder;

  @NonNull
  public final TextView subscriptionInfoPlatformTypeText;

  @NonNull
  public final TextView subscriptionInfoStatusText;

  @NonNull
  public final LinearLayout subscriptionInfoUpdateDate;

  @NonNull
  public final View subscriptionInfoUpdateDateBorder;

  @NonNull
  public final TextView subscriptionInfoUpdateDateText;

  @NonNull
  public final LinearLayout subscriptionInfoWrapper;

  @NonNull
  public final View subscriptionStudentDiscountBorder;

  @NonNull
  public final LinearLayout subscriptionStudentVerification;

  @NonNull
  public final TextView subscriptionStudentVerificationText;

  @Bindable
  protected SettingsPremiumFragmentViewModel mViewModel;

  /**
   * Takes the views in the same order the concrete subclass reads them from its bindings array;
   * _localFieldCount is how many observable fields the subclass tracks, and it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentSettingPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aboutPremiumService, ImageView arrow, LinearLayout loading,
      LinearLayout premiumInfo, LinearLayout restore, TextView restoreText,
      LinearLayout restoreWrapper, LinearLayout studentDiscountInfo,
      LinearLayout subscriptionInfoEndDate, View subscriptionInfoEndDateBorder,
      TextView subscriptionInfoEndDateText, LinearLayout subscriptionInfoPlatformType,
      View subscriptionInfoPlatformTypeBorder, TextView subscriptionInfoPlatformTypeText,
      TextView subscriptionInfoStatusText, LinearLayout subscriptionInfoUpdateDate,
      View subscriptionInfoUpdateDateBorder, TextView subscriptionInfoUpdateDateText,
      LinearLayout subscriptionInfoWrapper, View subscriptionStudentDiscountBorder,
      LinearLayout subscriptionStudentVerification, TextView subscriptionStudentVerificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPremiumService = aboutPremiumService;
    this.arrow = arrow;
    this.loading = loading;
    this.premiumInfo = premiumInfo;
    this.restore = restore;
    this.restoreText = restoreText;
    this.restoreWrapper = restoreWrapper;
    this.studentDiscountInfo = studentDiscountInfo;
    this.subscriptionInfoEndDate = subscriptionInfoEndDate;
    this.subscriptionInfoEndDateBorder = subscriptionInfoEndDateBorder;
    this.subscriptionInfoEndDateText = subscriptionInfoEndDateText;
    this.subscriptionInfoPlatformType = subscriptionInfoPlatformType;
    this.subscriptionInfoPlatformTypeBorder = subscriptionInfoPlatformTypeBorder;
    this.subscriptionInfoPlatformTypeText = subscriptionInfoPlatformTypeText;
    this.subscriptionInfoStatusText = subscriptionInfoStatusText;
    this.subscriptionInfoUpdateDate = subscriptionInfoUpdateDate;
    this.subscriptionInfoUpdateDateBorder = subscriptionInfoUpdateDateBorder;
    this.subscriptionInfoUpdateDateText = subscriptionInfoUpdateDateText;
    this.subscriptionInfoWrapper = subscriptionInfoWrapper;
    this.subscriptionStudentDiscountBorder = subscriptionStudentDiscountBorder;
    this.subscriptionStudentVerification = subscriptionStudentVerification;
    this.subscriptionStudentVerificationText = subscriptionStudentVerificationText;
  }

  /**
   * The subclass stores the model, marks it changed and schedules a rebind; null is accepted and
   * leads to default values being bound.
   */
  public abstract void setViewModel(@Nullable SettingsPremiumFragmentViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public SettingsPremiumFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot follows LayoutInflater rules, so
   * with a null root the view is not attached and no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentSettingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form below, keyed by the same layout
    // resource, which keeps this class and the resource paired.
    return ViewDataBinding.<FragmentSettingPremiumBinding>inflateInternal(inflater, R.layout.fragment_setting_premium, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent and does not attach it, leaving the caller to add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentSettingPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPremiumBinding>inflateInternal(inflater, R.layout.fragment_setting_premium, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of an inflated fragment_setting_premium layout;
   * use this when the view was inflated elsewhere.
   */
  public static FragmentSettingPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with the layout id and casts the result; the
    // cast succeeds only if the view's binding is of this type.
    return (FragmentSettingPremiumBinding)bind(component, view, R.layout.fragment_setting_premium);
  }
}
