/*
 * Declares the binding for a book list row. It exposes the CardView image container and holds the
 * LatestBookItemViewModel, which a concrete subclass turns into view state. Every static inflate
 * and bind entry point ends in ViewDataBinding's internal helpers with the list_item_book layout,
 * and the default component is used when none is passed.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.LatestBookItemViewModel;

public abstract class ListItemBookBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped views.
     */
    @NonNull
    public final CardView imageContainer;
    @Bindable
    protected LatestBookItemViewModel mViewModel;

    protected ListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView imageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
    }
    /**
     * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
     * value.
     */
    public abstract void setViewModel(@Nullable LatestBookItemViewModel viewModel);

    @Nullable
    public LatestBookItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemBookBinding>inflateInternal(inflater, R.layout.list_item_book, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<ListItemBookBinding>inflateInternal(inflater, R.layout.list_item_book, null, false, component);
    }
    public static ListItemBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from list_item_book; the cast assumes the lookup
        // returns this binding type.
        return (ListItemBookBinding)bind(component, view, R.layout.list_item_book);
    }
}
