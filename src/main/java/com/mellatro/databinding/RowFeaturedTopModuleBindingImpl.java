/*
 * Turns an inflated row_featured_top_module tree into the parent's view fields. A static table
 * gives each view id a slot, mapBindings walks the tree into a 21-slot array, and the private
 * constructor casts each slot into its field. The layout has no variables or observable fields, so
 * rebinding reduces to a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. Every read and write of the
 * flag happens under the instance lock.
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

public class RowFeaturedTopModuleBindingImpl extends RowFeaturedTopModuleBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has no included
   * slots to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view and the ids take slots 1 to 20. For example, R.id.topBG
    // lands in slot 1, and bindings[1] is passed as the last constructor argument, topBG.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBG, 1);
    sViewsWithIds.put(R.id.featureHeaderLogo, 2);
    sViewsWithIds.put(R.id.featureReplaceContainer, 3);
    sViewsWithIds.put(R.id.featureSummaryContainer, 4);
    sViewsWithIds.put(R.id.featureSummary, 5);
    sViewsWithIds.put(R.id.editorContainer, 6);
    sViewsWithIds.put(R.id.editor, 7);
    sViewsWithIds.put(R.id.editorCommentContainer, 8);
    sViewsWithIds.put(R.id.editorCommentBackground, 9);
    sViewsWithIds.put(R.id.editorCommentBody, 10);
    sViewsWithIds.put(R.id.expandable_text, 11);
    sViewsWithIds.put(R.id.expandable_indicator, 12);
    sViewsWithIds.put(R.id.topArticleList, 13);
    sViewsWithIds.put(R.id.seriesList, 14);
    sViewsWithIds.put(R.id.archiveListContainer, 15);
    sViewsWithIds.put(R.id.featuredBooksTitle, 16);
    sViewsWithIds.put(R.id.archives_list, 17);
    sViewsWithIds.put(R.id.pastSeriesContainer, 18);
    sViewsWithIds.put(R.id.pastSeriesTitle, 19);
    sViewsWithIds.put(R.id.arrow, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reads as pending until invalidateAll narrows it to
   * bit 0, the only bit used here.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowFeaturedTopModuleBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root slot plus the 20 ids in sViewsWithIds; the array must be large enough to hold
    // the highest slot in that table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private RowFeaturedTopModuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        );
    // Slot 0 is the layout root. It is kept in a private field because no public field refers to
    // it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame instead of running it here;
    // executePendingBindings forces it at once.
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
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no binding expressions, so no view changes.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so a change is never reported.
    return false;
  }
}
