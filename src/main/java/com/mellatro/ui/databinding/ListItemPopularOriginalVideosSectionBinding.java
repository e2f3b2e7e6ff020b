/*
 * Holds the view references and factory methods for the popular-original-videos list item layout,
 * plus the bindable view model it displays. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding for R.layout.list_item_popular_original_videos_section; the
 * overloads without a component use DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel and the view updates. Each view field is final and set once by the
 * constructor.
 */
package com.mellatro.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has one bindable variable, mViewModel. getViewModel reads it, and the subclass's setViewModel
 * writes it.
 */
public abstract class ListItemPopularOriginalVideosSectionBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable protected com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel mViewModel;

    // views
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.FrameLayout clickableArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout descriptionContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline end;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout onAirContainer;
    @NonNull
    public final android.widget.TextView originalVideosTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView pickIcon;
    @NonNull
    public final com.mellatro.ui.views.customview.MovieView2 popularOriginalMovie;
    @NonNull
    public final androidx.cardview.widget.CardView popularOriginalMovieContainer;
    /**
     * A nested binding for the included description layout, not a plain view.
     */
    @NonNull
    public final com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding programDescription;
    @NonNull
    public final android.widget.TextView schedule;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final android.widget.TextView summary;
    /**
     * topDivider and bottomDivider are plain Views in this layout, while topToVideoDivider is a
     * nested divider binding.
     */
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final com.mellatro.ui.databinding.PartsThinDividerBinding topToVideoDivider;

    /**
     * localFieldCount is the number of observed local fields the subclass declares; each view
     * argument is stored unchanged in the field of the same name.
     */
    protected ListItemPopularOriginalVideosSectionBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View bottomDivider
        , android.widget.FrameLayout clickableArea
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout descriptionContainer
        , androidx.constraintlayout.widget.Guideline end
        , androidx.constraintlayout.widget.ConstraintLayout onAirContainer
        , android.widget.TextView originalVideosTitle
        , androidx.appcompat.widget.AppCompatImageView pickIcon
        , com.mellatro.ui.views.customview.MovieView2 popularOriginalMovie
        , androidx.cardview.widget.CardView popularOriginalMovieContainer
        , com.mellatro.ui.databinding.PartsVideoProgramDescriptionBinding programDescription
        , android.widget.TextView schedule
        , androidx.constraintlayout.widget.Guideline start
        , android.widget.TextView summary
        , android.view.View topDivider
        , com.mellatro.ui.databinding.PartsThinDividerBinding topToVideoDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.clickableArea = clickableArea;
        this.container = container;
        this.descriptionContainer = descriptionContainer;
        this.end = end;
        this.onAirContainer = onAirContainer;
        this.originalVideosTitle = originalVideosTitle;
        this.pickIcon = pickIcon;
        this.popularOriginalMovie = popularOriginalMovie;
        this.popularOriginalMovieContainer = popularOriginalMovieContainer;
        this.programDescription = programDescription;
        this.schedule = schedule;
        this.start = start;
        this.summary = summary;
        this.topDivider = topDivider;
        this.topToVideoDivider = topToVideoDivider;
    }

    // methods
    public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel ViewModel);
    /**
     * Returns the last model passed to setViewModel, or null before any is set.
     */
    @Nullable
    public com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel getViewModel() { return mViewModel; }


    // class methods
    @NonNull
    public static com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed item layout under root and casts the binding that inflateInternal
        // returns to this type.
        return (com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_popular_original_videos_section, root, attachToRoot, component);
    }
    @NonNull
    public static com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to any parent.
        return (com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mellatro.ui.R.layout.list_item_popular_original_videos_section, null, false, component);
    }
    @NonNull
    public static com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding bind(@NonNull android.view.View view) {
        // Binds to an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on view, then casts it to this type.
        return (com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding)bind(component, view, com.mellatro.ui.R.layout.list_item_popular_original_videos_section);
    }
}
