/*
 * Builds the concrete binding for view_live_comment_user_detail_view. mapBindings resolves eight
 * ids into a nine-slot array, and the private constructor casts slots 1 to 8 into the base class's
 * fields. Its state is one dirty flag: construction sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of view_live_comment_user_detail_view by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewLiveCommentUserDetailViewBindingImpl extends ViewLiveCommentUserDetailViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The fully qualified R class is used because R is not imported here. Each id maps to a slot:
   * R.id.follow_btn goes to slot 1, which is cast to BlueFrameFollowButton, and R.id.user_icon
   * goes to slot 8, which is cast to ImageView.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.mellatro.R.id.follow_btn, 1);
    sViewsWithIds.put(com.mellatro.R.id.follow_count, 2);
    sViewsWithIds.put(com.mellatro.R.id.follower_count, 3);
    sViewsWithIds.put(com.mellatro.R.id.footer_user_badges, 4);
    sViewsWithIds.put(com.mellatro.R.id.footer_user_name, 5);
    sViewsWithIds.put(com.mellatro.R.id.footer_user_title, 6);
    sViewsWithIds.put(com.mellatro.R.id.menu_button, 7);
    sViewsWithIds.put(com.mellatro.R.id.user_icon, 8);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewLiveCommentUserDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is one more than the highest slot index, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewLiveCommentUserDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mellatro.view.widget.BlueFrameFollowButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.mellatro.view.widget.BadgeView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        );
    // Clears the root's plain tag, then setRootTag stores this binding on the root so later bind
    // calls on the view can find it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x1 under the lock, then schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true until executeBindings zeroes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for every id, since no variables are declared.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flags is the whole pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
