/*
 * Keeps the title TextView of the comment-section row and offers two inflate variants, both of
 * which go through inflateInternal with the default binding component.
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
 * Binding for R.layout.row_watch_comment_section.
 */
public abstract class RowWatchCommentSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected RowWatchCommentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static RowWatchCommentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowWatchCommentSectionBinding>inflateInternal(inflater, R.layout.row_watch_comment_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToRoot false. The row is
   * returned unattached, and the layout parameters on its root element are not applied until some
   * parent adds it.
   */
  @NonNull
  public static RowWatchCommentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowWatchCommentSectionBinding>inflateInternal(inflater, R.layout.row_watch_comment_section, null, false, DataBindingUtil.getDefaultComponent());
  }
}
