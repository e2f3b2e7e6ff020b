/*
 * Exposes the row_sort_header layout as four typed fields: two LinearLayout areas, sortArea and
 * narrowDownArea, and two title TextViews, all final and set once through the constructor. Every
 * inflate overload lands in ViewDataBinding.inflateInternal with R.layout.row_sort_header, and
 * every bind overload lands in the inherited bind with the same id. The overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent(). Because the class is abstract, each
 * result is a concrete subclass cast to this type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowSortHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout narrowDownArea;
    @NonNull
    public final TextView narrowDownTitle;
    @NonNull
    public final LinearLayout sortArea;
    @NonNull
    public final TextView sortTitle;

    /**
     * Parameters follow alphabetical field names, so the narrow-down pair precedes the sort pair
     * even though the sort views take the lower slots when the subclass maps the tree.
     */
    protected RowSortHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout narrowDownArea, TextView narrowDownTitle, LinearLayout sortArea,
            TextView sortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.narrowDownArea = narrowDownArea;
        this.narrowDownTitle = narrowDownTitle;
        this.sortArea = sortArea;
        this.sortTitle = sortTitle;
    }

    @NonNull
    public static RowSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (RowSortHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_sort_header, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static RowSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and false: the returned root is detached and must be added by the caller.
        return (RowSortHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_sort_header, null, false, bindingComponent);
    }

    public static RowSortHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSortHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (RowSortHeaderBinding) bind(bindingComponent, view, R.layout.row_sort_header);
    }
}
