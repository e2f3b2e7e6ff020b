/*
 * Gives typed access to the comment pick bottom sheet layout: a container, three text views for
 * modify, delete and cancel, two dividers, and a bindable CommentPickMenuBottomSheetViewModel. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.fragment_menu_comment_pick_bottom_sheet. The concrete subclass fills the view fields
 * and turns view model actions into click listeners. Callers inflate or bind first, then call
 * setViewModel so the subclass can apply the listeners.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel;

public abstract class FragmentMenuCommentPickBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView modify;

  /**
   * Only the subclass setter writes this field and marks it dirty; getViewModel just reads it
   * back.
   */
  @Bindable
  protected CommentPickMenuBottomSheetViewModel mViewModel;

  /**
   * The argument order must match what the subclass passes: cancel, delete and modify are all
   * TextView, so a swap would still compile and wire the wrong view.
   */
  protected FragmentMenuCommentPickBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ConstraintLayout container, TextView delete,
      View divider1, View divider2, TextView modify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.delete = delete;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.modify = modify;
  }

  public abstract void setViewModel(@Nullable CommentPickMenuBottomSheetViewModel viewModel);

  @Nullable
  public CommentPickMenuBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMenuCommentPickBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuCommentPickBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuCommentPickBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_menu_comment_pick_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMenuCommentPickBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuCommentPickBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuCommentPickBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_menu_comment_pick_bottom_sheet, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMenuCommentPickBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuCommentPickBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMenuCommentPickBottomSheetBinding)bind(component, view, R.layout.fragment_menu_comment_pick_bottom_sheet);
  }
}
