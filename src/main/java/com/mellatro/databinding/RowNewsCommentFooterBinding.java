/*
 * Exposes the footer's root ConstraintLayout and its viewAllComment TextView from
 * row_news_comment_footer as public final fields. The static inflate and bind overloads are the
 * entry points. Each non-deprecated overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which makes the library call.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowNewsCommentFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView viewAllComment;

  /**
   * Both views arrive already located and cast by the concrete subclass.
   */
  protected RowNewsCommentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footerContainer, TextView viewAllComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerContainer = footerContainer;
    this.viewAllComment = viewAllComment;
  }

  @NonNull
  public static RowNewsCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not yet inside root and the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RowNewsCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library constructs.
    return ViewDataBinding.<RowNewsCommentFooterBinding>inflateInternal(inflater, R.layout.row_news_comment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowNewsCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsCommentFooterBinding>inflateInternal(inflater, R.layout.row_news_comment_footer, null, false, component);
  }

  public static RowNewsCommentFooterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_news_comment_footer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RowNewsCommentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from that layout.
    return (RowNewsCommentFooterBinding)bind(component, view, R.layout.row_news_comment_footer);
  }
}
