/*
 * Holds typed references to three views of row_news_summary_community_news_notice and supplies
 * static ways to get a binding. The views are a CommunityNewsNoticeViewPager, a
 * CommunityNewsNoticeView and a divider View. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an already
 * inflated tree. The variants without a component pass DataBindingUtil's default component to the
 * deprecated ones. A subclass supplies the found views to the protected constructor, which fixes
 * the public fields for the binding's lifetime.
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
import com.mellatro.ui.community.CommunityNewsNoticeView;
import com.mellatro.ui.community.CommunityNewsNoticeViewPager;

public abstract class RowNewsSummaryCommunityNewsNoticeBinding extends ViewDataBinding {
  /**
   * The pager and notice view classes are referenced directly, so changing their types in the
   * layout also means changing these fields and the constructor.
   */
  @NonNull
  public final CommunityNewsNoticeViewPager communityNewsNoticePager;

  @NonNull
  public final CommunityNewsNoticeView communityNewsNoticeView;

  /**
   * Typed as plain View, so no widget-specific API is available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Stores the three views as given, so a subclass must pass them in the order pager, notice view,
   * divider.
   */
  protected RowNewsSummaryCommunityNewsNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommunityNewsNoticeViewPager communityNewsNoticePager,
      CommunityNewsNoticeView communityNewsNoticeView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityNewsNoticePager = communityNewsNoticePager;
    this.communityNewsNoticeView = communityNewsNoticeView;
    this.divider = divider;
  }

  @NonNull
  public static RowNewsSummaryCommunityNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.row_news_summary_community_news_notice. With attachToRoot true the result is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsSummaryCommunityNewsNoticeBinding>inflateInternal(inflater, R.layout.row_news_summary_community_news_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static RowNewsSummaryCommunityNewsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsSummaryCommunityNewsNoticeBinding>inflateInternal(inflater, R.layout.row_news_summary_community_news_notice, null, false, component);
  }

  /**
   * Wraps an already inflated tree of this layout using the default component.
   */
  public static RowNewsSummaryCommunityNewsNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
   */
  @Deprecated
  public static RowNewsSummaryCommunityNewsNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowNewsSummaryCommunityNewsNoticeBinding)bind(component, view, R.layout.row_news_summary_community_news_notice);
  }
}
