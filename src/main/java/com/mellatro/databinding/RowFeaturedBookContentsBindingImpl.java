/*
 * Concrete binding for the book contents row: mapBindings fills a two-slot array with the root and
 * the thumbnail, and the constructor casts them into the parent's fields. With no variables or
 * observed fields, executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

/**
 * R here is the imported ui module class, so R.id.thumbnail below is that class's id.
 */
public class RowFeaturedBookContentsBindingImpl extends RowFeaturedBookContentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only one view is found by id; the root takes slot 0 through its tag.
    sViewsWithIds.put(R.id.thumbnail, 1);
  }

  /**
   * -1 until the constructor calls invalidateAll, which sets 1; 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;
  public RowFeaturedBookContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 2 covers the root in slot 0 and the thumbnail in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowFeaturedBookContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // The root is the CardView, so its lookup tag is cleared here; setRootTag then attaches this
    // binding to it.
    this.thumbnailContainer.setTag(null);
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
    boolean variableSet = true;
    // Any id counts as set, and the value is dropped.
    return variableSet;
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
