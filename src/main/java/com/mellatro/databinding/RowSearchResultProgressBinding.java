/*
 * Holds a final reference to the single ProgressBar of the row_search_result_progress layout. Its
 * static factories inflate that layout or wrap a view already inflated from it. Inflate paths end
 * in inflateInternal and bind paths in the base bind, both with this layout's id, and overloads
 * lacking a component use DataBindingUtil's default.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowSearchResultProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;

    /**
     * The progress bar is stored once; _localFieldCount is the number of observable fields, and
     * the concrete subclass passes 0.
     */
    protected RowSearchResultProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }

    @NonNull
    public static RowSearchResultProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchResultProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowSearchResultProgressBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_result_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchResultProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchResultProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false give a detached view without parent layout parameters, left for
        // the caller to place.
        return ViewDataBinding.<RowSearchResultProgressBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_result_progress, null, false, bindingComponent);
    }

    @NonNull
    public static RowSearchResultProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchResultProgressBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (RowSearchResultProgressBinding)bind(bindingComponent, view, com.mellatro.R.layout.row_search_result_progress);
    }
}
