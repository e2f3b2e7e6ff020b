/*
 * Abstract binding for the similar-news row layout, exposing each identified view of that layout
 * as a public final, non-null field and offering static factories to create an instance. The
 * inflate overloads build the layout resource fresh, while bind wraps a view tree already inflated
 * from it. Overloads without a component argument pass the default component from DataBindingUtil
 * and forward to the deprecated overloads, which call into ViewDataBinding. The constructor only
 * stores the views it is given, so which view ends up in which field depends entirely on the order
 * in which a subclass passes them.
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

import com.mellatro.R;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;

/**
 * Subclasses supply the views. Beyond what ViewDataBinding keeps, this class holds no binding
 * state of its own.
 */
public abstract class RowSimilarNewsBinding extends ViewDataBinding {

    @NonNull
    public final BadgeView badgeBase;
    @NonNull
    public final RelativeLayout baseView;
    @NonNull
    public final TextView comment;
    @NonNull
    public final RelativeLayout commentContainer;
    @NonNull
    public final ImageView commentUserIcon;
    @NonNull
    public final View divider;
    /**
     * face1 to face5 are five separate image views rather than an array, and each is filled from
     * its own slot by the subclass.
     */
    @NonNull
    public final ImageView face1;
    @NonNull
    public final ImageView face2;
    @NonNull
    public final ImageView face3;
    @NonNull
    public final ImageView face4;
    @NonNull
    public final ImageView face5;
    @NonNull
    public final TextView faceEtcCount;
    @NonNull
    public final TextView faceEtcCountUnit;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LockImageView lock;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout newsAttribute;
    @NonNull
    public final LinearLayout otherUserIconBase;
    @NonNull
    public final TextView pick;
    @NonNull
    public final PRView prView;
    @NonNull
    public final PassedTimeTextView published;
    @NonNull
    public final TextView publisher;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters run in alphabetical order of field name, and each argument is stored in the field
     * of the same name. A subclass must pass views in exactly this order: many neighbouring
     * parameters share a type, so a swap would still compile.
     */
    protected RowSimilarNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BadgeView badgeBase, RelativeLayout baseView, TextView comment,
        RelativeLayout commentContainer, ImageView commentUserIcon, View divider, ImageView face1,
        ImageView face2, ImageView face3, ImageView face4, ImageView face5, TextView faceEtcCount,
        TextView faceEtcCountUnit, ImageView image, LockImageView lock, TextView name,
        RelativeLayout newsAttribute, LinearLayout otherUserIconBase, TextView pick, PRView prView,
        PassedTimeTextView published, TextView publisher, TextView title, TextView titleView) {
        // _localFieldCount tells the base class how many observable fields to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeBase = badgeBase;
        this.baseView = baseView;
        this.comment = comment;
        this.commentContainer = commentContainer;
        this.commentUserIcon = commentUserIcon;
        this.divider = divider;
        this.face1 = face1;
        this.face2 = face2;
        this.face3 = face3;
        this.face4 = face4;
        this.face5 = face5;
        this.faceEtcCount = faceEtcCount;
        this.faceEtcCountUnit = faceEtcCountUnit;
        this.image = image;
        this.lock = lock;
        this.name = name;
        this.newsAttribute = newsAttribute;
        this.otherUserIconBase = otherUserIconBase;
        this.pick = pick;
        this.prView = prView;
        this.published = published;
        this.publisher = publisher;
        this.title = title;
        this.titleView = titleView;
    }

    @NonNull
    public static RowSimilarNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a standalone row with no parent and attachToRoot false, so the caller must add
        // the returned root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimilarNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates R.layout.row_similar_news. The generic type argument only fixes the
        // return type.
        return ViewDataBinding.<RowSimilarNewsBinding>inflateInternal(inflater, R.layout.row_similar_news, null, false, component);
    }

    @NonNull
    public static RowSimilarNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this overload when the row goes into a parent such as a list. The parent supplies
        // layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSimilarNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSimilarNewsBinding>inflateInternal(inflater, R.layout.row_similar_news, root, attachToRoot, component);
    }

    public static RowSimilarNewsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from row_similar_news instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSimilarNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, hence the cast to this class.
        return (RowSimilarNewsBinding)bind(component, view, R.layout.row_similar_news);
    }
}
