/*
 * Declares the abstract binding for row_price_item: a divider, a title and two SubscriptionBoxView
 * instances, each assigned once by the subclass constructor. The short inflate and bind forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which build the subclass through
 * ViewDataBinding.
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
import com.mellatro.renewal.onefeed.widget.SubscriptionBoxView;

public abstract class RowPriceItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final SubscriptionBoxView firstItemBox;
    @NonNull
    public final SubscriptionBoxView secondItemBox;
    @NonNull
    public final TextView title;

    /**
     * Both boxes share a type, so passing them in swapped order would compile and quietly exchange
     * firstItemBox and secondItemBox.
     */
    protected RowPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , SubscriptionBoxView firstItemBox
        , SubscriptionBoxView secondItemBox
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstItemBox = firstItemBox;
        this.secondItemBox = secondItemBox;
        this.title = title;
    }
    @NonNull
    public static RowPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates using root for layout params; attachToRoot decides whether the view is also
        // added to root.
        return ViewDataBinding.<RowPriceItemBinding>inflateInternal(inflater, R.layout.row_price_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Built without a parent, so the view gets no container layout params and is not attached.
        return ViewDataBinding.<RowPriceItemBinding>inflateInternal(inflater, R.layout.row_price_item, null, false, bindingComponent);
    }
    @NonNull
    public static RowPriceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of row_price_item; the layout id selects which
        // binding class the lookup builds.
        return (RowPriceItemBinding)bind(bindingComponent, view, R.layout.row_price_item);
    }
}
