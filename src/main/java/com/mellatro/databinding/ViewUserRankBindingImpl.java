/*
 * Looks up the thirteen views of view_user_rank by resource id and hands them to the parent
 * binding, which keeps them as fields. The public constructor fills a slot array through
 * sViewsWithIds, and the private one casts each slot to its view type. A dirty-flag field, guarded
 * by the object's monitor, records whether a rebind is pending, and executeBindings only clears
 * that flag.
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
 * Finds the views of view_user_rank by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewUserRankBindingImpl extends ViewUserRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 13 match the
   * casts in the private constructor, so adding a view means changing the map, the casts and the
   * array size 14 together.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circularProgressOne, 1);
    sViewsWithIds.put(R.id.circular_progress_two, 2);
    sViewsWithIds.put(R.id.current_user_rank, 3);
    sViewsWithIds.put(R.id.pick_level_description, 4);
    sViewsWithIds.put(R.id.progress_one_current_date_text, 5);
    sViewsWithIds.put(R.id.progress_one_description, 6);
    sViewsWithIds.put(R.id.progress_one_end_date_text, 7);
    sViewsWithIds.put(R.id.progress_one_layout, 8);
    sViewsWithIds.put(R.id.progress_two_current_date_text, 9);
    sViewsWithIds.put(R.id.progress_two_description, 10);
    sViewsWithIds.put(R.id.progress_two_end_date_text, 11);
    sViewsWithIds.put(R.id.progress_two_layout, 12);
    sViewsWithIds.put(R.id.rank_image, 13);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewUserRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 is one more than the highest slot, 13; the private constructor does not read
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewUserRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero because nothing in this layout is observed, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    // Clears the tag on the root so that setRootTag can store this binding on it instead.
    root.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and schedules a rebind, so hasPendingBindings reports true
    // until executeBindings runs.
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
    // The layout declares no variables, so every id is refused.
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
