package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for parts_post_form_background. It has no bindable variables and exposes no views, so it
 * only offers typed inflate and bind.
 */
public abstract class PartsPostFormBackgroundBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed through unchanged to ViewDataBinding.
     */
    protected PartsPostFormBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PartsPostFormBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this inflate call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
    @NonNull
    @Deprecated
    public static PartsPostFormBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartsPostFormBackgroundBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_post_form_background, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsPostFormBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this inflate call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
    @NonNull
    @Deprecated
    public static PartsPostFormBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout params are not applied at inflation.
        return (PartsPostFormBackgroundBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_post_form_background, null, false, bindingComponent);
    }

    public static PartsPostFormBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this bind call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
    @Deprecated
    public static PartsPostFormBackgroundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of this layout.
        return (PartsPostFormBackgroundBinding)bind(bindingComponent, view, com.mellatro.ui.R.layout.parts_post_form_background);
    }
}
