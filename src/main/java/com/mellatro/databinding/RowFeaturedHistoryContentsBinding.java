/*
 * Abstract binding for row_featured_history_contents exposing the parent RelativeLayout and the
 * thumbnail image view. Two inflate overloads build the layout through inflateInternal with the
 * default DataBindingComponent, and the constructor stores the two views supplied by the subclass.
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
 * Binding for R.layout.row_featured_history_contents.
 */
public abstract class RowFeaturedHistoryContentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout parentContainer;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView thumbnail;

  protected RowFeaturedHistoryContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout parentContainer,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentContainer = parentContainer;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static RowFeaturedHistoryContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowFeaturedHistoryContentsBinding>inflateInternal(inflater, R.layout.row_featured_history_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut that inflates with no parent and without attaching, so the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static RowFeaturedHistoryContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no parent layout parameters to the root view.
    return ViewDataBinding.<RowFeaturedHistoryContentsBinding>inflateInternal(inflater, R.layout.row_featured_history_contents, null, false, DataBindingUtil.getDefaultComponent());
  }
}
