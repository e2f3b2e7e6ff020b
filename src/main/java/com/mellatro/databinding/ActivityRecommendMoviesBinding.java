/*
 * Keeps the progress bar and recycler view of the recommended movies layout as final public
 * fields, and offers two inflate factories that hand the layout id and the default component to
 * the data binding runtime. A subclass constructor sets the fields once from views it found by id,
 * so callers inflate first and then use the fields to fill the list and toggle the progress bar.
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
 * Binding for R.layout.activity_recommend_movies.
 */
public abstract class ActivityRecommendMoviesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendMoviesRecyclerView;

  /**
   * The two views arrive in the order the subclass casts them from slots 1 and 2; the local field
   * count is passed on unchanged.
   */
  protected ActivityRecommendMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView recommendMoviesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recommendMoviesRecyclerView = recommendMoviesRecyclerView;
  }

  @NonNull
  public static ActivityRecommendMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRecommendMoviesBinding>inflateInternal(inflater, R.layout.activity_recommend_movies, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes the inflater ignore the root's layout params and attach nothing; the
    // caller must add the root view.
    return ViewDataBinding.<ActivityRecommendMoviesBinding>inflateInternal(inflater, R.layout.activity_recommend_movies, null, false, DataBindingUtil.getDefaultComponent());
  }
}
