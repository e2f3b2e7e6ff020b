/*
 * Declares the binding for the parts_loading_error layout: four views exposed as public final
 * fields (two buttons, a title and an image) and one bindable view model. The subclass passes
 * those views in through the constructor and implements setViewModel, and getViewModel returns
 * whatever was last stored. The inflate and bind factories forward to ViewDataBinding with
 * R.layout.parts_loading_error, using DataBindingUtil's default component when none is given.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel;

public abstract class PartsLoadingErrorBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the views directly; each is assigned once in the constructor and
     * never replaced.
     */
    public final AppCompatButton downloadContentsButton;

    public final TextView errorTitle;

    public final ImageView offlineImage;

    public final AppCompatButton reloadButton;

    @Bindable
    protected LoadingErrorViewModel mViewModel;

    /**
     * The arguments come in this order: download button, title, image, reload button. The subclass
     * maps its own slot array into this order.
     */
    protected PartsLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton downloadContentsButton, TextView errorTitle, ImageView offlineImage, AppCompatButton reloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadContentsButton = downloadContentsButton;
        this.errorTitle = errorTitle;
        this.offlineImage = offlineImage;
        this.reloadButton = reloadButton;
    }



    public abstract void setViewModel(LoadingErrorViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    public LoadingErrorViewModel getViewModel() { return mViewModel; }

    public static PartsLoadingErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsLoadingErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (PartsLoadingErrorBinding)ViewDataBinding.<PartsLoadingErrorBinding>inflateInternal(inflater, R.layout.parts_loading_error, parent, attachToParent, bindingComponent);
    }
    public static PartsLoadingErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsLoadingErrorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PartsLoadingErrorBinding)ViewDataBinding.<PartsLoadingErrorBinding>inflateInternal(inflater, R.layout.parts_loading_error, null, false, bindingComponent);
    }
    public static PartsLoadingErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsLoadingErrorBinding bind(View view, Object bindingComponent) {
        // Casts the ViewDataBinding returned by the inherited bind to this type.
        return (PartsLoadingErrorBinding)bind(bindingComponent, view, R.layout.parts_loading_error);
    }
}
