/*
 * Holds the views of the fragment_book_summary layout and offers static inflate and bind entry
 * points for it. The views are a coordinator layout with an app bar and collapsing toolbar, a
 * header with thumbnail, title and description, a toolbar, a list, a loading frame and a progress
 * bar. Each entry point goes through ViewDataBinding with R.layout.fragment_book_summary and
 * returns the concrete binding cast to this type. That subclass then passes the found views up to
 * this constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mellatro.R;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class FragmentBookSummaryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Root of the layout; the concrete binding fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final RelativeLayout headerImage;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout loading;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView seriesDescriptionText;
    @NonNull
    public final KeepAspectRatioImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments arrive in alphabetical field order, not layout order, and each is stored once in a
     * final field.
     */
    protected FragmentBookSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
        CoordinatorLayout container, RelativeLayout headerImage, RecyclerView list,
        FrameLayout loading, ProgressBar progress, TextView seriesDescriptionText,
        KeepAspectRatioImageView thumbnail, TextView title, LinearLayout titleLayout,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.headerImage = headerImage;
        this.list = list;
        this.loading = loading;
        this.progress = progress;
        this.seriesDescriptionText = seriesDescriptionText;
        this.thumbnail = thumbnail;
        this.title = title;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static FragmentBookSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component object and passes it on to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentBookSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBookSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the result is not attached and must be added by the caller.
     */
    @NonNull
    public static FragmentBookSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static FragmentBookSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentBookSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_summary, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_book_summary, using the default component.
     */
    public static FragmentBookSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the binding from ViewDataBinding.bind is cast to this type before it is
     * returned.
     */
    @Deprecated
    public static FragmentBookSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBookSummaryBinding)bind(component, view, R.layout.fragment_book_summary);
    }
}
