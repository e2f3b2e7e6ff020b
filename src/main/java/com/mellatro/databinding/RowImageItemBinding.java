/*
 * Holds the single image view of the row_image_item layout in a final field. It has no inflate
 * helpers, so an instance exists only as a subclass built through the protected constructor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_image_item.
 */
public abstract class RowImageItemBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView imageItem;

  protected RowImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }
}
