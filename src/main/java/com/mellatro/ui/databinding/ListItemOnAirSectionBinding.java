/*
 * Holds the views of the list_item_on_air_section layout and its OnAirSectionViewModel, and
 * provides static factories that inflate or bind that layout. Three PartsThinDividerBinding
 * includes and a PartsVideoProgramDescriptionBinding include are exposed as nested bindings.
 * Beside them sit the on-air live movie, its card container, an animated icon and text views.
 * Every factory overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. setViewModel is
 * abstract, so pushing the model into these views is left to a subclass.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.OnAirSectionViewModel;
import com.mellatro.ui.views.customview.MovieView2;

public abstract class ListItemOnAirSectionBinding extends ViewDataBinding {
    @Bindable
    protected OnAirSectionViewModel mViewModel;
    /**
     * bottomDivider, topDivider and topToVideoDivider are three separate included bindings of the
     * same divider type.
     */
    @NonNull
    public final PartsThinDividerBinding bottomDivider;
    @NonNull
    public final android.widget.FrameLayout clickableArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout descriptionContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline end;
    @NonNull
    public final android.widget.TextView lead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout onAirContainer;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView onAirIcon;
    @NonNull
    public final MovieView2 onAirLiveMovie;
    @NonNull
    public final androidx.cardview.widget.CardView onAirLiveMovieContainer;
    @NonNull
    public final android.widget.TextView onairTitle;
    /**
     * An included binding rather than a view; its own views are reached through this field.
     */
    @NonNull
    public final PartsVideoProgramDescriptionBinding programDescription;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final PartsThinDividerBinding topDivider;
    @NonNull
    public final PartsThinDividerBinding topToVideoDivider;

    /**
     * Stores view references only; _localFieldCount goes to ViewDataBinding, which sizes its slots
     * for observed fields from it.
     */
    protected ListItemOnAirSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PartsThinDividerBinding bottomDivider, android.widget.FrameLayout clickableArea,
        androidx.constraintlayout.widget.ConstraintLayout container,
        androidx.constraintlayout.widget.ConstraintLayout descriptionContainer,
        androidx.constraintlayout.widget.Guideline end, android.widget.TextView lead,
        androidx.constraintlayout.widget.ConstraintLayout onAirContainer,
        com.airbnb.lottie.LottieAnimationView onAirIcon, MovieView2 onAirLiveMovie,
        androidx.cardview.widget.CardView onAirLiveMovieContainer, android.widget.TextView onairTitle,
        PartsVideoProgramDescriptionBinding programDescription,
        androidx.constraintlayout.widget.Guideline start, PartsThinDividerBinding topDivider,
        PartsThinDividerBinding topToVideoDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.clickableArea = clickableArea;
        this.container = container;
        this.descriptionContainer = descriptionContainer;
        this.end = end;
        this.lead = lead;
        this.onAirContainer = onAirContainer;
        this.onAirIcon = onAirIcon;
        this.onAirLiveMovie = onAirLiveMovie;
        this.onAirLiveMovieContainer = onAirLiveMovieContainer;
        this.onairTitle = onairTitle;
        this.programDescription = programDescription;
        this.start = start;
        this.topDivider = topDivider;
        this.topToVideoDivider = topToVideoDivider;
    }
    /**
     * Left to subclasses, which decide how the model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.OnAirSectionViewModel viewModel);
    @Nullable
    public com.mellatro.ui.controllers.news.OnAirSectionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ListItemOnAirSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOnAirSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_item_on_air_section through ViewDataBinding.inflateInternal with the given
        // component.
        return ViewDataBinding.<ListItemOnAirSectionBinding>inflateInternal(inflater, R.layout.list_item_on_air_section, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller adds the returned root to a
     * hierarchy.
     */
    @NonNull
    public static ListItemOnAirSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOnAirSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemOnAirSectionBinding>inflateInternal(inflater, R.layout.list_item_on_air_section, null, false, component);
    }
    /**
     * Wraps a view already inflated from list_item_on_air_section, using the default component.
     */
    @NonNull
    public static ListItemOnAirSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOnAirSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for the view by layout id and casts it to this type.
        return (ListItemOnAirSectionBinding)bind(component, view, R.layout.list_item_on_air_section);
    }
}
