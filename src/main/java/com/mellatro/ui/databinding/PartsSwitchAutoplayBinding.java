/*
 * Abstract holder for the autoplay switch row. It exposes the switch and the on and off labels,
 * and stores the checked state, both label strings and a click action. The static inflate and bind
 * factories create the concrete binding for parts_switch_autoplay. The setters are abstract, so
 * the subclass turns stored values into view updates.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsSwitchAutoplayBinding extends ViewDataBinding {
    @NonNull
    public final Switch switcher;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOff;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOn;
    /**
     * All four values are nullable and stay null until their setter is called; each getter returns
     * the last value stored.
     */
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected String mTextOn;
    @Bindable
    protected String mTextOff;
    @Bindable
    protected com.mellatro.ui.Action mOnClick;

    /**
     * Only stores the three view references; the root layout itself is not exposed here.
     */
    protected PartsSwitchAutoplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch switcher, androidx.appcompat.widget.AppCompatTextView textOff,
        androidx.appcompat.widget.AppCompatTextView textOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcher = switcher;
        this.textOff = textOff;
        this.textOn = textOn;
    }
    public abstract void setChecked(@Nullable Boolean checked);
    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setTextOn(@Nullable String textOn);
    @Nullable
    public String getTextOn() {
        return mTextOn;
    }

    public abstract void setTextOff(@Nullable String textOff);
    @Nullable
    public String getTextOff() {
        return mTextOff;
    }

    public abstract void setOnClick(@Nullable com.mellatro.ui.Action onClick);
    @Nullable
    public com.mellatro.ui.Action getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static PartsSwitchAutoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsSwitchAutoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates parts_switch_autoplay under root; attachToRoot decides whether the result is
        // added to root.
        return ViewDataBinding.<PartsSwitchAutoplayBinding>inflateInternal(inflater, R.layout.parts_switch_autoplay, root, attachToRoot, component);
    }

    @NonNull
    public static PartsSwitchAutoplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsSwitchAutoplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it, so layout parameters from a parent
        // are not applied.
        return ViewDataBinding.<PartsSwitchAutoplayBinding>inflateInternal(inflater, R.layout.parts_switch_autoplay, null, false, component);
    }

    public static PartsSwitchAutoplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartsSwitchAutoplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a parts_switch_autoplay layout for the cast to this type to
        // hold.
        return (PartsSwitchAutoplayBinding)bind(component, view, R.layout.parts_switch_autoplay);
    }
}
