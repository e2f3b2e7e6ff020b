/*
 * Exposes the RecyclerView and section header of row_original_list and inflates that layout
 * through ViewDataBinding with the default binding component. The subclass finds both views and
 * passes them to the constructor, which stores them in final fields.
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
 * Binding for R.layout.row_original_list.
 */
public abstract class RowOriginalListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView originalList;

  @NonNull
  public final com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader;

  /**
   * Parameter order must match the casts in the subclass: the recycler comes first and the header
   * second.
   */
  protected RowOriginalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView originalList,
      com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalList = originalList;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static RowOriginalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false returns the row detached, with root used only for layout parameters.
    return ViewDataBinding.<RowOriginalListBinding>inflateInternal(inflater, R.layout.row_original_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOriginalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is not attached to anything.
    return ViewDataBinding.<RowOriginalListBinding>inflateInternal(inflater, R.layout.row_original_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
