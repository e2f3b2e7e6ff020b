/*
 * Declares the abstract binding for the parts_topics_icon layout: a public reference to its
 * ImageView and three bindable inputs, a String, a Boolean and a Float. Each input has an abstract
 * setter and a getter that returns the stored value. A subclass supplies the setters. The static
 * helpers inflate the layout or attach to an existing view, using the default binding component
 * when the caller gives none.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

/**
 * =========================================================<br>
 * Topic Icon bindings
 * ---------------------------------------------------------<br>
 * Use this component the topic icon.<br>
 * The component need following sources.<br>
 * - Topic Icon (string URL)<br>
 * - Is Radius 12 (Boolean)<br>
 * - Icon Radius (Float)
 */
public abstract class PartsTopicsIconBinding extends ViewDataBinding {
    @NonNull public final ImageView icon;
    /**
     * These fields are null until their setters run, and the getters return them with no default;
     * an unset mIsRadius12, for example, reads as null, not false.
     */
    @Bindable protected String mIconUrl;
    @Bindable protected Boolean mIsRadius12;
    @Bindable protected Float mIconRadius;
    /**
     * icon is the ImageView mapped from the layout; the constructor only stores it and forwards
     * the observable field count.
     */
    protected PartsTopicsIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    public abstract void setIconUrl(@Nullable String iconUrl);
    @Nullable
    public String getIconUrl() {
        return mIconUrl;
    }
    public abstract void setIsRadius12(@Nullable Boolean isRadius12);
    @Nullable
    public Boolean getIsRadius12() {
        return mIsRadius12;
    }
    public abstract void setIconRadius(@Nullable Float iconRadius);
    @Nullable
    public Float getIconRadius() {
        return mIconRadius;
    }

    @NonNull
    public static PartsTopicsIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicsIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal to this type; root and attachToRoot are passed
        // through to the inflater unchanged.
        return (PartsTopicsIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.parts_topics_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsTopicsIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicsIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, leaving the caller to add the root view.
        return (PartsTopicsIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.parts_topics_icon, null, false, bindingComponent);
    }
    @NonNull
    public static PartsTopicsIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsTopicsIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from parts_topics_icon instead of inflating a new one.
        return (PartsTopicsIconBinding)bind(bindingComponent, view, R.layout.parts_topics_icon);
    }
}
