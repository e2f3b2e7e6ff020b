/*
 * Builds the row_featured_daily_ranking binding from an inflated view tree. sViewsWithIds assigns
 * each id a slot, mapBindings fills an array of views by those slots, and the private constructor
 * casts slots 1 to 6 into the parent's fields. The layout has no variables, so setVariable refuses
 * every id and executeBindings only clears the dirty flags set by invalidateAll.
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
 * Finds the views of row_featured_daily_ranking by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowFeaturedDailyRankingBindingImpl extends RowFeaturedDailyRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number is paired with the cast at the same bindings index in the private
   * constructor; renumbering one side alone misassigns views or throws ClassCastException.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_updated, 1);
    sViewsWithIds.put(R.id.ranking_list, 2);
    sViewsWithIds.put(R.id.ranking_one_image, 3);
    sViewsWithIds.put(R.id.ranking_one_layout, 4);
    sViewsWithIds.put(R.id.ranking_one_news_title, 5);
    sViewsWithIds.put(R.id.ranking_one_picks, 6);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowFeaturedDailyRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 covers slots 0 through 6, the highest slot used here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowFeaturedDailyRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.mellatro.ui.featured.PicksAndUpdateView) bindings[6]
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
      // Nonzero means invalidateAll ran without a later executeBindings; right after construction,
      // for example, the value is 0x1, so this returns true.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
