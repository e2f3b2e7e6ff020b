/*
 * Declares the binding type for the news-feed short-contents section row. It exposes a container,
 * a recycler with a page indicator, a position text inside its own container, and two nested
 * thin-divider bindings above and below, along with a ShortContentsSectionItemViewModel variable.
 * Its static inflate and bind overloads all target the list_item_news_feed_short_contents layout.
 * The shorter overloads fill in the default DataBindingComponent. A concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel;

public abstract class ListItemNewsFeedShortContentsBinding extends ViewDataBinding {

  /**
   * The subclass passes each view, and the two divider child bindings, from its mapped view array.
   */
  protected ListItemNewsFeedShortContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , PartsThinDividerBinding bottomDivider, ConstraintLayout container, PageIndicator pager,
      FrameLayout positionContainer, AppCompatTextView positionText, RecyclerView recycler,
      PartsThinDividerBinding topDivider
      ) {
    // _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);

    this.bottomDivider = bottomDivider;
    this.container = container;
    this.pager = pager;
    this.positionContainer = positionContainer;
    this.positionText = positionText;
    this.recycler = recycler;
    this.topDivider = topDivider;
  }

  /**
   * getViewModel reads this field and the subclass's setViewModel writes it.
   */
  @Bindable
  protected ShortContentsSectionItemViewModel mViewModel;

  public abstract void setViewModel(@Nullable ShortContentsSectionItemViewModel viewModel);
  @Nullable
  public ShortContentsSectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemNewsFeedShortContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it becomes the parent as well when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsFeedShortContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListItemNewsFeedShortContentsBinding)ViewDataBinding
        .<ListItemNewsFeedShortContentsBinding>inflateInternal(inflater, R.layout.list_item_news_feed_short_contents, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemNewsFeedShortContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsFeedShortContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemNewsFeedShortContentsBinding)ViewDataBinding
        .<ListItemNewsFeedShortContentsBinding>inflateInternal(inflater, R.layout.list_item_news_feed_short_contents, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ListItemNewsFeedShortContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewsFeedShortContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the short-contents layout.
    return (ListItemNewsFeedShortContentsBinding)bind(component, view, R.layout.list_item_news_feed_short_contents);
  }

  /**
   * A nested binding for the divider below the section, not a plain view.
   */
  @NonNull
  public final PartsThinDividerBinding bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The page indicator shown alongside the recycler.
   */
  @NonNull
  public final PageIndicator pager;

  /**
   * The container that holds positionText.
   */
  @NonNull
  public final FrameLayout positionContainer;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for the divider above the section.
   */
  @NonNull
  public final PartsThinDividerBinding topDivider;
}
