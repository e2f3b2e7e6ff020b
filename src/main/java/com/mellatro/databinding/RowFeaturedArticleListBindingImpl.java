/*
 * Concrete binding for the article list row: mapBindings walks the inflated tree once, files each
 * view into a slot by id, and the constructor casts each slot to its field's type. The row binds
 * no variables and watches no fields. mDirtyFlags therefore only marks a requested rebind, and
 * executeBindings clears it.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowFeaturedArticleListBindingImpl extends RowFeaturedArticleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are indexes into the array passed to the private constructor; the root is
    // absent because it is found by its tag and takes slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pick_container, 1);
    sViewsWithIds.put(R.id.picks, 2);
    // The thumbnail and title ids come from other R classes than the one imported here; the lookup
    // uses only the integer value, so whichever view in the tree carries that id lands in slot 3
    // or slot 6.
    sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 3);
    sViewsWithIds.put(R.id.title_container, 4);
    sViewsWithIds.put(R.id.label, 5);
    sViewsWithIds.put(com.appboy.R.id.title, 6);
    sViewsWithIds.put(R.id.passed_time, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  /**
   * Holds -1 until invalidateAll sets it to 1; a value of 0 means no rebind is pending.
   */
  private long mDirtyFlags = -1L;
  public RowFeaturedArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 9 covers the root plus the eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RowFeaturedArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes parentContainer as a RelativeLayout; if the layout's root had
    // another type, this cast would throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.mellatro.view.widget.PassedTimeTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        );
    // Clears the tag mapBindings read, and setRootTag then links this binding to the root for
    // later bind calls.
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
    // Any id is reported as set, but the value is dropped.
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
      // There are no expressions to apply, so this only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
