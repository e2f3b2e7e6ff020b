/*
 * Declares the binding type for the news-feed section-title row: it holds the title TextView and a
 * NewsFeedSectionTitleItemViewModel variable. Its static inflate and bind entry points all resolve
 * to the list_item_news_feed_section_title layout. The short overloads fill in the default
 * DataBindingComponent and delegate to the longer ones. A concrete subclass supplies setViewModel
 * and the binding logic.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.NewsFeedSectionTitleItemViewModel;

public abstract class ListItemNewsFeedSectionTitleBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes title from its mapped
   * view array.
   */
  protected ListItemNewsFeedSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.title = title;
  }

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it.
   */
  @Bindable
  protected NewsFeedSectionTitleItemViewModel mViewModel;

  public abstract void setViewModel(@Nullable NewsFeedSectionTitleItemViewModel viewModel);
  @Nullable
  public NewsFeedSectionTitleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemNewsFeedSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and it becomes the parent as well when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsFeedSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemNewsFeedSectionTitleBinding)ViewDataBinding
        .<ListItemNewsFeedSectionTitleBinding>inflateInternal(inflater, R.layout.list_item_news_feed_section_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemNewsFeedSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the view is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsFeedSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemNewsFeedSectionTitleBinding)ViewDataBinding
        .<ListItemNewsFeedSectionTitleBinding>inflateInternal(inflater, R.layout.list_item_news_feed_section_title, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ListItemNewsFeedSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewsFeedSectionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the section-title layout.
    return (ListItemNewsFeedSectionTitleBinding)bind(component, view, R.layout.list_item_news_feed_section_title);
  }

  @NonNull
  public final TextView title;
}
