/*
 * Builds the row_topic_post binding from an inflated tree. The public constructor has mapBindings
 * collect the ten id-bearing views into an 11-slot array by sViewsWithIds. The private constructor
 * casts each slot to its type, passes them to the base constructor, records the binding on the
 * root and calls invalidateAll. mDirtyFlags, guarded by the binding's monitor, is then its only
 * mutable field: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it.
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
 * Finds the views of row_topic_post by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowTopicPostBindingImpl extends RowTopicPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to the bindings index the private constructor reads. A new view therefore needs
    // a new slot here, a larger count in mapBindings and a cast in the matching parameter
    // position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment, 1);
    sViewsWithIds.put(R.id.commentCount, 2);
    sViewsWithIds.put(R.id.comment_users, 3);
    sViewsWithIds.put(R.id.content_container, 4);
    sViewsWithIds.put(R.id.like_count, 5);
    sViewsWithIds.put(R.id.new_post, 6);
    sViewsWithIds.put(R.id.section_header, 7);
    sViewsWithIds.put(R.id.sub_title, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.user, 10);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowTopicPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RowTopicPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields watched; with none, onFieldChange has nothing to
    // track and always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.mellatro.renewal.onefeed.widget.FacesImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
