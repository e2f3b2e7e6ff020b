/*
 * Binds a title, a click action and a divider flag, each stored by its own setter under its own
 * dirty bit. A setter records the value, sets its bit, notifies listeners and schedules a rebind.
 * executeBindings then touches only the views whose bit, or the full-pass bit 0x8, is set. A null
 * title or flag is handed on to the adapters as it is.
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
 * Binds parts_cell: slot 0 the clickable root, 1 the title, 2 the divider.
 */
public class PartsCellBindingImpl extends PartsCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 title, 0x2 onClick, 0x4 isNeedDivider, 0x8 a full pass; all bits are set until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final View mboundView2;

  public PartsCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots match the root, the title and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PartsCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-pass bit stays, and it matches all three masks in executeBindings.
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
    // Each id maps to its setter; an unknown id returns false, and a value of the wrong type fails
    // the cast.
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
      return true;
    }
    if (BR.onClick == variableId) {
      setOnClick((com.mellatro.ui.Action) variable);
      return true;
    }
    if (BR.isNeedDivider == variableId) {
      setIsNeedDivider((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  public void setIsNeedDivider(@Nullable java.lang.Boolean IsNeedDivider) {
    this.mIsNeedDivider = IsNeedDivider;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isNeedDivider);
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
      // Clearing the flags under the lock means a set during the pass leaves its bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x9 is title or full pass. After setTitle alone the flags are 0x1, so 0x1 & 0x9 writes
    // the text, while 0x1 & 0xa and 0x1 & 0xc are zero and leave the other views alone.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // A new listener is built from mOnClick each time bit 0x2 or 0x8 is set.
      this.mboundView0.setOnClickListener(BindingConversions.toOnClickListener(mOnClick));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Mask 0xc covers the divider bit 0x4 and the full pass 0x8.
      BindingConversions.bindVisibility(this.mboundView2, mIsNeedDivider);
    }
  }
}
