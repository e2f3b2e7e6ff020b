/*
 * Keeps final references to the nine views of row_discovery_topic_post_contents: base and
 * member-limited containers, a bottom divider, a lock icon, the member-limited, comment, name and
 * title texts, and a user profile view. The inflate methods pass that layout id and the default
 * binding component to ViewDataBinding.inflateInternal. RowDiscoveryTopicPostContentsBindingImpl
 * supplies the found views to the protected constructor in field order.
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
 * Binding for R.layout.row_discovery_topic_post_contents.
 */
public abstract class RowDiscoveryTopicPostContentsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View containerBase;

  @NonNull
  public final android.view.View containerMemberLimited;

  @NonNull
  public final android.view.View dividerBottom;

  @NonNull
  public final android.widget.ImageView lockIcon;

  @NonNull
  public final android.widget.TextView memberLimitedText;

  @NonNull
  public final android.widget.TextView topicComment;

  @NonNull
  public final android.widget.TextView topicName;

  @NonNull
  public final android.widget.TextView topicTitle;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SimpleUserProfileView viewUserProfile;

  /**
   * Three View parameters and four TextView parameters sit side by side, so a swap within either
   * run compiles yet binds the wrong view to a field.
   */
  protected RowDiscoveryTopicPostContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View containerBase,
      android.view.View containerMemberLimited,
      android.view.View dividerBottom,
      android.widget.ImageView lockIcon,
      android.widget.TextView memberLimitedText,
      android.widget.TextView topicComment,
      android.widget.TextView topicName,
      android.widget.TextView topicTitle,
      com.mellatro.renewal.onefeed.widget.SimpleUserProfileView viewUserProfile) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBase = containerBase;
    this.containerMemberLimited = containerMemberLimited;
    this.dividerBottom = dividerBottom;
    this.lockIcon = lockIcon;
    this.memberLimitedText = memberLimitedText;
    this.topicComment = topicComment;
    this.topicName = topicName;
    this.topicTitle = topicTitle;
    this.viewUserProfile = viewUserProfile;
  }

  @NonNull
  public static RowDiscoveryTopicPostContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only shapes the row's layout parameters.
    return ViewDataBinding.<RowDiscoveryTopicPostContentsBinding>inflateInternal(inflater, R.layout.row_discovery_topic_post_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryTopicPostContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back unattached.
    return ViewDataBinding.<RowDiscoveryTopicPostContentsBinding>inflateInternal(inflater, R.layout.row_discovery_topic_post_contents, null, false, DataBindingUtil.getDefaultComponent());
  }
}
