/*
 * Keeps final references to the section header and the RecyclerView of
 * row_discovery_topic_post_list, and inflates that layout through ViewDataBinding.inflateInternal
 * with the default binding component. RowDiscoveryTopicPostListBindingImpl finds both views and
 * passes them to the protected constructor, header first.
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
 * Binding for R.layout.row_discovery_topic_post_list.
 */
public abstract class RowDiscoveryTopicPostListBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicPostList;

  /**
   * The header and the list have different types, so passing them in the wrong order does not
   * compile.
   */
  protected RowDiscoveryTopicPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader,
      androidx.recyclerview.widget.RecyclerView topicPostList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeader = sectionHeader;
    this.topicPostList = topicPostList;
  }

  @NonNull
  public static RowDiscoveryTopicPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false leaves it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<RowDiscoveryTopicPostListBinding>inflateInternal(inflater, R.layout.row_discovery_topic_post_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDiscoveryTopicPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowDiscoveryTopicPostListBinding>inflateInternal(inflater, R.layout.row_discovery_topic_post_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
