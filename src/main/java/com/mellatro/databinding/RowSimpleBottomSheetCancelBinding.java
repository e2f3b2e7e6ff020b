/*
 * Abstract binding for the cancel row of a simple bottom sheet, holding its container and its
 * cancel text view as public final fields. The static inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those either inflate row_simple_bottom_sheet_cancel or wrap a view already inflated
 * from it.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowSimpleBottomSheetCancelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView dialogCancel;

    /**
     * Takes the container before the text view. The constructor only stores them, so the subclass
     * must pass its slots in this order.
     */
    protected RowSimpleBottomSheetCancelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, TextView dialogCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dialogCancel = dialogCancel;
    }

    @NonNull
    public static RowSimpleBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root carries no layout params until the caller adds
        // it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimpleBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowSimpleBottomSheetCancelBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_cancel, null, false, component);
    }

    @NonNull
    public static RowSimpleBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the future parent here so the row gets that parent's layout params. attachToRoot
        // decides whether the row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimpleBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSimpleBottomSheetCancelBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_cancel, root, attachToRoot, component);
    }

    public static RowSimpleBottomSheetCancelBinding bind(@NonNull View view) {
        // Binds to an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSimpleBottomSheetCancelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base call returns the general binding type, hence the cast.
        return (RowSimpleBottomSheetCancelBinding)bind(component, view, R.layout.row_simple_bottom_sheet_cancel);
    }
}
