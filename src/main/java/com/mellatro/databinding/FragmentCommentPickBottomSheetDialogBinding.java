/*
 * Exposes the nine named views of the fragment_comment_pick_bottom_sheet_dialog layout as final
 * fields: a RadioGroup, three RadioButtons, four TextViews and a Button. It declares no bindable
 * variable, so it only locates views, and callers work with the fields directly to read state or
 * attach listeners. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class FragmentCommentPickBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton commentPickRadioEasyToUnderstand;

  @NonNull
  public final RadioButton commentPickRadioEmpathetic;

  @NonNull
  public final RadioButton commentPickRadioExpert;

  /**
   * The RadioGroup and the three RadioButtons are separate fields, so callers can reach either the
   * group or a single button without searching the tree.
   */
  @NonNull
  public final RadioGroup commentPickRadioGroup;

  @NonNull
  public final TextView commentPickTitle;

  @NonNull
  public final TextView easy;

  @NonNull
  public final TextView empathetic;

  @NonNull
  public final TextView expert;

  @NonNull
  public final Button pick;

  /**
   * Parameters follow field-name order, not the view's position in the layout. The subclass picks
   * each one from its mapped array by index, so changing this order means changing those indexes
   * too.
   */
  protected FragmentCommentPickBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton commentPickRadioEasyToUnderstand,
      RadioButton commentPickRadioEmpathetic, RadioButton commentPickRadioExpert,
      RadioGroup commentPickRadioGroup, TextView commentPickTitle, TextView easy,
      TextView empathetic, TextView expert, Button pick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentPickRadioEasyToUnderstand = commentPickRadioEasyToUnderstand;
    this.commentPickRadioEmpathetic = commentPickRadioEmpathetic;
    this.commentPickRadioExpert = commentPickRadioExpert;
    this.commentPickRadioGroup = commentPickRadioGroup;
    this.commentPickTitle = commentPickTitle;
    this.easy = easy;
    this.empathetic = empathetic;
    this.expert = expert;
    this.pick = pick;
  }

  /**
   * Equivalent to the component overload with the default component: no parent and no attaching,
   * so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentCommentPickBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPickBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentPickBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_comment_pick_bottom_sheet_dialog, null, false, component);
  }

  /**
   * With a parent, inflation takes layout params from it; attachToRoot controls whether the root
   * is also added.
   */
  @NonNull
  public static FragmentCommentPickBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPickBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentPickBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_comment_pick_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout, and every field points into that existing
   * tree.
   */
  @NonNull
  public static FragmentCommentPickBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPickBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommentPickBottomSheetDialogBinding)bind(component, view, R.layout.fragment_comment_pick_bottom_sheet_dialog);
  }
}
