/*
 * Builds the share dialog binding by letting mapBindings walk the inflated tree and fill an array
 * whose slots are then cast into the base class fields. The constructor ends with invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings later zeroes the flag, and
 * hasPendingBindings reports true until it does. Every read and write of the flag is synchronized
 * on the binding.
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
 * Finds the views of dialog_share by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class DialogShareBindingImpl extends DialogShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the array slot that the constructor casts. The size 8 given to mapBindings
    // must stay one above the highest slot, and a slot changed here must change there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.fb_progress_layout, 3);
    sViewsWithIds.put(R.id.linked_in_progress_layout, 4);
    sViewsWithIds.put(R.id.ok_button, 5);
    sViewsWithIds.put(R.id.skip_check_layout, 6);
    sViewsWithIds.put(R.id.twitter_progress_layout, 7);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.mellatro.ui.pick.share.view.ShareProgressView) bindings[3]
        , (com.mellatro.ui.pick.share.view.ShareProgressView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.mellatro.ui.pick.share.view.ShareProgressView) bindings[7]
        );
    // Drops the tag inflation left on the root, then tags the root with this binding so the view
    // can lead back to it.
    root.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are recognized, so every call reports the value as not handled.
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
