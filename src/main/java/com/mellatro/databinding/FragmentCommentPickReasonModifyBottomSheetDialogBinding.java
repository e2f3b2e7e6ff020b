/*
 * Exposes three TextViews from the fragment_comment_pick__reason_modify_bottom_sheet_dialog layout
 * as final fields, so callers can reach them without searching the tree. It has no bindable
 * variables, so the binding does nothing beyond locating views. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with this
 * layout id. Overloads without a component pass DataBindingUtil's default component.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class FragmentCommentPickReasonModifyBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView deletePick;

  @NonNull
  public final TextView editPick;

  /**
   * Arguments come in as cancel, deletePick, editPick. The concrete subclass fills them from slots
   * 3, 2 and 1, the reverse of their slot numbers, so this order and those indexes must change
   * together.
   */
  protected FragmentCommentPickReasonModifyBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView cancel, TextView deletePick, TextView editPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deletePick = deletePick;
    this.editPick = editPick;
  }

  /**
   * No parent and attachToRoot false, so the root comes back detached and the caller places it.
   */
  @NonNull
  public static FragmentCommentPickReasonModifyBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPickReasonModifyBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentPickReasonModifyBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_comment_pick__reason_modify_bottom_sheet_dialog, null, false, component);
  }

  /**
   * The given parent supplies layout params; the root is added to it only if attachToRoot is true.
   */
  @NonNull
  public static FragmentCommentPickReasonModifyBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPickReasonModifyBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentPickReasonModifyBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_comment_pick__reason_modify_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Reuses a view tree already inflated from this layout. The cast in the component overload
   * depends on the view matching that layout.
   */
  @NonNull
  public static FragmentCommentPickReasonModifyBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPickReasonModifyBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommentPickReasonModifyBottomSheetDialogBinding)bind(component, view, R.layout.fragment_comment_pick__reason_modify_bottom_sheet_dialog);
  }
}
