/*
 * Gives typed, final references to the three views of the row_search_option layout. Its static
 * factories either inflate that layout or attach a binding to a view already inflated from it.
 * Each factory ends in a base-class call that takes this layout's id: inflate paths go through
 * inflateInternal and bind paths through the base bind. Overloads without a component argument
 * fill in DataBindingUtil's default, and the concrete subclass supplies the views when it is
 * built.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowSearchOptionBinding extends ViewDataBinding {
    @NonNull
    public final Switch logSwitch;
    @NonNull
    public final FrameLayout logSwitchContainer;
    @NonNull
    public final TextView logSwitchTitle;

    /**
     * Each view is stored once and cannot be replaced; _localFieldCount tells the base class how
     * many observable fields the binding tracks, and the concrete subclass passes 0.
     */
    protected RowSearchOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch logSwitch, FrameLayout logSwitchContainer, TextView logSwitchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logSwitch = logSwitch;
        this.logSwitchContainer = logSwitchContainer;
        this.logSwitchTitle = logSwitchTitle;
    }

    @NonNull
    public static RowSearchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowSearchOptionBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false give a detached root view without parent layout parameters, left
        // for the caller to place.
        return ViewDataBinding.<RowSearchOptionBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_option, null, false, bindingComponent);
    }

    @NonNull
    public static RowSearchOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchOptionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (RowSearchOptionBinding)bind(bindingComponent, view, com.mellatro.R.layout.row_search_option);
    }
}
