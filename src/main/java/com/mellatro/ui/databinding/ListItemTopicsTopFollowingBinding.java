/*
 * Declares the binding for the list_item_topics_top_following layout. It holds public final
 * handles to the layout's count and dot texts, container, member icon list, a start Guideline and
 * two included sub-bindings, plus a bindable TopicFollowingItemViewModel slot. The static inflate
 * and bind factories create or attach a concrete subclass that implements setViewModel, and
 * getViewModel returns whatever mViewModel holds, which is null until set.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicFollowingItemViewModel;

public abstract class ListItemTopicsTopFollowingBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout container;

  /**
   * This is the binding of an included layout, so its variables are set through this object rather
   * than on raw views.
   */
  @NonNull
  public final PartsTopicsTitleAndOwnerBinding containerTopicsDetail;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final RecyclerView memberIconRecyclerView;

  @NonNull
  public final PartsTopicsOverviewDiscoverBinding partsTopicsOverview;

  /**
   * The Guideline only positions other views; it is held here like any other view with an id.
   */
  @NonNull
  public final Guideline start;

  @Bindable
  protected TopicFollowingItemViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, in this parameter order. _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected ListItemTopicsTopFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, LinearLayout container,
      PartsTopicsTitleAndOwnerBinding containerTopicsDetail, TextView dotText, TextView likeCount,
      RecyclerView memberIconRecyclerView, PartsTopicsOverviewDiscoverBinding partsTopicsOverview,
      Guideline start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.container = container;
    this.containerTopicsDetail = containerTopicsDetail;
    this.dotText = dotText;
    this.likeCount = likeCount;
    this.memberIconRecyclerView = memberIconRecyclerView;
    this.partsTopicsOverview = partsTopicsOverview;
    this.start = start;
  }

  public abstract void setViewModel(@Nullable TopicFollowingItemViewModel viewModel);

  @Nullable
  public TopicFollowingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTopicsTopFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicsTopFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.<ListItemTopicsTopFollowingBinding>inflateInternal(inflater, R.layout.list_item_topics_top_following, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicsTopFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicsTopFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view is not attached and its root layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ListItemTopicsTopFollowingBinding>inflateInternal(inflater, R.layout.list_item_topics_top_following, null, false, component);
  }

  public static ListItemTopicsTopFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTopicsTopFollowingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view inflated from this layout; the returned binding is cast to this type.
    return (ListItemTopicsTopFollowingBinding)bind(component, view, R.layout.list_item_topics_top_following);
  }
}
