/*
 * Abstract binding for the topic member-list fragment layout. It exposes the RecyclerView and
 * holds the bindable view model, while a concrete subclass supplies setViewModel and the view
 * updates. Every static inflate and bind method resolves to the fragment_topic_detail_member_list
 * layout. The overloads without a component pass DataBindingUtil's default component; the
 * deprecated ones forward the component they are given.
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
import com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel;

public abstract class FragmentTopicDetailMemberListBinding extends ViewDataBinding {
  /**
   * Non-null list view, assigned once in the constructor from the view the subclass resolves.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getViewModel. The subclass's setViewModel stores it here and schedules a rebind.
   */
  @Bindable
  protected TopicDetailMemberListViewModel mViewModel;

  protected FragmentTopicDetailMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable slots to track; the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TopicDetailMemberListViewModel viewModel);

  @Nullable
  public TopicDetailMemberListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type. root and attachToRoot behave
    // as in LayoutInflater.
    return ViewDataBinding.<FragmentTopicDetailMemberListBinding>inflateInternal(inflater, R.layout.fragment_topic_detail_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicDetailMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentTopicDetailMemberListBinding>inflateInternal(inflater, R.layout.fragment_topic_detail_member_list, null, false, component);
  }

  @NonNull
  public static FragmentTopicDetailMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicDetailMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from this layout.
    return (FragmentTopicDetailMemberListBinding)bind(component, view, R.layout.fragment_topic_detail_member_list);
  }
}
