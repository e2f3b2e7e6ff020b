/*
 * Exposes the single RecyclerView of the fragment_topic_top layout, together with the
 * TopicTopViewModel bound to it. The static inflate and bind factories pass the fragment_topic_top
 * layout id to ViewDataBinding.inflateInternal or bind, which return the concrete subclass. That
 * subclass implements setViewModel to store mViewModel, which getViewModel reads back.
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
import com.mellatro.ui.controllers.topic.TopicTopViewModel;

public abstract class FragmentTopicTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TopicTopViewModel mViewModel;

  protected FragmentTopicTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TopicTopViewModel viewModel);

  @Nullable
  public TopicTopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static FragmentTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicTopBinding>inflateInternal(inflater, R.layout.fragment_topic_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root must be attached by the caller.
   */
  @NonNull
  public static FragmentTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicTopBinding>inflateInternal(inflater, R.layout.fragment_topic_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_topic_top tree, because the layout id is
   * fixed.
   */
  public static FragmentTopicTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicTopBinding)bind(component, view, R.layout.fragment_topic_top);
  }
}
