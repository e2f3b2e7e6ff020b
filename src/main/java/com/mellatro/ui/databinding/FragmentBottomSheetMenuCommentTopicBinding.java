/*
 * Declares the typed binding for the topic comment-menu bottom sheet layout. It exposes the root
 * CoordinatorLayout, holds the bound topic view model, and provides static inflate and bind entry
 * points that all use the same layout resource. After obtaining an instance, callers set the model
 * through setViewModel, which the subclass implements.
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
import com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel;

public abstract class FragmentBottomSheetMenuCommentTopicBinding extends ViewDataBinding {
  /**
   * Root view of the layout, taken from slot 0 of the mapped views by the subclass constructor.
   */
  @NonNull
  public final CoordinatorLayout container;

  @Bindable
  protected CommentMenuBottomSheetTopicViewModel mViewModel;

  protected FragmentBottomSheetMenuCommentTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations store the model and schedule a rebind. Null leaves every target with false or
   * null values.
   */
  public abstract void setViewModel(@Nullable CommentMenuBottomSheetTopicViewModel viewModel);

  @Nullable
  public CommentMenuBottomSheetTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomSheetMenuCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetMenuCommentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and binds it. When attachToRoot is false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentBottomSheetMenuCommentTopicBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_menu_comment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetMenuCommentTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetMenuCommentTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentBottomSheetMenuCommentTopicBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_menu_comment_topic, null, false, component);
  }

  public static FragmentBottomSheetMenuCommentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetMenuCommentTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_bottom_sheet_menu_comment_topic layout,
    // and the cast assumes that layout id resolves to this binding type.
    return (FragmentBottomSheetMenuCommentTopicBinding)bind(component, view, R.layout.fragment_bottom_sheet_menu_comment_topic);
  }
}
