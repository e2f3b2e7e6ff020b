/*
 * Binds the row_live_movie_loading_footer layout with no view fields. Its only member is the
 * protected constructor, which hands its three arguments to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_live_movie_loading_footer.
 */
public abstract class RowLiveMovieLoadingFooterBinding extends ViewDataBinding {
  protected RowLiveMovieLoadingFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
