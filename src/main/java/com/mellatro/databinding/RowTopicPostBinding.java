/*
 * Holds ten id-bearing views of row_topic_post as public final fields and inflates that layout
 * into a binding. The views include text views, a FacesImageView, a FrameLayout and a
 * FeedModuleSectionHeaderView. Each inflate method passes the layout id and the default
 * DataBindingComponent to ViewDataBinding.inflateInternal. The concrete binding it builds casts
 * each found view and hands all ten to the protected constructor, whose parameter order must match
 * the order of those casts.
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
 * Binding for R.layout.row_topic_post.
 */
public abstract class RowTopicPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView comment;

  @NonNull
  public final android.widget.TextView commentCount;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FacesImageView commentUsers;

  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final android.widget.TextView likeCount;

  @NonNull
  public final android.widget.TextView newPost;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView user;

  /**
   * Arguments are bound by position only: swapping two TextView parameters, such as comment and
   * commentCount, still compiles but stores each view in the other's field.
   */
  protected RowTopicPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView comment,
      android.widget.TextView commentCount,
      com.mellatro.renewal.onefeed.widget.FacesImageView commentUsers,
      android.widget.FrameLayout contentContainer,
      android.widget.TextView likeCount,
      android.widget.TextView newPost,
      com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader,
      android.widget.TextView subTitle,
      android.widget.TextView title,
      android.widget.ImageView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentUsers = commentUsers;
    this.contentContainer = contentContainer;
    this.likeCount = likeCount;
    this.newPost = newPost;
    this.sectionHeader = sectionHeader;
    this.subTitle = subTitle;
    this.title = title;
    this.user = user;
  }

  @NonNull
  public static RowTopicPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingComponent was set with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return ViewDataBinding.<RowTopicPostBinding>inflateInternal(inflater, R.layout.row_topic_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTopicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowTopicPostBinding>inflateInternal(inflater, R.layout.row_topic_post, null, false, DataBindingUtil.getDefaultComponent());
  }
}
