/*
 * Maps the four ids of activity_edit_email to slots 1 to 4, lets mapBindings collect those views
 * into a five-slot array, and casts them into the superclass fields in slot order. A dirty flag,
 * starting with every bit set, records that a binding pass is owed; invalidateAll sets it to 0x1
 * and requests a rebind, and executeBindings only clears it, because the layout binds no
 * expressions.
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
 * Finds the views of activity_edit_email by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ActivityEditEmailBindingImpl extends ActivityEditEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_address, 1);
    sViewsWithIds.put(R.id.edit_mail, 2);
    sViewsWithIds.put(R.id.edit_mail_confirm, 3);
    sViewsWithIds.put(R.id.header, 4);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the four mapped views plus slot 0, which the private constructor skips.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityEditEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.mellatro.view.widget.header.WizardHeader) bindings[4]
        );
    root.setTag(null);
    setRootTag(root);
    // Leaves a pass pending, so hasPendingBindings returns true until executeBindings first runs.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered; the local field count passed to the
    // superclass is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
