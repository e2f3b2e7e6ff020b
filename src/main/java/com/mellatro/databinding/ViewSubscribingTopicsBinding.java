/*
 * Exposes the horizontal RecyclerView and PageIndicator of view_subscribing_topics and inflates
 * that layout with the default binding component. The concrete binding returned by inflateInternal
 * finds both views by id and passes them to the constructor here.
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
 * Binding for R.layout.view_subscribing_topics.
 */
public abstract class ViewSubscribingTopicsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicHorizontalRecyclerView;

  /**
   * Typed as the library's PageIndicator, so the layout must declare that class for the subclass
   * cast to succeed.
   */
  @NonNull
  public final com.chahinem.pageindicator.PageIndicator topicPageControlView;

  protected ViewSubscribingTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView topicHorizontalRecyclerView,
      com.chahinem.pageindicator.PageIndicator topicPageControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicHorizontalRecyclerView = topicHorizontalRecyclerView;
    this.topicPageControlView = topicPageControlView;
  }

  @NonNull
  public static ViewSubscribingTopicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated views
    // to it.
    return ViewDataBinding.<ViewSubscribingTopicsBinding>inflateInternal(inflater, R.layout.view_subscribing_topics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubscribingTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewSubscribingTopicsBinding>inflateInternal(inflater, R.layout.view_subscribing_topics, null, false, DataBindingUtil.getDefaultComponent());
  }
}
