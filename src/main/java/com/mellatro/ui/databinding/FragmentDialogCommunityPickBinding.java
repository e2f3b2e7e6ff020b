/*
 * Exposes the views of fragment_dialog_community_pick: the parent and post LinearLayouts, the pick
 * and read-later Buttons, and the post target's ImageView and TextView. It also holds a bindable
 * CommunityCommentDialogViewModel. Subclasses must implement setViewModel, and getViewModel
 * returns the stored value, null until set.
 */
package com.mellatro.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.Bindable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BindingConversions;

/**
 * Binding for R.layout.fragment_dialog_community_pick.
 */
public abstract class FragmentDialogCommunityPickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout parent;

  @NonNull
  public final android.widget.Button pickButton;

  @NonNull
  public final android.widget.LinearLayout postLayout;

  @NonNull
  public final android.widget.ImageView postTargetIcon;

  @NonNull
  public final android.widget.TextView postTargetText;

  @NonNull
  public final android.widget.Button readLaterButton;

  @Bindable
  protected com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel mViewModel;

  /**
   * Views arrive in the order the concrete binding passes them. The two Buttons and the two
   * LinearLayouts share types, so a swapped pair would compile and bind the wrong view.
   */
  protected FragmentDialogCommunityPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout parent,
      android.widget.Button pickButton,
      android.widget.LinearLayout postLayout,
      android.widget.ImageView postTargetIcon,
      android.widget.TextView postTargetText,
      android.widget.Button readLaterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.pickButton = pickButton;
    this.postLayout = postLayout;
    this.postTargetIcon = postTargetIcon;
    this.postTargetText = postTargetText;
    this.readLaterButton = readLaterButton;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel getViewModel() {
    return mViewModel;
  }
}
