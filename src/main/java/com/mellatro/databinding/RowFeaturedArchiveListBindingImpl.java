/*
 * Concrete binding for the archive list row: it finds the row's views in one pass over the
 * inflated tree and hands them to the parent constructor. The class binds no variables or
 * observable fields, so mDirtyFlags only records whether a rebind has been requested, and
 * executeBindings just clears it.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowFeaturedArchiveListBindingImpl extends RowFeaturedArchiveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.archives_all_container, 2);
    sViewsWithIds.put(R.id.archives_show_all, 3);
    sViewsWithIds.put(R.id.right_arrow, 4);
    sViewsWithIds.put(R.id.archives_description, 5);
    sViewsWithIds.put(R.id.archives_title, 6);
    sViewsWithIds.put(R.id.archives_sub_title, 7);
    sViewsWithIds.put(R.id.archives_list, 8);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value makes
   * hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;
  public RowFeaturedArchiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 9 covers slot 0 for the root plus id slots 1 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowFeaturedArchiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the layout tag that mapBindings read from the root; setRootTag then ties this binding
    // to the root, so a later bind on that view can return this instance.
    this.parentContainer.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps no value, since the class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so running the bindings only marks them clean.
      mDirtyFlags = 0;
    }
  }
}
