/*
 * Builds the concrete binding for row_inner_recommended_picker. A static table maps each of seven
 * view ids to a slot, mapBindings walks the inflated tree to fill an eight-slot array, and the
 * constructor casts slots 1 to 7 into the parent's fields. After tagging the root it calls
 * invalidateAll, which marks the flags dirty and schedules a rebind. executeBindings then only
 * clears the flags, since nothing in the layout is bound to data.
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
 * Finds the views of row_inner_recommended_picker by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowInnerRecommendedPickerBindingImpl extends RowInnerRecommendedPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor. For example,
    // R.id.follow_container goes to slot 3, which is cast to OneFeedPickerFollowButton and becomes
    // followContainer.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.display_name, 2);
    sViewsWithIds.put(R.id.follow_container, 3);
    sViewsWithIds.put(R.id.follower, 4);
    sViewsWithIds.put(R.id.job_and_updated, 5);
    sViewsWithIds.put(R.id.pro_badge, 6);
    sViewsWithIds.put(R.id.user_icon, 7);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowInnerRecommendedPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the seven mapped ids plus slot 0, which the constructor never reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowInnerRecommendedPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.mellatro.view.widget.OneFeedPickerFollowButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    // Clears the plain tag on the root before setRootTag stores this binding on it, so the view
    // can later be mapped back to this binding.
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
    // Returns false for every id, so no variable set on this binding is stored.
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
