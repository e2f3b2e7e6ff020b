/*
 * Maps the eight id-bearing views of the schedule header row into an array in one walk of the tree
 * and hands them to the parent's final fields in slot order. The flag field then tracks only
 * whether a binding pass is pending: construction and invalidateAll set it, hasPendingBindings
 * reads it, and executeBindings clears it.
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
 * Finds the views of row_live_schedule_header by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowLiveScheduleHeaderBindingImpl extends RowLiveScheduleHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 8, and each must match the cast below; for example,
    // related_user_container at 4 must be a FrameLayout, or construction throws
    // ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.movieTitle, 1);
    sViewsWithIds.put(R.id.onAirDateDescription, 2);
    sViewsWithIds.put(R.id.related_images, 3);
    sViewsWithIds.put(R.id.related_user_container, 4);
    sViewsWithIds.put(R.id.related_users_title, 5);
    sViewsWithIds.put(R.id.schedule_expand_collapse_text, 6);
    sViewsWithIds.put(R.id.series_title, 7);
    sViewsWithIds.put(R.id.video_sponsored, 8);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowLiveScheduleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length, one more than the highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowLiveScheduleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        );
    // Clears the tag that mapBindings read from the root, then stores this binding on the root so
    // the view can lead back to it.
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
    // This layout has no variables, so every id is refused by returning false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared and no view is written, so hasPendingBindings returns false right
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
