/*
 * Exposes the container, image and text views of the comment-order row and inflates that layout. A
 * subclass resolves the three views and passes them through the protected constructor, which fills
 * the final fields after base setup. Callers then read or change the views directly.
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
 * Binding for R.layout.row_comment_order.
 */
public abstract class RowCommentOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout commentOrderContainer;

  /**
   * This field is typed only as View, so callers that need image methods must cast it themselves.
   */
  @NonNull
  public final android.view.View commentOrderImage;

  @NonNull
  public final android.widget.TextView commentOrderText;

  protected RowCommentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout commentOrderContainer,
      android.view.View commentOrderImage,
      android.widget.TextView commentOrderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentOrderContainer = commentOrderContainer;
    this.commentOrderImage = commentOrderImage;
    this.commentOrderText = commentOrderText;
  }

  @NonNull
  public static RowCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both overloads pass DataBindingUtil's default component, so any component set there applies
    // to rows inflated here.
    return ViewDataBinding.<RowCommentOrderBinding>inflateInternal(inflater, R.layout.row_comment_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowCommentOrderBinding>inflateInternal(inflater, R.layout.row_comment_order, null, false, DataBindingUtil.getDefaultComponent());
  }
}
