/*
 * Holds typed references to seven views from the row_slide_pick layout: a
 * FeedModuleSectionHeaderView, a RoundedCornerView content container, a RecyclerView list, a
 * position FrameLayout with its TextView, a PageIndicator and a FeedDividerView. Callers reach
 * these views through the final public fields, filled once by the constructor, instead of
 * searching the tree. The inflate overloads pass R.layout.row_slide_pick to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root of that layout.
 * Those without a component argument use DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so each factory returns a subclass instance cast to this type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chahinem.pageindicator.PageIndicator;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDividerView;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public abstract class RowSlidePickBinding extends ViewDataBinding {
    @NonNull
    public final RoundedCornerView contentContainer;
    @NonNull
    public final FeedDividerView feedDividerView;
    @NonNull
    public final PageIndicator pageIndicator;
    @NonNull
    public final FrameLayout positionContainer;
    @NonNull
    public final TextView positionText2;
    @NonNull
    public final FeedModuleSectionHeaderView sectionHeader;
    @NonNull
    public final RecyclerView swipeBigThumbnailList;

    /**
     * Arguments follow alphabetical field names, which differs from the order the subclass finds
     * the views in the tree, so a subclass must match each parameter by type and name rather than
     * by tree position.
     */
    protected RowSlidePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedCornerView contentContainer, FeedDividerView feedDividerView,
            PageIndicator pageIndicator, FrameLayout positionContainer, TextView positionText2,
            FeedModuleSectionHeaderView sectionHeader, RecyclerView swipeBigThumbnailList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.feedDividerView = feedDividerView;
        this.pageIndicator = pageIndicator;
        this.positionContainer = positionContainer;
        this.positionText2 = positionText2;
        this.sectionHeader = sectionHeader;
        this.swipeBigThumbnailList = swipeBigThumbnailList;
    }

    @NonNull
    public static RowSlidePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSlidePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        // parent and z pass unchanged to inflateInternal along with the layout id.
        return (RowSlidePickBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_slide_pick, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static RowSlidePickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSlidePickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (RowSlidePickBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_slide_pick, null, false, bindingComponent);
    }

    public static RowSlidePickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSlidePickBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Only valid for a view inflated from row_slide_pick; the result is cast to this type.
        return (RowSlidePickBinding) bind(bindingComponent, view, R.layout.row_slide_pick);
    }
}
