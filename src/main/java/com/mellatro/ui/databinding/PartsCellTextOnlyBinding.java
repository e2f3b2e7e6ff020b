/*
 * Base type for a text cell with optional dividers above and below. Three @Bindable fields hold
 * the title and the two flags. The setters are abstract so the implementing class can mark each
 * value dirty, and the getters return what was last set.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.parts_cell_text_only.
 */
public abstract class PartsCellTextOnlyBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Boolean mIsNeedBottomDivider;

  @Bindable
  protected java.lang.Boolean mIsNeedTopDivider;

  @Bindable
  protected java.lang.String mTitle;

  protected PartsCellTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNeedBottomDivider(@Nullable java.lang.Boolean isNeedBottomDivider);

  @Nullable
  public java.lang.Boolean getIsNeedBottomDivider() {
    // Each getter returns null until its setter has run.
    return mIsNeedBottomDivider;
  }

  public abstract void setIsNeedTopDivider(@Nullable java.lang.Boolean isNeedTopDivider);

  @Nullable
  public java.lang.Boolean getIsNeedTopDivider() {
    return mIsNeedTopDivider;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }
}
