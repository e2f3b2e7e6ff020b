/*
 * Declares the typed binding for the fragment_topic_top_following layout, exposing the included
 * error binding and the RecyclerView and holding the TopicTopFollowingViewModel that a concrete
 * subclass binds through the abstract setViewModel. The static factories either inflate the layout
 * or attach to a view that is already inflated, and the overloads that omit a component pass
 * DataBindingUtil's default one.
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
import com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel;

public abstract class FragmentTopicTopFollowingBinding extends ViewDataBinding {
  @NonNull
  public final PartsLoadingErrorBinding networkError;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TopicTopFollowingViewModel mViewModel;

  protected FragmentTopicTopFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsLoadingErrorBinding networkError, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TopicTopFollowingViewModel viewModel);

  @Nullable
  public TopicTopFollowingViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicTopFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicTopFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentTopicTopFollowingBinding>inflateInternal(inflater, R.layout.fragment_topic_top_following, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicTopFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicTopFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentTopicTopFollowingBinding>inflateInternal(inflater, R.layout.fragment_topic_top_following, null, false, component);
  }

  public static FragmentTopicTopFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicTopFollowingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated root of this layout; the cast assumes the view is such a
    // root.
    return (FragmentTopicTopFollowingBinding)bind(component, view, R.layout.fragment_topic_top_following);
  }
}
