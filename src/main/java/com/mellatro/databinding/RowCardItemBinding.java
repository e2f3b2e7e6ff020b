/*
 * Holds a card row's image, description, icon and title views as final fields set once by its
 * constructor; it offers no bind or inflate method of its own.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_card_item.
 */
public abstract class RowCardItemBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView cardImage;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass the views in this order, and cardImage must be a
   * KeepAspectRatioImageWithGifAnimView.
   */
  protected RowCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView cardImage,
      android.widget.TextView description,
      android.widget.ImageView icon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }
}
