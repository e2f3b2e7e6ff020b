/*
 * Builds the news row binding by scanning the root view once for twenty-two ids and passing the
 * found views, cast to their field types, to the base constructor. There are no variables and no
 * observed fields, so the rebind cycle comes down to setting and clearing mDirtyFlags. The
 * constructor ends with invalidateAll, which marks the binding dirty and schedules a pass.
 * executeBindings then clears the flags, so hasPendingBindings turns false.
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
 * Finds the views of row_watch_news by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class RowWatchNewsBindingImpl extends RowWatchNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to an array slot starting at 1. The slot number must match the index read in
    // the private constructor: for example, badge_base at 1 becomes badgeBase and titleView at 22
    // becomes titleView.
    sViewsWithIds.put(R.id.badge_base, 1);
    sViewsWithIds.put(R.id.base_view, 2);
    sViewsWithIds.put(R.id.comment, 3);
    sViewsWithIds.put(R.id.comment_user_icon, 4);
    sViewsWithIds.put(R.id.face1, 5);
    sViewsWithIds.put(R.id.face2, 6);
    sViewsWithIds.put(R.id.face3, 7);
    sViewsWithIds.put(R.id.face4, 8);
    sViewsWithIds.put(R.id.face5, 9);
    sViewsWithIds.put(R.id.face_etc_count, 10);
    sViewsWithIds.put(R.id.face_etc_count_unit, 11);
    sViewsWithIds.put(R.id.image, 12);
    sViewsWithIds.put(R.id.lock, 13);
    sViewsWithIds.put(R.id.name, 14);
    sViewsWithIds.put(R.id.pick, 15);
    sViewsWithIds.put(R.id.pr_view, 16);
    sViewsWithIds.put(R.id.published, 17);
    sViewsWithIds.put(R.id.publisher, 18);
    sViewsWithIds.put(R.id.similar_news, 19);
    sViewsWithIds.put(R.id.similar_news_title, 20);
    sViewsWithIds.put(R.id.title, 21);
    sViewsWithIds.put(R.id.titleView, 22);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public RowWatchNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is one more than the highest slot: 22 mapped views plus 1 gives 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private RowWatchNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view type in the layout for that id, or a ClassCastException
    // is thrown here. A local field count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.mellatro.view.widget.BadgeView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (com.mellatro.view.widget.LockImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[15]
        , (com.mellatro.view.widget.PRView) bindings[16]
        , (com.mellatro.view.widget.PassedTimeTextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    // The tag on the root is cleared, then setRootTag lets the library find this binding from the
    // root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it right away.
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
    // No variable ids belong to this layout, so every id is refused with false.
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
