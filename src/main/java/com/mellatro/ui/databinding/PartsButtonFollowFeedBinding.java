/*
 * Declares the bindable state of a feed follow control: a FrameLayout holding two
 * AppCompatButtons, an onClick Action and an isFollowing flag. It also provides factories that
 * inflate or bind R.layout.parts_button_follow_feed. The implementation stores each variable,
 * marks it dirty and rebinds. The getters here read the protected fields directly, with no
 * computation.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

public abstract class PartsButtonFollowFeedBinding extends ViewDataBinding {

    /**
     * The three views are public and final and are set once from the constructor arguments, so
     * callers can reach them directly after inflate or bind.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatButton followButton;
    @NonNull
    public final AppCompatButton followingButton;

    @Bindable
    protected Action mOnClick;
    /**
     * A primitive, so it is false until set and cannot be null; the implementation derives both
     * buttons' visibility from it.
     */
    @Bindable
    protected boolean mIsFollowing;

    protected PartsButtonFollowFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, AppCompatButton followButton, AppCompatButton followingButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.followButton = followButton;
        this.followingButton = followingButton;
    }

    public abstract void setOnClick(@Nullable Action onClick);
    @Nullable
    public Action getOnClick() {
        return mOnClick;
    }

    public abstract void setIsFollowing(boolean isFollowing);
    public boolean getIsFollowing() {
        return mIsFollowing;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. The variants without
     * a parent inflate with no root and attachToRoot false, so the caller must add the returned
     * root view itself.
     */
    @NonNull
    public static PartsButtonFollowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsButtonFollowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartsButtonFollowFeedBinding>inflateInternal(inflater, R.layout.parts_button_follow_feed, root, attachToRoot, component);
    }
    @NonNull
    public static PartsButtonFollowFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PartsButtonFollowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartsButtonFollowFeedBinding>inflateInternal(inflater, R.layout.parts_button_follow_feed, null, false, component);
    }
    /**
     * Assumes the view was inflated from parts_button_follow_feed, because the result is cast to
     * this type.
     */
    public static PartsButtonFollowFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartsButtonFollowFeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartsButtonFollowFeedBinding)bind(component, view, R.layout.parts_button_follow_feed);
    }
}
