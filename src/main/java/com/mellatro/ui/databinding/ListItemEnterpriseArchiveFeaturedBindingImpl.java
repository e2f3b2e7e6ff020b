/*
 * Fills one featured archive card from an ArchiveFeaturedItemViewModel. The constructor resolves
 * the views into slots, then invalidateAll marks the binding dirty and schedules a pass.
 * setViewModel likewise stores the model, sets dirty bit 0x1 and schedules a pass. executeBindings
 * later takes and clears the dirty bits under the lock and, if any were set and a model is
 * present, copies title, publisher, publish date, thumbnail URL and click handler into the views.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Binds list_item_enterprise_archive_featured to an ArchiveFeaturedItemViewModel: title, publisher, time
 * since publishing and thumbnail, and a tap on the card to onClickArticle.
 */
public class ListItemEnterpriseArchiveFeaturedBindingImpl extends ListItemEnterpriseArchiveFeaturedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The container is the only view located by id; it fills slot 1, while slots 2 to 5 hold the
    // tagged views bound below.
    sViewsWithIds.put(R.id.container, 1);
  }

  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemEnterpriseArchiveFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the container at 1 and the four bound views at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemEnterpriseArchiveFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the tag the view lookup relied on, once the view is held in a field.
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps a dirty bit set by a setter from being lost while executeBindings reads and
    // clears the flags.
    synchronized(this) {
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
    // Only the viewModel variable is known; returning false tells the caller that any other id was
    // not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.enterprise.archive.ArchiveFeaturedItemViewModel viewModel = mViewModel;
      // With no model nothing is written, so the views keep whatever a previous model put there.
      if (viewModel == null) {
        return;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, viewModel.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, viewModel.getPublisherName());
      com.mellatro.ui.BindingConversions.bindPassedTime(mboundView4, viewModel.getPublishDate());
      com.mellatro.ui.BindingConversions.bindImageUrl(mboundView5, viewModel.getThumbnailUrl());
      // A fresh listener replaces the old one on every pass.
      container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickArticle()));
    }
  }
}
