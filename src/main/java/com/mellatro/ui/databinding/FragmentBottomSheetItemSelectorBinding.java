/*
 * Declares the binding contract for the item-selector bottom sheet layout: it holds the four bound
 * views (a cancel area, the root container, an included divider binding and a recycler) plus the
 * bindable ItemSelectViewModel. Its static inflate and bind factories all resolve to
 * R.layout.fragment_bottom_sheet_item_selector, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.ItemSelectViewModel;

public abstract class FragmentBottomSheetItemSelectorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cancel;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This is the binding object of the included divider layout, not a plain View.
   */
  @NonNull
  public final PartsThinDividerBinding divider;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected ItemSelectViewModel mViewModel;

  protected FragmentBottomSheetItemSelectorBinding( Object bindingComponent, View root,
      int localFieldCount, @NonNull ConstraintLayout cancel, @NonNull ConstraintLayout container,
       @NonNull PartsThinDividerBinding divider,
       @NonNull RecyclerView recycler) {
    // localFieldCount is the number of observable slots the subclass registers and dispatches in
    // onFieldChange.
    super(bindingComponent, root, localFieldCount);
    this.cancel = cancel;
    this.container = container;
    this.divider = divider;
    this.recycler = recycler;
  }

  public abstract void setViewModel( @Nullable ItemSelectViewModel viewModel);

  @Nullable
  public ItemSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
       Object component) {
    // The view is inflated with no parent and not attached. The cast relies on this layout being
    // mapped to this binding type.
    return (FragmentBottomSheetItemSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_item_selector, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot,  Object component) {
    // The inflated view is attached to root only when attachToRoot is true; the returned binding
    // is the same either way.
    return (FragmentBottomSheetItemSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_item_selector, root, attachToRoot, component);
  }

  public static FragmentBottomSheetItemSelectorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetItemSelectorBinding bind(@NonNull View view,
      Object component) {
    // Binds an already inflated view against this layout id. The cast relies on the view having
    // come from this layout.
    return (FragmentBottomSheetItemSelectorBinding)bind(component, view, R.layout.fragment_bottom_sheet_item_selector);
  }
}
