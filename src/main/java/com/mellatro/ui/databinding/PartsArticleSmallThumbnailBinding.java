/*
 * Holds the view references and the bindable padding and view-model properties for the
 * parts_article_small_thumbnail layout, plus static factories that inflate that layout or bind an
 * existing view. A subclass supplies the setters, each taking a nullable value, and the getters
 * here only return what those setters stored. Each inflate and bind overload without a component
 * argument delegates to the matching overload with DataBindingUtil.getDefaultComponent().
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel;

/**
 * Abstract, so instances come from the static inflate and bind methods below rather than from a
 * direct constructor call.
 */
public abstract class PartsArticleSmallThumbnailBinding extends ViewDataBinding {
  /**
   * View references are final and marked non-null; the constructor assigns each one from its
   * argument of the same name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView dotText;

  @NonNull
  public final AppCompatTextView memberCount;

  @NonNull
  public final RecyclerView memberIconRecyclerView;

  @NonNull
  public final AppCompatImageView pickIcon;

  @NonNull
  public final AppCompatTextView pickLabel;

  /**
   * pickersGroup is a ConstraintLayout Group and the two Barrier fields are layout helpers that
   * other views are positioned against; none of these three shows content of its own.
   */
  @NonNull
  public final Group pickersGroup;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView publisher;

  @NonNull
  public final Barrier publisherBarrier;

  @NonNull
  public final AppCompatImageView smallImage;

  @NonNull
  public final CardView smallImageContainer;

  @NonNull
  public final AppCompatImageView sponsorIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final AppCompatTextView updated;

  /**
   * Padding values are boxed Integers, so they can hold null as well as zero; what null turns into
   * is left to the implementing setter and its binding pass.
   */
  @Bindable
  protected Integer mPaddingTop;

  @Bindable
  protected Integer mPaddingBottom;

  @Bindable
  protected Integer mPaddingStart;

  @Bindable
  protected Integer mPaddingEnd;

  /**
   * Read by the implementing class when it binds; the getter returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected ArticleSmallThumbnailItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks.
   */
  protected PartsArticleSmallThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView dotText, AppCompatTextView memberCount,
      RecyclerView memberIconRecyclerView, AppCompatImageView pickIcon,
      AppCompatTextView pickLabel, Group pickersGroup, AppCompatImageView playIcon,
      AppCompatTextView publisher, Barrier publisherBarrier, AppCompatImageView smallImage,
      CardView smallImageContainer, AppCompatImageView sponsorIcon, AppCompatTextView title,
      Barrier titleBarrier, AppCompatTextView updated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dotText = dotText;
    this.memberCount = memberCount;
    this.memberIconRecyclerView = memberIconRecyclerView;
    this.pickIcon = pickIcon;
    this.pickLabel = pickLabel;
    this.pickersGroup = pickersGroup;
    this.playIcon = playIcon;
    this.publisher = publisher;
    this.publisherBarrier = publisherBarrier;
    this.smallImage = smallImage;
    this.smallImageContainer = smallImageContainer;
    this.sponsorIcon = sponsorIcon;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.updated = updated;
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

  public abstract void setPaddingStart(@Nullable Integer paddingStart);

  @Nullable
  public Integer getPaddingStart() {
    return mPaddingStart;
  }

  public abstract void setPaddingEnd(@Nullable Integer paddingEnd);

  @Nullable
  public Integer getPaddingEnd() {
    return mPaddingEnd;
  }

  public abstract void setViewModel(@Nullable ArticleSmallThumbnailItemViewModel viewModel);

  @Nullable
  public ArticleSmallThumbnailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartsArticleSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsArticleSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the parts_article_small_thumbnail layout and returns its binding
    // typed as this class.
    return ViewDataBinding.<PartsArticleSmallThumbnailBinding>inflateInternal(inflater, R.layout.parts_article_small_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static PartsArticleSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsArticleSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return ViewDataBinding.<PartsArticleSmallThumbnailBinding>inflateInternal(inflater, R.layout.parts_article_small_thumbnail, null, false, component);
  }

  @NonNull
  public static PartsArticleSmallThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsArticleSmallThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a parts_article_small_thumbnail layout; bind looks up the
    // binding for that layout id, and the result is cast to this class.
    return (PartsArticleSmallThumbnailBinding)bind(component, view, R.layout.parts_article_small_thumbnail);
  }
}
