/*
 * Gives typed access to the daily brief section header's subtitle text and its RecyclerView of
 * titles and captions, and inflates that layout through the data binding library. The concrete
 * binding finds both views and passes them to the constructor, which fixes them in final fields.
 * Nothing here fills the list, so its contents come from the code that holds the binding.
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
 * Binding for R.layout.view_feed_daily_brief_module_section_header.
 */
public abstract class ViewFeedDailyBriefModuleSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView titleAndCaptionList;

  protected ViewFeedDailyBriefModuleSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView subtitle,
      androidx.recyclerview.widget.RecyclerView titleAndCaptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.titleAndCaptionList = titleAndCaptionList;
  }

  /**
   * The parent given here may still be null, and then attachToRoot has nothing to attach to.
   */
  @NonNull
  public static ViewFeedDailyBriefModuleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewFeedDailyBriefModuleSectionHeaderBinding>inflateInternal(inflater, R.layout.view_feed_daily_brief_module_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedDailyBriefModuleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewFeedDailyBriefModuleSectionHeaderBinding>inflateInternal(inflater, R.layout.view_feed_daily_brief_module_section_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
