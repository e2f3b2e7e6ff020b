/*
 * Declares typed references to the seven views of the row_featured_top_next_contents layout, each
 * assigned once in the protected constructor. Static factories inflate the layout, or bind an
 * already inflated view, through ViewDataBinding.inflateInternal and ViewDataBinding.bind.
 * RowFeaturedTopNextContentsBindingImpl supplies the views from its mapped array. Since the layout
 * has no variables, callers fill the views themselves.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;

public abstract class RowFeaturedTopNextContentsBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 0, the layout root, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nextArticleTitle;

  @NonNull
  public final ConstraintLayout nextArticleTitleContainer;

  @NonNull
  public final ImageView nextLabel;

  @NonNull
  public final TextView nextPassedTime;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView nextThumbnail;

  @NonNull
  public final RelativeLayout nextThumbnailLayout;

  /**
   * The view parameters come in field-name order, not layout order; the Impl passes 0 for
   * _localFieldCount.
   */
  protected RowFeaturedTopNextContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView nextArticleTitle,
      ConstraintLayout nextArticleTitleContainer, ImageView nextLabel, TextView nextPassedTime,
      KeepAspectRatioImageWithGifAnimView nextThumbnail, RelativeLayout nextThumbnailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nextArticleTitle = nextArticleTitle;
    this.nextArticleTitleContainer = nextArticleTitleContainer;
    this.nextLabel = nextLabel;
    this.nextPassedTime = nextPassedTime;
    this.nextThumbnail = nextThumbnail;
    this.nextThumbnailLayout = nextThumbnailLayout;
  }

  @NonNull
  public static RowFeaturedTopNextContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedTopNextContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding the
    // mapper creates for this layout id.
    return ViewDataBinding.<RowFeaturedTopNextContentsBinding>inflateInternal(inflater, R.layout.row_featured_top_next_contents, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedTopNextContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached, so the XML root's layout params
    // are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedTopNextContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFeaturedTopNextContentsBinding>inflateInternal(inflater, R.layout.row_featured_top_next_contents, null, false, component);
  }

  public static RowFeaturedTopNextContentsBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated row_featured_top_next_contents.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedTopNextContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper returned this layout's binding.
    return (RowFeaturedTopNextContentsBinding)bind(component, view, R.layout.row_featured_top_next_contents);
  }
}
