/*
 * Declares the binding for a category-follow list row. It exposes the LinearLayout container, the
 * included menu-row binding and the CategoryFollowListContentsViewModel that a subclass applies.
 * The static inflate and bind overloads all end in ViewDataBinding helpers with the
 * list_item_category_follow layout, and the default component is used when none is given.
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
import com.mellatro.ui.controllers.menu.CategoryFollowListContentsViewModel;

public abstract class ListItemCategoryFollowBinding extends ViewDataBinding {
    /**
     * The row root, which a subclass can give a click listener.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * The nested binding for the included row contents. It is kept so its view model can be set
     * from here.
     */
    @NonNull
    public final IncludeListItemMenuCategoryFollowBinding listContents;
    @Bindable
    protected CategoryFollowListContentsViewModel mViewModel;

    /**
     * Both views arrive already mapped and are stored once; _localFieldCount tells the base class
     * how many observed fields to track.
     */
    protected ListItemCategoryFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, IncludeListItemMenuCategoryFollowBinding listContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.listContents = listContents;
    }
    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind after storing the
     * value.
     */
    public abstract void setViewModel(@Nullable CategoryFollowListContentsViewModel viewModel);

    @Nullable
    public CategoryFollowListContentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCategoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCategoryFollowBinding>inflateInternal(inflater, R.layout.list_item_category_follow, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCategoryFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCategoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached.
        return ViewDataBinding.<ListItemCategoryFollowBinding>inflateInternal(inflater, R.layout.list_item_category_follow, null, false, component);
    }
    public static ListItemCategoryFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemCategoryFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from list_item_category_follow for the cast to hold.
        return (ListItemCategoryFollowBinding)bind(component, view, R.layout.list_item_category_follow);
    }
}
