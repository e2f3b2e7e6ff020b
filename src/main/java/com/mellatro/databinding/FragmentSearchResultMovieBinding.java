/*
 * Gives typed access to the list, loading frame and no-results view of the
 * fragment_search_result_movie layout, and inflates that layout. Both inflate overloads pass that
 * layout id and the default component to ViewDataBinding.inflateInternal, which returns the
 * concrete subclass with every field already set.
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
 * Binding for R.layout.fragment_search_result_movie.
 */
public abstract class FragmentSearchResultMovieBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.FrameLayout loading;

  @NonNull
  public final android.view.View noResults;

  /**
   * list and noResults take different types, but noResults is a plain View. The subclass must pass
   * the views in this parameter order.
   */
  protected FragmentSearchResultMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.FrameLayout loading,
      android.view.View noResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loading = loading;
    this.noResults = noResults;
  }

  @NonNull
  public static FragmentSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true would add the inflated root to root during inflation. With false, the
    // caller attaches it.
    return ViewDataBinding.<FragmentSearchResultMovieBinding>inflateInternal(inflater, R.layout.fragment_search_result_movie, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<FragmentSearchResultMovieBinding>inflateInternal(inflater, R.layout.fragment_search_result_movie, null, false, DataBindingUtil.getDefaultComponent());
  }
}
