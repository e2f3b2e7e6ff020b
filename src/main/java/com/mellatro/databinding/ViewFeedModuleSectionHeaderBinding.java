/*
 * Gives typed access to the module section header layout's single RecyclerView and inflates that
 * layout through the data binding library. The concrete binding finds the list and passes it to
 * the constructor, which fixes it in a final field. The one-argument inflate creates the view
 * without a parent, so the caller attaches it.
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
 * Binding for R.layout.view_feed_module_section_header.
 */
public abstract class ViewFeedModuleSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView titleAndCaptionList;

  protected ViewFeedModuleSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView titleAndCaptionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleAndCaptionList = titleAndCaptionList;
  }

  /**
   * Pass the eventual parent here even with attach false, so the root's layout params are built
   * for that parent.
   */
  @NonNull
  public static ViewFeedModuleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewFeedModuleSectionHeaderBinding>inflateInternal(inflater, R.layout.view_feed_module_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedModuleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewFeedModuleSectionHeaderBinding>inflateInternal(inflater, R.layout.view_feed_module_section_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
