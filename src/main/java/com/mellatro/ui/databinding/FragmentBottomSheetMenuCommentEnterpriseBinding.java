/*
 * Declares the typed binding for the enterprise comment-menu bottom sheet layout. It exposes the
 * root CoordinatorLayout, holds the bound view model, and offers static inflate and bind entry
 * points that all resolve to the same layout resource. Callers obtain an instance through one of
 * these entry points, then call setViewModel. The concrete setter in the subclass stores the model
 * and schedules a rebind.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel;

public abstract class FragmentBottomSheetMenuCommentEnterpriseBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from slot 0 of the mapped views by the subclass constructor.
   */
  @NonNull
  public final CoordinatorLayout container;

  @Bindable
  protected CommentMenuBottomSheetEnterpriseViewModel mViewModel;

  protected FragmentBottomSheetMenuCommentEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations store the model and request a rebind. Passing null rebinds every target with
   * null or default values.
   */
  public abstract void setViewModel(@Nullable CommentMenuBottomSheetEnterpriseViewModel viewModel);

  @Nullable
  public CommentMenuBottomSheetEnterpriseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomSheetMenuCommentEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetMenuCommentEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource and binds it. With attachToRoot false the view is not
    // added to root, which then only supplies layout parameters.
    return ViewDataBinding.<FragmentBottomSheetMenuCommentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_menu_comment_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetMenuCommentEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetMenuCommentEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentBottomSheetMenuCommentEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_menu_comment_enterprise, null, false, component);
  }

  public static FragmentBottomSheetMenuCommentEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetMenuCommentEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_bottom_sheet_menu_comment_enterprise
    // layout, and the cast assumes the binding resolved for that layout id is this type.
    return (FragmentBottomSheetMenuCommentEnterpriseBinding)bind(component, view, R.layout.fragment_bottom_sheet_menu_comment_enterprise);
  }
}
