/*
 * Base binding for activity_topic_detail that declares no view fields or variables. Callers get
 * only what ViewDataBinding itself provides.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_topic_detail.
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
