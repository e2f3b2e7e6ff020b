/*
 * Gives typed access to four views of the row_sponsored_divider_top layout: the ConstraintLayout
 * container, two plain View fields dividerStart and dividerEnd, and the sponsoredTitle TextView,
 * all final and assigned once in the constructor. Each inflate overload hands
 * R.layout.row_sponsored_divider_top to ViewDataBinding.inflateInternal, and each bind overload
 * passes the same id to the inherited bind. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so factories return a subclass
 * instance cast to this type.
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

public abstract class RowSponsoredDividerTopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final TextView sponsoredTitle;

    /**
     * dividerEnd precedes dividerStart because parameters follow alphabetical field names; a
     * subclass passing them by position must keep that order, since both are typed View and a swap
     * would go unnoticed with no cast failure.
     */
    protected RowSponsoredDividerTopBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, View dividerEnd, View dividerStart,
            TextView sponsoredTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.sponsoredTitle = sponsoredTitle;
    }

    @NonNull
    public static RowSponsoredDividerTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSponsoredDividerTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (RowSponsoredDividerTopBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_sponsored_divider_top, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static RowSponsoredDividerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSponsoredDividerTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent the root is inflated unattached, leaving the caller to add it to a
        // hierarchy.
        return (RowSponsoredDividerTopBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_sponsored_divider_top, null, false, bindingComponent);
    }

    public static RowSponsoredDividerTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSponsoredDividerTopBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (RowSponsoredDividerTopBinding) bind(bindingComponent, view,
                R.layout.row_sponsored_divider_top);
    }
}
