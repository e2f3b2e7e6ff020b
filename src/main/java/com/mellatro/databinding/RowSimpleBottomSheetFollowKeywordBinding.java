/*
 * Abstract binding for the follow-keyword row of a simple bottom sheet, exposing the body text
 * view and its constraint layout container as public final fields. Instances come from static
 * factories: inflate builds the row_simple_bottom_sheet_follow_keyword layout, and bind wraps a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call into ViewDataBinding.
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

public abstract class RowSimpleBottomSheetFollowKeywordBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogBodyFollowKeyword;
    @NonNull
    public final ConstraintLayout simpleBottomFollowKeywordContainer;

    /**
     * The text view comes first and the container second, and the constructor stores each one
     * unchanged, so a subclass must pass them in this order.
     */
    protected RowSimpleBottomSheetFollowKeywordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView dialogBodyFollowKeyword,
        ConstraintLayout simpleBottomFollowKeywordContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogBodyFollowKeyword = dialogBodyFollowKeyword;
        this.simpleBottomFollowKeywordContainer = simpleBottomFollowKeywordContainer;
    }

    @NonNull
    public static RowSimpleBottomSheetFollowKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimpleBottomSheetFollowKeywordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowSimpleBottomSheetFollowKeywordBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_follow_keyword, null, false, component);
    }

    @NonNull
    public static RowSimpleBottomSheetFollowKeywordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot true also adds the row to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimpleBottomSheetFollowKeywordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSimpleBottomSheetFollowKeywordBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_follow_keyword, root, attachToRoot, component);
    }

    public static RowSimpleBottomSheetFollowKeywordBinding bind(@NonNull View view) {
        // Use this on a view already inflated from this layout rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSimpleBottomSheetFollowKeywordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns the general binding type, which is cast to this class.
        return (RowSimpleBottomSheetFollowKeywordBinding)bind(component, view, R.layout.row_simple_bottom_sheet_follow_keyword);
    }
}
