/*
 * Holds seven views of the topic row as public final fields, among them a horizontal list and a
 * com.chahinem.pageindicator PageIndicator, and inflates R.layout.row_news_summary_topic into an
 * instance. The constructor fills the fields once, from the views RowNewsSummaryTopicBindingImpl
 * casts out of its mapped array.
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
 * Binding for R.layout.row_news_summary_topic.
 */
public abstract class RowNewsSummaryTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView memberText;

  /**
   * It is typed as plain View, so callers get no subtype-specific methods without their own cast.
   */
  @NonNull
  public final android.view.View moderatorComponentSingle;

  @NonNull
  public final android.widget.TextView sectionTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicHorizontalRecyclerView;

  @NonNull
  public final android.widget.ImageView topicImage;

  @NonNull
  public final android.widget.TextView topicName;

  /**
   * Nothing in this class links it to topicHorizontalRecyclerView.
   */
  @NonNull
  public final com.chahinem.pageindicator.PageIndicator topicPageControlView;

  /**
   * The seven view parameters come in the same order as slots 1 to 7 of the mapped array.
   */
  protected RowNewsSummaryTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView memberText,
      android.view.View moderatorComponentSingle,
      android.widget.TextView sectionTitle,
      androidx.recyclerview.widget.RecyclerView topicHorizontalRecyclerView,
      android.widget.ImageView topicImage,
      android.widget.TextView topicName,
      com.chahinem.pageindicator.PageIndicator topicPageControlView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberText = memberText;
    this.moderatorComponentSingle = moderatorComponentSingle;
    this.sectionTitle = sectionTitle;
    this.topicHorizontalRecyclerView = topicHorizontalRecyclerView;
    this.topicImage = topicImage;
    this.topicName = topicName;
    this.topicPageControlView = topicPageControlView;
  }

  @NonNull
  public static RowNewsSummaryTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation goes through the default component, and attachToRoot true adds the row to root.
    return ViewDataBinding.<RowNewsSummaryTopicBinding>inflateInternal(inflater, R.layout.row_news_summary_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewsSummaryTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless form.
    return ViewDataBinding.<RowNewsSummaryTopicBinding>inflateInternal(inflater, R.layout.row_news_summary_topic, null, false, DataBindingUtil.getDefaultComponent());
  }
}
