/*
 * Abstract holder for the sponsored footer layout. It exposes the bottom divider, the container
 * and the sponsored label, and stores the isDark and hideBottomDivider values. The static inflate
 * and bind factories create the concrete binding for parts_sponsored_bottom. The setters are
 * abstract, so the subclass decides how a new value reaches the views; the factories without a
 * component argument use DataBindingUtil's default component.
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

import com.mellatro.ui.R;

public abstract class PartsSponsoredBottomBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sponsored;
    /**
     * Both values are nullable Booleans and stay null until their setter is called; the getters
     * return the last value stored.
     */
    @Bindable
    protected Boolean mIsDark;
    @Bindable
    protected Boolean mHideBottomDivider;

    /**
     * Only stores the view references; the local field count is passed on to ViewDataBinding
     * unchanged.
     */
    protected PartsSponsoredBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomDivider, androidx.constraintlayout.widget.ConstraintLayout container,
        androidx.appcompat.widget.AppCompatTextView sponsored) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.sponsored = sponsored;
    }
    public abstract void setIsDark(@Nullable Boolean isDark);
    @Nullable
    public Boolean getIsDark() {
        return mIsDark;
    }

    public abstract void setHideBottomDivider(@Nullable Boolean hideBottomDivider);
    @Nullable
    public Boolean getHideBottomDivider() {
        return mHideBottomDivider;
    }

    @NonNull
    public static PartsSponsoredBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsSponsoredBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates parts_sponsored_bottom with root as the parent; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<PartsSponsoredBottomBinding>inflateInternal(inflater, R.layout.parts_sponsored_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static PartsSponsoredBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsSponsoredBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached, and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<PartsSponsoredBottomBinding>inflateInternal(inflater, R.layout.parts_sponsored_bottom, null, false, component);
    }

    public static PartsSponsoredBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartsSponsoredBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a parts_sponsored_bottom layout for the returned binding to
        // be of this type.
        return (PartsSponsoredBottomBinding)bind(component, view, R.layout.parts_sponsored_bottom);
    }
}
