/*
 * Wraps the row_sponsored_divider layout in two typed fields, the ConstraintLayout container and
 * the sponsoredTitle TextView, both final and set in the constructor. The inflate overloads all
 * pass R.layout.row_sponsored_divider to ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing root of the layout. Any overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates. Being abstract, the class is only
 * instantiated through a subclass, which each factory returns cast to this type.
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

public abstract class RowSponsoredDividerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView sponsoredTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected RowSponsoredDividerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, TextView sponsoredTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.sponsoredTitle = sponsoredTitle;
    }

    @NonNull
    public static RowSponsoredDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSponsoredDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        // This deprecated overload does the inflating; the non-deprecated three-argument form only
        // adds the default component.
        return (RowSponsoredDividerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_sponsored_divider, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static RowSponsoredDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSponsoredDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (RowSponsoredDividerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_sponsored_divider, null, false, bindingComponent);
    }

    public static RowSponsoredDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSponsoredDividerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (RowSponsoredDividerBinding) bind(bindingComponent, view,
                R.layout.row_sponsored_divider);
    }
}
