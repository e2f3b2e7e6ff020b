/*
 * Exposes the views of the row_featured_archive_list layout as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper that returns the concrete subclass, and that subclass
 * fills these fields through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class RowFeaturedArchiveListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout archivesAllContainer;

  @NonNull
  public final TextView archivesDescription;

  @NonNull
  public final RecyclerView archivesList;

  @NonNull
  public final TextView archivesShowAll;

  @NonNull
  public final TextView archivesSubTitle;

  @NonNull
  public final TextView archivesTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final ImageView rightArrow;

  /**
   * The views arrive already looked up and cast, and the constructor only stores them, so each
   * field is only as right as the array slot the subclass picks for it.
   */
  protected RowFeaturedArchiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout archivesAllContainer, TextView archivesDescription, RecyclerView archivesList,
      TextView archivesShowAll, TextView archivesSubTitle, TextView archivesTitle, View divider,
      RelativeLayout parentContainer, ImageView rightArrow) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.archivesAllContainer = archivesAllContainer;
    this.archivesDescription = archivesDescription;
    this.archivesList = archivesList;
    this.archivesShowAll = archivesShowAll;
    this.archivesSubTitle = archivesSubTitle;
    this.archivesTitle = archivesTitle;
    this.divider = divider;
    this.parentContainer = parentContainer;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static RowFeaturedArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFeaturedArchiveListBinding>inflateInternal(inflater,
        R.layout.row_featured_archive_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeaturedArchiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeaturedArchiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the XML root's layout_ attributes have no container to resolve
    // against until the caller adds the view to one.
    return ViewDataBinding.<RowFeaturedArchiveListBinding>inflateInternal(inflater, R.layout.row_featured_archive_list, null, false, component);
  }

  @NonNull
  public static RowFeaturedArchiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeaturedArchiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the base lookup chooses the binding class
    // by the layout id.
    return (RowFeaturedArchiveListBinding)bind(component, view, R.layout.row_featured_archive_list);
  }
}
