/*
 * Supplies the concrete binding for the video full-list layout. mapBindings fills a three-slot
 * array from the inflated tree: slot 0 is the RelativeLayout root, and slots 1 and 2 are the
 * header and the list located by id. The layout binds no data, so the dirty flag only records
 * whether a pass is pending, and executeBindings just clears it.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

public class FragmentVideoFullListBindingImpl extends FragmentVideoFullListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The header id comes from com.mellatro.legacy.R and the list id from com.mellatro.R. Slots
    // 1 and 2 must match the casts in the constructor.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(com.mellatro.R.id.full_lineup_list, 2);
  }

  /**
   * Holds the root RelativeLayout from slot 0, which the base class does not expose.
   */
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentVideoFullListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 covers the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentVideoFullListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.mellatro.view.widget.header.Header) bindings[1]
        );
    // Clears the root view's tag before setRootTag marks root as belonging to this binding.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Once executeBindings clears it, hasPendingBindings reports false
        // until invalidateAll runs again.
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
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a pass only resets the flag that invalidateAll or the initial -1 set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
