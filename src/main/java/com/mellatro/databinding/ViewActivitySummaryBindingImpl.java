/*
 * Concrete binding for the activity summary layout. A static table gives each view that has an id
 * its own slot, and mapBindings fills a nine-slot array from the inflated tree. The private
 * constructor passes slots 1–8 to ViewActivitySummaryBinding in its parameter order and keeps slot
 * 0, the root RelativeLayout. There are no variables or observed fields, so executeBindings has
 * nothing to set and only clears the dirty flag that invalidateAll raised.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewActivitySummaryBindingImpl extends ViewActivitySummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots must agree with the constructor's casts. For example, activitiesSummaryNewsCount is
     * slot 6 and is passed third, as the activitiesSummaryNewsCount parameter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unitSwitchArea, 1);
        sViewsWithIds.put(R.id.activitiesSummaryTitle, 2);
        sViewsWithIds.put(R.id.dayButton, 3);
        sViewsWithIds.put(R.id.weekButton, 4);
        sViewsWithIds.put(R.id.activitiesSummarySection, 5);
        sViewsWithIds.put(R.id.activitiesSummaryNewsCount, 6);
        sViewsWithIds.put(R.id.activitiesSummaryCommentCount, 7);
        sViewsWithIds.put(R.id.activitiesSummaryLikeCount, 8);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Guarded by this object's lock in each method below. A nonzero value means a rebind is still
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ViewActivitySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewActivitySummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    /**
     * Always false, because no observable is registered and so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
