/*
 * Finds the eleven named views of the newsletter settings screen in a single tree walk and passes
 * them, cast to their widget types, to the superclass constructor in slot order. These include the
 * list, the progress bar and two overlays with their logo, title and link views. No variables or
 * observed fields exist, so the dirty flag set by invalidateAll and cleared by executeBindings is
 * the only state.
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
 * Finds the views of activity_newsletter_settings by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class ActivityNewsletterSettingsBindingImpl extends ActivityNewsletterSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.list, 2);
    // The slot number, not the order of these put calls, decides which array index a view lands
    // in, and the private constructor must cast that index to the view's real type.
    sViewsWithIds.put(R.id.mail_not_confirmation_user_overlay, 3);
    sViewsWithIds.put(R.id.not_confirmation_link, 4);
    sViewsWithIds.put(R.id.not_confirmation_logo, 5);
    sViewsWithIds.put(R.id.not_confirmation_title, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.temporary_user_link, 8);
    sViewsWithIds.put(R.id.temporary_user_logo, 9);
    sViewsWithIds.put(R.id.temporary_user_overlay, 10);
    sViewsWithIds.put(R.id.temporary_user_title, 11);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityNewsletterSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root at slot 0 plus 11 mapped ids; adding an id without raising this size would
    // index past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityNewsletterSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mellatro.view.widget.header.Header) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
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
    // The layout declares no variables, so every id is refused and the caller learns the value was
    // not used.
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
