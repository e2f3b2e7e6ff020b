/*
 * Holds the four views of view_news_summary_paywall as public final fields and inflates the layout
 * through inflateInternal with the default component. The protected constructor stores the views a
 * subclass passes, in the order goPremium, mediaAndUpdated, newsTitle, publisherName.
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
 * Binding for R.layout.view_news_summary_paywall.
 */
public abstract class ViewNewsSummaryPaywallBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View goPremium;

  @NonNull
  public final com.mellatro.view.widget.PassedTimeTextView mediaAndUpdated;

  @NonNull
  public final android.widget.TextView newsTitle;

  @NonNull
  public final android.widget.TextView publisherName;

  protected ViewNewsSummaryPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View goPremium,
      com.mellatro.view.widget.PassedTimeTextView mediaAndUpdated,
      android.widget.TextView newsTitle,
      android.widget.TextView publisherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goPremium = goPremium;
    this.mediaAndUpdated = mediaAndUpdated;
    this.newsTitle = newsTitle;
    this.publisherName = publisherName;
  }

  @NonNull
  public static ViewNewsSummaryPaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ViewNewsSummaryPaywallBinding>inflateInternal(inflater, R.layout.view_news_summary_paywall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewsSummaryPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return ViewDataBinding.<ViewNewsSummaryPaywallBinding>inflateInternal(inflater, R.layout.view_news_summary_paywall, null, false, DataBindingUtil.getDefaultComponent());
  }
}
