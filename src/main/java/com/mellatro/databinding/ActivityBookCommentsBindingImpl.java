/*
 * Connects the views of activity_book_comments to the fields of ActivityBookCommentsBinding.
 * mapBindings fills an array of nine slots, putting slots 1 to 8 by the ids in sViewsWithIds, and
 * the private constructor casts each slot to its field type. The dirty flag only tracks whether a
 * binding pass is pending, and executeBindings clears it without touching any view.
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
 * Finds the views of activity_book_comments by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ActivityBookCommentsBindingImpl extends ActivityBookCommentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the bindings array, and the constructor reads the same
    // slots; for example, R.id.header lands in slot 4 and becomes the Header field.
    sViewsWithIds.put(R.id.comment_fragment_container, 1);
    sViewsWithIds.put(R.id.footer, 2);
    sViewsWithIds.put(R.id.footer_border, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.loading, 5);
    sViewsWithIds.put(R.id.pick_button, 6);
    sViewsWithIds.put(R.id.pick_text, 7);
    sViewsWithIds.put(R.id.progress, 8);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityBookCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBookCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (com.mellatro.view.widget.header.Header) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        );
    // Clears the root's existing tag, then setRootTag links the root view to this binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is ever set here, and it replaces the initial -1.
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
    // Accepts no variable, so every id returns false.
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
