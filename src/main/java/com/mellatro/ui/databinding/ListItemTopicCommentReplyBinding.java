/*
 * Gives typed access to the topic-comment reply row layout, which exposes no views by name and
 * holds one TopicCommentReplyItemViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the list_item_topic_comment_reply layout id, and
 * the shorter overloads only add DataBindingUtil's default component. setViewModel is abstract, so
 * a concrete subclass decides how a new model marks the row for rebinding.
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
import com.mellatro.ui.controllers.topic.TopicCommentReplyItemViewModel;

public abstract class ListItemTopicCommentReplyBinding extends ViewDataBinding {
  @Bindable
  protected TopicCommentReplyItemViewModel mViewModel;

  protected ListItemTopicCommentReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TopicCommentReplyItemViewModel viewModel);

  @Nullable
  public TopicCommentReplyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTopicCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTopicCommentReplyBinding>inflateInternal(inflater, R.layout.list_item_topic_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the row detached from any parent, with no
    // parent's layout params applied.
    return ViewDataBinding.<ListItemTopicCommentReplyBinding>inflateInternal(inflater, R.layout.list_item_topic_comment_reply, null, false, component);
  }

  @NonNull
  public static ListItemTopicCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ListItemTopicCommentReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTopicCommentReplyBinding)bind(component, view, R.layout.list_item_topic_comment_reply);
  }
}
