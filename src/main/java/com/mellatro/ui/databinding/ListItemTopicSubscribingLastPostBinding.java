/*
 * Base type for a row that embeds the post card layout. It exposes the card's own binding as a
 * public final field and keeps a TopicSubscribingLastPostViewModel, whose abstract setter the
 * implementing class uses to pass the model on to the card.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_topic_subscribing_last_post.
 */
public abstract class ListItemTopicSubscribingLastPostBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.ui.databinding.PartsTopicPostCardContentsBinding topicLastPostCardContents;

  @Bindable
  protected com.mellatro.ui.controllers.topic.TopicSubscribingLastPostViewModel mViewModel;

  protected ListItemTopicSubscribingLastPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.ui.databinding.PartsTopicPostCardContentsBinding topicLastPostCardContents) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the included binding that the implementing class finds in slot 1.
    this.topicLastPostCardContents = topicLastPostCardContents;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicSubscribingLastPostViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.topic.TopicSubscribingLastPostViewModel getViewModel() {
    return mViewModel;
  }
}
