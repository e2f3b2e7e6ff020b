/*
 * Declares the binding for the list_item_topics_top_discover layout. It holds public final handles
 * to the layout's views and to three included sub-bindings, a bindable TopicDiscoverItemViewModel
 * slot, and static factories that inflate or bind the layout. setViewModel is left abstract; the
 * subclass stores the value in mViewModel, which getViewModel returns, null until set.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicDiscoverItemViewModel;

public abstract class ListItemTopicsTopDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout badgeWrapper;

  /**
   * This is the binding of an included layout, so its variables are set through this object rather
   * than on raw views.
   */
  @NonNull
  public final PartsButtonFollowFeedBinding buttonFollow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView discoveryTopicTitle;

  @NonNull
  public final RecyclerView memberIconRecyclerView;

  @NonNull
  public final TextView memberMessage;

  @NonNull
  public final ImageView proBadge;

  @NonNull
  public final TextView topicOwnerName;

  @NonNull
  public final PartsTopicsIconBinding topicsIcon;

  @NonNull
  public final PartsIconBinding userIcon;

  @NonNull
  public final TextView userRole;

  @NonNull
  public final TextView userTitle;

  @Bindable
  protected TopicDiscoverItemViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, in this parameter order. _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ListItemTopicsTopDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badgeWrapper, PartsButtonFollowFeedBinding buttonFollow,
      ConstraintLayout container, TextView discoveryTopicTitle, RecyclerView memberIconRecyclerView,
      TextView memberMessage, ImageView proBadge, TextView topicOwnerName,
      PartsTopicsIconBinding topicsIcon, PartsIconBinding userIcon, TextView userRole,
      TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeWrapper = badgeWrapper;
    this.buttonFollow = buttonFollow;
    this.container = container;
    this.discoveryTopicTitle = discoveryTopicTitle;
    this.memberIconRecyclerView = memberIconRecyclerView;
    this.memberMessage = memberMessage;
    this.proBadge = proBadge;
    this.topicOwnerName = topicOwnerName;
    this.topicsIcon = topicsIcon;
    this.userIcon = userIcon;
    this.userRole = userRole;
    this.userTitle = userTitle;
  }

  public abstract void setViewModel(@Nullable TopicDiscoverItemViewModel viewModel);

  @Nullable
  public TopicDiscoverItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTopicsTopDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component shared by the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicsTopDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<ListItemTopicsTopDiscoverBinding>inflateInternal(inflater, R.layout.list_item_topics_top_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicsTopDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicsTopDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view is not attached and its root layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ListItemTopicsTopDiscoverBinding>inflateInternal(inflater, R.layout.list_item_topics_top_discover, null, false, component);
  }

  public static ListItemTopicsTopDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTopicsTopDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view inflated from this layout; the returned binding is cast to this type.
    return (ListItemTopicsTopDiscoverBinding)bind(component, view, R.layout.list_item_topics_top_discover);
  }
}
