/*
 * Declares the typed binding for the latest books lineup section layout and exposes its views as
 * public final fields: title and lead texts, a button, a container, a RecyclerView with a page
 * indicator, and two included thin divider bindings. The constructor stores whatever views the
 * subclass passes. The static inflate and bind factories resolve to that one layout resource and
 * return this type, and setViewModel is left for a subclass.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel;

public abstract class ListItemLatestBooksLineupSectionBinding extends ViewDataBinding {

    /**
     * The divider fields hold included layout bindings, not views, and unlike the view fields they
     * carry no NonNull mark.
     */
    public final PartsThinDividerBinding bottomDivider;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView lead;
    @NonNull
    public final PageIndicator pager;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;
    public final PartsThinDividerBinding topDivider;
    @Bindable
    protected LatestBooksLineupSectionItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     */
    protected ListItemLatestBooksLineupSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PartsThinDividerBinding bottomDivider, AppCompatButton button, ConstraintLayout container, TextView lead, PageIndicator pager, RecyclerView recycler, TextView title, PartsThinDividerBinding topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.button = button;
        this.container = container;
        this.lead = lead;
        this.pager = pager;
        this.recycler = recycler;
        this.title = title;
        this.topDivider = topDivider;
    }

    @Nullable
    public LatestBooksLineupSectionItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LatestBooksLineupSectionItemViewModel viewModel);

    @NonNull
    public static ListItemLatestBooksLineupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload lets a caller supply another.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemLatestBooksLineupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the section layout and returns its binding typed as this class.
        return ViewDataBinding.<ListItemLatestBooksLineupSectionBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_latest_books_lineup_section, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemLatestBooksLineupSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemLatestBooksLineupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached section view with no parent
        // layout params.
        return ViewDataBinding.<ListItemLatestBooksLineupSectionBinding>inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_latest_books_lineup_section, null, false, component);
    }

    public static ListItemLatestBooksLineupSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemLatestBooksLineupSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the section layout, because the result is cast to this type.
        return (ListItemLatestBooksLineupSectionBinding)bind(component, view, com.mellatro.ui.R.layout.list_item_latest_books_lineup_section);
    }
}
