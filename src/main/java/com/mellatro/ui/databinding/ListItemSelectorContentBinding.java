/*
 * Holds the view references for a selector content list item: a container, a text view, and a
 * nested divider binding, plus the bindable ItemSelectContentItemViewModel. The static inflate and
 * bind methods create or attach a binding for R.layout.list_item_selector_content; the overloads
 * without a component use DataBindingUtil's default component. A concrete subclass supplies
 * setViewModel and the view updates.
 */
package com.mellatro.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListItemSelectorContentBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable protected com.mellatro.ui.controllers.register.ItemSelectContentItemViewModel mViewModel;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView content;
    /**
     * A nested binding for the included divider layout, not a plain view.
     */
    @NonNull
    public final com.mellatro.ui.databinding.PartsThinDividerBinding divider;

    /**
     * Each argument is stored unchanged in the matching final field; localFieldCount comes from
     * the subclass.
     */
    protected ListItemSelectorContentBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView content
        , com.mellatro.ui.databinding.PartsThinDividerBinding divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.content = content;
        this.divider = divider;
    }

    // methods
    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.register.ItemSelectContentItemViewModel ViewModel);
    /**
     * Returns the last model set, or null if none has been set.
     */
    @Nullable
    public com.mellatro.ui.controllers.register.ItemSelectContentItemViewModel getViewModel() { return mViewModel; }


    // class methods
    @NonNull
    public static com.mellatro.ui.databinding.ListItemSelectorContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.mellatro.ui.databinding.ListItemSelectorContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout under root and casts the binding that inflateInternal returns.
        return (com.mellatro.ui.databinding.ListItemSelectorContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_selector_content, root, attachToRoot, component);
    }
    @NonNull
    public static com.mellatro.ui.databinding.ListItemSelectorContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.mellatro.ui.databinding.ListItemSelectorContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (com.mellatro.ui.databinding.ListItemSelectorContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_selector_content, null, false, component);
    }
    @NonNull
    public static com.mellatro.ui.databinding.ListItemSelectorContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.mellatro.ui.databinding.ListItemSelectorContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to an existing view of this layout and casts the result to this type.
        return (com.mellatro.ui.databinding.ListItemSelectorContentBinding)bind(component, view, com.mellatro.ui.R.layout.list_item_selector_content);
    }
}
