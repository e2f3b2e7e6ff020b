/*
 * Exposes the more, moreLabel and offers views of view_offer_summary as public final fields and
 * builds the concrete binding through inflateInternal with the default component. A subclass must
 * pass the three views to the protected constructor in that order.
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
 * Binding for R.layout.view_offer_summary.
 */
public abstract class ViewOfferSummaryBinding extends ViewDataBinding {
  /**
   * Plain View type, so a caller that needs a specific widget must cast it.
   */
  @NonNull
  public final android.view.View more;

  @NonNull
  public final android.widget.TextView moreLabel;

  @NonNull
  public final android.widget.FrameLayout offers;

  protected ViewOfferSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View more,
      android.widget.TextView moreLabel,
      android.widget.FrameLayout offers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.moreLabel = moreLabel;
    this.offers = offers;
  }

  @NonNull
  public static ViewOfferSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, attachToRoot has no parent to attach to and the view is returned
    // unattached.
    return ViewDataBinding.<ViewOfferSummaryBinding>inflateInternal(inflater, R.layout.view_offer_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOfferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewOfferSummaryBinding>inflateInternal(inflater, R.layout.view_offer_summary, null, false, DataBindingUtil.getDefaultComponent());
  }
}
