/*
 * Abstract binding for the follow-user row of a simple bottom sheet, exposing a text view, an
 * image view and a OneFeedPickerFollowContextButton container as public final fields. Static
 * factories create it: inflate builds row_simple_bottom_sheet_follow_user, optionally under a
 * parent, and bind wraps an existing view tree from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component on to deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.OneFeedPickerFollowContextButton;

public abstract class RowSimpleBottomSheetFollowUserBinding extends ViewDataBinding {

    @NonNull
    public final TextView followButtonBtn;
    @NonNull
    public final ImageView imageFollowUser;
    /**
     * Typed as the custom widget class, so the view a subclass passes for this field must be an
     * instance of it.
     */
    @NonNull
    public final OneFeedPickerFollowContextButton simpleBottomFollowPickerContainer;

    /**
     * Parameter order is alphabetical by field name, and each view is stored unchanged in the
     * field of the same name, so callers must keep that order.
     */
    protected RowSimpleBottomSheetFollowUserBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView followButtonBtn, ImageView imageFollowUser,
        OneFeedPickerFollowContextButton simpleBottomFollowPickerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButtonBtn = followButtonBtn;
        this.imageFollowUser = imageFollowUser;
        this.simpleBottomFollowPickerContainer = simpleBottomFollowPickerContainer;
    }

    @NonNull
    public static RowSimpleBottomSheetFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimpleBottomSheetFollowUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowSimpleBottomSheetFollowUserBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_follow_user, null, false, component);
    }

    @NonNull
    public static RowSimpleBottomSheetFollowUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the intended parent gives the row that parent's layout params, and attachToRoot
        // controls whether it is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimpleBottomSheetFollowUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSimpleBottomSheetFollowUserBinding>inflateInternal(inflater, R.layout.row_simple_bottom_sheet_follow_user, root, attachToRoot, component);
    }

    public static RowSimpleBottomSheetFollowUserBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from row_simple_bottom_sheet_follow_user instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSimpleBottomSheetFollowUserBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns the general binding type, hence the cast.
        return (RowSimpleBottomSheetFollowUserBinding)bind(component, view, R.layout.row_simple_bottom_sheet_follow_user);
    }
}
