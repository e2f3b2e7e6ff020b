/*
 * Binds a title between two divider views. Each setter stores its value in the base type, sets its
 * own dirty bit, notifies listeners and schedules a rebind. executeBindings clears the flags under
 * the lock and updates only the views whose bit, or the full-pass bit 0x8, is set. The bits follow
 * the order of the setters, not of the views, so the masks do not run in slot order.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

/**
 * Binds parts_cell_text_only: slot 1 the top divider, 2 the title, 3 the bottom divider.
 */
public class PartsCellTextOnlyBindingImpl extends PartsCellTextOnlyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 isNeedBottomDivider, 0x2 isNeedTopDivider, 0x4 title, 0x8 a full pass; all bits are
   * set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final View mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final View mboundView3;

  public PartsCellTextOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, which is not kept as a field, then the top divider, the title and
    // the bottom divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PartsCellTextOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    root.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only 0x8 makes the next pass redraw all three views.
      mDirtyFlags = 0x8L;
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
    // An unknown id returns false; a value of the wrong type fails the cast.
    if (BR.isNeedBottomDivider == variableId) {
      setIsNeedBottomDivider((java.lang.Boolean) variable);
      return true;
    }
    if (BR.isNeedTopDivider == variableId) {
      setIsNeedTopDivider((java.lang.Boolean) variable);
      return true;
    }
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsNeedBottomDivider(@Nullable java.lang.Boolean IsNeedBottomDivider) {
    this.mIsNeedBottomDivider = IsNeedBottomDivider;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.isNeedBottomDivider);
    super.requestRebind();
  }

  @Override
  public void setIsNeedTopDivider(@Nullable java.lang.Boolean IsNeedTopDivider) {
    this.mIsNeedTopDivider = IsNeedTopDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isNeedTopDivider);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setter that runs during the pass sets its bit again, so the change is not lost.
      mDirtyFlags = 0;
    }
    // Mask 0xa is top divider 0x2 or full pass 0x8. After setIsNeedTopDivider alone the flags are
    // 0x2, so only this branch runs.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingConversions.bindVisibility(this.mboundView1, mIsNeedTopDivider);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Mask 0xc is title 0x4 or full pass.
      TextViewBindingAdapter.setText(this.mboundView2, mTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Mask 0x9 is bottom divider 0x1 or full pass; a null flag goes to bindVisibility as it is.
      BindingConversions.bindVisibility(this.mboundView3, mIsNeedBottomDivider);
    }
  }
}
