/*
 * Holds four views of row_recommed_content_list as public final fields: two section headers, a
 * RecyclerView and a TextView. Instances come from the inflate factories, which run
 * inflateInternal with the default component; each field is assigned in the constructor after
 * ViewDataBinding's own setup.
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
 * Binding for R.layout.row_recommed_content_list.
 */
public abstract class RowRecommedContentListBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.renewal.onefeed.widget.SectionHeaderView recommendContentsHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendContentsList;

  @NonNull
  public final android.widget.TextView searchContents;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader;

  /**
   * Arguments come in the same order in which the subclass reads bindings slots 1 to 4.
   */
  protected RowRecommedContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.renewal.onefeed.widget.SectionHeaderView recommendContentsHeader,
      androidx.recyclerview.widget.RecyclerView recommendContentsList,
      android.widget.TextView searchContents,
      com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendContentsHeader = recommendContentsHeader;
    this.recommendContentsList = recommendContentsList;
    this.searchContents = searchContents;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static RowRecommedContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root gives the tree layout params from that
    // parent without adding it.
    return ViewDataBinding.<RowRecommedContentListBinding>inflateInternal(inflater, R.layout.row_recommed_content_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecommedContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other factory, with no parent and no attach.
    return ViewDataBinding.<RowRecommedContentListBinding>inflateInternal(inflater, R.layout.row_recommed_content_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
