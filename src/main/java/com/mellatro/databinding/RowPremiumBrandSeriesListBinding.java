/*
 * Holds typed references to each view of the premium brand series row layout, and offers static
 * ways to create that holder either by inflating the layout or by binding to a view that is
 * already inflated. Every factory ends in a ViewDataBinding call keyed by the same layout
 * resource, and the concrete subclass resolved there supplies the view objects to the protected
 * constructor. The fields are final and assigned once, so a holder keeps pointing at the views of
 * the one tree it was built from. Callers reach views through these fields instead of searching
 * for ids.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

/**
 * Abstract, so only the subclass that the data binding runtime picks for this layout can build it.
 * Every static method here returns that subclass typed as this base class.
 */
public abstract class RowPremiumBrandSeriesListBinding extends ViewDataBinding {

    /**
     * Outer rounded container of the row content. Like every field here it is annotated non-null,
     * which holds only while the layout keeps a view under the matching id.
     */
    @NonNull
    public final RoundedCornerView contentContainer;

    @NonNull
    public final FeedDividerView divider;

    @NonNull
    public final PageIndicator pageControlView;

    @NonNull
    public final ImageView premiumBrandBackGround;

    @NonNull
    public final TextView premiumBrandDescription;

    /**
     * Each field ending in Dummy has a twin of the same name without the suffix, and each twin has
     * its own view in the layout. Changing one leaves the other untouched.
     */
    @NonNull
    public final TextView premiumBrandDescriptionDummy;

    @NonNull
    public final KeepAspectRatioImageView premiumBrandHeaderImage;

    @NonNull
    public final KeepAspectRatioImageView premiumBrandHeaderImageDummy;

    @NonNull
    public final ConstraintLayout premiumBrandHeaderLayout;

    @NonNull
    public final ConstraintLayout premiumBrandHeaderLayoutDummy;

    /**
     * Scrolling list of brand items. pageControlView is a separate view, and nothing in this class
     * connects the two.
     */
    @NonNull
    public final RecyclerView premiumBrandList;

    @NonNull
    public final ConstraintLayout premiumBrandListContainer;

    @NonNull
    public final FeedModuleSectionHeaderView sectionHeader;

    @NonNull
    public final CardView singlePremiumBrandArticle;

    @NonNull
    public final ConstraintLayout singlePremiumBrandContainer;

    @NonNull
    public final KeepAspectRatioImageView singlePremiumBrandCoverImage;

    @NonNull
    public final MovieView singlePremiumBrandMovieThumbnailContainer;

    @NonNull
    public final NewsArticleView singlePremiumBrandNews;

    @NonNull
    public final ConstraintLayout sponsoredAdBaseViewForBottom;

    @NonNull
    public final ConstraintLayout sponsoredAdBaseViewForBottomDummy;

    @NonNull
    public final FeedAdTopDividerView sponsoredAdBaseViewForTop;

    @NonNull
    public final FeedAdTopDividerView sponsoredAdBaseViewForTopDummy;

    @NonNull
    public final View sponsoredDivider;

    @NonNull
    public final View sponsoredDividerDummy;

    @NonNull
    public final TextView sponsoredText;

    @NonNull
    public final TextView sponsoredTextDummy;

    /**
     * Stores the views handed in by the subclass. Parameters are positional, so a subclass that
     * swaps two views of the same type still compiles but binds the wrong views. _localFieldCount
     * goes to the base class as the number of observable fields it tracks.
     */
    protected RowPremiumBrandSeriesListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundedCornerView contentContainer, FeedDividerView divider,
        PageIndicator pageControlView, ImageView premiumBrandBackGround,
        TextView premiumBrandDescription, TextView premiumBrandDescriptionDummy,
        KeepAspectRatioImageView premiumBrandHeaderImage,
        KeepAspectRatioImageView premiumBrandHeaderImageDummy,
        ConstraintLayout premiumBrandHeaderLayout, ConstraintLayout premiumBrandHeaderLayoutDummy,
        RecyclerView premiumBrandList, ConstraintLayout premiumBrandListContainer,
        FeedModuleSectionHeaderView sectionHeader, CardView singlePremiumBrandArticle,
        ConstraintLayout singlePremiumBrandContainer, KeepAspectRatioImageView singlePremiumBrandCoverImage,
        MovieView singlePremiumBrandMovieThumbnailContainer, NewsArticleView singlePremiumBrandNews,
        ConstraintLayout sponsoredAdBaseViewForBottom,
        ConstraintLayout sponsoredAdBaseViewForBottomDummy,
        FeedAdTopDividerView sponsoredAdBaseViewForTop,
        FeedAdTopDividerView sponsoredAdBaseViewForTopDummy, View sponsoredDivider,
        View sponsoredDividerDummy, TextView sponsoredText, TextView sponsoredTextDummy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.pageControlView = pageControlView;
        this.premiumBrandBackGround = premiumBrandBackGround;
        this.premiumBrandDescription = premiumBrandDescription;
        this.premiumBrandDescriptionDummy = premiumBrandDescriptionDummy;
        this.premiumBrandHeaderImage = premiumBrandHeaderImage;
        this.premiumBrandHeaderImageDummy = premiumBrandHeaderImageDummy;
        this.premiumBrandHeaderLayout = premiumBrandHeaderLayout;
        this.premiumBrandHeaderLayoutDummy = premiumBrandHeaderLayoutDummy;
        this.premiumBrandList = premiumBrandList;
        this.premiumBrandListContainer = premiumBrandListContainer;
        this.sectionHeader = sectionHeader;
        this.singlePremiumBrandArticle = singlePremiumBrandArticle;
        this.singlePremiumBrandContainer = singlePremiumBrandContainer;
        this.singlePremiumBrandCoverImage = singlePremiumBrandCoverImage;
        this.singlePremiumBrandMovieThumbnailContainer = singlePremiumBrandMovieThumbnailContainer;
        this.singlePremiumBrandNews = singlePremiumBrandNews;
        this.sponsoredAdBaseViewForBottom = sponsoredAdBaseViewForBottom;
        this.sponsoredAdBaseViewForBottomDummy = sponsoredAdBaseViewForBottomDummy;
        this.sponsoredAdBaseViewForTop = sponsoredAdBaseViewForTop;
        this.sponsoredAdBaseViewForTopDummy = sponsoredAdBaseViewForTopDummy;
        this.sponsoredDivider = sponsoredDivider;
        this.sponsoredDividerDummy = sponsoredDividerDummy;
        this.sponsoredText = sponsoredText;
        this.sponsoredTextDummy = sponsoredTextDummy;
    }

    /**
     * Inflates with the default binding component, so callers need not supply one. root and
     * attachToRoot follow LayoutInflater rules: a non-null root lets the layout's root size
     * attributes resolve against that container.
     */
    @NonNull
    public static RowPremiumBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the inflation for the three-argument overload. With attachToRoot true the new tree is
     * added to root, but the returned binding still refers to the inflated row and not to root.
     */
    @NonNull
    @Deprecated
    public static RowPremiumBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPremiumBrandSeriesListBinding>inflateInternal(inflater, R.layout.row_premium_brand_series_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row's root gets no layout params from a container until
     * something adds it. The three-argument overload applies them when the parent is known.
     */
    @NonNull
    public static RowPremiumBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false for attachToRoot, which is what makes the one-argument overload
     * parentless.
     */
    @NonNull
    @Deprecated
    public static RowPremiumBrandSeriesListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowPremiumBrandSeriesListBinding>inflateInternal(inflater, R.layout.row_premium_brand_series_list, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, instead of inflating a new one.
     */
    @NonNull
    public static RowPremiumBrandSeriesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base-class result to this type. The runtime picks the binding class by the layout
     * id given here, so the view must come from this same layout.
     */
    @Deprecated
    public static RowPremiumBrandSeriesListBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (RowPremiumBrandSeriesListBinding)bind(component, view, R.layout.row_premium_brand_series_list);
    }
}
