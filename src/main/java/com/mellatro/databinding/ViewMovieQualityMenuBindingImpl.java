/*
 * Concrete binding for view_movie_quality_menu. A static table maps nine view ids to slots 1 to 9,
 * and the constructor has mapBindings fill a ten-slot array from the view tree. Every slot is cast
 * to View and passed by position to the superclass. The constructor then calls invalidateAll,
 * setting the dirty flag and requesting a rebind. With no expressions, executeBindings only clears
 * that flag, and setVariable and onFieldChange report nothing handled.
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
 * Finds the views of view_movie_quality_menu by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewMovieQualityMenuBindingImpl extends ViewMovieQualityMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the same order as the superclass parameters, from quality_auto_check at 1 to
    // quality_sound_check at 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quality_auto_check, 1);
    sViewsWithIds.put(R.id.quality_cancel, 2);
    sViewsWithIds.put(R.id.quality_high_check, 3);
    sViewsWithIds.put(R.id.quality_low_check, 4);
    sViewsWithIds.put(R.id.quality_menu_auto, 5);
    sViewsWithIds.put(R.id.quality_menu_high, 6);
    sViewsWithIds.put(R.id.quality_menu_low, 7);
    sViewsWithIds.put(R.id.quality_menu_sound, 8);
    sViewsWithIds.put(R.id.quality_sound_check, 9);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewMovieQualityMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are slot 0 plus slots 1 to 9, so bindings[9] is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewMovieQualityMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast to View does not throw for any view type, so a mixed-up order here shows up only as
    // the wrong view behind a field.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        );
    root.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind; hasPendingBindings returns true until the rebind
    // runs.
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
      // The check runs under the same lock that invalidateAll and executeBindings use to write the
      // flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, resetting the flag completes the pass.
      mDirtyFlags = 0;
    }
  }
}
