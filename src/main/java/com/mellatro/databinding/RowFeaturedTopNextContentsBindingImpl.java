/*
 * Maps an inflated row_featured_top_next_contents tree into the parent's fields. sViewsWithIds
 * assigns slots 1 to 6, mapBindings fills a 7-slot array with the root at slot 0, and the private
 * constructor casts each slot. Without variables, the rest only tracks one dirty bit under the
 * instance lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowFeaturedTopNextContentsBindingImpl extends RowFeaturedTopNextContentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, next_thumbnailLayout takes slot 1, and bindings[1] becomes the last constructor
    // argument, nextThumbnailLayout.
    sViewsWithIds.put(R.id.next_thumbnailLayout, 1);
    sViewsWithIds.put(R.id.next_thumbnail, 2);
    sViewsWithIds.put(R.id.next_articleTitleContainer, 3);
    sViewsWithIds.put(R.id.next_label, 4);
    sViewsWithIds.put(R.id.next_passedTime, 5);
    sViewsWithIds.put(R.id.next_articleTitle, 6);
  }

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowFeaturedTopNextContentsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus the six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowFeaturedTopNextContentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root, bindings[0], goes to the public container field, so no private root field is kept.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // Clears the root's mapBindings marker tag, reached through container because container is the
    // root.
    container.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions, so nothing besides the flag changes.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
