/*
 * Exposes five views of the row_news_comment layout as public final fields, among them the profile
 * view and the menu inside its FrameLayout. Creation runs through the static inflate and bind
 * overloads. Each non-deprecated form adds DataBindingUtil.getDefaultComponent() and delegates to
 * the deprecated form that makes the library call.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;

public abstract class RowNewsCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentBody;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout newsMenuContainer;

  @NonNull
  public final SimpleUserProfileView newsProfile;

  /**
   * The argument order decides which field each view lands in, so it must match the call in the
   * concrete subclass.
   */
  protected RowNewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentBody, ConstraintLayout mainContainer, ImageView menu,
      FrameLayout newsMenuContainer, SimpleUserProfileView newsProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBody = commentBody;
    this.mainContainer = mainContainer;
    this.menu = menu;
    this.newsMenuContainer = newsMenuContainer;
    this.newsProfile = newsProfile;
  }

  @NonNull
  public static RowNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RowNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.row_news_comment makes the library build the binding registered for that
    // layout.
    return ViewDataBinding.<RowNewsCommentBinding>inflateInternal(inflater, R.layout.row_news_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<RowNewsCommentBinding>inflateInternal(inflater, R.layout.row_news_comment, null, false, component);
  }

  public static RowNewsCommentBinding bind(@NonNull View view) {
    // For a view already inflated from row_news_comment, such as a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RowNewsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the cast assumes view came from row_news_comment.
    return (RowNewsCommentBinding)bind(component, view, R.layout.row_news_comment);
  }
}
