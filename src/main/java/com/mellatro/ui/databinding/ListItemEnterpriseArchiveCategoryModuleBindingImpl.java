/*
 * Binds a category module row: the RecyclerView is found by id and exposed, and two tagged text
 * views show the name and the link. setViewModel stores the model, raises the dirty flag and
 * schedules a rebind. executeBindings then takes and clears the flags, sets the name, passes
 * getHasMore to bindVisibility for the link and gives the link a new listener. The RecyclerView's
 * contents are not set here.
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
 * Binds list_item_enterprise_archive_category_module to an ArchiveCategoryModuleViewModel: the category's
 * name, and the see-more link, shown while the category has more, to onClickCategorizedNewsList.
 */
public class ListItemEnterpriseArchiveCategoryModuleBindingImpl extends ListItemEnterpriseArchiveCategoryModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // recycler_view takes slot 1, and the tagged text views use slots 2 and 3, four slots in all.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemEnterpriseArchiveCategoryModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the RecyclerView, the name and the link.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemEnterpriseArchiveCategoryModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Drops the tags used to find the two text views; the root's tag is cleared next.
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    root.setTag(null);
    setRootTag(root);
    // Queues a first pass; before a model is set, that pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks the whole layout dirty.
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
      // A model of another type fails the cast with ClassCastException; null is accepted.
      setViewModel((com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryModuleViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryModuleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding before the rebind is requested.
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
      // Reset together with the read, so a change during the pass raises the flag again.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.enterprise.archive.ArchiveCategoryModuleViewModel viewModel = mViewModel;
      if (viewModel == null) {
        // Without a model, the name, the link visibility and the listener stay as they were.
        return;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, viewModel.getCategoryName());
      // The link's visibility is driven by getHasMore; the listener on the next line is set
      // whatever that value is.
      com.mellatro.ui.BindingConversions.bindVisibility(mboundView3, viewModel.getHasMore());
      // A new listener is built from the model on each pass.
      mboundView3.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickCategorizedNewsList()));
    }
  }
}
