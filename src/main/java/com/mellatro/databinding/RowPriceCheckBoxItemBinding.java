/*
 * Holds the views of the price checkbox row along with a SubscriptionViewModel, and creates that
 * holder by inflating the layout or by binding an existing view. The monthly and yearly choices
 * are nested bindings of their own, so their inner views are reached through monthlyBox and
 * yearlyBox rather than directly. getViewModel returns mViewModel, which this class never assigns
 * and which stays null until a subclass does.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.payment.SubscriptionViewModel;

public abstract class RowPriceCheckBoxItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView applyButton;

    @NonNull
    public final View divider;

    /**
     * A binding of an included checkbox layout, not a plain view. yearlyBox is a second instance
     * of the same binding type.
     */
    @NonNull
    public final PartsSubscriptionCheckBoxBinding monthlyBox;

    @NonNull
    public final TextView title;

    @NonNull
    public final PartsSubscriptionCheckBoxBinding yearlyBox;


    /**
     * Positional like the fields. monthlyBox and yearlyBox share a type, so swapping them in a
     * subclass call compiles but exchanges the two boxes.
     */
    protected RowPriceCheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView applyButton, View divider, PartsSubscriptionCheckBoxBinding monthlyBox
        , TextView title, PartsSubscriptionCheckBoxBinding yearlyBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.divider = divider;
        this.monthlyBox = monthlyBox;
        this.title = title;
        this.yearlyBox = yearlyBox;
    }

    /**
     * Abstract, so the concrete subclass decides how the model reaches the views. The parameter
     * accepts null.
     */
    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);
    @Nullable
    public SubscriptionViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    protected SubscriptionViewModel mViewModel;
    /**
     * Uses the default component. root and attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static RowPriceCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPriceCheckBoxItemBinding>inflateInternal(inflater, R.layout.row_price_check_box_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout params are applied yet.
     */
    @NonNull
    public static RowPriceCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPriceCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowPriceCheckBoxItemBinding>inflateInternal(inflater, R.layout.row_price_check_box_item, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout and creates no new views.
     */
    public static RowPriceCheckBoxItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast, so the view must come from row_price_check_box_item for the runtime to
     * build a matching binding.
     */
    @Deprecated
    public static RowPriceCheckBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPriceCheckBoxItemBinding)bind(component, view, R.layout.row_price_check_box_item);
    }
}
