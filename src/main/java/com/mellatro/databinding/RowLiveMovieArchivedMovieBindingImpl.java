/*
 * Builds the concrete binding for row_live_movie_archived_movie. A static table maps twelve view
 * ids to slots 1 through 12, mapBindings fills a thirteen-slot array from the inflated tree, and
 * the private constructor casts each slot into the parent's fields in that order. After the root
 * is tagged, invalidateAll marks the binding dirty and schedules a rebind. executeBindings only
 * clears mDirtyFlags because the layout binds no data.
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
 * Finds the views of row_live_movie_archived_movie by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowLiveMovieArchivedMovieBindingImpl extends RowLiveMovieArchivedMovieBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.archived_movie_row, 1);
    sViewsWithIds.put(R.id.btn_downloaded_movie_delete, 2);
    sViewsWithIds.put(R.id.btn_stop_download, 3);
    sViewsWithIds.put(R.id.download_progress, 4);
    sViewsWithIds.put(R.id.icon_free, 5);
    sViewsWithIds.put(R.id.img_download_archived_movie, 6);
    sViewsWithIds.put(R.id.movie_info, 7);
    sViewsWithIds.put(R.id.movie_text_container, 8);
    sViewsWithIds.put(R.id.movie_thumbnail, 9);
    // Slot numbers, not the spelling of an id, decide placement: R.id.movieTitle at slot 10
    // becomes the tenth constructor argument, the movieTitle TextView.
    sViewsWithIds.put(R.id.movieTitle, 10);
    sViewsWithIds.put(R.id.newLabel, 11);
    sViewsWithIds.put(R.id.thumbnailLayout, 12);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowLiveMovieArchivedMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the twelve mapped ids plus slot 0. A slot index at or above this count would fall
    // outside the array that mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RowLiveMovieArchivedMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        );
    // Removes the root's plain tag before setRootTag stores this binding on the view, so the
    // binding can later be found from the root.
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
    // Returns false for any variable id, telling the caller nothing was stored.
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
