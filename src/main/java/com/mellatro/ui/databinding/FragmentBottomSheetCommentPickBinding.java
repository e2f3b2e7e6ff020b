/*
 * Declares what a fragment_bottom_sheet_comment_pick binding exposes. This covers the title and
 * subtitle TextViews, a RadioGroup and three RadioButtons, TextViews named easy, empathetic,
 * expert and pick, a LinearLayout and a ConstraintLayout container. Each field is set once in the
 * constructor. The class also holds a bindable CommentPickBottomSheetViewModel; subclasses assign
 * it through setViewModel, and getViewModel returns it as stored, null until set.
 */
package com.mellatro.ui.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel;

/**
 * Binding for R.layout.fragment_bottom_sheet_comment_pick.
 */
public abstract class FragmentBottomSheetCommentPickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout commentPickButtonTextContainer;

  @NonNull
  public final android.widget.RadioButton commentPickRadioEasyToUnderstand;

  @NonNull
  public final android.widget.RadioButton commentPickRadioEmpathetic;

  @NonNull
  public final android.widget.RadioButton commentPickRadioExpert;

  @NonNull
  public final android.widget.RadioGroup commentPickRadioGroup;

  @NonNull
  public final android.widget.TextView commentPickSubTitle;

  @NonNull
  public final android.widget.TextView commentPickTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView easy;

  @NonNull
  public final android.widget.TextView empathetic;

  @NonNull
  public final android.widget.TextView expert;

  @NonNull
  public final android.widget.TextView pick;

  @Bindable
  protected com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel mViewModel;

  /**
   * Parameters must follow the order in which the concrete binding passes the looked-up views.
   * Many share a type, such as the five TextViews and three RadioButtons, so swapping two would
   * compile and bind the wrong view to a field.
   */
  protected FragmentBottomSheetCommentPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout commentPickButtonTextContainer,
      android.widget.RadioButton commentPickRadioEasyToUnderstand,
      android.widget.RadioButton commentPickRadioEmpathetic,
      android.widget.RadioButton commentPickRadioExpert,
      android.widget.RadioGroup commentPickRadioGroup,
      android.widget.TextView commentPickSubTitle,
      android.widget.TextView commentPickTitle,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView easy,
      android.widget.TextView empathetic,
      android.widget.TextView expert,
      android.widget.TextView pick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentPickButtonTextContainer = commentPickButtonTextContainer;
    this.commentPickRadioEasyToUnderstand = commentPickRadioEasyToUnderstand;
    this.commentPickRadioEmpathetic = commentPickRadioEmpathetic;
    this.commentPickRadioExpert = commentPickRadioExpert;
    this.commentPickRadioGroup = commentPickRadioGroup;
    this.commentPickSubTitle = commentPickSubTitle;
    this.commentPickTitle = commentPickTitle;
    this.container = container;
    this.easy = easy;
    this.empathetic = empathetic;
    this.expert = expert;
    this.pick = pick;
  }

  /**
   * Abstract so the concrete binding decides what a new view model triggers, such as marking
   * bindings dirty and asking for a rebind.
   */
  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
