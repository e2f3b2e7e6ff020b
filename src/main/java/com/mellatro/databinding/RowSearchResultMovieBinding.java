/*
 * Gives typed, final references to twelve views of the row_search_result_movie layout, among them
 * two aspect-keeping images, an animation badge, a play icon and several text lines. Its static
 * factories inflate the layout or wrap a view already inflated from it. Inflate paths end in
 * inflateInternal and bind paths in the base bind, both with this layout's id, and overloads
 * lacking a component use DataBindingUtil's default. The root view is not one of the fields.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class RowSearchResultMovieBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationBadge;
    /**
     * Shares its type with thumbnail; the two are told apart only by their position in the
     * constructor, second versus tenth.
     */
    @NonNull
    public final KeepAspectRatioImageView audioThumbnail;
    @NonNull
    public final TextView badge;
    @NonNull
    public final View border;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView onAirDate;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView seriesTitle;
    @NonNull
    public final TextView summary;
    @NonNull
    public final KeepAspectRatioImageView thumbnail;
    @NonNull
    public final FrameLayout thumbnailLayout;
    @NonNull
    public final TextView title;

    /**
     * Arguments follow the fields' alphabetical order; because several share TextView or
     * KeepAspectRatioImageView, a misplaced argument still compiles but binds the wrong view.
     */
    protected RowSearchResultMovieBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView animationBadge,
            KeepAspectRatioImageView audioThumbnail, TextView badge, View border, TextView duration,
            TextView onAirDate, ImageView playIcon, TextView seriesTitle, TextView summary,
            KeepAspectRatioImageView thumbnail, FrameLayout thumbnailLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationBadge = animationBadge;
        this.audioThumbnail = audioThumbnail;
        this.badge = badge;
        this.border = border;
        this.duration = duration;
        this.onAirDate = onAirDate;
        this.playIcon = playIcon;
        this.seriesTitle = seriesTitle;
        this.summary = summary;
        this.thumbnail = thumbnail;
        this.thumbnailLayout = thumbnailLayout;
        this.title = title;
    }

    @NonNull
    public static RowSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowSearchResultMovieBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_result_movie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchResultMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false give a detached view without parent layout parameters, left for
        // the caller to place.
        return ViewDataBinding.<RowSearchResultMovieBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_result_movie, null, false, bindingComponent);
    }

    @NonNull
    public static RowSearchResultMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchResultMovieBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Narrows the base result, a general ViewDataBinding, to this type.
        return (RowSearchResultMovieBinding)bind(bindingComponent, view, com.mellatro.R.layout.row_search_result_movie);
    }
}
