/*
 * Builds the pro-picker row binding from an inflated tree. mapBindings walks the tree and stores
 * each view whose id is in sViewsWithIds at that index, and the private constructor casts the
 * slots into the superclass fields. mDirtyFlags is the only mutable state: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, all under
 * the instance lock.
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
 * Finds the views of row_discovery_pro_picker_contents by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowDiscoveryProPickerContentsBindingImpl extends RowDiscoveryProPickerContentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each index must match the slot the private constructor casts; for example, discovery_follow
    // at 1 becomes bindings[1], the follow button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.discovery_follow, 1);
    sViewsWithIds.put(R.id.discovery_user_icon, 2);
    sViewsWithIds.put(R.id.discovery_user_name, 3);
    sViewsWithIds.put(R.id.discovery_user_title, 4);
    sViewsWithIds.put(R.id.divider_bottom, 5);
    sViewsWithIds.put(R.id.pro_badge, 6);
    sViewsWithIds.put(R.id.pro_picker_container, 7);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowDiscoveryProPickerContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 8 covers the highest index, 7; slot 0 is never read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowDiscoveryProPickerContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the superclass that no observable fields are watched; if the view at an id has a
    // different class, its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.mellatro.view.widget.OneFeedPickerFollowButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so the pass only clears the flags, and hasPendingBindings stays
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
