/*
 * Concrete binding for view_movie_detail. A static table maps five view ids to slots 1 to 5, and
 * the constructor has mapBindings fill an array from the view tree. It then casts each slot into
 * the base class fields and calls invalidateAll to mark one pending pass. The layout has no
 * expressions or variables, so executeBindings only clears the dirty flag and leaves the views
 * untouched.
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
 * Finds the views of view_movie_detail by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewMovieDetailBindingImpl extends ViewMovieDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.program_description, 1);
    sViewsWithIds.put(R.id.program_premium_container, 2);
    sViewsWithIds.put(R.id.program_thumbnail, 3);
    sViewsWithIds.put(R.id.program_title, 4);
    sViewsWithIds.put(R.id.title_and_schedule, 5);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewMovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover slot 0 plus the id slots 1 to 5, so bindings[5] is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view of another type under one of these ids fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.mellatro.renewal.onefeed.widget.LockImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's plain tag; setRootTag then links this binding to the root view.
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
      // Any nonzero flag counts as pending, including the 0x1 set by the constructor, until
      // executeBindings sets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every variable id is rejected with false.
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
