/*
 * Pushes the row's two plain variables into its views. Each setter marks its own dirty bit and
 * requests a rebind, and executeBindings updates only the views whose bits are set. Nothing
 * observable is registered, so a view changes only when setTitle, setIsListEnd or invalidateAll is
 * called again.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Binds include_list_item_menu: title is the row's text, and the divider under the row shows
 * unless isListEnd.
 */
public class IncludeListItemMenuBindingImpl extends IncludeListItemMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_title, 1);
    sViewsWithIds.put(R.id.divider, 2);
  }

  /**
   * Bit 0x1 marks isListEnd, 0x2 title and 0x4 a full pass; all bits are set until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public IncludeListItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeListItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 leaves no observable slots, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is the full-pass bit. Both masks in executeBindings include it, so one pass
      // writes both views.
      mDirtyFlags = 0x4L;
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
    // The casts throw ClassCastException if a variable of another type arrives under these ids.
    if (BR.isListEnd == variableId) {
      setIsListEnd((java.lang.Boolean) variable);
      return true;
    }
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsListEnd(@Nullable java.lang.Boolean IsListEnd) {
    this.mIsListEnd = IsListEnd;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isListEnd);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x5 covers isListEnd or a full pass. For example, after only setTitle the flags are 0x2, and
    // 0x2 & 0x5 = 0, so the divider is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox maps null to false, so the divider stays VISIBLE until isListEnd is true. GONE
      // also removes the divider's space from the layout.
      divider.setVisibility(ViewDataBinding.safeUnbox(mIsListEnd) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // 0x6 covers title or a full pass. A null title passed to setText clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(menuTitle, mTitle);
    }
  }
}
