/*
 * Declares the bindable state of a follow-button layout and the static factories that inflate or
 * bind R.layout.parts_button_follow. That state is one Button plus an onClick Action and an
 * isFollowing flag. The setters are abstract: the implementation stores the value, marks it dirty
 * and rebinds. The getters here only read the protected fields.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsButtonFollowBinding extends ViewDataBinding {

    @NonNull
    public final Button followButton;

    @Bindable
    protected Action mOnClick;
    @Bindable
    protected boolean mIsFollowing;

    protected PartsButtonFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button followButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
    }

    public abstract void setOnClick(@Nullable Action onClick);
    @Nullable
    public Action getOnClick() {
        return mOnClick;
    }

    /**
     * A primitive boolean, so it is false until set and can never be null.
     */
    public abstract void setIsFollowing(boolean isFollowing);
    public boolean getIsFollowing() {
        return mIsFollowing;
    }

    /**
     * Overloads without a component fall back to the default DataBindingComponent, and every
     * inflate path goes through inflateInternal with the same layout id. The overloads without a
     * parent pass a null root and attachToRoot false.
     */
    @NonNull
    public static PartsButtonFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsButtonFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartsButtonFollowBinding>inflateInternal(inflater, R.layout.parts_button_follow, root, attachToRoot, component);
    }
    @NonNull
    public static PartsButtonFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsButtonFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartsButtonFollowBinding>inflateInternal(inflater, R.layout.parts_button_follow, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The cast assumes the view came from
     * parts_button_follow.
     */
    public static PartsButtonFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsButtonFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartsButtonFollowBinding)bind(component, view, R.layout.parts_button_follow);
    }
}
