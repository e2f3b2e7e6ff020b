/*
 * Typed handle on row_recommend_topic_list that holds its RecyclerView and section header view and
 * is built through static inflate factories. Both factories route through
 * ViewDataBinding.inflateInternal with the layout resource and the default component. The concrete
 * subclass then fills the two final fields through the protected constructor.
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
 * Binding for R.layout.row_recommend_topic_list.
 */
public abstract class RowRecommendTopicListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicList;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SectionHeaderView topicSectionHeader;

  protected RowRecommendTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView topicList,
      com.mellatro.renewal.onefeed.widget.SectionHeaderView topicSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicList = topicList;
    this.topicSectionHeader = topicSectionHeader;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root, if given, only supplies
   * layout params.
   */
  @NonNull
  public static RowRecommendTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowRecommendTopicListBinding>inflateInternal(inflater, R.layout.row_recommend_topic_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RowRecommendTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowRecommendTopicListBinding>inflateInternal(inflater, R.layout.row_recommend_topic_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
