/*
 * Ties the selector content row to an ItemSelectContentItemViewModel and an included thin divider.
 * The constructor takes the container and content views by id and the divider binding from slot 3,
 * and registers the divider as contained so it follows this binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the divider as well. executeBindings
 * clears the flags and runs the divider's pending bindings, writing nothing from the view model
 * itself.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Binds list_item_selector_content to an ItemSelectContentItemViewModel: the item's label, and a tap on
 * the row to onClickContent.
 */
public class ListItemSelectorContentBindingImpl extends ListItemSelectorContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized to the four slots that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Within the root view (slot 0), the parts_thin_divider include goes to slot 3.
    sIncludes.setIncludes(0,
        new String[] {"parts_thin_divider"},
        new int[] {3},
        new int[] {com.mellatro.R.layout.parts_thin_divider});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.content, 2);
  }

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemSelectorContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemSelectorContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[3]
        );
    root.setTag(null);
    // Registers the divider so that its rebinds are driven by this parent binding.
    setContainedBinding(this.divider);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Without this the divider would keep stale bindings after a full invalidation.
    divider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending divider counts as pending for the row, so callers that flush pending bindings also
    // flush the divider.
    if (divider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.register.ItemSelectContentItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.register.ItemSelectContentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down keeps any lifecycle-aware data in the divider tied to the same owner.
    divider.setLifecycleOwner(lifecycleOwner);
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
    // Lets the divider run its own pending bindings as part of this pass.
    executeBindingsOn(divider);
  }
}
