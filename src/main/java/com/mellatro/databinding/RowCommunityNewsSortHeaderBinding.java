/*
 * Holds typed references to the five identified views of the row_community_news_sort_header layout
 * and provides static factories for it. Inflate overloads without a component add the library's
 * default one, then call ViewDataBinding.inflateInternal with
 * R.layout.row_community_news_sort_header. Bind overloads work the same way through
 * ViewDataBinding.bind. A concrete subclass fills the fields through the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * The root LinearLayout is not among these fields; only the views with ids are exposed.
 */
public abstract class RowCommunityNewsSortHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityInfoText;

  @NonNull
  public final ImageView communityNewsSortIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageCommunityInfo;

  @NonNull
  public final TextView selectedSortText;

  /**
   * Argument order must match the order the subclass passes its cast slots, since each value is
   * copied into the field with the same name.
   */
  protected RowCommunityNewsSortHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communityInfoText, ImageView communityNewsSortIcon,
      View divider, ImageView imageCommunityInfo, TextView selectedSortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityInfoText = communityInfoText;
    this.communityNewsSortIcon = communityNewsSortIcon;
    this.divider = divider;
    this.imageCommunityInfo = imageCommunityInfo;
    this.selectedSortText = selectedSortText;
  }

  @NonNull
  public static RowCommunityNewsSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component so parented inflation runs through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommunityNewsSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the header; the header is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<RowCommunityNewsSortHeaderBinding>inflateInternal(inflater, R.layout.row_community_news_sort_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommunityNewsSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommunityNewsSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header's root layout parameters stay unresolved until it is placed in
    // a container.
    return ViewDataBinding.<RowCommunityNewsSortHeaderBinding>inflateInternal(inflater, R.layout.row_community_news_sort_header, null, false, component);
  }

  public static RowCommunityNewsSortHeaderBinding bind(@NonNull View view) {
    // The view is expected to be the root of a row_community_news_sort_header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommunityNewsSortHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the library return this binding type, which keeps the cast valid.
    return (RowCommunityNewsSortHeaderBinding)bind(component, view, R.layout.row_community_news_sort_header);
  }
}
