/*
 * Base type for a list row bound to one TopicSubscribingItemViewModel. The field holds the model,
 * the abstract setter lets the implementing class mark the row dirty and rebind, and the getter
 * reads the model back.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_topic_subscribing.
 */
public abstract class ListItemTopicSubscribingBinding extends ViewDataBinding {
  @Bindable
  protected com.mellatro.ui.controllers.topic.TopicSubscribingItemViewModel mViewModel;

  protected ListItemTopicSubscribingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicSubscribingItemViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.topic.TopicSubscribingItemViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }
}
