/*
 * Builds the episode summary binding from an inflated root. mapBindings collects the thirteen
 * views by the indexes in sViewsWithIds into one array, and the constructor casts each slot to its
 * field type in a fixed order. mDirtyFlags is guarded by the object lock: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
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
 * Finds the views of row_episode_summary by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowEpisodeSummaryBindingImpl extends RowEpisodeSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 here becomes the first view argument of the constructor; the indexes run 1 to 13 in
    // the same order as the base-class parameters.
    sViewsWithIds.put(R.id.btn_downloaded_episode_movie_delete, 1);
    sViewsWithIds.put(R.id.btn_stop_episode_download, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.download_progress, 4);
    sViewsWithIds.put(R.id.free_label, 5);
    sViewsWithIds.put(R.id.icon_play, 6);
    sViewsWithIds.put(R.id.label, 7);
    sViewsWithIds.put(R.id.movie_description, 8);
    sViewsWithIds.put(R.id.movie_download, 9);
    sViewsWithIds.put(R.id.movie_downloaded_container, 10);
    sViewsWithIds.put(R.id.movie_thumbnail, 11);
    sViewsWithIds.put(R.id.movieTitle, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowEpisodeSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 14 is one past the highest index 13, so every slot from 1 to 13 can be read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private RowEpisodeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot n goes to the nth view parameter; if a layout view changes type, for example slot 13
    // stops being a MovieProgressBarRed, the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.mellatro.ui.video.MovieProgressBarRed) bindings[13]
        );
    // Clears the root's plain tag before setRootTag attaches this binding to it.
    root.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x1 and schedules the first rebind, so hasPendingBindings returns true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock that executeBindings also takes to clear the field.
      mDirtyFlags = 0x1L;
    }
    // Outside the lock; it schedules executeBindings for later instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The only check, since this binding has no included child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed with a local field count of 0, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, as no view receives a bound value.
      mDirtyFlags = 0;
    }
  }
}
