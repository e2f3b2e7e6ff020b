/*
 * Gives typed access to the eleven views of the row_job_offer_theme layout, including project
 * widgets for a job offer, a news article, a movie thumbnail and a user profile, and provides
 * static inflate and bind entry points for that layout. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when none is passed. The class declares no bindable variables, so a binding only
 * supplies view references, which the concrete subclass hands to the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.JobOfferView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class RowJobOfferThemeBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View border;
    /**
     * The subclass casts the mapped views to these project widget types, so the layout must
     * declare these exact classes or the cast throws.
     */
    @NonNull
    public final JobOfferView jobOffer;
    @NonNull
    public final TextView jobOfferCommentBody;
    @NonNull
    public final NewsArticleView jobOfferTheme;
    @NonNull
    public final FrameLayout jobOfferThemeCommentContainer;
    /**
     * The root of the inflated row; the subclass reads it from slot 0 of its mapped array.
     */
    @NonNull
    public final CardView jobOfferThemeContainer;
    @NonNull
    public final KeepAspectRatioImageView jobOfferThemeCoverImage;
    @NonNull
    public final FrameLayout jobOfferThemeMenuContainer;
    @NonNull
    public final MovieView jobOfferThemeMovieThumbnailContainer;
    @NonNull
    public final SimpleUserProfileView jobOfferThemeProfile;
    @NonNull
    public final ImageView menu;

    /**
     * Arguments arrive in alphabetical field order, not slot order; the subclass picks each one
     * from its array slot, so changing the order here means changing the super call there to
     * match.
     */
    protected RowJobOfferThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View border, JobOfferView jobOffer, TextView jobOfferCommentBody,
            NewsArticleView jobOfferTheme, FrameLayout jobOfferThemeCommentContainer,
            CardView jobOfferThemeContainer, KeepAspectRatioImageView jobOfferThemeCoverImage,
            FrameLayout jobOfferThemeMenuContainer, MovieView jobOfferThemeMovieThumbnailContainer,
            SimpleUserProfileView jobOfferThemeProfile, ImageView menu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.jobOffer = jobOffer;
        this.jobOfferCommentBody = jobOfferCommentBody;
        this.jobOfferTheme = jobOfferTheme;
        this.jobOfferThemeCommentContainer = jobOfferThemeCommentContainer;
        this.jobOfferThemeContainer = jobOfferThemeContainer;
        this.jobOfferThemeCoverImage = jobOfferThemeCoverImage;
        this.jobOfferThemeMenuContainer = jobOfferThemeMenuContainer;
        this.jobOfferThemeMovieThumbnailContainer = jobOfferThemeMovieThumbnailContainer;
        this.jobOfferThemeProfile = jobOfferThemeProfile;
        this.menu = menu;
    }

    /**
     * Uses the default component; root gives layout params even when attachToRoot is false.
     */
    @NonNull
    public static RowJobOfferThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that lets the caller choose the binding component instead of
     * DataBindingUtil's default.
     */
    @Deprecated
    @NonNull
    public static RowJobOfferThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowJobOfferThemeBinding>inflateInternal(inflater, R.layout.row_job_offer_theme, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static RowJobOfferThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but with a caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static RowJobOfferThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<RowJobOfferThemeBinding>inflateInternal(inflater, R.layout.row_job_offer_theme, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from row_job_offer_theme; the cast assumes it came from that
     * layout.
     */
    public static RowJobOfferThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowJobOfferThemeBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (RowJobOfferThemeBinding)bind(_bindingComponent, view, R.layout.row_job_offer_theme);
    }
}
