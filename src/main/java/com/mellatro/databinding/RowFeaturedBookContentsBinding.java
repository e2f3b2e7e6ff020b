/*
 * Exposes the two views of the row_featured_book_contents layout, a CardView container and a
 * KeepAspectRatioImageWithGifAnimView inside it, together with the usual inflate and bind
 * factories. The concrete subclass supplies both views through the protected constructor.
 * Factories without a component argument pass DataBindingUtil's default one.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;

public abstract class RowFeaturedBookContentsBinding extends ViewDataBinding {
  @NonNull
  public final KeepAspectRatioImageWithGifAnimView thumbnail;

  /**
   * In the subclass this is slot 0, the root of the inflated tree.
   */
  @NonNull
  public final CardView thumbnailContainer;

  /**
   * Views are stored as given; the subclass passes bindings[1] as thumbnail and bindings[0] as
   * thumbnailContainer.
   */
  protected RowFeaturedBookContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeepAspectRatioImageWithGifAnimView thumbnail,
      CardView thumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  @NonNull
  public static RowFeaturedBookContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedBookContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base helper constructs.
    return ViewDataBinding.<RowFeaturedBookContentsBinding>inflateInternal(inflater, R.layout.row_featured_book_contents, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedBookContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedBookContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add it to a container.
    return ViewDataBinding.<RowFeaturedBookContentsBinding>inflateInternal(inflater, R.layout.row_featured_book_contents, null, false, component);
  }

  @NonNull
  public static RowFeaturedBookContentsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedBookContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (RowFeaturedBookContentsBinding)bind(component, view, R.layout.row_featured_book_contents);
  }
}
