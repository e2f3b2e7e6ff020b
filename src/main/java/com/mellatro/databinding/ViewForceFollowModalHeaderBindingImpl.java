/*
 * Builds the concrete binding for view_force_follow_modal_header. A static table maps each view id
 * to a slot number. mapBindings walks the inflated root and fills a 13-slot array, and the private
 * constructor casts slots 1 to 12 into the base class's view fields. There are no variables or
 * observed fields, so mDirtyFlags only records whether the empty binding pass is still pending.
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
 * Finds the views of view_force_follow_modal_header by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewForceFollowModalHeaderBindingImpl extends ViewForceFollowModalHeaderBinding {

  /**
   * The layout includes no other layouts, so mapBindings gets null here and resolves only direct
   * ids.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to slot index in the mapBindings array. Each index must match a cast in the
   * private constructor; for example, R.id.need_to_follow_icon goes to slot 12, which is cast to
   * ImageView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.follow_and_read_more, 1);
    sViewsWithIds.put(R.id.forceFollowAndReadContainer, 2);
    sViewsWithIds.put(R.id.need_to_follow_text, 3);
    sViewsWithIds.put(R.id.news_title, 4);
    sViewsWithIds.put(R.id.pr_view, 5);
    sViewsWithIds.put(R.id.publisher, 6);
    sViewsWithIds.put(R.id.publisher_container, 7);
    sViewsWithIds.put(R.id.publisher_follow_button, 8);
    sViewsWithIds.put(R.id.publisher_icon, 9);
    sViewsWithIds.put(R.id.publisherTopText, 10);
    sViewsWithIds.put(R.id.summary_text, 11);
    sViewsWithIds.put(R.id.need_to_follow_icon, 12);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewForceFollowModalHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 is one more than the highest slot index used, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ViewForceFollowModalHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.mellatro.view.widget.PRView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.mellatro.view.widget.FollowAllButton) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        );
    // Clears the root's plain tag. setRootTag then attaches this binding to the root so it can be
    // looked up from the view.
    root.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules a pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x1 whatever they held, then asks ViewDataBinding to schedule a
   * rebind. The lock keeps the write consistent with the reads in hasPendingBindings and
   * executeBindings.
   */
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

  /**
   * No variable id is accepted, so this always returns false and stores nothing.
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
   * Only clears the flags, since no expression exists to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
