/*
 * Declares the abstract binding for the row_price_footer_item layout, which holds its four text
 * views and a divider as final fields set once by the subclass constructor. The static inflate and
 * bind methods only create or attach instances: the forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call into ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowPriceFooterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView alreadyPrimeMember;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView dot;
    @NonNull
    public final TextView policy;

    /**
     * The subclass maps its binding slots onto these parameters by position. Four of them are
     * TextViews, so passing them in the wrong order would store a view under the wrong name
     * without any error.
     */
    protected RowPriceFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreement
        , TextView alreadyPrimeMember
        , View divider
        , TextView dot
        , TextView policy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.alreadyPrimeMember = alreadyPrimeMember;
        this.divider = divider;
        this.dot = dot;
        this.policy = policy;
    }
    @NonNull
    public static RowPriceFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates row_price_footer_item using root for layout params. When
        // attachToRoot is false, the view is built but not added to root.
        return ViewDataBinding.<RowPriceFooterItemBinding>inflateInternal(inflater, R.layout.row_price_footer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowPriceFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Has no parent, so the view gets no layout params from a container and is not attached
        // anywhere.
        return ViewDataBinding.<RowPriceFooterItemBinding>inflateInternal(inflater, R.layout.row_price_footer_item, null, false, bindingComponent);
    }
    @NonNull
    public static RowPriceFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceFooterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of row_price_footer_item; the layout id tells the
        // lookup which binding class to build.
        return (RowPriceFooterItemBinding)bind(bindingComponent, view, R.layout.row_price_footer_item);
    }
}
