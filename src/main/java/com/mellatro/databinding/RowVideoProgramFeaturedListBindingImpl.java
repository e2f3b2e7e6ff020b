/*
 * Builds the row_video_program_featured_list binding from an inflated tree of 26 id-bearing views,
 * including a video view, an aspect-keeping thumbnail and a mute ToggleButton. The public
 * constructor has mapBindings gather them into a 27-slot array by sViewsWithIds. The private
 * constructor casts each slot in order, passes them all to the base constructor, clears the root
 * tag, records the binding on the root and calls invalidateAll. There are no variables or watched
 * fields, so a binding pass only resets mDirtyFlags.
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
 * Finds the views of row_video_program_featured_list by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowVideoProgramFeaturedListBindingImpl extends RowVideoProgramFeaturedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from 1 to 26 with no gaps and no repeats. Each must equal the bindings index whose
    // cast sits at the matching base constructor position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.controller_bg, 1);
    sViewsWithIds.put(R.id.date_text, 2);
    sViewsWithIds.put(R.id.detail_button, 3);
    sViewsWithIds.put(R.id.detail_button_container, 4);
    sViewsWithIds.put(R.id.episode_button, 5);
    sViewsWithIds.put(R.id.episode_button_container, 6);
    sViewsWithIds.put(R.id.feature_play_controller, 7);
    sViewsWithIds.put(R.id.feature_replay, 8);
    sViewsWithIds.put(R.id.featured_movie, 9);
    sViewsWithIds.put(R.id.featured_movie_thumbnail, 10);
    sViewsWithIds.put(R.id.featured_title, 11);
    sViewsWithIds.put(R.id.lead, 12);
    sViewsWithIds.put(R.id.movie_label_container, 13);
    sViewsWithIds.put(R.id.movie_status_label, 14);
    sViewsWithIds.put(R.id.program_title, 15);
    sViewsWithIds.put(R.id.program_title_container, 16);
    sViewsWithIds.put(R.id.status_label, 17);
    sViewsWithIds.put(R.id.status_label_container, 18);
    sViewsWithIds.put(R.id.thumbnail, 19);
    sViewsWithIds.put(R.id.time_text, 20);
    sViewsWithIds.put(R.id.toggle_background, 21);
    sViewsWithIds.put(R.id.toggleMute, 22);
    sViewsWithIds.put(R.id.toggle_mute_container, 23);
    sViewsWithIds.put(R.id.videoParent, 24);
    sViewsWithIds.put(R.id.video_sponsored, 25);
    sViewsWithIds.put(R.id.video_title, 26);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowVideoProgramFeaturedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one more than the top slot of 26, so bindings[26], the video_title TextView, is within
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private RowVideoProgramFeaturedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot order: bindings[22], toggleMute, must be a ToggleButton, and bindings[9],
    // featured_movie, must be an ExoVideoView. A view of another class makes the cast throw
    // ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.mellatro.view.widget.ExoVideoView) bindings[9]
        , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[21]
        , (android.widget.ToggleButton) bindings[22]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    // The tag that mapBindings read is no longer needed once the views are found. setRootTag then
    // stores this binding on the root so it can be found from that view.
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
    // Every variable id is refused, since this binding holds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags change here; no view is written, so a rebind does no work on the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
