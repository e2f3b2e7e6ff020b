/*
 * Declares the bindable state of the parts_cell layout: a title String, an onClick Action and a
 * nullable isNeedDivider Boolean, with no view references kept here. The setters are abstract and
 * left to a subclass, and the getters return the protected fields. The static inflate and bind
 * factories tie the binding to R.layout.parts_cell.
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

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsCellBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected Action mOnClick;
    /**
     * A boxed Boolean, so it may be null as well as true or false, and code that reads it must
     * handle all three.
     */
    @Bindable
    protected Boolean mIsNeedDivider;

    /**
     * No views are passed to the base class, so layout views are reached only through getRoot() or
     * the bound expressions.
     */
    protected PartsCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setOnClick(@Nullable Action onClick);
    @Nullable
    public Action getOnClick() {
        return mOnClick;
    }

    public abstract void setIsNeedDivider(@Nullable Boolean isNeedDivider);
    @Nullable
    public Boolean getIsNeedDivider() {
        return mIsNeedDivider;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. With a parent and
     * attachToRoot false, the view is not added to the parent.
     */
    @NonNull
    public static PartsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartsCellBinding>inflateInternal(inflater, R.layout.parts_cell, root, attachToRoot, component);
    }
    @NonNull
    public static PartsCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartsCellBinding>inflateInternal(inflater, R.layout.parts_cell, null, false, component);
    }
    /**
     * Casts the binding found for the view to PartsCellBinding, which assumes the view was
     * inflated from parts_cell.
     */
    public static PartsCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartsCellBinding)bind(component, view, R.layout.parts_cell);
    }
}
