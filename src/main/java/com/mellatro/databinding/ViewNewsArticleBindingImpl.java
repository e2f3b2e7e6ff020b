/*
 * Binds the view_news_article layout: one mapBindings pass finds its eighteen id-tagged views, and
 * the private constructor casts them into the parent binding's public fields, tags the root and
 * schedules a first pass. With no variables or observed fields, the later methods only manage the
 * dirty flag, which invalidateAll sets and executeBindings clears.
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
 * Finds the views of view_news_article by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ViewNewsArticleBindingImpl extends ViewNewsArticleBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has nothing to bind
   * through includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
    // the ids take slots 1 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment_users, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.dot_text, 3);
    sViewsWithIds.put(R.id.flash_icon, 4);
    sViewsWithIds.put(R.id.image_pick, 5);
    sViewsWithIds.put(R.id.media_and_updated, 6);
    sViewsWithIds.put(R.id.newest_label_container, 7);
    sViewsWithIds.put(R.id.pick_button_container, 8);
    sViewsWithIds.put(R.id.pick_count, 9);
    sViewsWithIds.put(R.id.pick_text, 10);
    sViewsWithIds.put(R.id.pick_unit, 11);
    sViewsWithIds.put(R.id.pr_view, 12);
    sViewsWithIds.put(R.id.premium_container, 13);
    sViewsWithIds.put(R.id.publisher, 14);
    sViewsWithIds.put(R.id.publisher_container, 15);
    sViewsWithIds.put(R.id.small_play_image, 16);
    sViewsWithIds.put(R.id.thumbnail, 17);
    sViewsWithIds.put(R.id.title, 18);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ViewNewsArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 19 slots, the root at index 0 plus the 18 ids in sViewsWithIds, because slot 18
    // needs an array of at least 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ViewNewsArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields since nothing is observed, then casts each slot to the type the parent
    // field expects; the index order must match the put calls above.
    super(bindingComponent, root, 0
        , (com.mellatro.renewal.onefeed.widget.FacesImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.mellatro.view.widget.PassedTimeTextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.mellatro.view.widget.PRView) bindings[12]
        , (com.mellatro.renewal.onefeed.widget.LockImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // Clears the tag the inflated root carried before setRootTag links the root to this binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-pass bit, then requestRebind schedules executeBindings rather than
      // running it here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a pass only resets the flags, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
