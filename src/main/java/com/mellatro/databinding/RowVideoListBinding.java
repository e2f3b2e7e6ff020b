/*
 * Gives callers typed access to the eight views with ids in the row_video_list layout: a CardView
 * root, a thumbnail area with a play icon, a title area with a label image, and a
 * PassedTimeTextView. The inflate overloads create the tree from R.layout.row_video_list, and the
 * bind overloads wrap a tree that already exists. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward. Unlike the other row bindings, the root view
 * itself is a public field, parentContainer.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.PassedTimeTextView;

/**
 * Abstract, so instances come from RowVideoListBindingImpl through inflate or bind.
 */
public abstract class RowVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final RelativeLayout articleTitleContainer;

  @NonNull
  public final ImageView label;

  /**
   * The layout's root view, and the same view a caller gets from getRoot().
   */
  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final PassedTimeTextView passedTime;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailContainer;

  /**
   * Stores the eight view references in parameter order. RowVideoListBindingImpl passes 0 for
   * _localFieldCount because no field is observed.
   */
  protected RowVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleTitle, RelativeLayout articleTitleContainer, ImageView label,
      CardView parentContainer, PassedTimeTextView passedTime, ImageView play, ImageView thumbnail,
      RelativeLayout thumbnailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleTitle = articleTitle;
    this.articleTitleContainer = articleTitleContainer;
    this.label = label;
    this.parentContainer = parentContainer;
    this.passedTime = passedTime;
    this.play = play;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, differing from the deprecated overload only in that the
    // caller cannot choose it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the CardView to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<RowVideoListBinding>inflateInternal(inflater, R.layout.row_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The path it reaches inflates without a parent, so the
    // caller attaches the returned CardView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RowVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowVideoListBinding>inflateInternal(inflater, R.layout.row_video_list, null, false, component);
  }

  @NonNull
  public static RowVideoListBinding bind(@NonNull View view) {
    // For a view already inflated from row_video_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, and the cast narrows it to this
    // type.
    return (RowVideoListBinding)bind(component, view, R.layout.row_video_list);
  }
}
