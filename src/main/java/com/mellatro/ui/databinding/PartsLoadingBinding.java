/*
 * Declares the binding for the parts_loading layout, whose only bindable state is one visibility
 * flag, along with its inflate and bind factories. The subclass implements setVisibility, and
 * getVisibility returns the stored flag, which is false until set. Overloads without a component
 * argument forward with DataBindingUtil's default component, and all of them resolve
 * R.layout.parts_loading.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsLoadingBinding extends ViewDataBinding {

    @Bindable
    protected boolean mVisibility;

    protected PartsLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    /**
     * Sets the bound flag on the binding object rather than calling View.setVisibility; how the
     * view reacts is left to the implementing class.
     */
    public abstract void setVisibility(boolean visibility);

    public boolean getVisibility() { return mVisibility; }

    public static PartsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Returns the inflated binding cast to this type; attachToParent decides whether the new
        // root is added to parent.
        return (PartsLoadingBinding)ViewDataBinding.<PartsLoadingBinding>inflateInternal(inflater, R.layout.parts_loading, parent, attachToParent, bindingComponent);
    }
    public static PartsLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsLoadingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent or attachment.
        return (PartsLoadingBinding)ViewDataBinding.<PartsLoadingBinding>inflateInternal(inflater, R.layout.parts_loading, null, false, bindingComponent);
    }
    public static PartsLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsLoadingBinding bind(View view, Object bindingComponent) {
        return (PartsLoadingBinding)bind(bindingComponent, view, R.layout.parts_loading);
    }
}
