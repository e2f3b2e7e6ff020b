/*
 * Gives typed access to the inflated topic-comment row layout: the comment container, the next and
 * prev text views, the reply list and a guideline, plus one TopicCommentItemViewModel variable.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * list_item_topic_comment layout id, and the shorter overloads only add DataBindingUtil's default
 * component. setViewModel is abstract, so the concrete subclass decides how a new model marks
 * views for rebinding, and getViewModel only reads the stored field.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicCommentItemViewModel;

public abstract class ListItemTopicCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatTextView prev;

  @NonNull
  public final RecyclerView replyRecycler;

  @NonNull
  public final Guideline start;

  @Bindable
  protected TopicCommentItemViewModel mViewModel;

  protected ListItemTopicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commentContainer, AppCompatTextView next, AppCompatTextView prev,
      RecyclerView replyRecycler, Guideline start) {
    // The local field count sizes the base class's table of observed fields. The concrete subclass
    // passes 7, one slot for each observable field it watches on the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.next = next;
    this.prev = prev;
    this.replyRecycler = replyRecycler;
    this.start = start;
  }

  public abstract void setViewModel(@Nullable TopicCommentItemViewModel viewModel);

  @Nullable
  public TopicCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTopicCommentBinding>inflateInternal(inflater, R.layout.list_item_topic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row detached, so no parent's layout params
    // are applied to it.
    return ViewDataBinding.<ListItemTopicCommentBinding>inflateInternal(inflater, R.layout.list_item_topic_comment, null, false, component);
  }

  @NonNull
  public static ListItemTopicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ListItemTopicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTopicCommentBinding)bind(component, view, R.layout.list_item_topic_comment);
  }
}
