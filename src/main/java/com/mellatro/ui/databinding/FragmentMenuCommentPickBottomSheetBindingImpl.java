/*
 * Fills the fields of FragmentMenuCommentPickBottomSheetBinding from a six-slot view array. It
 * then turns the three view model actions into click listeners on modify, delete and cancel. A
 * long of dirty bits, guarded by synchronizing on the instance, tracks what changed: bit 0x1 for a
 * new view model and bit 0x2 for a full invalidation. Setters and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the bits and applies the listeners.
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

public class FragmentMenuCommentPickBottomSheetBindingImpl extends FragmentMenuCommentPickBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider1, 4);
    sViewsWithIds.put(R.id.divider2, 5);
  }

  public FragmentMenuCommentPickBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The slot indices fix which view lands in which field: 0 is the container, 1 modify, 2 delete,
   * 3 cancel, and 4 and 5 the dividers.
   */
  private FragmentMenuCommentPickBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Resets the tags of the four mapped views once mapping is done; the dividers are found by id
    // and are not touched.
    this.cancel.setTag(null);
    this.container.setTag(null);
    this.delete.setTag(null);
    this.modify.setTag(null);
    setRootTag(root);
    // Marks the first bind as pending, so listeners are applied on the first executeBindings even
    // if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in, leaving only bit 0x2 set; executeBindings
        // tests both bits, so this acts like a view model change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than viewModel returns false, telling the caller the variable does not
    // belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1 before requesting the rebind, so the pending pass sees the change; a null
      // view model is accepted and leads to null actions being handed to toOnClickListener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This layout tracks no observable fields, so no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setter that runs during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.mellatro.ui.controllers.bottomsheet.pick.CommentPickMenuBottomSheetViewModel viewModel = mViewModel;
    com.mellatro.ui.Action viewModelOnClickModify = null;
    com.mellatro.ui.Action viewModelOnClickDelete = null;
    com.mellatro.ui.Action viewModelOnClickClose = null;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the actions are
    // read; with flags 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickModify
                    viewModelOnClickModify = viewModel.onClickModify();
                    // read viewModel.onClickDelete
                    viewModelOnClickDelete = viewModel.onClickDelete();
                    // read viewModel.onClickClose
                    viewModelOnClickClose = viewModel.onClickClose();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.cancel.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickClose));
        this.delete.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickDelete));
        this.modify.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickModify));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
