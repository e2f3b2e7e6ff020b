/*
 * Declares typed handles for ten views of the row_new_arrival_vertical_list layout. These include
 * two KeepAspectRatioImageWithGifAnimView thumbnails, an indicator container and an indicator
 * background. Its static factories inflate that layout or wrap an already inflated view of it.
 * Component-free factories fetch DataBindingUtil's default component and forward to deprecated
 * overloads that pass the layout id to ViewDataBinding. RowNewArrivalVerticalListBindingImpl fills
 * the handles.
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

public abstract class RowNewArrivalVerticalListBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View indicatorBackground;
    @NonNull
    public final android.widget.FrameLayout indicatorContainer;
    @NonNull
    public final android.widget.ImageView newArrivalVerticalLabel;
    @NonNull
    public final android.widget.ImageView newArrivalVerticalProgramSponsored;
    /**
     * Shares the custom image type with newArrivalVerticalThumbnail, while the sponsored and label
     * images are plain ImageViews.
     */
    @NonNull
    public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView newArrivalVerticalProgramThumbnail;
    @NonNull
    public final com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView newArrivalVerticalThumbnail;
    @NonNull
    public final android.widget.TextView newArrivalVerticalTitle;
    @NonNull
    public final android.widget.TextView onairDate;
    /**
     * Root CardView of the row, taken from bindings slot 0 in the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView parentContainer;
    @NonNull
    public final android.widget.ImageView play;

    /**
     * Stores every view unchanged; parameters follow field declaration order, so the subclass must
     * pass views in this order whatever their slot numbers.
     */
    protected RowNewArrivalVerticalListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View indicatorBackground, android.widget.FrameLayout indicatorContainer, android.widget.ImageView newArrivalVerticalLabel, android.widget.ImageView newArrivalVerticalProgramSponsored, com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView newArrivalVerticalProgramThumbnail, com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView newArrivalVerticalThumbnail, android.widget.TextView newArrivalVerticalTitle, android.widget.TextView onairDate, androidx.cardview.widget.CardView parentContainer, android.widget.ImageView play) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorBackground = indicatorBackground;
        this.indicatorContainer = indicatorContainer;
        this.newArrivalVerticalLabel = newArrivalVerticalLabel;
        this.newArrivalVerticalProgramSponsored = newArrivalVerticalProgramSponsored;
        this.newArrivalVerticalProgramThumbnail = newArrivalVerticalProgramThumbnail;
        this.newArrivalVerticalThumbnail = newArrivalVerticalThumbnail;
        this.newArrivalVerticalTitle = newArrivalVerticalTitle;
        this.onairDate = onairDate;
        this.parentContainer = parentContainer;
        this.play = play;

    }

    @NonNull
    public static RowNewArrivalVerticalListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root right away; false leaves it detached with layout
        // parameters derived from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNewArrivalVerticalListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNewArrivalVerticalListBinding>inflateInternal(inflater, R.layout.row_new_arrival_vertical_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowNewArrivalVerticalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNewArrivalVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned detached without parent-derived layout
        // parameters.
        return ViewDataBinding.<RowNewArrivalVerticalListBinding>inflateInternal(inflater, R.layout.row_new_arrival_vertical_list, null, false, component);
    }

    @NonNull
    public static RowNewArrivalVerticalListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNewArrivalVerticalListBinding bind(View view, @Nullable Object component) {
        // Wraps a view already inflated from row_new_arrival_vertical_list rather than inflating a
        // new tree.
        return ViewDataBinding.<RowNewArrivalVerticalListBinding>bind(component, view, R.layout.row_new_arrival_vertical_list);
    }

}
