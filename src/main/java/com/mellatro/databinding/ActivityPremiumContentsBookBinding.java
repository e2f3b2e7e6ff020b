/*
 * Exposes the header, pay wall view and subscribe button of activity_premium_contents_book as
 * final fields, filled once by the subclass constructor, and offers two inflate methods that
 * create the layout and its binding together.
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
 * Binding for R.layout.activity_premium_contents_book.
 */
public abstract class ActivityPremiumContentsBookBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final android.view.View payWall;

  /**
   * Typed as Button, so if the layout's view under this id is not a Button, the subclass's cast of
   * slot 3 fails at construction.
   */
  @NonNull
  public final android.widget.Button subscribeButton;

  protected ActivityPremiumContentsBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      android.view.View payWall,
      android.widget.Button subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.payWall = payWall;
    this.subscribeButton = subscribeButton;
  }

  @NonNull
  public static ActivityPremiumContentsBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPremiumContentsBookBinding>inflateInternal(inflater, R.layout.activity_premium_contents_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumContentsBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPremiumContentsBookBinding>inflateInternal(inflater, R.layout.activity_premium_contents_book, null, false, DataBindingUtil.getDefaultComponent());
  }
}
