package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for parts_post_error, holding maxError and errorText for the implementation to
 * apply.
 */
public abstract class PartsPostErrorBinding extends ViewDataBinding {

    /**
     * Write these fields only through the setters. A direct assignment sets no dirty bit and does
     * not update the view.
     */
    @Bindable
    protected boolean mMaxError;
    @Bindable
    protected String mErrorText;

    /**
     * The implementation passes 0 for _localFieldCount, so no observable fields are watched.
     */
    protected PartsPostErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMaxError(boolean maxError);

    public abstract void setErrorText(@Nullable String errorText);

    /**
     * false until setMaxError is called.
     */
    public boolean getMaxError() {
        return mMaxError;
    }

    @Nullable
    public String getErrorText() {
        // null until setErrorText is called.
        return mErrorText;
    }

    @NonNull
    public static PartsPostErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static PartsPostErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PartsPostErrorBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_post_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsPostErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this inflate call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
    @NonNull
    @Deprecated
    public static PartsPostErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root element's layout params are not applied.
        return (PartsPostErrorBinding) inflateInternal(inflater, com.mellatro.ui.R.layout.parts_post_error, null, false, bindingComponent);
    }

    public static PartsPostErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * Takes the DataBindingComponent as an Object.
   * @param bindingComponent The DataBindingComponent to use with this bind call, or a Object instance of a custom DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
    @Deprecated
    public static PartsPostErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to hold.
        return (PartsPostErrorBinding)bind(bindingComponent, view, com.mellatro.ui.R.layout.parts_post_error);
    }
}
