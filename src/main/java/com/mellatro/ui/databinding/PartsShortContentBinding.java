/*
 * Abstract data-binding class for the parts_short_content layout. It exposes the container and the
 * featured image as non-null view fields and holds a single bindable ShortContentItemViewModel.
 * The concrete subclass implements setViewModel to push the model's values into the views, and the
 * getter returns whatever was last stored. The static inflate and bind factories delegate to
 * ViewDataBinding helpers with this layout id, and the short forms use the default binding
 * component.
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
import com.mellatro.ui.controllers.news.ShortContentItemViewModel;

public abstract class PartsShortContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView featuredKeyword;
    /**
     * Null until setViewModel is called; a null model still binds, with null values passed to the
     * views.
     */
    @Bindable
    protected ShortContentItemViewModel mViewModel;

    /**
     * The two views arrive already cast by the subclass and are stored without checks.
     */
    protected PartsShortContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.constraintlayout.widget.ConstraintLayout container,
                                       androidx.appcompat.widget.AppCompatImageView featuredKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.featuredKeyword = featuredKeyword;
    }

    /**
     * Abstract so the concrete binding can mark the model dirty and schedule a rebind when it is
     * replaced.
     */
    public abstract void setViewModel(@Nullable ShortContentItemViewModel viewModel);

    @Nullable
    public ShortContentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartsShortContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsShortContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is not attached to any parent; the caller adds the returned root.
        return  ViewDataBinding.<PartsShortContentBinding>inflateInternal(inflater, R.layout.parts_short_content, null, false, bindingComponent);
    }

    @NonNull
    public static PartsShortContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsShortContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the parent and attach flag through, so the parent's layout params can apply to
        // the inflated root.
        return ViewDataBinding.<PartsShortContentBinding>inflateInternal(inflater, R.layout.parts_short_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartsShortContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartsShortContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from parts_short_content.
        return (PartsShortContentBinding)bind(bindingComponent, view, R.layout.parts_short_content);
    }
}
