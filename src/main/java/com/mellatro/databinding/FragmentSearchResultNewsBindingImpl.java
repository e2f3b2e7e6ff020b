/*
 * Builds the news-results binding and its nested sort-header binding from an inflated root.
 * mapBindings puts two views into slots 1 and 2 by id and puts the row_sort_header include's
 * binding into slot 3. The constructor registers that child with setContainedBinding. After that,
 * invalidation, pending checks, lifecycle owner and executeBindings all forward to the header, so
 * neither binding is refreshed without the other.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.R;

/**
 * Finds the views of fragment_search_result_news by id and binds its included layouts. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class FragmentSearchResultNewsBindingImpl extends FragmentSearchResultNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Size 4 means slot 0 for the root, slots 1 and 2 for views and slot 3 for the include. Index
    // 0 in setIncludes is the slot of the view that holds the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"row_sort_header"},
        new int[] {3},
        new int[] {com.mellatro.R.layout.row_sort_header});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only plain views are listed here. The include is placed through sIncludes.
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.loading, 2);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchResultNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 must agree with the IncludedLayouts size of 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSearchResultNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.mellatro.databinding.RowSortHeaderBinding) bindings[3]
        );
    root.setTag(null);
    // Registers the header as a child before invalidateAll touches it.
    setContainedBinding(this.sortHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the header as well, so the scheduled pass covers both.
    sortHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if the header still owes a pass, even when this binding's own flag is clear.
    if (sortHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so observers in the header follow the parent's lifecycle.
    sortHeader.setLifecycleOwner(lifecycleOwner);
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
    // The parent's pass also runs the header's pending bindings.
    executeBindingsOn(sortHeader);
  }
}
