/*
 * Binds the article comment layout to a comment view model and a nullable bottom padding. The
 * layout is a ConstraintLayout holding the comment text between start and end guidelines, plus an
 * included face-icon binding. A subclass implements both setters and the view updates. The static
 * factories inflate or attach to parts_article_comment, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleCommentItemViewModel;

public abstract class PartsArticleCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Guideline views of the layout, exposed so callers can reach them like the other views.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline start;

  /**
   * Binding of the included face-icon layout rather than a plain view.
   */
  @NonNull
  public final ListItemFaceIconBinding userIcon;

  /**
   * Boxed so null is allowed; the big-thumbnail-with-comment binding passes it 16 when its own
   * bottom padding is null or 0.
   */
  @Bindable
  protected Integer mPaddingBottom;

  @Bindable
  protected ArticleCommentItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of child objects the subclass observes; the views are already
   * resolved from the inflated hierarchy.
   */
  protected PartsArticleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView comment, ConstraintLayout container, Guideline end, Guideline start,
      ListItemFaceIconBinding userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.container = container;
    this.end = end;
    this.start = start;
    this.userIcon = userIcon;
  }

  public abstract void setPaddingBottom(@Nullable Integer paddingBottom);

  @Nullable
  public Integer getPaddingBottom() {
    return mPaddingBottom;
  }

  public abstract void setViewModel(@Nullable ArticleCommentItemViewModel viewModel);

  @Nullable
  public ArticleCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartsArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PartsArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsArticleCommentBinding>inflateInternal(inflater, R.layout.parts_article_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML layout parameters on the root are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static PartsArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PartsArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsArticleCommentBinding>inflateInternal(inflater, R.layout.parts_article_comment, null, false, component);
  }

  public static PartsArticleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsArticleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated parts_article_comment layout.
    return (PartsArticleCommentBinding)bind(component, view, R.layout.parts_article_comment);
  }
}
