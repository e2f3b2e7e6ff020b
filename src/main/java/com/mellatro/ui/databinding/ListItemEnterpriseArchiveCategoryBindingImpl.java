/*
 * Fills one archive article row from an ArchiveCategoryItemViewModel. setViewModel stores the
 * model, raises the dirty flag under a lock, notifies observers and schedules a rebind.
 * executeBindings then takes and clears the flags, writes title and publisher as text, hands the
 * publish date and thumbnail URL to BindingConversions helpers, and sets a row-wide click
 * listener. The five views are found by their layout tags, because no ids are mapped.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

/**
 * Binds list_item_enterprise_archive_category to an ArchiveCategoryItemViewModel: title, publisher, time
 * since publishing and thumbnail, and a tap on the row to onClickArticle.
 */
public class ListItemEnterpriseArchiveCategoryBindingImpl extends ListItemEnterpriseArchiveCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.view.View mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemEnterpriseArchiveCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four tagged views at 1 to 4, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemEnterpriseArchiveCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Each setTag(null) drops the tag that mapBindings used to find the view.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(null);
    setRootTag(root);
    // Queues a pass at once; with no model yet, that pass clears the flags and returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit covers every expression, so any change repaints all five views.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // A model of another type throws ClassCastException in the cast; null clears the model.
      setViewModel((com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed under the same lock that executeBindings uses to read and reset the flags.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change before the rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset inside the lock, so a model set during the pass raises the flag again and gets its
      // own pass.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryItemViewModel viewModel = mViewModel;
      if (viewModel == null) {
        // A null model leaves all five views as they were.
        return;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, viewModel.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, viewModel.getPublisherName());
      // The date goes through bindPassedTime rather than setText, so what is shown is decided
      // there.
      com.mellatro.ui.BindingConversions.bindPassedTime(mboundView3, viewModel.getPublishDate());
      // The thumbnail URL is passed to bindImageUrl, which decides how the image is loaded.
      com.mellatro.ui.BindingConversions.bindImageUrl(mboundView4, viewModel.getThumbnailUrl());
      // The listener is rebuilt from onClickArticle on each pass and set on the root.
      mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickArticle()));
    }
  }
}
