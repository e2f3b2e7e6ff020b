/*
 * Finds the nine id-bearing views of the category news row and gives them to the parent binding.
 * mapBindings fills a ten-slot array using sViewsWithIds. The private constructor casts slots 1 to
 * 9 in parameter order, then clears the root's tag, links the root to this binding and marks a
 * pass as pending. The layout has no variables or observed fields, so each later pass only resets
 * the dirty flags.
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
 * Finds the views of row_category_news by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowCategoryNewsBindingImpl extends RowCategoryNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the parent constructor's parameter order: the two ad dividers come
    // first, then the two plain dividers.
    sViewsWithIds.put(R.id.ad_divider, 1);
    sViewsWithIds.put(R.id.ad_top_divider, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.footer_divider, 4);
    sViewsWithIds.put(R.id.news, 5);
    sViewsWithIds.put(R.id.news_big_thumbnail, 6);
    sViewsWithIds.put(R.id.news_comment_list, 7);
    sViewsWithIds.put(R.id.news_for_small, 8);
    sViewsWithIds.put(R.id.news_highlight_container, 9);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowCategoryNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has ten slots: the nine ids above, plus slot 0, which is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RowCategoryNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mellatro.renewal.onefeed.widget.FeedAdDividerView) bindings[1]
        , (com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[5]
        , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
    // mapBindings has already run as this constructor's argument, so the root's inflation tag is
    // no longer needed when it is cleared here. setRootTag then records this binding on the root.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
