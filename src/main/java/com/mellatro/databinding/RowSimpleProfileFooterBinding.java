/*
 * Gives typed access to two views of the row_simple_profile_footer layout, the footer TextView and
 * its ConstraintLayout container, held in final fields that the constructor fills once. Each
 * static factory ends in ViewDataBinding.inflateInternal or the inherited bind with that one
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating. The class is abstract, so the object
 * returned is a subclass instance cast back to this type.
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

public abstract class RowSimpleProfileFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView footer;
    @NonNull
    public final ConstraintLayout simpleProfileFooterContainer;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount goes to
     * ViewDataBinding unchanged as the number of observable fields to track.
     */
    protected RowSimpleProfileFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView footer, ConstraintLayout simpleProfileFooterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.simpleProfileFooterContainer = simpleProfileFooterContainer;
    }

    @NonNull
    public static RowSimpleProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSimpleProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (RowSimpleProfileFooterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_simple_profile_footer, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static RowSimpleProfileFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSimpleProfileFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with false inflates the row detached, so the caller must add the returned
        // root to a hierarchy itself.
        return (RowSimpleProfileFooterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_simple_profile_footer, null, false, bindingComponent);
    }

    public static RowSimpleProfileFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSimpleProfileFooterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view must be the root of a row_simple_profile_footer layout for the cast to this type to
        // hold.
        return (RowSimpleProfileFooterBinding) bind(bindingComponent, view,
                R.layout.row_simple_profile_footer);
    }
}
