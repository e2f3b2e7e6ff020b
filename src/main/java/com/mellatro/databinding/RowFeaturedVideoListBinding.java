/*
 * Holds typed references to the five views of the featured video list row: title, description, a
 * RecyclerView for the videos, and a show-all text with its FrameLayout container. Its one inflate
 * method goes through inflateInternal with the default binding component.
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
 * Binding for R.layout.row_featured_video_list.
 */
public abstract class RowFeaturedVideoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView videoDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoList;

  @NonNull
  public final android.widget.TextView videoShowAll;

  @NonNull
  public final android.widget.FrameLayout videoShowAllContainer;

  @NonNull
  public final android.widget.TextView videoTitle;

  /**
   * Stores each view once in a final field; _localFieldCount is passed through to ViewDataBinding.
   */
  protected RowFeaturedVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView videoDescription,
      androidx.recyclerview.widget.RecyclerView videoList,
      android.widget.TextView videoShowAll,
      android.widget.FrameLayout videoShowAllContainer,
      android.widget.TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDescription = videoDescription;
    this.videoList = videoList;
    this.videoShowAll = videoShowAll;
    this.videoShowAllContainer = videoShowAllContainer;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static RowFeaturedVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller must choose root and attachToRoot, as no parentless overload is declared here.
    return ViewDataBinding.<RowFeaturedVideoListBinding>inflateInternal(inflater, R.layout.row_featured_video_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
