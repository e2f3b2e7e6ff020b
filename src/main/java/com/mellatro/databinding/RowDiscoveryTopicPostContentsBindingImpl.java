/*
 * Turns an inflated row_discovery_topic_post_contents tree into its binding. mapBindings fills a
 * ten-slot array from the ids in sViewsWithIds, and the private constructor casts slots 1 to 9
 * into the superclass fields. Because the layout has no expressions, setVariable and onFieldChange
 * refuse everything. The only state is mDirtyFlags, guarded by the instance lock: invalidateAll
 * raises it, executeBindings clears it, and hasPendingBindings reports it.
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
 * Finds the views of row_discovery_topic_post_contents by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowDiscoveryTopicPostContentsBindingImpl extends RowDiscoveryTopicPostContentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The number given to each id is the slot the constructor reads; for example, topic_title at 8
    // becomes the topicTitle TextView.
    sViewsWithIds.put(R.id.container_base, 1);
    sViewsWithIds.put(R.id.container_member_limited, 2);
    sViewsWithIds.put(R.id.divider_bottom, 3);
    sViewsWithIds.put(R.id.lock_icon, 4);
    sViewsWithIds.put(R.id.member_limited_text, 5);
    sViewsWithIds.put(R.id.topic_comment, 6);
    sViewsWithIds.put(R.id.topic_name, 7);
    sViewsWithIds.put(R.id.topic_title, 8);
    sViewsWithIds.put(R.id.view_user_profile, 9);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowDiscoveryTopicPostContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: indices 1 to 9 hold views and index 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RowDiscoveryTopicPostContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class does not match its cast, for instance bindings[9] not being a
    // SimpleUserProfileView, throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[9]
        );
    root.setTag(null);
    // Registers this binding on the root view so it can later be looked up from the view.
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
