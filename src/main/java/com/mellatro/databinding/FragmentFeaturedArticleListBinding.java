/*
 * Exposes the four views of fragment_featured_article_list as final typed fields: a Header, a
 * RecyclerView, a FrameLayout and a ProgressBar. The static inflate overloads build a new tree
 * from that layout, and bind wraps a tree that is already inflated. Overloads without a component
 * use DataBindingUtil's default. A subclass fills the fields through the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public abstract class FragmentFeaturedArticleListBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progress;

  /**
   * Views are assigned exactly as passed, with no null checks, so the subclass's argument order
   * alone decides which view lands in which field.
   */
  protected FragmentFeaturedArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Header header, RecyclerView list, FrameLayout loading,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
    this.loading = loading;
    this.progress = progress;
  }

  @NonNull
  public static FragmentFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturedArticleListBinding>inflateInternal(inflater, R.layout.fragment_featured_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentFeaturedArticleListBinding>inflateInternal(inflater, R.layout.fragment_featured_article_list, null, false, component);
  }

  public static FragmentFeaturedArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedArticleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_featured_article_list.
    return (FragmentFeaturedArticleListBinding)bind(component, view, R.layout.fragment_featured_article_list);
  }
}
