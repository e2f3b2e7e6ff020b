/*
 * Holds typed references to the five views of row_news_summary_community_news and supplies static
 * factories. The root is a RelativeLayout, with two TextViews, an ImageView and a
 * PassedTimeTextView inside. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps an existing tree. Overloads without a component pass
 * DataBindingUtil's default component on. RowNewsSummaryCommunityNewsBindingImpl finds the views
 * and hands them to the protected constructor, after which the public fields never change.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class RowNewsSummaryCommunityNewsBinding extends ViewDataBinding {
  /**
   * baseView is the layout's root, taken from slot 0 by the subclass, while the other four fields
   * are views that carry ids.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final PassedTimeTextView published;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final ImageView smallImage;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters are in alphabetical field order, and the subclass must supply the views in exactly
   * this order.
   */
  protected RowNewsSummaryCommunityNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout baseView, PassedTimeTextView published,
      TextView publisher, ImageView smallImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.published = published;
    this.publisher = publisher;
    this.smallImage = smallImage;
    this.titleView = titleView;
  }

  @NonNull
  public static RowNewsSummaryCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.row_news_summary_community_news under root. attachToRoot chooses between
   * adding the row to root and only using root for layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsSummaryCommunityNewsBinding>inflateInternal(inflater, R.layout.row_news_summary_community_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static RowNewsSummaryCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsSummaryCommunityNewsBinding>inflateInternal(inflater, R.layout.row_news_summary_community_news, null, false, component);
  }

  public static RowNewsSummaryCommunityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and narrows the result to this type.
   */
  @Deprecated
  public static RowNewsSummaryCommunityNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowNewsSummaryCommunityNewsBinding)bind(component, view, R.layout.row_news_summary_community_news);
  }
}
