/*
 * Binds the row_simple_profile_header layout to typed fields: a ConstraintLayout container and a
 * title TextView, fixed in the constructor. The inflate overloads resolve
 * R.layout.row_simple_profile_header through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The variants lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Since the class is abstract, every factory returns a
 * concrete subclass cast to this type.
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

public abstract class RowSimpleProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout simpleProfileHeaderContainer;
    @NonNull
    public final TextView title;

    /**
     * Takes the container before the title; the subclass casts its mapped views to match this
     * order.
     */
    protected RowSimpleProfileHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout simpleProfileHeaderContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleProfileHeaderContainer = simpleProfileHeaderContainer;
        this.title = title;
    }

    @NonNull
    public static RowSimpleProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean z) {
        // Adds only the default component; the deprecated four-argument overload does the
        // inflation.
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSimpleProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (RowSimpleProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_simple_profile_header, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static RowSimpleProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSimpleProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied to the root and it
        // stays unattached.
        return (RowSimpleProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_simple_profile_header, null, false, bindingComponent);
    }

    public static RowSimpleProfileHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSimpleProfileHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (RowSimpleProfileHeaderBinding) bind(bindingComponent, view,
                R.layout.row_simple_profile_header);
    }
}
