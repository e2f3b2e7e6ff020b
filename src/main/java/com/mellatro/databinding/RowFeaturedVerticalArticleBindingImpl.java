/*
 * Maps an inflated row_featured_vertical_article tree into the parent's fields. sViewsWithIds
 * assigns slots 1 to 18, mapBindings fills a 19-slot array with the root at slot 0, and the
 * private constructor casts each slot to its parameter. With no variables or observed fields, the
 * remaining methods only keep one dirty bit under the instance lock: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowFeaturedVerticalArticleBindingImpl extends RowFeaturedVerticalArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, featuredArticleWrap takes slot 1, and bindings[1] is cast to CardView in the
    // constructor.
    sViewsWithIds.put(R.id.featuredArticleWrap, 1);
    sViewsWithIds.put(R.id.featuredArticleContainer, 2);
    sViewsWithIds.put(R.id.featuredCoverImage, 3);
    sViewsWithIds.put(R.id.movieThumbnailContainer, 4);
    sViewsWithIds.put(R.id.articleTitleContainer, 5);
    sViewsWithIds.put(R.id.bigNewsArticleTitle, 6);
    sViewsWithIds.put(R.id.bigNewsPickContainer, 7);
    sViewsWithIds.put(R.id.bigMellaTro, 8);
    sViewsWithIds.put(R.id.pick_unit, 9);
    sViewsWithIds.put(R.id.dot_text, 10);
    sViewsWithIds.put(R.id.bigNewsPassedTime, 11);
    sViewsWithIds.put(R.id.movieArticleTitleContainer, 12);
    sViewsWithIds.put(R.id.bigNewsArticleTitleMovie, 13);
    sViewsWithIds.put(R.id.bigNewsPickContainerMovie, 14);
    sViewsWithIds.put(R.id.bigMellaTroMovie, 15);
    sViewsWithIds.put(R.id.pick_unit_movie, 16);
    sViewsWithIds.put(R.id.dot_text_movie, 17);
    sViewsWithIds.put(R.id.bigNewsPassedTimeMovie, 18);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowFeaturedVerticalArticleBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the root slot plus the 18 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private RowFeaturedVerticalArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. articleTitleContainer comes
    // first but reads slot 5, and featuredArticleWrap reads slot 1 in thirteenth position.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (com.mellatro.view.widget.PassedTimeTextView) bindings[11]
        , (com.mellatro.view.widget.PassedTimeTextView) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        );
    // Slot 0 is the root, kept in a private field because no public field refers to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it here.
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
      // There are no expressions, so only the flag changes.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no change is ever reported.
    return false;
  }
}
