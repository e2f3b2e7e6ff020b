/*
 * Base type for the bottom row of the subscribing section. It keeps a
 * TopicSubscribingModuleBottomViewModel, leaves the setter abstract so the implementing class can
 * mark the row dirty and rebind, and reads the model back through the getter.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_topic_subscribing_module_bottom.
 */
public abstract class ListItemTopicSubscribingModuleBottomBinding extends ViewDataBinding {
  @Bindable
  protected com.mellatro.ui.controllers.topic.TopicSubscribingModuleBottomViewModel mViewModel;

  protected ListItemTopicSubscribingModuleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicSubscribingModuleBottomViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.topic.TopicSubscribingModuleBottomViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }
}
