/*
 * Collects the fifteen id-bearing views of activity_confirm_account through mapBindings, casts
 * each to its declared type and hands them to the base class in the same order as sViewsWithIds.
 * The dirty flag is only a marker that invalidateAll sets and executeBindings clears.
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
 * Finds the views of activity_confirm_account by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ActivityConfirmAccountBindingImpl extends ActivityConfirmAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to the array slot the constructor reads, and the slot number also fixes which
    // constructor parameter receives the view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.academic_histories, 1);
    sViewsWithIds.put(R.id.academic_label, 2);
    sViewsWithIds.put(R.id.birthday, 3);
    sViewsWithIds.put(R.id.company, 4);
    sViewsWithIds.put(R.id.email, 5);
    sViewsWithIds.put(R.id.family_name, 6);
    sViewsWithIds.put(R.id.first_name, 7);
    sViewsWithIds.put(R.id.gender, 8);
    sViewsWithIds.put(R.id.header, 9);
    sViewsWithIds.put(R.id.job_label, 10);
    sViewsWithIds.put(R.id.select_industry, 11);
    sViewsWithIds.put(R.id.select_job, 12);
    sViewsWithIds.put(R.id.setting_scout, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.work_histories, 15);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityConfirmAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array must be larger than the highest slot used, here 15, hence 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class in the layout or construction throws ClassCastException;
    // a slot whose view was not found stays null.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.mellatro.view.widget.header.WizardHeader) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Switch) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        );
    // Clears the root's tag, then attaches this binding to the root through setRootTag, so
    // DataBindingUtil.getBinding on the root returns it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-pass bit; requestRebind then schedules executeBindings, which only resets the flag.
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
    // No variables exist in this layout, so every id returns false.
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
