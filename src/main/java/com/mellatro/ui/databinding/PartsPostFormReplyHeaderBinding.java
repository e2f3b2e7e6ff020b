/*
 * Abstract data-binding class for the parts_post_form_reply_header layout. It holds two bindable
 * values, a cancel Action and the replied-to name, and exposes getters for them. The setters are
 * left to a concrete subclass, which pushes the values into the views. Every static inflate and
 * bind factory ends in a ViewDataBinding helper with this layout id, and the short forms fill in
 * the default binding component.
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

public abstract class PartsPostFormReplyHeaderBinding extends ViewDataBinding {
    @Bindable
    protected Action mOnClickCancel;
    @Bindable
    protected String mRepliedName;

    /**
     * Subclasses pass the view root and their count of observed fields straight to
     * ViewDataBinding.
     */
    protected PartsPostFormReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value and schedule a rebind; the getters below only read the
     * stored field.
     */
    public abstract void setOnClickCancel(@Nullable Action onClickCancel);

    public abstract void setRepliedName(@Nullable String repliedName);

    @Nullable
    public String getRepliedName() {
        return mRepliedName;
    }

    @Nullable
    public Action getOnClickCancel() {
        return mOnClickCancel;
    }

    @NonNull
    public static PartsPostFormReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsPostFormReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated tree unattached, so the
        // caller must add it to a hierarchy itself.
        return  ViewDataBinding.<PartsPostFormReplyHeaderBinding>inflateInternal(inflater, R.layout.parts_post_form_reply_header, null, false, bindingComponent);
    }

    @NonNull
    public static PartsPostFormReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsPostFormReplyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PartsPostFormReplyHeaderBinding>inflateInternal(inflater, R.layout.parts_post_form_reply_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsPostFormReplyHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsPostFormReplyHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout; the binding object comes from
        // the helper keyed by that layout id.
        return (PartsPostFormReplyHeaderBinding)bind(bindingComponent, view, R.layout.parts_post_form_reply_header);
    }
}
