/*
 * Exposes five views of the row_followed_topic layout, two of them custom widget types, as final
 * fields, and inflates the layout. Both inflate methods delegate to
 * ViewDataBinding.inflateInternal with the default binding component. The protected constructor
 * receives the views a subclass found and stores each in its field once.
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
 * Binding for R.layout.row_followed_topic.
 */
public abstract class RowFollowedTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView followedTopicBody;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SimpleUserProfileView followedTopicProfile;

  @NonNull
  public final android.widget.TextView followedTopicTitle;

  @NonNull
  public final android.widget.ImageView followedTopicUserIcon;

  @NonNull
  public final android.widget.TextView followedTopicUserName;

  /**
   * The views arrive in field order: body, profile, title, user icon, user name. Swapping two
   * arguments of the same type here would bind the wrong view without any error.
   */
  protected RowFollowedTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView followedTopicBody,
      com.mellatro.renewal.onefeed.widget.SimpleUserProfileView followedTopicProfile,
      android.widget.TextView followedTopicTitle,
      android.widget.ImageView followedTopicUserIcon,
      android.widget.TextView followedTopicUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followedTopicBody = followedTopicBody;
    this.followedTopicProfile = followedTopicProfile;
    this.followedTopicTitle = followedTopicTitle;
    this.followedTopicUserIcon = followedTopicUserIcon;
    this.followedTopicUserName = followedTopicUserName;
  }

  @NonNull
  public static RowFollowedTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowFollowedTopicBinding>inflateInternal(inflater, R.layout.row_followed_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the root's layout parameters are not built from a parent.
   */
  @NonNull
  public static RowFollowedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowFollowedTopicBinding>inflateInternal(inflater, R.layout.row_followed_topic, null, false, DataBindingUtil.getDefaultComponent());
  }
}
