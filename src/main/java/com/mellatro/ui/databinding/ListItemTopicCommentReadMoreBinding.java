/*
 * Gives typed access to the read-more row layout. The layout exposes no views by name and holds
 * one TopicCommentReadMoreItemViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the list_item_topic_comment_read_more layout id,
 * and the shorter ones only add DataBindingUtil's default component. setViewModel is abstract, so
 * the concrete subclass controls how a new model triggers a rebind.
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

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicCommentReadMoreItemViewModel;

public abstract class ListItemTopicCommentReadMoreBinding extends ViewDataBinding {
  @Bindable
  protected TopicCommentReadMoreItemViewModel mViewModel;

  protected ListItemTopicCommentReadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TopicCommentReadMoreItemViewModel viewModel);

  @Nullable
  public TopicCommentReadMoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTopicCommentReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCommentReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTopicCommentReadMoreBinding>inflateInternal(inflater, R.layout.list_item_topic_comment_read_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicCommentReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCommentReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row detached, so no parent's layout params
    // are applied to it.
    return ViewDataBinding.<ListItemTopicCommentReadMoreBinding>inflateInternal(inflater, R.layout.list_item_topic_comment_read_more, null, false, component);
  }

  @NonNull
  public static ListItemTopicCommentReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ListItemTopicCommentReadMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTopicCommentReadMoreBinding)bind(component, view, R.layout.list_item_topic_comment_read_more);
  }
}
