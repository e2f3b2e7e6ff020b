/*
 * Declares the view fields of the fragment_authentication layout and the static ways to get a
 * binding for it. The inflate overloads inflate R.layout.fragment_authentication through
 * ViewDataBinding.inflateInternal, with or without a parent and attach flag, and bind wraps a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Each call returns the concrete
 * binding chosen for the layout, cast to this type; that subclass's constructor supplies the
 * views.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Six FrameLayout buttons, each paired with a TextView label, plus the agreement text; every field
 * is final and set once in the constructor.
 */
public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final FrameLayout bizdButton;
    @NonNull
    public final TextView bizdButtonText;
    @NonNull
    public final FrameLayout facebookButton;
    @NonNull
    public final TextView facebookButtonText;
    @NonNull
    public final FrameLayout googleButton;
    @NonNull
    public final TextView googleButtonText;
    @NonNull
    public final FrameLayout linkedinButton;
    @NonNull
    public final TextView linkedinButtonText;
    @NonNull
    public final FrameLayout mailButton;
    @NonNull
    public final TextView mailButtonText;
    @NonNull
    public final FrameLayout twitterButton;
    @NonNull
    public final TextView twitterButtonText;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
     * arguments must come in this order, which the subclass matches by casting slots of its
     * bindings array.
     */
    protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreementText, FrameLayout bizdButton, TextView bizdButtonText,
        FrameLayout facebookButton, TextView facebookButtonText, FrameLayout googleButton,
        TextView googleButtonText, FrameLayout linkedinButton, TextView linkedinButtonText,
        FrameLayout mailButton, TextView mailButtonText, FrameLayout twitterButton,
        TextView twitterButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.bizdButton = bizdButton;
        this.bizdButtonText = bizdButtonText;
        this.facebookButton = facebookButton;
        this.facebookButtonText = facebookButtonText;
        this.googleButton = googleButton;
        this.googleButtonText = googleButtonText;
        this.linkedinButton = linkedinButton;
        this.linkedinButtonText = linkedinButtonText;
        this.mailButton = mailButton;
        this.mailButtonText = mailButtonText;
        this.twitterButton = twitterButton;
        this.twitterButtonText = twitterButtonText;
    }

    /**
     * The new view is added to root only when attachToRoot is true; root may be null, and then the
     * view is not attached.
     */
    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
     * tree.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentAuthenticationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
    }

    /**
     * Expects the root view of an already inflated fragment_authentication layout and uses the
     * default component.
     */
    public static FragmentAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAuthenticationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
    }
}
