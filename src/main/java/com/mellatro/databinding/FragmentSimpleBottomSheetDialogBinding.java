/*
 * Binds a bottom-sheet layout made of a RecyclerView inside a ConstraintLayout and exposes both
 * views as final fields. Instances come from the static inflate and bind methods. Each short
 * overload supplies DataBindingUtil's default component and delegates to a longer one. The longer
 * one passes the layout resource to ViewDataBinding, which builds a concrete subclass whose
 * constructor fills the fields through the protected constructor.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentSimpleBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Both views are required. The subclass reads them from the array it mapped from the inflated
   * root, and passes them here in this order.
   */
  protected FragmentSimpleBottomSheetDialogBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RecyclerView bottomList,
      @NonNull ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomList = bottomList;
    this.container = container;
  }

  @NonNull
  public static FragmentSimpleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true. A null root with false gives a
    // detached view that the caller must place.
    return ViewDataBinding.<FragmentSimpleBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_simple_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above with a null parent and no attaching, so the caller must add
    // the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentSimpleBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_simple_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSimpleBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_simple_bottom_sheet_dialog for the cast to this type to
    // hold.
    return (FragmentSimpleBottomSheetDialogBinding)bind(component, view, R.layout.fragment_simple_bottom_sheet_dialog);
  }
}
