/*
 * Holds the progress bar of activity_live_movie as a final field that the subclass fills from the
 * view it finds by id at construction.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_live_movie.
 */
public abstract class ActivityLiveMovieBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  protected ActivityLiveMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }
}
