/*
 * Declares the typed binding for the news-summary progress row, whose only exposed view is the
 * progress bar. Overloads that omit a component pass DataBindingUtil's default to the ones that
 * take a component. Those call ViewDataBinding's inflateInternal, or bind for existing views, with
 * the row_news_summary_progress layout id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowNewsSummaryProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * The single view argument becomes the progress field, and the subclass passes it from slot 1 of
   * its lookup.
   */
  protected RowNewsSummaryProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static RowNewsSummaryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is added to the parent only when attachToRoot is true, and otherwise the parent
    // only shapes the layout parameters.
    return ViewDataBinding.<RowNewsSummaryProgressBinding>inflateInternal(inflater, R.layout.row_news_summary_progress, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsSummaryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<RowNewsSummaryProgressBinding>inflateInternal(inflater, R.layout.row_news_summary_progress, null, false, component);
  }

  public static RowNewsSummaryProgressBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsSummaryProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the progress layout for the cast to this type to succeed.
    return (RowNewsSummaryProgressBinding)bind(component, view, R.layout.row_news_summary_progress);
  }
}
