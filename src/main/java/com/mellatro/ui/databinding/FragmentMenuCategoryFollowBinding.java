/*
 * Declares the binding type for the fragment_menu_category_follow layout, holding its RecyclerView
 * and a CategoryFollowListViewModel variable that an implementation subclass applies. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the default DataBindingComponent is filled in when none is given.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.controllers.menu.CategoryFollowListViewModel;

public abstract class FragmentMenuCategoryFollowBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
  
    @Bindable
    protected CategoryFollowListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected FragmentMenuCategoryFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass decides how a new model is stored and whether a rebind follows.
     */
    public abstract void setViewModel(@Nullable CategoryFollowListViewModel viewModel);
    @Nullable
    public CategoryFollowListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMenuCategoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMenuCategoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMenuCategoryFollowBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.fragment_menu_category_follow, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuCategoryFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMenuCategoryFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container.
        return ViewDataBinding.<FragmentMenuCategoryFollowBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.fragment_menu_category_follow, null, false, component);
    }
    @NonNull
    public static FragmentMenuCategoryFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMenuCategoryFollowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class is created for the view, and the result is
        // cast to this type.
        return (FragmentMenuCategoryFollowBinding)bind(component, view, com.mellatro.ui.R.layout.fragment_menu_category_follow);
    }
}
