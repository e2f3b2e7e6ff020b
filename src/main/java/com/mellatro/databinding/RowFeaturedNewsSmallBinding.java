/*
 * Holds typed, final references to the six views of the small featured news row and inflates that
 * layout through data binding. Both inflate methods hand R.layout.row_featured_news_small and the
 * default binding component to inflateInternal, which builds the binding, while the constructor
 * only stores views that a subclass has already found.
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
 * Binding for R.layout.row_featured_news_small.
 */
public abstract class RowFeaturedNewsSmallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView articleTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.ImageView label;

  @NonNull
  public final com.mellatro.view.widget.PassedTimeTextView passedTime;

  @NonNull
  public final android.widget.TextView picks;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView thumbnail;

  /**
   * Protected, so only a subclass that has located the views can call it; each field is set once
   * here.
   */
  protected RowFeaturedNewsSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView articleTitle,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.ImageView label,
      com.mellatro.view.widget.PassedTimeTextView passedTime,
      android.widget.TextView picks,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.container = container;
    this.label = label;
    this.passedTime = passedTime;
    this.picks = picks;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static RowFeaturedNewsSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the row comes back detached, while root still supplies its layout
    // parameters.
    return ViewDataBinding.<RowFeaturedNewsSmallBinding>inflateInternal(inflater, R.layout.row_featured_news_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeaturedNewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved until the caller adds the view
    // somewhere.
    return ViewDataBinding.<RowFeaturedNewsSmallBinding>inflateInternal(inflater, R.layout.row_featured_news_small, null, false, DataBindingUtil.getDefaultComponent());
  }
}
