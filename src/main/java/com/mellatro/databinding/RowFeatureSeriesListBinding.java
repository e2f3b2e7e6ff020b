/*
 * Abstract data-binding type for the feature series list layout, exposing thirty-four view
 * references that a subclass sets once in its constructor. Most views have a twin field with a
 * Dummy suffix and the same widget type, such as featureSummary and featureSummaryDummy, both
 * TextViews; editorCommentBody is the exception. Static inflate overloads pass this class's layout
 * id to ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from that
 * layout; overloads without a component argument supply DataBindingUtil's default component.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowFeatureSeriesListBinding extends ViewDataBinding {

    /**
     * Filled from slot 2 in the implementation; it is not the layout root, which the
     * implementation keeps in a private field.
     */
    @NonNull
    public final com.mellatro.renewal.onefeed.widget.RoundedCornerView contentContainer;

    /**
     * The id divider is also used by the FAQ row binding, where the field is a plain View; ids
     * only need to be unique within one inflated tree.
     */
    @NonNull
    public final com.mellatro.renewal.onefeed.widget.FeedDividerView divider;

    /**
     * Same type as editorDummy; the implementation fills them from slots 9 and 21.
     */
    @NonNull
    public final com.mellatro.renewal.onefeed.widget.SimpleUserProfileView editor;

    @NonNull
    public final android.widget.ImageView editorCommentBackground;

    @NonNull
    public final android.widget.ImageView editorCommentBackgroundDummy;

    /**
     * Typed as the third-party ExpandableTextView while its Dummy twin is a LinearLayoutCompat, so
     * code that treats the pair alike must go through a common supertype such as View.
     */
    @NonNull
    public final com.ms.square.android.expandabletextview.ExpandableTextView editorCommentBody;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat editorCommentBodyDummy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editorCommentContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editorCommentContainerDummy;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editorContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editorContainerDummy;

    @NonNull
    public final com.mellatro.renewal.onefeed.widget.SimpleUserProfileView editorDummy;

    @NonNull
    public final android.widget.TextView expandableIndicator;

    @NonNull
    public final android.widget.TextView expandableIndicatorDummy;

    /**
     * expandableText and expandableIndicator are separate TextView fields alongside
     * editorCommentBody, filled from slots 25 and 26.
     */
    @NonNull
    public final android.widget.TextView expandableText;

    @NonNull
    public final android.widget.TextView expandableTextDummy;

    /**
     * An ImageView from slot 3; the binding has no featureBackground field without the 2.
     */
    @NonNull
    public final android.widget.ImageView featureBackground2;

    @NonNull
    public final android.widget.ImageView featureHeaderLogo;

    @NonNull
    public final android.widget.ImageView featureHeaderLogoDummy;

    /**
     * The binding has no expressions, so it attaches no adapter; the owner must set one before
     * this list shows any items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featureList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featureListContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featureReplaceContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featureReplaceContainerDummy;

    @NonNull
    public final android.widget.TextView featureSummary;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featureSummaryContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout featureSummaryContainerDummy;

    @NonNull
    public final android.widget.TextView featureSummaryDummy;

    /**
     * Type comes from the com.chahinem page indicator library; nothing in the binding links it to
     * featureList, so any connection between them is the owner's job.
     */
    @NonNull
    public final com.chahinem.pageindicator.PageIndicator pageControlView;

    /**
     * Slot 1, the first id'd view after the root.
     */
    @NonNull
    public final com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader;

    /**
     * singleFeatureArticle through singleFeatureNews repeat the cover image, MovieView and
     * NewsArticleView types used by the feature pick card binding, declared here as ordinary id'd
     * views because the implementation's sIncludes is null.
     */
    @NonNull
    public final androidx.cardview.widget.CardView singleFeatureArticle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout singleFeatureContainer;

    @NonNull
    public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView singleFeatureCoverImage;

    @NonNull
    public final com.mellatro.renewal.onefeed.widget.MovieView singleFeatureMovieThumbnailContainer;

    @NonNull
    public final com.mellatro.renewal.onefeed.widget.NewsArticleView singleFeatureNews;

    /**
     * Views arrive in alphabetical field order, not slot order: the implementation passes
     * bindings[2], bindings[34], bindings[9] and so on, so a new parameter needs a matching cast
     * at the same position there.
     */
    protected RowFeatureSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.mellatro.renewal.onefeed.widget.RoundedCornerView contentContainer,
        com.mellatro.renewal.onefeed.widget.FeedDividerView divider,
        com.mellatro.renewal.onefeed.widget.SimpleUserProfileView editor,
        android.widget.ImageView editorCommentBackground,
        android.widget.ImageView editorCommentBackgroundDummy,
        com.ms.square.android.expandabletextview.ExpandableTextView editorCommentBody,
        androidx.appcompat.widget.LinearLayoutCompat editorCommentBodyDummy,
        androidx.constraintlayout.widget.ConstraintLayout editorCommentContainer,
        androidx.constraintlayout.widget.ConstraintLayout editorCommentContainerDummy,
        androidx.constraintlayout.widget.ConstraintLayout editorContainer,
        androidx.constraintlayout.widget.ConstraintLayout editorContainerDummy,
        com.mellatro.renewal.onefeed.widget.SimpleUserProfileView editorDummy,
        android.widget.TextView expandableIndicator, android.widget.TextView expandableIndicatorDummy,
        android.widget.TextView expandableText, android.widget.TextView expandableTextDummy,
        android.widget.ImageView featureBackground2, android.widget.ImageView featureHeaderLogo,
        android.widget.ImageView featureHeaderLogoDummy,
        androidx.recyclerview.widget.RecyclerView featureList,
        androidx.constraintlayout.widget.ConstraintLayout featureListContainer,
        androidx.constraintlayout.widget.ConstraintLayout featureReplaceContainer,
        androidx.constraintlayout.widget.ConstraintLayout featureReplaceContainerDummy,
        android.widget.TextView featureSummary,
        androidx.constraintlayout.widget.ConstraintLayout featureSummaryContainer,
        androidx.constraintlayout.widget.ConstraintLayout featureSummaryContainerDummy,
        android.widget.TextView featureSummaryDummy,
        com.chahinem.pageindicator.PageIndicator pageControlView,
        com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView sectionHeader,
        androidx.cardview.widget.CardView singleFeatureArticle,
        androidx.constraintlayout.widget.ConstraintLayout singleFeatureContainer,
        com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView singleFeatureCoverImage,
        com.mellatro.renewal.onefeed.widget.MovieView singleFeatureMovieThumbnailContainer,
        com.mellatro.renewal.onefeed.widget.NewsArticleView singleFeatureNews) {
        // The implementation passes 0 for _localFieldCount, since this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.editor = editor;
        this.editorCommentBackground = editorCommentBackground;
        this.editorCommentBackgroundDummy = editorCommentBackgroundDummy;
        this.editorCommentBody = editorCommentBody;
        this.editorCommentBodyDummy = editorCommentBodyDummy;
        this.editorCommentContainer = editorCommentContainer;
        this.editorCommentContainerDummy = editorCommentContainerDummy;
        this.editorContainer = editorContainer;
        this.editorContainerDummy = editorContainerDummy;
        this.editorDummy = editorDummy;
        this.expandableIndicator = expandableIndicator;
        this.expandableIndicatorDummy = expandableIndicatorDummy;
        this.expandableText = expandableText;
        this.expandableTextDummy = expandableTextDummy;
        this.featureBackground2 = featureBackground2;
        this.featureHeaderLogo = featureHeaderLogo;
        this.featureHeaderLogoDummy = featureHeaderLogoDummy;
        this.featureList = featureList;
        this.featureListContainer = featureListContainer;
        this.featureReplaceContainer = featureReplaceContainer;
        this.featureReplaceContainerDummy = featureReplaceContainerDummy;
        this.featureSummary = featureSummary;
        this.featureSummaryContainer = featureSummaryContainer;
        this.featureSummaryContainerDummy = featureSummaryContainerDummy;
        this.featureSummaryDummy = featureSummaryDummy;
        this.pageControlView = pageControlView;
        this.sectionHeader = sectionHeader;
        this.singleFeatureArticle = singleFeatureArticle;
        this.singleFeatureContainer = singleFeatureContainer;
        this.singleFeatureCoverImage = singleFeatureCoverImage;
        this.singleFeatureMovieThumbnailContainer = singleFeatureMovieThumbnailContainer;
        this.singleFeatureNews = singleFeatureNews;
    }

    /**
     * With a non-null root and attachToRoot false, layout params come from the parent while adding
     * the view is left to the caller, as a RecyclerView adapter needs.
     */
    @NonNull
    public static RowFeatureSeriesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_feature_series_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RowFeatureSeriesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFeatureSeriesListBinding>inflateInternal(inflater, R.layout.row_feature_series_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the root element's layout_width and layout_height
     * have no parent to build layout params from.
     */
    @NonNull
    public static RowFeatureSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_feature_series_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RowFeatureSeriesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowFeatureSeriesListBinding>inflateInternal(inflater, R.layout.row_feature_series_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_feature_series_list, using the default component.
     */
    public static RowFeatureSeriesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.bind(view, R.layout.row_feature_series_list, component)
     */
    @Deprecated
    public static RowFeatureSeriesListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (RowFeatureSeriesListBinding)bind(component, view, R.layout.row_feature_series_list);
    }

}
