/*
 * Exposes the title TextView of the col_top_news_title layout as a public final field and offers
 * static ways to obtain the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.col_top_news_title, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class ColTopNewsTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ColTopNewsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ColTopNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColTopNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColTopNewsTitleBinding>inflateInternal(inflater, R.layout.col_top_news_title, null, false, component);
  }

  @NonNull
  public static ColTopNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater use its layout params; with attachToRoot true the new tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColTopNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColTopNewsTitleBinding>inflateInternal(inflater, R.layout.col_top_news_title, root, attachToRoot, component);
  }

  @NonNull
  public static ColTopNewsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColTopNewsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a col_top_news_title tree; the cast assumes bind returns a
    // ColTopNewsTitleBinding for that layout id.
    return (ColTopNewsTitleBinding)bind(component, view, R.layout.col_top_news_title);
  }
}
