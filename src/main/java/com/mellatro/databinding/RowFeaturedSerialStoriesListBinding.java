/*
 * Holds typed references to the title, description and RecyclerView of the featured serial stories
 * row, and inflates that layout with the default binding component through inflateInternal.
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
 * Binding for R.layout.row_featured_serial_stories_list.
 */
public abstract class RowFeaturedSerialStoriesListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView serialStoriesDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView serialStoriesList;

  @NonNull
  public final android.widget.TextView serialStoriesTitle;

  /**
   * Stores the three views once; they are final and cannot be replaced after construction.
   */
  protected RowFeaturedSerialStoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView serialStoriesDescription,
      androidx.recyclerview.widget.RecyclerView serialStoriesList,
      android.widget.TextView serialStoriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialStoriesDescription = serialStoriesDescription;
    this.serialStoriesList = serialStoriesList;
    this.serialStoriesTitle = serialStoriesTitle;
  }

  @NonNull
  public static RowFeaturedSerialStoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only inflate form here, so callers must give a parent, which may be null, and say
    // whether to attach to it.
    return ViewDataBinding.<RowFeaturedSerialStoriesListBinding>inflateInternal(inflater, R.layout.row_featured_serial_stories_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
