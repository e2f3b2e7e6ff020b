/*
 * Concrete binding for the articles list row: one mapBindings pass fills a six-slot array, and the
 * constructor casts each slot into the parent's fields. The class has no variables or observed
 * fields. mDirtyFlags only tracks whether a rebind is pending, and executeBindings resets it.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowFeaturedArticlesListBindingImpl extends RowFeaturedArticlesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 through 5; slot 0 is the root, located by tag rather than by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.articles_title_layout, 1);
    sViewsWithIds.put(R.id.star, 2);
    sViewsWithIds.put(R.id.articles_title, 3);
    sViewsWithIds.put(R.id.articles_description, 4);
    sViewsWithIds.put(R.id.articles_list, 5);
  }

  /**
   * Starts at -1, and the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  public RowFeaturedArticlesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 6 gives slot 0 for the root plus the five id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowFeaturedArticlesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is cast to ConstraintLayout for parentContainer, so the layout root must be that
    // type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.mellatro.ui.featured.HorizontalCarouselRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        );
    // Drops the tag used for lookup, then setRootTag records this binding on the root.
    this.parentContainer.setTag(null);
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so clearing the flag is all that is needed.
      mDirtyFlags = 0;
    }
  }
}
