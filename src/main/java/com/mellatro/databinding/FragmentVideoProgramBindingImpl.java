/*
 * Supplies the concrete binding for the video-program layout. mapBindings fills a seven-slot
 * array: slot 0 is parentContainer, and slots 1 to 6 are the views listed by id in the static
 * block. The private constructor casts each slot into a base-class field. No variables or
 * observables are bound, so the only state is a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentVideoProgramBindingImpl extends FragmentVideoProgramBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids come from three R classes: com.mellatro.R, com.mellatro.ui.R for loading and
    // com.mellatro.legacy.R for progress. Slots 1 to 6 must match the casts in the constructor.
    sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.debug_button, 3);
    sViewsWithIds.put(com.mellatro.ui.R.id.loading, 4);
    sViewsWithIds.put(com.mellatro.legacy.R.id.progress, 5);
    sViewsWithIds.put(R.id.reload, 6);
  }

  /**
   * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
   * replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentVideoProgramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 7 is slot 0 for the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVideoProgramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order, for example debugButton is slot 3 and
    // swipeRefreshLayout slot 1. Each index must match the id mapping, or the cast fails or the
    // wrong view lands in a field.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[5]
        , (com.mellatro.view.widget.NetworkErrorView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // The other six views were located by id, so only parentContainer's tag is cleared before the
    // root tag is set.
    this.parentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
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
    // With nothing bound, a pass only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
