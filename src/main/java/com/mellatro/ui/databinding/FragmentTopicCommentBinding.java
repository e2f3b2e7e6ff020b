/*
 * Gives typed access to the views of the fragment_topic_comment layout: the comment list, the
 * frame that holds it, the included post form, and a TopicCommentViewModel slot. The static
 * inflate methods create the views from the layout, and the bind methods attach to views that were
 * already inflated. The subclass decides how setViewModel stores the model and refreshes the
 * views.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicCommentViewModel;

public abstract class FragmentTopicCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final FrameLayout commentRecyclerContainer;

  @NonNull
  public final PartsPostFormBinding form;

  /**
   * Only subclasses assign this field, through setViewModel. getViewModel returns it as it stands,
   * so it reads null until a model has been set.
   */
  @Bindable
  protected TopicCommentViewModel mViewModel;

  /**
   * Passes the component, the root view and the count of observed local fields to ViewDataBinding.
   * It then fixes the three view references, which are final and never change.
   */
  protected FragmentTopicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRecycler, FrameLayout commentRecyclerContainer,
      PartsPostFormBinding form) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecycler = commentRecycler;
    this.commentRecyclerContainer = commentRecyclerContainer;
    this.form = form;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, so that the views
   * show its values.
   */
  public abstract void setViewModel(@Nullable TopicCommentViewModel viewModel);

  @Nullable
  public TopicCommentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, which ties the fragment_topic_comment layout to the
   * given parent and attach choice.
   */
  @NonNull
  public static FragmentTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicCommentBinding>inflateInternal(inflater, R.layout.fragment_topic_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentTopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicCommentBinding>inflateInternal(inflater, R.layout.fragment_topic_comment, null, false, component);
  }

  /**
   * The view must come from fragment_topic_comment, because bind looks up the binding by that
   * layout id.
   */
  @NonNull
  public static FragmentTopicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicCommentBinding)bind(component, view, R.layout.fragment_topic_comment);
  }
}
