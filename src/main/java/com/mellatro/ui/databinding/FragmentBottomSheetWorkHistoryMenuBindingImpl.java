/*
 * Holds the two TextViews of fragment_bottom_sheet_work_history_menu found by mapBindings. Setting
 * a view model marks the single dirty bit and requests a rebind. executeBindings then attaches
 * click listeners converted by BindingConversions from the view model's handlers. The dirty flag
 * is read and written only under this object's lock, so a set that races with a bind pass is not
 * lost.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

/**
 * Binds fragment_bottom_sheet_work_history_menu to a WorkHistoryMenuBottomSheetViewModel: its delete item to
 * onClickDelete and its cancel item to onClickCancel.
 */
public class FragmentBottomSheetWorkHistoryMenuBindingImpl extends FragmentBottomSheetWorkHistoryMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentBottomSheetWorkHistoryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped; slots 1 and 2 hold the TextViews read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBottomSheetWorkHistoryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    if (BR.viewModel == variableId) {
      // A non-null value of another type throws ClassCastException here rather than making the
      // method return false; null is accepted and clears the model.
      setViewModel((com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      // The flags are copied and cleared under the lock, so a setViewModel arriving during this
      // pass sets the bit again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel viewModel = mViewModel;
      // With no view model, the listeners from an earlier pass stay on the views; nothing is
      // cleared.
      if (viewModel == null) {
        return;
      }
      // Listeners are rebuilt from the current view model on every pass. For example, after
      // replacing model a with b, both views call b's handlers.
      mboundView1.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickDelete()));
      mboundView2.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickCancel()));
    }
  }
}
