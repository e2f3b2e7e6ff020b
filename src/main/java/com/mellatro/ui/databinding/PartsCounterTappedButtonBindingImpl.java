/*
 * Binds a tappable counter button's four views: an icon, a label text, a count text and the root,
 * whose selected state and click listener come from the variables. Each setter stores its value,
 * marks the binding dirty, notifies property observers and asks for a rebind. executeBindings
 * later writes every variable to the views in one pass. Variables can also be set by id through
 * setVariable. The dirty flags are only read or written under the instance lock.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

/**
 * Binds parts_counter_tapped_button: its icon, label and count, the button selected while isOn, and a tap
 * on it to onClick.
 */
public class PartsCounterTappedButtonBindingImpl extends PartsCounterTappedButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.view.View mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public PartsCounterTappedButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and returns the four views it finds, indexed 0 to 3 as
    // the fields below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PartsCounterTappedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are tracked, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    // The tags only serve to locate views during mapBindings, so they are cleared once each view
    // is held in a field.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    root.setTag(null);
    setRootTag(root);
    // This makes the first executeBindings write every view even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing them, so the initial all-ones value becomes the
      // one bit that executeBindings checks.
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
    // Returns true only for the five ids this layout declares. A value of the wrong type fails the
    // cast with ClassCastException, and null is passed through to the setter.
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the count property hear of the change at once, before the scheduled rebind
    // updates the views.
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  public void setDrawableIcon(@Nullable android.graphics.drawable.Drawable DrawableIcon) {
    this.mDrawableIcon = DrawableIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.drawableIcon);
    super.requestRebind();
  }

  @Override
  public void setIsOn(@Nullable java.lang.Boolean IsOn) {
    this.mIsOn = IsOn;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isOn);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are bound, so there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter called during this pass
      // marks the binding dirty again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      mboundView1.setImageDrawable(mDrawableIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, mLabel);
      // A null count clears the text; a count of 3 shows as "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, mCount != null ? String.valueOf(mCount) : null);
      // safeUnbox turns a null isOn into false, so the root stays unselected until isOn is true.
      mboundView0.setSelected(ViewDataBinding.safeUnbox(mIsOn));
      // The Action reaches the view through BindingConversions.toOnClickListener, and the listener
      // is set again on each pass.
      mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(mOnClick));
    }
  }
}
