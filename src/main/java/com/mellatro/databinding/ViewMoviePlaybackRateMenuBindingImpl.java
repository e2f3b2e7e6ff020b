/*
 * Concrete binding for the playback rate menu. A static table maps thirteen view ids to slots 1 to
 * 13, and the constructor has mapBindings fill a fourteen-slot array. Each slot is cast to
 * FrameLayout or ImageView and handed by position to the superclass. The constructor ends with
 * invalidateAll, which sets the dirty flag and requests a rebind. Because nothing is bound,
 * executeBindings only resets the flag, and setVariable and onFieldChange always return false.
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
 * Finds the views of view_movie_playback_rate_menu by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewMoviePlaybackRateMenuBindingImpl extends ViewMoviePlaybackRateMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id ending in _check takes an odd slot from 3 to 13 and is cast to ImageView below. The
    // cancel id (slot 1) and the other even slots 2 to 12 are cast to FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rate_menu_cancel, 1);
    sViewsWithIds.put(R.id.rate_menu_high_rate, 2);
    sViewsWithIds.put(R.id.rate_menu_high_rate_check, 3);
    sViewsWithIds.put(R.id.rate_menu_normal, 4);
    sViewsWithIds.put(R.id.rate_menu_normal_check, 5);
    sViewsWithIds.put(R.id.rate_menu_one_point_fifty, 6);
    sViewsWithIds.put(R.id.rate_menu_one_point_fifty_check, 7);
    sViewsWithIds.put(R.id.rate_menu_one_point_seventy_five, 8);
    sViewsWithIds.put(R.id.rate_menu_one_point_seventy_five_check, 9);
    sViewsWithIds.put(R.id.rate_menu_one_point_twenty_five, 10);
    sViewsWithIds.put(R.id.rate_menu_one_point_twenty_five_check, 11);
    sViewsWithIds.put(R.id.rate_menu_slow, 12);
    sViewsWithIds.put(R.id.rate_menu_slow_check, 13);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewMoviePlaybackRateMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 is the highest slot, 13, plus one for slot 0, so bindings[13] is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewMoviePlaybackRateMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are passed by position, so their order must match the superclass constructor's
    // parameter order; a type mismatch throws a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    root.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x1 and requests a rebind, so hasPendingBindings stays true
    // until the first executeBindings.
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
    // No variable ids are accepted; every call reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock is the whole pass, since the layout has no expressions to
      // evaluate.
      mDirtyFlags = 0;
    }
  }
}
