/*
 * Base binding for fragment_bottom_sheet_work_history_menu that exposes no views, only a bindable
 * WorkHistoryMenuBottomSheetViewModel. The concrete binding assigns it in setViewModel, and
 * getViewModel returns it as stored, null before any set.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_bottom_sheet_work_history_menu.
 */
public abstract class FragmentBottomSheetWorkHistoryMenuBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can store it before flagging a rebind.
   */
  @Bindable
  protected com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel mViewModel;

  protected FragmentBottomSheetWorkHistoryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.register.WorkHistoryMenuBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
