package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

/**
 * Finds the views of parts_counter_tapped_button by id. Its layout binds no expressions, so the
 * variables are only kept for the code that reads them.
 */
public class PartsCounterTappedButtonBindingImpl extends PartsCounterTappedButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public PartsCounterTappedButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PartsCounterTappedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    if (BR.count == variableId) {
      setCount((java.lang.Integer) variable);
      return true;
    }
    if (BR.drawableIcon == variableId) {
      setDrawableIcon((android.graphics.drawable.Drawable) variable);
      return true;
    }
    if (BR.isOn == variableId) {
      setIsOn((java.lang.Boolean) variable);
      return true;
    }
    if (BR.label == variableId) {
      setLabel((java.lang.String) variable);
      return true;
    }
    if (BR.onClick == variableId) {
      setOnClick((com.mellatro.ui.Action) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCount(@Nullable java.lang.Integer Count) {
    this.mCount = Count;
  }

  @Override
  public void setDrawableIcon(@Nullable android.graphics.drawable.Drawable DrawableIcon) {
    this.mDrawableIcon = DrawableIcon;
  }

  @Override
  public void setIsOn(@Nullable java.lang.Boolean IsOn) {
    this.mIsOn = IsOn;
  }

  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    this.mLabel = Label;
  }

  @Override
  public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
    this.mOnClick = OnClick;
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
