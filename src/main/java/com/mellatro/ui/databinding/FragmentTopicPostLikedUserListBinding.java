/*
 * Exposes the RecyclerView of the fragment_topic_post_liked_user_list layout and the
 * TopicPostLikedUserListViewModel bound to it, plus static factories that inflate the layout or
 * attach to an existing view. The factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins.
 * FragmentTopicPostLikedUserListBindingImpl supplies setViewModel, which stores the model in
 * mViewModel, sets a dirty flag and schedules a rebind.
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

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel;

public abstract class FragmentTopicPostLikedUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TopicPostLikedUserListViewModel mViewModel;

  /**
   * FragmentTopicPostLikedUserListBindingImpl passes 2 here, one slot for each ObservableField it
   * observes: the loading flag and the empty flag.
   */
  protected FragmentTopicPostLikedUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TopicPostLikedUserListViewModel viewModel);

  @Nullable
  public TopicPostLikedUserListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters. A null root leaves the
   * inflated view unparented.
   */
  @NonNull
  public static FragmentTopicPostLikedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicPostLikedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicPostLikedUserListBinding>inflateInternal(inflater, R.layout.fragment_topic_post_liked_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicPostLikedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicPostLikedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicPostLikedUserListBinding>inflateInternal(inflater, R.layout.fragment_topic_post_liked_user_list, null, false, component);
  }

  /**
   * Reuses a view inflated from this layout, so no new views are created; the cast in the
   * component form assumes that layout.
   */
  public static FragmentTopicPostLikedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicPostLikedUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTopicPostLikedUserListBinding)bind(component, view, R.layout.fragment_topic_post_liked_user_list);
  }
}
