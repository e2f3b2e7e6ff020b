/*
 * Declares the typed binding for the list_item_like_history layout: the named views and included
 * profile binding as final fields, the view model variable, and static factories that inflate the
 * layout or attach to an existing view. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with the layout id. setViewModel is left to a subclass.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.likehistory.LikeHistoryItemViewModel;

public abstract class ListItemLikeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout article;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout comment;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline end;

  @NonNull
  public final PartsSimpleProfileBinding profile;

  @NonNull
  public final Guideline start;

  @Bindable
  protected LikeHistoryItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch; the views arrive already
   * found and cast by the caller.
   */
  protected ListItemLikeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout article, CardView card, FrameLayout comment, ConstraintLayout container,
      Guideline end, PartsSimpleProfileBinding profile, Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article = article;
    this.card = card;
    this.comment = comment;
    this.container = container;
    this.end = end;
    this.profile = profile;
    this.start = start;
  }

  public abstract void setViewModel(@Nullable LikeHistoryItemViewModel viewModel);

  @Nullable
  public LikeHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so the variants that take a component matter
    // only when a custom one is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemLikeHistoryBinding>inflateInternal(inflater, R.layout.list_item_like_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLikeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and is returned unattached.
    return ViewDataBinding.<ListItemLikeHistoryBinding>inflateInternal(inflater, R.layout.list_item_like_history, null, false, component);
  }

  public static ListItemLikeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLikeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_like_history.
    return (ListItemLikeHistoryBinding)bind(component, view, R.layout.list_item_like_history);
  }
}
