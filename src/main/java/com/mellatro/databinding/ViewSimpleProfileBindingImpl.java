/*
 * Binds view_simple_profile by mapping six view ids to slots in a bindings array and casting each
 * slot to the type ViewSimpleProfileBinding expects. No variables or observed fields exist:
 * setVariable and onFieldChange return false for any input, and executeBindings only resets
 * mDirtyFlags. Calls to invalidateAll set the flag and request a rebind, which is how the
 * constructor leaves the binding pending.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Finds the views of view_simple_profile by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewSimpleProfileBindingImpl extends ViewSimpleProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run 1 to 6 in id order, so changing one here requires the same change to the
    // matching cast below.
    sViewsWithIds.put(R.id.display_name, 1);
    sViewsWithIds.put(R.id.follow_icon, 2);
    sViewsWithIds.put(R.id.follow_text, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.job_and_updated, 5);
    sViewsWithIds.put(R.id.pro_badge, 6);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewSimpleProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots for six ids: index 0 is not read, bindings[1] is display_name and
    // bindings[6] is pro_badge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewSimpleProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.mellatro.renewal.onefeed.widget.JobAndUpdateView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // This is called outside the synchronized block, so the rebind request doesn't hold this
    // binding's monitor.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
