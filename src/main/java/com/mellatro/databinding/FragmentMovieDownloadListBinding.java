/*
 * Holds references to the views of the movie download list layout: the list inside its container,
 * plus an empty-state block with an image, a title and a description. It declares no bindable
 * variables. The static inflate and bind methods all resolve to fragment_movie_download_list
 * through ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentMovieDownloadListBinding extends ViewDataBinding {
  public final TextView emptyDescription;

  public final ConstraintLayout emptyError;

  public final TextView emptyTitle;

  public final RecyclerView list;

  public final RelativeLayout listContainer;

  public final ImageView offlineEmptyImage;

  /**
   * The subclass passes in the views found in the inflated layout; _localFieldCount is the number
   * of observable slots it watches.
   */
  protected FragmentMovieDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyDescription, ConstraintLayout emptyError,
      TextView emptyTitle, RecyclerView list, RelativeLayout listContainer,
      ImageView offlineEmptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDescription = emptyDescription;
    this.emptyError = emptyError;
    this.emptyTitle = emptyTitle;
    this.list = list;
    this.listContainer = listContainer;
    this.offlineEmptyImage = offlineEmptyImage;
  }

  public static FragmentMovieDownloadListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieDownloadListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMovieDownloadListBinding>inflateInternal(inflater, R.layout.fragment_movie_download_list, root, attachToRoot, component);
  }

  public static FragmentMovieDownloadListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieDownloadListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMovieDownloadListBinding>inflateInternal(inflater, R.layout.fragment_movie_download_list, null, false, component);
  }

  public static FragmentMovieDownloadListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieDownloadListBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this binding type.
    return (FragmentMovieDownloadListBinding)bind(component, view, R.layout.fragment_movie_download_list);
  }
}
