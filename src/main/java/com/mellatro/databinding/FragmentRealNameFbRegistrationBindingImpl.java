/*
 * Creates the fragment_real_name_fb_registration binding from an inflated tree. A static table
 * names seven ids, mapBindings fills an eight-slot array from it in one walk, and the constructor
 * casts slots 1 to 7 into the parent's final fields. A single dirty-flag long, guarded by the
 * instance lock, is the only mutable state. invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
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
 * Finds the views of fragment_real_name_fb_registration by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class FragmentRealNameFbRegistrationBindingImpl extends FragmentRealNameFbRegistrationBinding {

  /**
   * No included sub-layouts are declared, so none are bound.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are array slots 1 to 7, in the order the parent constructor
    // takes its views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_button, 1);
    sViewsWithIds.put(R.id.edit_company, 2);
    sViewsWithIds.put(R.id.edit_firstname_ja, 3);
    sViewsWithIds.put(R.id.edit_lastname_ja, 4);
    sViewsWithIds.put(R.id.edit_title, 5);
    sViewsWithIds.put(R.id.next_button, 6);
    sViewsWithIds.put(R.id.terms_checkbox, 7);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentRealNameFbRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indices 0 to 7; the size must exceed the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRealNameFbRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in slot order before the parent constructor. If the view with id terms_checkbox
    // were not a CheckBox, for example, a ClassCastException would stop construction before any
    // field is set.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        );
    // Clears the tag that mapBindings read, so setRootTag can record this binding on the root.
    root.setTag(null);
    setRootTag(root);
    // Starts the object with one pass pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules the pass outside the synchronized block.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero value, -1 or 0x1, means a pass is still owed.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are handled, so false is returned for all of them.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change never triggers a rebind through this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This is all the work a pass does.
      mDirtyFlags = 0;
    }
  }
}
