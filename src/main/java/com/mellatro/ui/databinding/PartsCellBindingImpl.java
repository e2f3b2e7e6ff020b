package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

/**
 * Finds the views of parts_cell by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class PartsCellBindingImpl extends PartsCellBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public PartsCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PartsCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
  }

  @Override
  public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
    this.mOnClick = OnClick;
  }

  @Override
  public void setIsNeedDivider(@Nullable java.lang.Boolean IsNeedDivider) {
    this.mIsNeedDivider = IsNeedDivider;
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
