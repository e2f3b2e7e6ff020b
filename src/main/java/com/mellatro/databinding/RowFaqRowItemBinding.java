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

/**
 * Typed handle to the views of R.layout.row_faq_row_item. The layout declares no variables, so
 * this class only exposes views.
 */
public abstract class RowFaqRowItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView faqBody;

    @NonNull
    public final TextView faqTitle;

    /**
     * Views arrive in field order. faqBody and faqTitle are both TextView, so swapping those two
     * arguments would compile and run but mis-assign them.
     */
    protected RowFaqRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, View divider, TextView faqBody, TextView faqTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.faqBody = faqBody;
        this.faqTitle = faqTitle;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params and the caller must add the view itself.
     */
    @NonNull
    public static RowFaqRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_faq_row_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RowFaqRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFaqRowItemBinding>inflateInternal(inflater, R.layout.row_faq_row_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static RowFaqRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_faq_row_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RowFaqRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowFaqRowItemBinding>inflateInternal(inflater, R.layout.row_faq_row_item, null, false, component);
    }

    /**
     * view must be the root of a row_faq_row_item layout. The result of bind is cast to this type.
     */
    public static RowFaqRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.bind(view, R.layout.row_faq_row_item, component)
     */
    @Deprecated
    public static RowFaqRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowFaqRowItemBinding)bind(component, view, R.layout.row_faq_row_item);
    }
}
