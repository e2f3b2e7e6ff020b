/*
 * Typed holder for the six views of the row_topic_recommend layout, among them a RecyclerView and
 * the headers and divider around it. The constructor stores each view once in a public final
 * field. The static inflate and bind factories all end in the library's inflateInternal or bind
 * with R.layout.row_topic_recommend, which builds the binding mapped to that layout id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.renewal.onefeed.widget.SectionHeaderView;

public abstract class RowTopicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView otherTopics;

  @NonNull
  public final SectionHeaderView recommendContentsHeader;

  @NonNull
  public final FeedDividerView recommendDivider;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  /**
   * Subclasses must pass views in this order; the shown subclass hands them over from its mapped
   * array.
   */
  protected RowTopicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView contentContainer, RecyclerView list, TextView otherTopics,
      SectionHeaderView recommendContentsHeader, FeedDividerView recommendDivider,
      FeedModuleSectionHeaderView sectionHeader) {
    // The local field count comes from the subclass, which observes nothing and passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.list = list;
    this.otherTopics = otherTopics;
    this.recommendContentsHeader = recommendContentsHeader;
    this.recommendDivider = recommendDivider;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static RowTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the library, so the returned object is already tied to the new views;
    // attachToRoot decides whether the row is also added to root.
    return ViewDataBinding.<RowTopicRecommendBinding>inflateInternal(inflater, R.layout.row_topic_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the layout_ attributes on the layout's top view are ignored.
    return ViewDataBinding.<RowTopicRecommendBinding>inflateInternal(inflater, R.layout.row_topic_recommend, null, false, component);
  }

  @NonNull
  public static RowTopicRecommendBinding bind(@NonNull View view) {
    // Binds to views already inflated from row_topic_recommend rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowTopicRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind is declared with a general return type.
    return (RowTopicRecommendBinding)bind(component, view, R.layout.row_topic_recommend);
  }
}
