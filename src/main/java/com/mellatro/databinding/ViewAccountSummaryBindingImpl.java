/*
 * Creates the account summary binding by finding fifteen views by id in one scan of the root and
 * casting each into the base constructor. The layout has no variables or watched fields, so
 * setVariable and onFieldChange always return false and executeBindings only clears mDirtyFlags.
 * invalidateAll sets that flag under the instance lock and hasPendingBindings reads it.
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
 * Finds the views of view_account_summary by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewAccountSummaryBindingImpl extends ViewAccountSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 15 must line up with the casts in the private constructor. For example,
    // topic_page_control_view at 13 is cast to PageIndicator and becomes topicPageControlView.
    sViewsWithIds.put(R.id.badge, 1);
    sViewsWithIds.put(R.id.career_container, 2);
    sViewsWithIds.put(R.id.edit_btn, 3);
    sViewsWithIds.put(R.id.follow_btn, 4);
    sViewsWithIds.put(R.id.follower, 5);
    sViewsWithIds.put(R.id.follower_count, 6);
    sViewsWithIds.put(R.id.following, 7);
    sViewsWithIds.put(R.id.following_count, 8);
    sViewsWithIds.put(R.id.footer_menu, 9);
    sViewsWithIds.put(R.id.managing_topic_component, 10);
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.topic_horizontal_recycler_view, 12);
    sViewsWithIds.put(R.id.topic_page_control_view, 13);
    sViewsWithIds.put(R.id.user_icon, 14);
    sViewsWithIds.put(R.id.username, 15);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewAccountSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen mapped views plus one gives an array of 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewAccountSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast fails with ClassCastException if the layout's view for that id has another type. A
    // count of 0 local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (com.mellatro.view.widget.BadgeView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (com.mellatro.view.widget.FollowAllButton) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.chahinem.pageindicator.PageIndicator) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // The root's tag is cleared and this binding is stored on the root before invalidateAll
    // requests the first pass.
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
      // After this, mDirtyFlags is 0 and hasPendingBindings returns false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }
}
