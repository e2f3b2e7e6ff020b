/*
 * Declares the views and the view-model variable of the name-optional account confirmation layout:
 * an included loading binding, a RecyclerView and a NameOptionalConfirmAccountViewModel. A
 * concrete subclass implements setViewModel. The static inflate and bind overloads create an
 * instance for R.layout.fragment_name_optional_confirm_account or attach one, and the overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel;

public abstract class FragmentNameOptionalConfirmAccountBinding extends ViewDataBinding {
  /**
   * A child binding for the included loading layout, not a plain view, so it has its own variables
   * and rebinds.
   */
  @NonNull
  public final PartsLoadingBinding loading;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected NameOptionalConfirmAccountViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register. The views arrive
   * already resolved from the layout.
   */
  protected FragmentNameOptionalConfirmAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsLoadingBinding loading, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable NameOptionalConfirmAccountViewModel viewModel);

  @Nullable
  public NameOptionalConfirmAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNameOptionalConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameOptionalConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNameOptionalConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_name_optional_confirm_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameOptionalConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameOptionalConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNameOptionalConfirmAccountBinding>inflateInternal(inflater, R.layout.fragment_name_optional_confirm_account, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNameOptionalConfirmAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameOptionalConfirmAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNameOptionalConfirmAccountBinding)bind(component, view, R.layout.fragment_name_optional_confirm_account);
  }
}
