/*
 * Gives typed access to the views of the ad section list row and holds its AdSectionItemViewModel.
 * Four of the seven view fields are bindings of nested layouts (two thumbnail variants, the
 * sponsored label and two thin dividers) rather than plain views, so their own views are reached
 * through those objects. A concrete subclass must pass every view into the constructor and
 * implement setViewModel, and getViewModel then returns the model it stored.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.controllers.news.AdSectionItemViewModel;
import com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel;
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel;

/**
 * Binding for R.layout.list_item_ad_section.
 */
public abstract class ListItemAdSectionBinding extends ViewDataBinding {
  /**
   * Nested binding for the large-thumbnail article part, held in the same row as
   * smallThumbnailContainer.
   */
  @NonNull
  public final com.mellatro.ui.databinding.PartsArticleBigThumbnailWithCommentBinding bigThumbnailContainer;

  @NonNull
  public final com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * A ConstraintLayout Barrier, which other views can be constrained to as the outer edge of the
   * group of views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier contentsBarrier;

  @NonNull
  public final com.mellatro.ui.databinding.PartsArticleSmallThumbnailWithCommentBinding smallThumbnailContainer;

  @NonNull
  public final com.mellatro.ui.databinding.PartsSponsoredBottomBinding sponsoredLabel;

  @NonNull
  public final com.mellatro.ui.databinding.PartsThinDividerBinding topDivider;

  @Bindable
  protected AdSectionItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view argument is stored as given.
   */
  protected ListItemAdSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.ui.databinding.PartsArticleBigThumbnailWithCommentBinding bigThumbnailContainer,
      com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.constraintlayout.widget.Barrier contentsBarrier,
      com.mellatro.ui.databinding.PartsArticleSmallThumbnailWithCommentBinding smallThumbnailContainer,
      com.mellatro.ui.databinding.PartsSponsoredBottomBinding sponsoredLabel,
      com.mellatro.ui.databinding.PartsThinDividerBinding topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigThumbnailContainer = bigThumbnailContainer;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.contentsBarrier = contentsBarrier;
    this.smallThumbnailContainer = smallThumbnailContainer;
    this.sponsoredLabel = sponsoredLabel;
    this.topDivider = topDivider;
  }

  /**
   * Implementations store the model in mViewModel; whether the views refresh after that depends on
   * the implementation.
   */
  public abstract void setViewModel(@Nullable AdSectionItemViewModel viewModel);

  @Nullable
  public AdSectionItemViewModel getViewModel() {
    // Null until setViewModel has been called with a model, or again after it is called with null.
    return mViewModel;
  }
}
