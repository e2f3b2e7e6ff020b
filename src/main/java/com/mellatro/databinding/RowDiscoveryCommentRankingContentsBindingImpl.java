/*
 * Gives the parent binding the eight id-bearing views of a comment-ranking entry. mapBindings
 * walks the inflated tree and puts each view in a nine-slot array by the sViewsWithIds table. The
 * private constructor casts slots 1 to 8 in parameter order, then re-tags the root and marks a
 * pass as pending. setVariable and onFieldChange accept nothing, so executeBindings has only the
 * dirty flags to reset.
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
 * Finds the views of row_discovery_comment_ranking_contents by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowDiscoveryCommentRankingContentsBindingImpl extends RowDiscoveryCommentRankingContentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered 1 to 8 in the order of the parent constructor's parameters. Reordering
    // these entries without the casts would put a view into the wrong field or throw a
    // ClassCastException.
    sViewsWithIds.put(R.id.comment, 1);
    sViewsWithIds.put(R.id.comment_container, 2);
    sViewsWithIds.put(R.id.discover_comment_ranking_profile, 3);
    sViewsWithIds.put(R.id.divider_bottom, 4);
    sViewsWithIds.put(R.id.news_container, 5);
    sViewsWithIds.put(R.id.news_image, 6);
    sViewsWithIds.put(R.id.news_title_text, 7);
    sViewsWithIds.put(R.id.publisher_title, 8);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowDiscoveryCommentRankingContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots: eight ids plus slot 0, which is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowDiscoveryCommentRankingContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[3]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    root.setTag(null);
    setRootTag(root);
    // Afterward the flags hold 0x1, because invalidateAll overwrites the initial -1, and
    // requestRebind has scheduled the first pass.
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
        // There are no included layouts to check, so this binding's own flags decide the answer
        // alone.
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
