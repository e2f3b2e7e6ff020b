/*
 * Builds the holder for fragment_news_summary_bottom_sheet. mapBindings gathers the thirteen id
 * views from the root into a fourteen-slot array, the private constructor casts slots 1 to 13 into
 * the parent's fields in parameter order, and the root is tagged with this binding. No variable or
 * observable is handled, so the dirty flag only marks one pending pass with no view work.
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
 * Finds the views of fragment_news_summary_bottom_sheet by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class FragmentNewsSummaryBottomSheetBindingImpl extends FragmentNewsSummaryBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the order of the parent's constructor parameters, from back_button in slot 1 to
    // web_view_bg in slot 13; a new id needs a slot here, a cast below and a larger array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.body_url, 2);
    sViewsWithIds.put(R.id.comment_base_container, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.force_follow_view, 5);
    sViewsWithIds.put(R.id.non_video_layout, 6);
    sViewsWithIds.put(R.id.pay_wall_view, 7);
    sViewsWithIds.put(R.id.progressbar, 8);
    sViewsWithIds.put(R.id.share, 9);
    sViewsWithIds.put(R.id.video_layout, 10);
    sViewsWithIds.put(R.id.web_header, 11);
    sViewsWithIds.put(R.id.web_view, 12);
    sViewsWithIds.put(R.id.web_view_bg, 13);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewsSummaryBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the highest slot, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentNewsSummaryBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.mellatro.view.widget.CommentBottomSheetView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.mellatro.ui.news.ForceFollowAndReadView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.mellatro.ui.news.NewsSummaryPayWallView) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (com.mellatro.view.widget.ScrollObservableWebView) bindings[12]
        , (android.view.View) bindings[13]
        );
    // Clears the root's tag; setRootTag then stores this binding on the root, so a later lookup
    // for that view returns it.
    root.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests the first rebind.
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
    // There are no variables to set, so any id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This is the only work of a pass; hasPendingBindings turns false once it has run.
      mDirtyFlags = 0;
    }
  }
}
