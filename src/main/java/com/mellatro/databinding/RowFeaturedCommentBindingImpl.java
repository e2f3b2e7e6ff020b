/*
 * Wires the row_featured_comment layout to its binding. The static id table tells mapBindings
 * which array slot each view with an id goes into, and the private constructor casts each slot to
 * its field's view type before handing them to the superclass. No variable or observable field is
 * accepted, so executeBindings only clears mDirtyFlags. Construction ends with invalidateAll,
 * which marks the binding dirty and asks for a rebind, and hasPendingBindings reports true until
 * that pass runs.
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
 * Finds the views of row_featured_comment by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowFeaturedCommentBindingImpl extends RowFeaturedCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index order matters: slot N here must match the cast at bindings[N] in the private
   * constructor, or the wrong view lands in a field or the cast fails.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment_body, 1);
    sViewsWithIds.put(R.id.comment_container, 2);
    sViewsWithIds.put(R.id.content_container, 3);
    sViewsWithIds.put(R.id.hot_comment_menu_container, 4);
    sViewsWithIds.put(R.id.hot_comment_news, 5);
    sViewsWithIds.put(R.id.hot_comment_section_header, 6);
    sViewsWithIds.put(R.id.hot_comment_user_profile, 7);
    sViewsWithIds.put(R.id.menu, 8);
    sViewsWithIds.put(R.id.news_container, 9);
    sViewsWithIds.put(R.id.section_header, 10);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowFeaturedCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is one more than the highest slot in sViewsWithIds (10), so the array has room for
    // indices 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RowFeaturedCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange can return false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[5]
        , (com.mellatro.renewal.onefeed.widget.SectionHeaderView) bindings[6]
        , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[10]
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
