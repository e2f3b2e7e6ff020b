/*
 * Declares the binding for a category display-preference list row. It exposes the LinearLayout
 * container, the included display-preference row binding and the
 * CategoryDisplayPreferenceContentsViewModel that a subclass applies. The static inflate overloads
 * all pass the list_item_category_follow_display_preference layout to
 * ViewDataBinding.inflateInternal. The bind overloads look up a binding for an existing view of
 * that layout, and the default component is used when none is supplied.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceContentsViewModel;

public abstract class ListItemCategoryFollowDisplayPreferenceBinding extends ViewDataBinding {
    /**
     * The row root, assigned once from the mapped views.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * The nested binding for the included display-preference row. It is kept so a subclass can
     * forward the view model and run its bindings.
     */
    @NonNull
    public final IncludeListItemMenuCategoryDisplayPreferenceBinding listContents;
    @Bindable
    protected CategoryDisplayPreferenceContentsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed fields a subclass tracks; both views
     * arrive already mapped.
     */
    protected ListItemCategoryFollowDisplayPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, IncludeListItemMenuCategoryDisplayPreferenceBinding listContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listContents = listContents;
    }
    /**
     * Abstract so the concrete class decides how storing the value triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CategoryDisplayPreferenceContentsViewModel viewModel);

    @Nullable
    public CategoryDisplayPreferenceContentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCategoryFollowDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryFollowDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCategoryFollowDisplayPreferenceBinding>inflateInternal(inflater, R.layout.list_item_category_follow_display_preference, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCategoryFollowDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryFollowDisplayPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return ViewDataBinding.<ListItemCategoryFollowDisplayPreferenceBinding>inflateInternal(inflater, R.layout.list_item_category_follow_display_preference, null, false, component);
    }
    public static ListItemCategoryFollowDisplayPreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCategoryFollowDisplayPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this row's layout for the cast to this type to
        // succeed.
        return (ListItemCategoryFollowDisplayPreferenceBinding)bind(component, view, R.layout.list_item_category_follow_display_preference);
    }
}
