/*
 * Fills one work-history row from its view model and wires two click targets. Setting the model
 * raises a dirty flag under a lock, notifies observers and schedules a rebind. executeBindings
 * then reads and clears the flags under the same lock, pushes the model's text values and
 * department visibility into the views, and gives the row root and the menu icon new listeners
 * built from the model. Views are reached by id through sViewsWithIds, so the slot numbers there
 * and the casts in the private constructor must agree.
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
 * Binds list_item_confirm_account_work_history to a WorkHistoryItemViewModel: company, department (shown
 * only when there is one) and period, a tap on the row to onClickWorkHistory and on the menu to
 * onClickMenu.
 */
public class ListItemConfirmAccountWorkHistoryBindingImpl extends ListItemConfirmAccountWorkHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array mapBindings returns, with slot 0 for the root;
    // for example R.id.menu goes to slot 4, which the constructor casts to ImageView as the fourth
    // view it passes up.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.department, 1);
    sViewsWithIds.put(R.id.enrolled, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.menu, 4);
    sViewsWithIds.put(R.id.organization, 5);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ListItemConfirmAccountWorkHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemConfirmAccountWorkHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means no observable fields are watched, which is why onFieldChange answers
    // false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the layout tag on the root and stores this binding on it instead, so the binding can
    // later be looked up from the view.
    root.setTag(null);
    setRootTag(root);
    // Queues a first pass; if no model is set by then, the pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because one bit covers every expression, so any change means a
      // full pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // A value of another type throws ClassCastException here; null passes the cast and clears
      // the model.
      setViewModel((com.mellatro.ui.controllers.register.WorkHistoryItemViewModel) variable);
      // Only BR.viewModel is accepted; other ids return false, telling the caller that this layout
      // has no such variable.
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.register.WorkHistoryItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the flags under the same lock.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the new model before the views are refreshed.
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
      // The flags are copied and cleared together, so a model set during the pass raises the flag
      // again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.register.WorkHistoryItemViewModel viewModel = mViewModel;
      if (viewModel == null) {
        // With no model the flags are already cleared and the views keep whatever they showed
        // before.
        return;
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(organization, viewModel.getCompanyName());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(department, viewModel.getDepartment());
      // Visibility comes from getHasDepartment and does not depend on the text set on the line
      // above.
      com.mellatro.ui.BindingConversions.bindVisibility(department, viewModel.getHasDepartment());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(enrolled, viewModel.getEmploymentPeriod());
      // mboundView0 is the root, so taps on the row go to onClickWorkHistory, while the menu gets
      // its own listener below.
      mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickWorkHistory()));
      menu.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickMenu()));
    }
  }
}
