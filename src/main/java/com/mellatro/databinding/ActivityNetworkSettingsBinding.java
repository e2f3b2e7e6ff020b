/*
 * Holds typed references to the network settings screen's views and the NetworkSettingsViewModel
 * slot. The views are the header, the always and wifiOnly rows with their radio buttons, and the
 * row holding the playback-notification switch. The subclass implements setViewModel and keeps
 * that switch and its row in step with the view model. This class only stores the views and
 * provides the inflate and bind entry points for the activity_network_settings layout.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.activity.settings.NetworkSettingsViewModel;
import com.mellatro.view.widget.header.Header;

public abstract class ActivityNetworkSettingsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout always;

    @NonNull
    public final AppCompatRadioButton alwaysRadio;

    @NonNull
    public final Header header;

    @NonNull
    public final FrameLayout notifyOnStartPlayback;

    @NonNull
    public final Switch notifyOnStartPlaybackSwitch;

    @NonNull
    public final FrameLayout wifiOnly;

    @NonNull
    public final AppCompatRadioButton wifiOnlyRadio;

    /**
     * Null until setViewModel runs, and getViewModel returns it unchanged.
     */
    @Bindable
    protected NetworkSettingsViewModel mViewModel;

    /**
     * The parameter order is fixed and must match the casts in the subclass constructor.
     * _localFieldCount sets how many observable slots ViewDataBinding reserves for this binding.
     */
    protected ActivityNetworkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout always,
            AppCompatRadioButton alwaysRadio, Header header, FrameLayout notifyOnStartPlayback,
            Switch notifyOnStartPlaybackSwitch, FrameLayout wifiOnly, AppCompatRadioButton wifiOnlyRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.always = always;
        this.alwaysRadio = alwaysRadio;
        this.header = header;
        this.notifyOnStartPlayback = notifyOnStartPlayback;
        this.notifyOnStartPlaybackSwitch = notifyOnStartPlaybackSwitch;
        this.wifiOnly = wifiOnly;
        this.wifiOnlyRadio = wifiOnlyRadio;
    }

    /**
     * The subclass also flags the binding dirty and requests a rebind, so the switch and the row's
     * click handler follow the new model.
     */
    public abstract void setViewModel(@Nullable NetworkSettingsViewModel viewModel);

    @Nullable
    public NetworkSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the caller must add the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_network_settings and returns its binding typed as this class.
        return ViewDataBinding.<ActivityNetworkSettingsBinding>inflateInternal(inflater, R.layout.activity_network_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a hierarchy.
        return ViewDataBinding.<ActivityNetworkSettingsBinding>inflateInternal(inflater, R.layout.activity_network_settings, null, false, component);
    }

    public static ActivityNetworkSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNetworkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout, casting what ViewDataBinding.bind
        // returns for this layout id.
        return (ActivityNetworkSettingsBinding)bind(component, view, R.layout.activity_network_settings);
    }
}
