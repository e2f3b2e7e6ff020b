/*
 * Abstract binding for row_featured_daily_ranking holding six view references: the updated label,
 * the ranking RecyclerView, and the first-place image, layout, title and picks view. The generated
 * subclass finds those views and passes them to the constructor, which stores them in final
 * fields. inflate is the entry point that builds the layout and returns the matching binding.
 */
package com.mellatro.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;

/**
 * Binding for R.layout.row_featured_daily_ranking.
 */
public abstract class RowFeaturedDailyRankingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bottomUpdated;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankingList;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView rankingOneImage;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final android.view.View rankingOneLayout;

  @NonNull
  public final android.widget.TextView rankingOneNewsTitle;

  @NonNull
  public final com.mellatro.ui.featured.PicksAndUpdateView rankingOnePicks;

  protected RowFeaturedDailyRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomUpdated,
      androidx.recyclerview.widget.RecyclerView rankingList,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView rankingOneImage,
      android.view.View rankingOneLayout,
      android.widget.TextView rankingOneNewsTitle,
      com.mellatro.ui.featured.PicksAndUpdateView rankingOnePicks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomUpdated = bottomUpdated;
    this.rankingList = rankingList;
    this.rankingOneImage = rankingOneImage;
    this.rankingOneLayout = rankingOneLayout;
    this.rankingOneNewsTitle = rankingOneNewsTitle;
    this.rankingOnePicks = rankingOnePicks;
  }

  @NonNull
  public static RowFeaturedDailyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the default
    // DataBindingComponent is used.
    return ViewDataBinding.<RowFeaturedDailyRankingBinding>inflateInternal(inflater, R.layout.row_featured_daily_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
