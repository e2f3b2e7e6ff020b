/*
 * Binds the activity pager layout. A static table gives each view that has an id its own slot,
 * mapBindings fills a ten-slot array from the inflated tree, and the private constructor passes
 * slots 1–9 to the superclass while keeping slot 0, the root RelativeLayout. The binding has no
 * variables or observed fields, so the dirty flag runs through a single cycle: invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings clears the flag.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewActivityPagerBindingImpl extends ViewActivityPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings[] indexes cast in the private constructor. Slot 0
     * is reserved for the root, so the array size passed to mapBindings is 10, one more than the
     * nine entries below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unitSwitchArea, 1);
        sViewsWithIds.put(R.id.activitiesBarChartTitle, 2);
        sViewsWithIds.put(R.id.dayButton, 3);
        sViewsWithIds.put(R.id.weekButton, 4);
        sViewsWithIds.put(R.id.barChartSection, 5);
        sViewsWithIds.put(R.id.arrowLeft, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.arrowRight, 8);
        sViewsWithIds.put(com.mellatro.ui.R.id.loading, 9);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so the binding already counts as pending before
     * invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ViewActivityPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewActivityPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mellatro.ui.activity.DisableSwipeViewPager) bindings[7]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that data binding put on the root view during inflation. setRootTag then
        // links this binding to the root, so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
