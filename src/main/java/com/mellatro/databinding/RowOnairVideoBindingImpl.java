/*
 * Looks up the seven views of row_onair_video once, at construction, and passes them to the base
 * class. The dirty flag starts set, so the first rebind request has work to clear. There are no
 * variables or observed fields, so every later pass only resets the flag.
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
 * Finds the views of row_onair_video by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowOnairVideoBindingImpl extends RowOnairVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 7 and match the casts
   * in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonContainer, 1);
    sViewsWithIds.put(R.id.lead, 2);
    sViewsWithIds.put(R.id.onair_live_movie, 3);
    sViewsWithIds.put(R.id.onair_premium_container, 4);
    sViewsWithIds.put(R.id.program_title, 5);
    sViewsWithIds.put(R.id.section_header, 6);
    sViewsWithIds.put(R.id.video_title, 7);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowOnairVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 covers slot 0 plus slots 1 to 7. It must stay larger than the highest slot
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowOnairVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. A view whose type differs
    // from its cast fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[3]
        , (com.mellatro.renewal.onefeed.widget.LockImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    root.setTag(null);
    // Records this binding on the root view, so DataBindingUtil.getBinding can find it later.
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
