/*
 * Typed handle on the eight views of the activity_book_comments layout: a comment container frame,
 * a header, a footer with a border view, a pick button with its text, a progress bar and a loading
 * frame. The layout declares no binding variables. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the short
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public abstract class ActivityBookCommentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commentFragmentContainer;

  @NonNull
  public final FrameLayout footer;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View footerBorder;

  @NonNull
  public final Header header;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final FrameLayout pickButton;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the views a subclass has found. The eight view parameters follow the alphabetical order
   * of the field names, and a subclass must pass its views in that same order.
   */
  protected ActivityBookCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commentFragmentContainer, FrameLayout footer,
      View footerBorder, Header header, FrameLayout loading, FrameLayout pickButton,
      TextView pickText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentFragmentContainer = commentFragmentContainer;
    this.footer = footer;
    this.footerBorder = footerBorder;
    this.header = header;
    this.loading = loading;
    this.pickButton = pickButton;
    this.pickText = pickText;
    this.progress = progress;
  }

  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCommentsBinding>inflateInternal(inflater, R.layout.activity_book_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the root view to its own container.
    return ViewDataBinding.<ActivityBookCommentsBinding>inflateInternal(inflater, R.layout.activity_book_comments, null, false, component);
  }

  @NonNull
  public static ActivityBookCommentsBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookCommentsBinding)bind(component, view, R.layout.activity_book_comments);
  }
}
