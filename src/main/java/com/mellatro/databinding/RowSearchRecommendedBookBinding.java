/*
 * Gives typed, final references to the fifteen views of the row_search_recommended_book layout,
 * from its title and image to its publisher, summary and borders. Its static factories inflate the
 * layout or wrap a view already inflated from it. Each inflate path ends in inflateInternal and
 * each bind path in the base bind, both given this layout's id, and overloads without a component
 * use DataBindingUtil's default. The concrete subclass finds the views and passes them all to the
 * constructor in one call.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class RowSearchRecommendedBookBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, this is the layout's root view: the subclass fills it from slot 0
     * of the mapped views rather than from a keyed id.
     */
    @NonNull
    public final RelativeLayout bookBaseView;
    @NonNull
    public final ImageView bookImage;
    @NonNull
    public final LockImageView bookLock;
    @NonNull
    public final PassedTimeTextView bookPublished;
    @NonNull
    public final TextView bookPublisher;
    @NonNull
    public final TextView bookSummary;
    @NonNull
    public final TextView bookTitle;
    @NonNull
    public final View border;
    @NonNull
    public final View bottomBorder;
    @NonNull
    public final TextView lead;
    @NonNull
    public final LinearLayout publisherArea;
    @NonNull
    public final TextView seriesCount;
    @NonNull
    public final LinearLayout seriesCountBase;
    @NonNull
    public final ImageView seriesCountBg;
    @NonNull
    public final TextView topTitle;

    /**
     * Parameters follow the fields' alphabetical order, not the layout's, so a caller must match
     * each argument to its position and type; swapping two TextViews would compile and bind the
     * wrong view.
     */
    protected RowSearchRecommendedBookBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout bookBaseView, ImageView bookImage,
            LockImageView bookLock, PassedTimeTextView bookPublished, TextView bookPublisher,
            TextView bookSummary, TextView bookTitle, View border, View bottomBorder,
            TextView lead, LinearLayout publisherArea, TextView seriesCount,
            LinearLayout seriesCountBase, ImageView seriesCountBg, TextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookBaseView = bookBaseView;
        this.bookImage = bookImage;
        this.bookLock = bookLock;
        this.bookPublished = bookPublished;
        this.bookPublisher = bookPublisher;
        this.bookSummary = bookSummary;
        this.bookTitle = bookTitle;
        this.border = border;
        this.bottomBorder = bottomBorder;
        this.lead = lead;
        this.publisherArea = publisherArea;
        this.seriesCount = seriesCount;
        this.seriesCountBase = seriesCountBase;
        this.seriesCountBg = seriesCountBg;
        this.topTitle = topTitle;
    }

    @NonNull
    public static RowSearchRecommendedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchRecommendedBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<RowSearchRecommendedBookBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_recommended_book, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowSearchRecommendedBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchRecommendedBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false give a detached view without parent layout parameters, left for
        // the caller to place.
        return ViewDataBinding.<RowSearchRecommendedBookBinding>inflateInternal(inflater, com.mellatro.R.layout.row_search_recommended_book, null, false, bindingComponent);
    }

    @NonNull
    public static RowSearchRecommendedBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchRecommendedBookBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (RowSearchRecommendedBookBinding)bind(bindingComponent, view, com.mellatro.R.layout.row_search_recommended_book);
    }
}
