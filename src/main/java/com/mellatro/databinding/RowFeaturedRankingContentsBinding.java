/*
 * Holds typed references to the five views of the featured ranking row: a ranking image, a
 * container typed only as View, a cover image, a title and a picks view. Both inflate methods send
 * R.layout.row_featured_ranking_contents and the default binding component through inflateInternal
 * and return the binding typed as this class.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_featured_ranking_contents.
 */
public abstract class RowFeaturedRankingContentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgRanking;

  /**
   * Typed as plain View, so code using it can rely only on View methods.
   */
  @NonNull
  public final android.view.View rankingContainer;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView rankingImage;

  @NonNull
  public final android.widget.TextView rankingNewsTitle;

  @NonNull
  public final com.mellatro.ui.featured.PicksAndUpdateView rankingPicks;

  /**
   * Takes the views in the same order as the fields; a subclass passes them after finding them by
   * id.
   */
  protected RowFeaturedRankingContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgRanking,
      android.view.View rankingContainer,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView rankingImage,
      android.widget.TextView rankingNewsTitle,
      com.mellatro.ui.featured.PicksAndUpdateView rankingPicks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRanking = imgRanking;
    this.rankingContainer = rankingContainer;
    this.rankingImage = rankingImage;
    this.rankingNewsTitle = rankingNewsTitle;
    this.rankingPicks = rankingPicks;
  }

  @NonNull
  public static RowFeaturedRankingContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowFeaturedRankingContentsBinding>inflateInternal(inflater, R.layout.row_featured_ranking_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeaturedRankingContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RowFeaturedRankingContentsBinding>inflateInternal(inflater, R.layout.row_featured_ranking_contents, null, false, DataBindingUtil.getDefaultComponent());
  }
}
