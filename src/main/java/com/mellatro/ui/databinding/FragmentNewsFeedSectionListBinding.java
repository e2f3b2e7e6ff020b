/*
 * Declares the binding type for the fragment_news_feed_section_list layout. It holds three view
 * handles set by the subclass constructor, a bindable NewsFeedSectionListViewModel slot and static
 * factories. Every inflate overload goes through inflateInternal with this layout id, either
 * attached to a parent or not, and bind wraps a view that is already inflated. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel;

public abstract class FragmentNewsFeedSectionListBinding extends ViewDataBinding {
  @NonNull
  public final PartsLoadingErrorBinding networkError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Written by the subclass setViewModel and returned as is by getViewModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected NewsFeedSectionListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the view
   * fields are final and set only here.
   */
  protected FragmentNewsFeedSectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsLoadingErrorBinding networkError, RecyclerView recyclerView,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * The implementation stores the model and schedules a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable NewsFeedSectionListViewModel viewModel);

  @Nullable
  public NewsFeedSectionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsFeedSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still gives the parent's layout params to the
    // inflated view without adding it.
    return ViewDataBinding.<FragmentNewsFeedSectionListBinding>inflateInternal(inflater, R.layout.fragment_news_feed_section_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsFeedSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFeedSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentNewsFeedSectionListBinding>inflateInternal(inflater, R.layout.fragment_news_feed_section_list, null, false, component);
  }

  public static FragmentNewsFeedSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsFeedSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_news_feed_section_list.
    return (FragmentNewsFeedSectionListBinding)bind(component, view, R.layout.fragment_news_feed_section_list);
  }
}
