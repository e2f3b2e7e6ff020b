/*
 * Holds five id-bearing views of row_topic as public final fields and inflates that layout into a
 * binding. The inflate methods give the layout id and the default DataBindingComponent to
 * ViewDataBinding.inflateInternal. The concrete binding it builds looks the views up by id and
 * passes them, in parameter order, to the protected constructor, which stores each one once.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_topic.
 */
public abstract class RowTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commentBody;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.NewsArticleView topic;

  @NonNull
  public final android.widget.ImageView topicCoverImage;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SimpleUserProfileView topicProfile;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass shown passes
   * 0.
   */
  protected RowTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView commentBody,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.mellatro.renewal.onefeed.widget.NewsArticleView topic,
      android.widget.ImageView topicCoverImage,
      com.mellatro.renewal.onefeed.widget.SimpleUserProfileView topicProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBody = commentBody;
    this.container = container;
    this.topic = topic;
    this.topicCoverImage = topicCoverImage;
    this.topicProfile = topicProfile;
  }

  /**
   * With attachToRoot true the new row is added to root at once; with false, root still supplies
   * the layout params for the row's root view.
   */
  @NonNull
  public static RowTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowTopicBinding>inflateInternal(inflater, R.layout.row_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowTopicBinding>inflateInternal(inflater, R.layout.row_topic, null, false, DataBindingUtil.getDefaultComponent());
  }
}
