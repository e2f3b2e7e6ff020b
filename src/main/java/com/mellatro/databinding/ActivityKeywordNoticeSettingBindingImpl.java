/*
 * Wraps an inflated keyword notice settings screen. The public constructor walks the view tree
 * once with mapBindings, turning the id table below into an array of 16 views, and the private
 * constructor casts each slot and hands it to the superclass in a fixed order. It then links the
 * root view to this binding and requests a first rebind. With no variables or observed fields, the
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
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
 * Finds the views of activity_keyword_notice_setting by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ActivityKeywordNoticeSettingBindingImpl extends ActivityKeywordNoticeSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view, and each value
    // here must match the index the private constructor casts for that view.
    sViewsWithIds.put(R.id.all_check, 1);
    sViewsWithIds.put(R.id.article_check, 2);
    sViewsWithIds.put(R.id.comment_check, 3);
    sViewsWithIds.put(R.id.footer_cancel, 4);
    sViewsWithIds.put(R.id.footer_menu_all, 5);
    sViewsWithIds.put(R.id.footer_menu_article_only, 6);
    sViewsWithIds.put(R.id.footer_menu_base, 7);
    sViewsWithIds.put(R.id.footer_menu_bg, 8);
    sViewsWithIds.put(R.id.footer_menu_comment_only, 9);
    sViewsWithIds.put(R.id.footer_menu_nothing, 10);
    sViewsWithIds.put(R.id.header, 11);
    sViewsWithIds.put(R.id.list, 12);
    sViewsWithIds.put(R.id.loading, 13);
    sViewsWithIds.put(R.id.nothing_check, 14);
    sViewsWithIds.put(R.id.progress, 15);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityKeywordNoticeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one slot for the root plus the 15 ids in sViewsWithIds, so the highest index read, 15,
    // stays inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityKeywordNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (com.mellatro.view.widget.header.Header) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ProgressBar) bindings[15]
        );
    // Drops the plain tag that mapping read from the root, and setRootTag then attaches this
    // binding to the root so it can be looked up from the view.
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
