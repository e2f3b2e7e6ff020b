/*
 * Abstract data-binding type for the feature pick card layout, holding four view references that a
 * subclass fills once in its constructor. Static inflate overloads hand this class's layout id to
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from that
 * layout; the overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated ones.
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

/**
 * Fields are final and set once in the constructor, so callers read the views from here instead of
 * calling findViewById.
 */
public abstract class RowFeaturePickContentBinding extends ViewDataBinding {

    @NonNull
    public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView featureCoverImage;

    @NonNull
    public final com.mellatro.renewal.onefeed.widget.MovieView featureMovieThumbnailContainer;

    @NonNull
    public final com.mellatro.renewal.onefeed.widget.NewsArticleView featureNews;

    /**
     * The card is the root of the layout; the implementation fills this field from binding slot 0.
     */
    @NonNull
    public final androidx.cardview.widget.CardView topFeatureContentContainer;

    /**
     * Parameters must keep the order the implementation passes them in, because each argument
     * there is cast from a fixed array slot; reordering here without changing those casts would
     * assign views to the wrong fields or throw ClassCastException.
     */
    protected RowFeaturePickContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView featureCoverImage,
        com.mellatro.renewal.onefeed.widget.MovieView featureMovieThumbnailContainer,
        com.mellatro.renewal.onefeed.widget.NewsArticleView featureNews,
        androidx.cardview.widget.CardView topFeatureContentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureCoverImage = featureCoverImage;
        this.featureMovieThumbnailContainer = featureMovieThumbnailContainer;
        this.featureNews = featureNews;
        this.topFeatureContentContainer = topFeatureContentContainer;
    }

    /**
     * With a non-null root and attachToRoot false, the inflated view gets layout params built from
     * the parent without being added to it, which suits list rows that a RecyclerView attaches
     * itself.
     */
    @NonNull
    public static RowFeaturePickContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_feature_pick_content, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RowFeaturePickContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowFeaturePickContentBinding>inflateInternal(inflater, R.layout.row_feature_pick_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the root element's layout_width and layout_height
     * have no parent to build layout params from.
     */
    @NonNull
    public static RowFeaturePickContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_feature_pick_content, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RowFeaturePickContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowFeaturePickContentBinding>inflateInternal(inflater, R.layout.row_feature_pick_content, null, false, component);
    }

    /**
     * Wraps a view already inflated from row_feature_pick_content, using the default component.
     */
    public static RowFeaturePickContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link DataBindingComponent} instance as type Object instead of
     * type {@link DataBindingComponent}.
     *
     * @Deprecated Use DataBindingUtil.bind(view, R.layout.row_feature_pick_content, component)
     */
    @Deprecated
    public static RowFeaturePickContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (RowFeaturePickContentBinding)bind(component, view, R.layout.row_feature_pick_content);
    }

}
