/*
 * Declares typed handles for eleven views of the row_new_arrival_list layout, with a CardView as
 * root. Its static factories inflate that layout or wrap an already inflated view of it. The
 * factories without a component argument take DataBindingUtil's default component and forward to
 * the deprecated overloads, which hand the layout id to ViewDataBinding.
 * RowNewArrivalListBindingImpl resolves the views.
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

public abstract class RowNewArrivalListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView freeLabel;
    @NonNull
    public final android.widget.ImageView newArrivalLabel;
    @NonNull
    public final android.widget.TextView newArrivalTitle;
    @NonNull
    public final android.widget.RelativeLayout newArrivalTitleContainer;
    /**
     * The row's root view; RowNewArrivalListBindingImpl takes it from bindings slot 0.
     */
    @NonNull
    public final androidx.cardview.widget.CardView parentContainer;
    @NonNull
    public final android.widget.ImageView play;
    /**
     * textContainer and thumbnailContainer are ConstraintLayouts while newArrivalTitleContainer is
     * a RelativeLayout, and the casts in the subclass must match these types.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout textContainer;
    /**
     * A plain ImageView whose id comes from the R class of the com.mellatro.ui package.
     */
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thumbnailContainer;
    @NonNull
    public final android.widget.ImageView videoSponsored;
    @NonNull
    public final android.widget.TextView videoTitle;

    /**
     * Stores each view as received; parameters follow the field declarations, so adding a view
     * means changing this signature and the subclass's super call together.
     */
    protected RowNewArrivalListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView freeLabel, android.widget.ImageView newArrivalLabel, android.widget.TextView newArrivalTitle, android.widget.RelativeLayout newArrivalTitleContainer, androidx.cardview.widget.CardView parentContainer, android.widget.ImageView play, androidx.constraintlayout.widget.ConstraintLayout textContainer, android.widget.ImageView thumbnail, androidx.constraintlayout.widget.ConstraintLayout thumbnailContainer, android.widget.ImageView videoSponsored, android.widget.TextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeLabel = freeLabel;
        this.newArrivalLabel = newArrivalLabel;
        this.newArrivalTitle = newArrivalTitle;
        this.newArrivalTitleContainer = newArrivalTitleContainer;
        this.parentContainer = parentContainer;
        this.play = play;
        this.textContainer = textContainer;
        this.thumbnail = thumbnail;
        this.thumbnailContainer = thumbnailContainer;
        this.videoSponsored = videoSponsored;
        this.videoTitle = videoTitle;

    }

    @NonNull
    public static RowNewArrivalListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row joins root immediately; with false it stays detached and
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNewArrivalListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNewArrivalListBinding>inflateInternal(inflater, R.layout.row_new_arrival_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowNewArrivalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNewArrivalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent returns a detached row with no parent-derived layout parameters.
        return ViewDataBinding.<RowNewArrivalListBinding>inflateInternal(inflater, R.layout.row_new_arrival_list, null, false, component);
    }

    @NonNull
    public static RowNewArrivalListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNewArrivalListBinding bind(View view, @Nullable Object component) {
        // Wraps an existing view inflated from row_new_arrival_list instead of inflating a new
        // one.
        return ViewDataBinding.<RowNewArrivalListBinding>bind(component, view, R.layout.row_new_arrival_list);
    }

}
