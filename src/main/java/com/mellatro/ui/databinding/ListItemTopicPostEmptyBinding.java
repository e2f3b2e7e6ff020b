/*
 * Base type for the binding of a layout that binds no variables; its only code passes the
 * constructor's arguments to ViewDataBinding.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.list_item_topic_post_empty.
 */
public abstract class ListItemTopicPostEmptyBinding extends ViewDataBinding {
  /**
   * The implementing class calls this with a count of zero, so no observable fields are watched.
   */
  protected ListItemTopicPostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
