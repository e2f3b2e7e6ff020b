/*
 * Holds typed references to the views of the row_onboarding_topic_follow layout. These are title
 * and subtitle texts, a RecyclerView inside a NestedScrollView, a ProgressBar inside its own
 * container, a close image inside its container, and a next-button container. inflate creates a
 * new tree from the layout and bind wraps an existing one, with each overload passing the same
 * layout id to ViewDataBinding. RowOnboardingTopicFollowBindingImpl finds the views and passes
 * them to the protected constructor, after which the fields do not change.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class RowOnboardingTopicFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar keywordProgress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topicCloseContainer;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final NestedScrollView topicListContainer;

  @NonNull
  public final FrameLayout topicNextButtonContainer;

  /**
   * Parameter order is alphabetical by field name. The subclass casts its bindings entries into
   * this order, so both must change together.
   */
  protected RowOnboardingTopicFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, ProgressBar keywordProgress,
      FrameLayout progressContainer, TextView subTitle, TextView title,
      FrameLayout topicCloseContainer, RecyclerView topicList, NestedScrollView topicListContainer,
      FrameLayout topicNextButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.keywordProgress = keywordProgress;
    this.progressContainer = progressContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.topicCloseContainer = topicCloseContainer;
    this.topicList = topicList;
    this.topicListContainer = topicListContainer;
    this.topicNextButtonContainer = topicNextButtonContainer;
  }

  @NonNull
  public static RowOnboardingTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOnboardingTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOnboardingTopicFollowBinding>inflateInternal(inflater, R.layout.row_onboarding_topic_follow, root, attachToRoot, component);
  }

  @NonNull
  public static RowOnboardingTopicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root view stays detached until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOnboardingTopicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOnboardingTopicFollowBinding>inflateInternal(inflater, R.layout.row_onboarding_topic_follow, null, false, component);
  }

  public static RowOnboardingTopicFollowBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from row_onboarding_topic_follow.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOnboardingTopicFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowOnboardingTopicFollowBinding)bind(component, view, R.layout.row_onboarding_topic_follow);
  }
}
