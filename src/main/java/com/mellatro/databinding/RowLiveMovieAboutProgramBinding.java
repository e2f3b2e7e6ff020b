/*
 * Exposes the nine views of the row_live_movie_about_program layout as public final fields, filled
 * once by the subclass constructor. The layout holds separate video and audio thumbnail cards
 * inside one thumbnail container, plus title, schedule and lead texts. Callers obtain an instance
 * through the static inflate or bind methods. The short forms pass DataBindingUtil's default
 * component to deprecated overloads, which inflate or bind and then cast to this type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowLiveMovieAboutProgramBinding extends ViewDataBinding {

    public final ConstraintLayout aboutProgramContainer;

    public final ImageView audioThumbnail;

    public final CardView audioThumbnailContainer;

    public final TextView programLead;

    public final TextView programSchedule;

    public final ImageView programThumbnail;

    public final FrameLayout programThumbnailContainer;

    public final TextView programTitle;

    public final CardView videoThumbnailContainer;

    /**
     * Views are passed in alphabetical field order. Two CardViews, two ImageViews and three
     * TextViews share types, so a wrong order would still run but would put views in the wrong
     * fields.
     */
    protected RowLiveMovieAboutProgramBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout aboutProgramContainer, ImageView audioThumbnail,
        CardView audioThumbnailContainer, TextView programLead, TextView programSchedule,
        ImageView programThumbnail, FrameLayout programThumbnailContainer, TextView programTitle,
        CardView videoThumbnailContainer) {
        // ViewDataBinding is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutProgramContainer = aboutProgramContainer;
        this.audioThumbnail = audioThumbnail;
        this.audioThumbnailContainer = audioThumbnailContainer;
        this.programLead = programLead;
        this.programSchedule = programSchedule;
        this.programThumbnail = programThumbnail;
        this.programThumbnailContainer = programThumbnailContainer;
        this.programTitle = programTitle;
        this.videoThumbnailContainer = videoThumbnailContainer;
    }

    public static RowLiveMovieAboutProgramBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveMovieAboutProgramBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // attachToRoot true adds the row to root. False uses root only for layout parameters.
        return ViewDataBinding.<RowLiveMovieAboutProgramBinding>inflateInternal(inflater, R.layout.row_live_movie_about_program, root, attachToRoot, component);
    }

    public static RowLiveMovieAboutProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveMovieAboutProgramBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent, the row is inflated detached and without parent layout parameters.
        return ViewDataBinding.<RowLiveMovieAboutProgramBinding>inflateInternal(inflater, R.layout.row_live_movie_about_program, null, false, component);
    }

    public static RowLiveMovieAboutProgramBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLiveMovieAboutProgramBinding bind(View view, Object component) {
        // The view must have been inflated from row_live_movie_about_program, or the cast to this
        // type fails.
        return (RowLiveMovieAboutProgramBinding)bind(component, view, R.layout.row_live_movie_about_program);
    }
}
