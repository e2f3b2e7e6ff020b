/*
 * Turns an inflated topic row into a RowNewsSummaryTopicBinding. mapBindings gathers seven views
 * by id into an eight-slot array, the private constructor casts slots 1 to 7 into the base fields,
 * and invalidateAll schedules the single rebind. executeBindings writes nothing to the views and
 * only clears the dirty flag, so hasPendingBindings turns false once it has run.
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
 * Finds the views of row_news_summary_topic by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowNewsSummaryTopicBindingImpl extends RowNewsSummaryTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.member_text, 1);
    // moderator_component_single lands in slot 2 and is cast only to View, so any view type there
    // passes.
    sViewsWithIds.put(R.id.moderator_component_single, 2);
    sViewsWithIds.put(R.id.section_title, 3);
    sViewsWithIds.put(R.id.topic_horizontal_recycler_view, 4);
    sViewsWithIds.put(R.id.topic_image, 5);
    sViewsWithIds.put(R.id.topic_name, 6);
    sViewsWithIds.put(R.id.topic_page_control_view, 7);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowNewsSummaryTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 of the eight is left unread by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowNewsSummaryTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.chahinem.pageindicator.PageIndicator) bindings[7]
        );
    // Clears the root's plain tag after mapBindings has already run; setRootTag then keeps the
    // binding on the view.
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
      // Any nonzero value counts, so both the initial -1 and the 0x1 set by invalidateAll report
      // pending work.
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
