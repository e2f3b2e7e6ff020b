/*
 * Exposes the container and pickedNews views of row_picked_news as public final fields and creates
 * instances through two inflate factories. Both factories go through
 * ViewDataBinding.inflateInternal with the default binding component, which inflates the layout
 * and returns a binding with these fields filled in.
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
 * Binding for R.layout.row_picked_news.
 */
public abstract class RowPickedNewsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView pickedNews;

  protected RowPickedNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.mellatro.renewal.onefeed.widget.NewsArticleView pickedNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pickedNews = pickedNews;
  }

  @NonNull
  public static RowPickedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RowPickedNewsBinding>inflateInternal(inflater, R.layout.row_picked_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPickedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<RowPickedNewsBinding>inflateInternal(inflater, R.layout.row_picked_news, null, false, DataBindingUtil.getDefaultComponent());
  }
}
