/*
 * Builds the holder for the fragment_community_detail views. The public constructor has
 * mapBindings fill an array from the root by id, and the private one casts six of its slots into
 * the parent's view fields. setVariable and onFieldChange accept nothing, so the dirty flag only
 * records that a rebind was asked for, and executeBindings just clears it.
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
 * Finds the views of fragment_community_detail by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class FragmentCommunityDetailBindingImpl extends FragmentCommunityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the array that mapBindings returns, and these numbers must
    // match the indices cast in the private constructor; e.g. ranking_title goes to slot 2 and is
    // cast to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_all_member, 1);
    sViewsWithIds.put(R.id.ranking_title, 2);
    sViewsWithIds.put(R.id.recycler_community_ranking_user, 3);
    sViewsWithIds.put(R.id.scroll_view, 4);
    sViewsWithIds.put(R.id.text_community_info, 5);
    sViewsWithIds.put(R.id.text_community_member_size, 6);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommunityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 is one more than the highest slot, 6; slot 0 is never read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCommunityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    root.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with 0x1 and schedules the first pass, which does no
    // view work.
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
