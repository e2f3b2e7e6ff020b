/*
 * Abstract binding base for the user-guide list item. It holds the layout's views and its two
 * included divider bindings, plus the bindable view model, whose setter a subclass implements. The
 * static inflate and bind methods create or attach an instance for R.layout.list_item_user_guide.
 * The short overloads supply DataBindingUtil's default component and delegate to the versions that
 * take a component.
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

public abstract class ListItemUserGuideBinding extends ViewDataBinding {
    @NonNull
    public final com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.mellatro.ui.databinding.PartsThinDividerBinding topDivider;
    /**
     * Written only through a subclass's setViewModel. getViewModel returns it and can return null
     * before the first set.
     */
    @Bindable
    protected com.mellatro.ui.controllers.news.UserGuideItemViewModel mViewModel;

    /**
     * Each view field is final and assigned once from the views the subclass maps.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected ListItemUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mellatro.ui.databinding.PartsThinDividerBinding bottomDivider, androidx.appcompat.widget.AppCompatImageView close, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView image, com.mellatro.ui.databinding.PartsThinDividerBinding topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.close = close;
        this.container = container;
        this.image = image;
        this.topDivider = topDivider;
    }

    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.UserGuideItemViewModel ViewModel);

    @Nullable
    public com.mellatro.ui.controllers.news.UserGuideItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ListItemUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type. When
        // attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemUserGuideBinding>inflateInternal(inflater, R.layout.list_item_user_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ListItemUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned view is unattached and has no
        // parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemUserGuideBinding>inflateInternal(inflater, R.layout.list_item_user_guide, null, false, component);
    }

    @NonNull
    public static ListItemUserGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ListItemUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of this layout instead of inflating. The cast
        // relies on that view coming from list_item_user_guide.
        return (ListItemUserGuideBinding)bind(component, view, R.layout.list_item_user_guide);
    }
}
