/*
 * Declares the binding type for the news-feed "see more" row: it holds one Button and a
 * NewsFeedSeeMoreItemViewModel variable. Its static inflate and bind overloads all target the
 * list_item_news_feed_see_more layout. The shorter overloads fill in the default
 * DataBindingComponent and delegate to the longer ones. A concrete subclass supplies setViewModel
 * and writes values to the button.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.NewsFeedSeeMoreItemViewModel;

public abstract class ListItemNewsFeedSeeMoreBinding extends ViewDataBinding {

  /**
   * The subclass passes seeMoreButton from index 1 of its mapped views.
   */
  protected ListItemNewsFeedSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button seeMoreButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.seeMoreButton = seeMoreButton;
  }

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it.
   */
  @Bindable
  protected NewsFeedSeeMoreItemViewModel mViewModel;

  public abstract void setViewModel(@Nullable NewsFeedSeeMoreItemViewModel viewModel);
  @Nullable
  public NewsFeedSeeMoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemNewsFeedSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout params, and it becomes the parent too when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsFeedSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemNewsFeedSeeMoreBinding)ViewDataBinding
        .<ListItemNewsFeedSeeMoreBinding>inflateInternal(inflater, R.layout.list_item_news_feed_see_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemNewsFeedSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so parent layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsFeedSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemNewsFeedSeeMoreBinding)ViewDataBinding
        .<ListItemNewsFeedSeeMoreBinding>inflateInternal(inflater, R.layout.list_item_news_feed_see_more, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ListItemNewsFeedSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewsFeedSeeMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the see-more layout.
    return (ListItemNewsFeedSeeMoreBinding)bind(component, view, R.layout.list_item_news_feed_see_more);
  }

  /**
   * The button that receives both the text and the click action.
   */
  @NonNull
  public final Button seeMoreButton;
}
