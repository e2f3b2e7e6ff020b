/*
 * Builds the fragment_real_name_upload_registration binding. The static table lists eleven ids,
 * mapBindings walks the inflated tree once to fill a twelve-slot array, and the private
 * constructor casts slots 1 to 11 into the parent's fields before tagging the root and scheduling
 * a first pass. The only mutable state is the dirty-flag long, locked on this instance in
 * invalidateAll, hasPendingBindings and executeBindings. Each pass resets that long and changes no
 * view, since the binding has no variables or observed fields.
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
 * Finds the views of fragment_real_name_upload_registration by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class FragmentRealNameUploadRegistrationBindingImpl extends FragmentRealNameUploadRegistrationBinding {

  /**
   * Null, because there are no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values 1 to 11 are slot indices. Each id needs its own slot, since the constructor reads
    // each slot exactly once.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agreement_checkbox, 1);
    sViewsWithIds.put(R.id.agreement_checkbox_title, 2);
    sViewsWithIds.put(R.id.cancel_button, 3);
    sViewsWithIds.put(R.id.edit_firstname_ja, 4);
    sViewsWithIds.put(R.id.edit_lastname_ja, 5);
    sViewsWithIds.put(R.id.next_button, 6);
    sViewsWithIds.put(R.id.terms_checkbox, 7);
    sViewsWithIds.put(R.id.upload_image, 8);
    sViewsWithIds.put(R.id.upload_image_base, 9);
    sViewsWithIds.put(R.id.upload_image_container, 10);
    sViewsWithIds.put(R.id.upload_image_icon_base, 11);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentRealNameUploadRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: index 0 plus the eleven mapped ones, the highest being 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentRealNameUploadRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 7 are both cast to CheckBox, and slots 3 and 10 both to FrameLayout. Only the id
    // table, not the types, keeps each pair apart. A view whose type differs from its cast throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.view.View) bindings[11]
        );
    // The tag is cleared first; setRootTag then stores this binding on the root view.
    root.setTag(null);
    setRootTag(root);
    // Leaves a pass pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Stays true after construction until a pass runs.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so any id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass.
      mDirtyFlags = 0;
    }
  }
}
