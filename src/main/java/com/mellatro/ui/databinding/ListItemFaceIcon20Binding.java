/*
 * Declares the typed binding for the 20-suffixed face icon layout. It holds a user icons item view
 * model and offers static inflate and bind factories that each resolve to that one layout
 * resource. A subclass supplies setViewModel and the actual view updates, and getViewModel returns
 * the last stored model, or null before any is set.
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

import com.mellatro.ui.controllers.topic.UserIconsItemViewModel;

public abstract class ListItemFaceIcon20Binding extends ViewDataBinding {

    @Bindable
    protected UserIconsItemViewModel mViewModel;

    protected ListItemFaceIcon20Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable UserIconsItemViewModel viewModel);

    @Nullable
    public UserIconsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemFaceIcon20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the deprecated overload below lets a caller
        // pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFaceIcon20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class.
        return ViewDataBinding.<ListItemFaceIcon20Binding>inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_face_icon_20, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFaceIcon20Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFaceIcon20Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, so no parent's layout
        // params are applied.
        return ViewDataBinding.<ListItemFaceIcon20Binding>inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_face_icon_20, null, false, component);
    }

    public static ListItemFaceIcon20Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFaceIcon20Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the face icon 20 layout, because the result is cast to this
        // type.
        return (ListItemFaceIcon20Binding)bind(component, view, com.mellatro.ui.R.layout.list_item_face_icon_20);
    }
}
