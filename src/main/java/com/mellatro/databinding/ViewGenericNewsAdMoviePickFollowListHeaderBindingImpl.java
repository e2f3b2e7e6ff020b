/*
 * Creates the binding for view_generic_news_ad_movie_pick_follow_list_header. It locates thirteen
 * views by id through a static slot table and hands them, cast to their widget types, to the
 * superclass constructor. The superclass's field names are not visible here. The constructor marks
 * the binding dirty and requests a rebind. The later executeBindings pass has nothing to evaluate
 * and only clears the dirty state that hasPendingBindings reads.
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
 * Finds the views of view_generic_news_ad_movie_pick_follow_list_header by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewGenericNewsAdMoviePickFollowListHeaderBindingImpl extends ViewGenericNewsAdMoviePickFollowListHeaderBinding {

  /**
   * No included layouts are declared, so mapBindings is given null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to slot index. Each slot must match the cast at the same position in the private
   * constructor: for example, R.id.expandCollapseText goes to slot 1 and becomes an
   * ExpandCollapseTextView, and R.id.timeImage goes to slot 13 and becomes an ImageView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expandCollapseText, 1);
    sViewsWithIds.put(R.id.follow_button, 2);
    sViewsWithIds.put(R.id.link_button_base, 3);
    sViewsWithIds.put(R.id.movie_series_name, 4);
    sViewsWithIds.put(R.id.news_title_text, 5);
    sViewsWithIds.put(R.id.onAirDateDescription, 6);
    sViewsWithIds.put(R.id.pr_view, 7);
    sViewsWithIds.put(R.id.publisher_base, 8);
    sViewsWithIds.put(R.id.publisher_button_base, 9);
    sViewsWithIds.put(R.id.publisher_icon, 10);
    sViewsWithIds.put(R.id.publisher_name_text, 11);
    sViewsWithIds.put(R.id.summary_view_base, 12);
    sViewsWithIds.put(R.id.timeImage, 13);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewGenericNewsAdMoviePickFollowListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 14 covers slot indexes up to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ViewGenericNewsAdMoviePickFollowListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero passed on is the local field count, meaning no observable objects are watched. The
    // cast order fixes which view fills which superclass parameter.
    super(bindingComponent, root, 0
        , (com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView) bindings[1]
        , (com.mellatro.view.widget.MoviePickFollowButton) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.mellatro.view.widget.PRView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    // Drops the root's plain tag, then setRootTag records this binding on the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x1 under the lock, then requestRebind schedules executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings zeroes the flags, and again after each
   * later invalidateAll.
   */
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
