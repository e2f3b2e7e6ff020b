/*
 * Builds the account-settings binding from an inflated root. mapBindings uses sViewsWithIds to put
 * each of the nine id'd views into its own slot. The private constructor casts the slots, in
 * order, into the parent's fields, then invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings only clears the dirty flag.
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
 * Finds the views of fragment_setting_edit_account by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class FragmentSettingEditAccountBindingImpl extends FragmentSettingEditAccountBinding {

  /**
   * Null: the layout has no included child bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the parent constructor's parameter order. For example, R.id.password
    // goes to slot 4, is cast to EditText and becomes the fourth view argument, which is stored in
    // the password field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.email, 1);
    sViewsWithIds.put(R.id.logout, 2);
    sViewsWithIds.put(R.id.logout_text, 3);
    sViewsWithIds.put(R.id.password, 4);
    sViewsWithIds.put(R.id.profile, 5);
    sViewsWithIds.put(R.id.real_name_complete_text, 6);
    sViewsWithIds.put(R.id.real_name_register_button, 7);
    sViewsWithIds.put(R.id.real_name_registration_base, 8);
    sViewsWithIds.put(R.id.self_icon, 9);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentSettingEditAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: nine mapped views in slots 1 to 9 plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSettingEditAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        );
    // Clears the plain tag, then setRootTag attaches this binding to the root.
    root.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty until the first scheduled pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero flag means a pass is owed. requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while the flag is -1 from construction or 0x1 from invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted, so this always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields there is nothing to observe, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock is the pass's only effect.
      mDirtyFlags = 0;
    }
  }
}
