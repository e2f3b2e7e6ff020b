/*
 * Binds the article layout that pairs a big thumbnail with a comment, both included layouts with
 * their own bindings inside a ConstraintLayout root. Besides the view model it carries nullable
 * top and bottom padding values, which the subclass forwards to the included bindings. The static
 * factories inflate or attach to parts_article_big_thumbnail_with_comment. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel;

public abstract class PartsArticleBigThumbnailWithCommentBinding extends ViewDataBinding {
  /**
   * Child binding whose padding and view model are set from this binding on each rebind.
   */
  @NonNull
  public final PartsArticleBigThumbnailBinding bigThumbnail;

  @NonNull
  public final PartsArticleCommentBinding commentContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Boxed so null is allowed; the subclass treats null and 0 alike and substitutes 16.
   */
  @Bindable
  protected Integer mPaddingTop;

  /**
   * Same rule as mPaddingTop; the resulting value becomes the comment's bottom padding.
   */
  @Bindable
  protected Integer mPaddingBottom;

  /**
   * Supplies the items handed to the two child bindings; a null model passes null to both.
   */
  @Bindable
  protected ArticleBigThumbnailWithCommentItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of child bindings the subclass observes, here the two includes.
   */
  protected PartsArticleBigThumbnailWithCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsArticleBigThumbnailBinding bigThumbnail,
      PartsArticleCommentBinding commentContainer, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigThumbnail = bigThumbnail;
    this.commentContainer = commentContainer;
    this.container = container;
  }

  public abstract void setPaddingTop(@Nullable Integer paddingTop);

  @Nullable
  public Integer getPaddingTop() {
    return mPaddingTop;
  }

  public abstract void setPaddingBottom(@Nullable Integer paddingBottom);

  @Nullable
  public Integer getPaddingBottom() {
    return mPaddingBottom;
  }

  public abstract void setViewModel(
      @Nullable ArticleBigThumbnailWithCommentItemViewModel viewModel);

  @Nullable
  public ArticleBigThumbnailWithCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartsArticleBigThumbnailWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PartsArticleBigThumbnailWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsArticleBigThumbnailWithCommentBinding>inflateInternal(inflater, R.layout.parts_article_big_thumbnail_with_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML layout parameters on the root are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static PartsArticleBigThumbnailWithCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PartsArticleBigThumbnailWithCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartsArticleBigThumbnailWithCommentBinding>inflateInternal(inflater, R.layout.parts_article_big_thumbnail_with_comment, null, false, component);
  }

  /**
   * The view must be the root of an inflated parts_article_big_thumbnail_with_comment layout.
   */
  public static PartsArticleBigThumbnailWithCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsArticleBigThumbnailWithCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartsArticleBigThumbnailWithCommentBinding)bind(component, view, R.layout.parts_article_big_thumbnail_with_comment);
  }
}
