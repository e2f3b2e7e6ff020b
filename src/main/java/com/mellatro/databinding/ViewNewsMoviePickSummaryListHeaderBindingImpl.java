/*
 * Binds the view_news_movie_pick_summary_list_header layout: one mapBindings pass finds the twelve
 * id-tagged views, and the private constructor casts them into the parent's fields, tags the root
 * and schedules a first pass. With no variables or observed fields, every later method only
 * manages the dirty flag, which invalidateAll sets and executeBindings clears.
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
 * Finds the views of view_news_movie_pick_summary_list_header by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewNewsMoviePickSummaryListHeaderBindingImpl extends ViewNewsMoviePickSummaryListHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order of the parent's fields, 1 to 12, with slot 0 kept for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsed_summary_text, 1);
    sViewsWithIds.put(R.id.ic_external_link, 2);
    sViewsWithIds.put(R.id.movie_attribute, 3);
    sViewsWithIds.put(R.id.movie_series_name, 4);
    sViewsWithIds.put(R.id.news_title_text, 5);
    sViewsWithIds.put(R.id.pr_view, 6);
    sViewsWithIds.put(R.id.publisher_base, 7);
    sViewsWithIds.put(R.id.publisher_icon, 8);
    sViewsWithIds.put(R.id.publisher_name_text, 9);
    sViewsWithIds.put(R.id.read_more_button, 10);
    sViewsWithIds.put(R.id.read_more_label, 11);
    sViewsWithIds.put(R.id.text_shadow, 12);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewNewsMoviePickSummaryListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots, the root plus twelve ids; the count must exceed the largest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ViewNewsMoviePickSummaryListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The last slot is cast to plain View, so any view class carrying the text_shadow id is
    // accepted.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.mellatro.view.widget.PRView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        );
    root.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, so the scheduled pass sees a fully built binding.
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
      // True from the constructor's invalidateAll until executeBindings sets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, telling callers the variable was not used.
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
