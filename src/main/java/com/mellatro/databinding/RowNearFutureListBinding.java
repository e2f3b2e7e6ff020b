/*
 * Declares typed handles for twelve views of the row_near_future_list layout, from the root
 * RelativeLayout down to text and image views. Its static factories inflate that layout or wrap a
 * view already inflated from it. Factories without a component argument use DataBindingUtil's
 * default component and forward to deprecated variants that pass the layout id to ViewDataBinding.
 * RowNearFutureListBindingImpl fills every handle.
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

public abstract class RowNearFutureListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout dateContainer;
    @NonNull
    public final android.widget.TextView day;
    @NonNull
    public final android.widget.TextView onAirTime;
    /**
     * Root of the row: RowNearFutureListBindingImpl fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout parentContainer;
    @NonNull
    public final android.widget.RelativeLayout programContainer;
    @NonNull
    public final android.widget.TextView programTitle;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.TextView title;
    /**
     * An ImageView, unlike weekText, which is a TextView.
     */
    @NonNull
    public final android.widget.ImageView week;
    @NonNull
    public final android.widget.RelativeLayout weekContainer;
    @NonNull
    public final android.widget.TextView weekText;
    @NonNull
    public final android.widget.TextView yearAndMonth;

    /**
     * Parameters follow the field order, not the slot numbers of the mapping table, so a caller
     * must pair each view with its parameter by name; every value is stored unchanged.
     */
    protected RowNearFutureListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout dateContainer, android.widget.TextView day, android.widget.TextView onAirTime, android.widget.RelativeLayout parentContainer, android.widget.RelativeLayout programContainer, android.widget.TextView programTitle, android.widget.ImageView thumbnail, android.widget.TextView title, android.widget.ImageView week, android.widget.RelativeLayout weekContainer, android.widget.TextView weekText, android.widget.TextView yearAndMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateContainer = dateContainer;
        this.day = day;
        this.onAirTime = onAirTime;
        this.parentContainer = parentContainer;
        this.programContainer = programContainer;
        this.programTitle = programTitle;
        this.thumbnail = thumbnail;
        this.title = title;
        this.week = week;
        this.weekContainer = weekContainer;
        this.weekText = weekText;
        this.yearAndMonth = yearAndMonth;
    }


    @NonNull
    public static RowNearFutureListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root at once; false leaves it detached, carrying
        // layout parameters generated from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNearFutureListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNearFutureListBinding>inflateInternal(inflater, R.layout.row_near_future_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowNearFutureListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNearFutureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the row comes back detached, without parent-derived layout
        // parameters.
        return ViewDataBinding.<RowNearFutureListBinding>inflateInternal(inflater, R.layout.row_near_future_list, null, false, component);
    }

    @NonNull
    public static RowNearFutureListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    @NonNull
    public static RowNearFutureListBinding bind(View view, @Nullable Object component) {
        // Works on a view already inflated from row_near_future_list rather than inflating anew.
        return ViewDataBinding.<RowNearFutureListBinding>bind(component, view, R.layout.row_near_future_list);
    }

}
