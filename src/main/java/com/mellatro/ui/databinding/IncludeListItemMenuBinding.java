/*
 * Exposes a menu row's title text and divider views and stores the isListEnd and title values that
 * a concrete subclass binds into them. Both setters are abstract, so the subclass can mark its own
 * dirty bits and schedule a rebind.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_list_item_menu.
 */
public abstract class IncludeListItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView menuTitle;

  @NonNull
  public final android.view.View divider;

  /**
   * This is a boxed Boolean, so it can be null; the subclass unboxes it when deciding whether to
   * show the divider.
   */
  @Bindable
  protected java.lang.Boolean mIsListEnd;

  @Bindable
  protected java.lang.String mTitle;

  protected IncludeListItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView menuTitle, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuTitle = menuTitle;
    this.divider = divider;
  }

  public abstract void setIsListEnd(@Nullable java.lang.Boolean isListEnd);

  @Nullable
  public java.lang.Boolean getIsListEnd() {
    return mIsListEnd;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  /**
   * Returns the last value passed to setTitle, or null before any call.
   */
  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }
}
