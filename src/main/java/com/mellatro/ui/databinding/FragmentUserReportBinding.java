/*
 * Declares the binding for the user report layout. It exposes the comment EditText, the mail-error
 * TextView and the report text view, and holds a UserReportViewModel whose setter the subclass
 * implements. Every static inflate and bind method targets R.layout.fragment_user_report. The
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.user.UserReportViewModel;

public abstract class FragmentUserReportBinding extends ViewDataBinding {

  @NonNull
  public final EditText comment;

  @NonNull
  public final TextView inputMailError;

  @NonNull
  public final TextView reportViolateUserText;

  @Bindable
  protected UserReportViewModel mViewModel;

  /**
   * The subclass passes in the views it mapped from the layout. _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected FragmentUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comment, TextView inputMailError, TextView reportViolateUserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.inputMailError = inputMailError;
    this.reportViolateUserText = reportViolateUserText;
  }

  /**
   * The subclass decides how a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable UserReportViewModel viewModel);

  @Nullable
  public UserReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserReportBinding>inflateInternal(inflater, R.layout.fragment_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentUserReportBinding>inflateInternal(inflater, R.layout.fragment_user_report, null, false, component);
  }

  public static FragmentUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast expects the binding found for that
    // layout to be of this type.
    return (FragmentUserReportBinding)bind(component, view, R.layout.fragment_user_report);
  }
}
