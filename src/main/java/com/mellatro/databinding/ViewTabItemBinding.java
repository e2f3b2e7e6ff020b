/*
 * Holds the logo image, posted view and text view of view_tab_item as final fields set once by the
 * constructor. It declares no inflate method, so callers get an instance another way, such as
 * through ViewTabItemBindingImpl built on an existing root view.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_tab_item.
 */
public abstract class ViewTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView communityLogoImage;

  @NonNull
  public final android.view.View postedText;

  @NonNull
  public final android.widget.TextView textView;

  protected ViewTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView communityLogoImage,
      android.view.View postedText,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityLogoImage = communityLogoImage;
    this.postedText = postedText;
    this.textView = textView;
  }
}
