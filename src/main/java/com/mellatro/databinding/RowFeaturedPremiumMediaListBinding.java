/*
 * Holds typed references to the five views of the featured premium media list row, among them a
 * RecyclerView for the items and a show-all text inside a FrameLayout. The single inflate method
 * passes the caller's parent and attach flag to inflateInternal with the default binding
 * component.
 */
package com.mellatro.databinding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;

/**
 * Binding for R.layout.row_featured_premium_media_list.
 */
public abstract class RowFeaturedPremiumMediaListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView premiumMediaDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView premiumMediaList;

  @NonNull
  public final android.widget.TextView premiumMediaShowAll;

  @NonNull
  public final android.widget.FrameLayout premiumMediaShowAllContainer;

  @NonNull
  public final android.widget.TextView premiumMediaTitle;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the views are stored once in final
   * fields.
   */
  protected RowFeaturedPremiumMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView premiumMediaDescription,
      androidx.recyclerview.widget.RecyclerView premiumMediaList,
      android.widget.TextView premiumMediaShowAll,
      android.widget.FrameLayout premiumMediaShowAllContainer,
      android.widget.TextView premiumMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumMediaDescription = premiumMediaDescription;
    this.premiumMediaList = premiumMediaList;
    this.premiumMediaShowAll = premiumMediaShowAll;
    this.premiumMediaShowAllContainer = premiumMediaShowAllContainer;
    this.premiumMediaTitle = premiumMediaTitle;
  }

  @NonNull
  public static RowFeaturedPremiumMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No parentless overload exists here, so callers supply root and attachToRoot; passing true
    // attaches the row to root during inflation.
    return ViewDataBinding.<RowFeaturedPremiumMediaListBinding>inflateInternal(inflater, R.layout.row_featured_premium_media_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
