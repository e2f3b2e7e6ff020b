/*
 * Builds the binding for row_top_news_mini: mapBindings collects the eleven id-tagged views into a
 * twelve-slot array, and the constructor casts slots 1 to 11 into the base class fields in order.
 * Nothing is bound from expressions. After construction, the only work is the one scheduled pass
 * that clears mDirtyFlags.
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
 * Finds the views of row_top_news_mini by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowTopNewsMiniBindingImpl extends RowTopNewsMiniBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers run from 1 to 11 in id order and must match the positions the constructor
    // casts. For example, mini_published at slot 7 becomes the PassedTimeTextView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.mini_lock, 2);
    sViewsWithIds.put(R.id.mini_pick_count, 3);
    sViewsWithIds.put(R.id.mini_pick_count_base, 4);
    sViewsWithIds.put(R.id.mini_pick_count_bg, 5);
    sViewsWithIds.put(R.id.mini_pick_count_unit, 6);
    sViewsWithIds.put(R.id.mini_published, 7);
    sViewsWithIds.put(R.id.mini_publisher, 8);
    sViewsWithIds.put(R.id.mini_publisher_area, 9);
    sViewsWithIds.put(R.id.mini_thumbnail, 10);
    sViewsWithIds.put(R.id.mini_title, 11);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowTopNewsMiniBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve is the highest slot, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RowTopNewsMiniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Several slots are cast to app widget classes (LockImageView, PassedTimeTextView and
    // KeepAspectRatioImageView). The views at those ids must be of those types, or the cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.mellatro.view.widget.LockImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.mellatro.view.widget.PassedTimeTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags; no view is written.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
