/*
 * Looks up the debug menu's nineteen views by id and hands them to the abstract binding. A static
 * table maps each view id to a slot; mapBindings fills an array of twenty slots by walking the
 * root, and the private constructor casts slots 1 to 19 into the superclass fields in the same
 * order. A dirty flag records whether a binding pass is owed: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it, since the layout has no
 * expressions to evaluate.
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
 * Finds the views of activity_debug_menu by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ActivityDebugMenuBindingImpl extends ActivityDebugMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot numbers are the array indexes the private constructor reads, so adding a view means a
   * put with the next free slot, a larger array size for mapBindings and a cast at the matching
   * position.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_id_button, 1);
    sViewsWithIds.put(R.id.clean_button, 2);
    sViewsWithIds.put(R.id.env_spinner, 3);
    sViewsWithIds.put(R.id.feed_back, 4);
    sViewsWithIds.put(R.id.firebase_token_button, 5);
    sViewsWithIds.put(R.id.mock_api_toggle, 6);
    sViewsWithIds.put(R.id.push_button, 7);
    sViewsWithIds.put(R.id.push_button2, 8);
    sViewsWithIds.put(R.id.push_button3, 9);
    sViewsWithIds.put(R.id.push_button4, 10);
    sViewsWithIds.put(R.id.push_live_button, 11);
    sViewsWithIds.put(R.id.push_query_button, 12);
    sViewsWithIds.put(R.id.push_topic_comment, 13);
    sViewsWithIds.put(R.id.search_interest_button, 14);
    sViewsWithIds.put(R.id.show_my_list_button, 15);
    sViewsWithIds.put(R.id.slack_channel_id_toggle, 16);
    sViewsWithIds.put(R.id.test_room, 17);
    sViewsWithIds.put(R.id.user_id_button, 18);
    sViewsWithIds.put(R.id.uuid_button, 19);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityDebugMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty is the nineteen mapped ids plus slot 0, which this class never reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityDebugMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Spinner) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[15]
        , (android.widget.CheckBox) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    // Clears the layout's plain tag from the root, then setRootTag records this binding on the
    // root view.
    root.setTag(null);
    setRootTag(root);
    // Leaves a pass pending; before this call mDirtyFlags already holds its initial -1, so
    // hasPendingBindings reports true either way.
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
    // Returns false for every id because the layout declares no variables, so nothing is stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, and it is what turns hasPendingBindings false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
