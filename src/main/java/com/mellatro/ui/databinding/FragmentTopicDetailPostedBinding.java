/*
 * Abstract binding for the topic detail post layout. It exposes the footer, comment and like
 * views, the included like-button binding and the custom WebView, plus the bindable
 * WebViewViewModel. All view fields are final and come from the subclass constructor, which also
 * supplies setViewModel and the view updates. Every static inflate and bind overload targets
 * fragment_topic_detail_posted; those without a component use DataBindingUtil's default one.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.common.WebViewViewModel;
import com.mellatro.ui.views.customview.WebView;

public abstract class FragmentTopicDetailPostedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * This is the binding of an included layout rather than a plain view. The subclass feeds it the
   * count, on/off state, colours and click action.
   */
  @NonNull
  public final PartsCounterTappedLikeButtonBinding like;

  @NonNull
  public final ConstraintLayout likeContainer;

  @NonNull
  public final FrameLayout likeIconContainer;

  @NonNull
  public final ConstraintLayout likeTouchArea;

  @NonNull
  public final Button postCommentButton;

  /**
   * The app's own WebView type, reached here by id. No binding expression in this layout's
   * subclass writes to it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Returned by getViewModel. The subclass setter stores it here and schedules a rebind.
   */
  @Bindable
  protected WebViewViewModel mViewModel;

  protected FragmentTopicDetailPostedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentContainer, AppCompatTextView commentCount,
      AppCompatImageView commentIcon, ConstraintLayout footer, PartsCounterTappedLikeButtonBinding like,
      ConstraintLayout likeContainer, FrameLayout likeIconContainer, ConstraintLayout likeTouchArea,
      Button postCommentButton, WebView webView) {
    // The subclass passes six local field slots: five view-model observables plus the included
    // like binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.footer = footer;
    this.like = like;
    this.likeContainer = likeContainer;
    this.likeIconContainer = likeIconContainer;
    this.likeTouchArea = likeTouchArea;
    this.postCommentButton = postCommentButton;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicDetailPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_topic_detail_posted and casts the resulting binding. root and attachToRoot
    // behave as in LayoutInflater.
    return ViewDataBinding.<FragmentTopicDetailPostedBinding>inflateInternal(inflater, R.layout.fragment_topic_detail_posted, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicDetailPostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentTopicDetailPostedBinding>inflateInternal(inflater, R.layout.fragment_topic_detail_posted, null, false, component);
  }

  @NonNull
  public static FragmentTopicDetailPostedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicDetailPostedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast assumes the view came from it.
    return (FragmentTopicDetailPostedBinding)bind(component, view, R.layout.fragment_topic_detail_posted);
  }
}
