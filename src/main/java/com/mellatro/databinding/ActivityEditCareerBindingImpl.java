/*
 * Finds the thirteen views of activity_edit_career by id and passes them to the abstract binding.
 * The static table assigns slots 1 to 13, mapBindings fills a fourteen-slot array from the root,
 * and the private constructor casts each slot to its field type in that order. The dirty flag is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings; the layout has
 * no expressions, so a pass changes no view.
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
 * Finds the views of activity_edit_career by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ActivityEditCareerBindingImpl extends ActivityEditCareerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.block_title, 1);
    sViewsWithIds.put(R.id.department, 2);
    sViewsWithIds.put(R.id.department_title, 3);
    sViewsWithIds.put(R.id.enroll_end, 4);
    sViewsWithIds.put(R.id.enroll_end_container, 5);
    sViewsWithIds.put(R.id.enroll_start, 6);
    sViewsWithIds.put(R.id.enroll_start_container, 7);
    // The header id gets slot 8, which the constructor casts to WizardHeader; a view of another
    // type under this id throws ClassCastException when the binding is built.
    sViewsWithIds.put(R.id.header, 8);
    sViewsWithIds.put(R.id.organization, 9);
    sViewsWithIds.put(R.id.organization_title, 10);
    sViewsWithIds.put(R.id.position, 11);
    sViewsWithIds.put(R.id.position_border, 12);
    sViewsWithIds.put(R.id.position_title, 13);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditCareerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen is the thirteen mapped slots plus slot 0, which the private constructor never
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityEditCareerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (com.mellatro.view.widget.header.WizardHeader) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    root.setTag(null);
    setRootTag(root);
    // Called after the fields and root tag are set, so the rebind it requests sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs the flags, which gives the same result because 0x1 is the only
      // bit this class uses.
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
    // No variable ids exist for this layout, so every call returns false and stores nothing.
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
