/*
 * Binds an inflated section row to RowNewsSummarySectionBinding by mapping five ids to slots,
 * casting each slot into the base class field and scheduling one rebind. After that the only state
 * is the dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it
 * and executeBindings clears it.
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
 * Finds the views of row_news_summary_section by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowNewsSummarySectionBindingImpl extends RowNewsSummarySectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay in step with the cast order in the private constructor; swapping two
    // entries here would cast the wrong view.
    sViewsWithIds.put(R.id.section_divider, 1);
    sViewsWithIds.put(R.id.section_icon, 2);
    sViewsWithIds.put(R.id.section_menu_button, 3);
    sViewsWithIds.put(R.id.section_menu_text, 4);
    sViewsWithIds.put(R.id.section_title, 5);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowNewsSummarySectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowNewsSummarySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so nothing observable is tracked and onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough because 0x1 is the only bit used.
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
    // Returns false, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
