/*
 * Concrete date-pick row binding. A static table assigns each of seventeen view ids a slot, and
 * mapBindings fills an eighteen-element array from the inflated tree, with the root at slot 0. The
 * private constructor casts those slots into the parent's parameters. A dirty flag guarded by the
 * instance lock records pending work. Because the layout has no variables or observable fields,
 * executeBindings only clears that flag.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowConditionsSearchChildDatePickBindingImpl extends RowConditionsSearchChildDatePickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of these puts, but the constructor reads them out of order. Slot
        // 3, dateLayout, is the first view argument, and slot 17, endDateDividerBlue, is the
        // fourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datePickText, 1);
        sViewsWithIds.put(R.id.datePickCheck, 2);
        sViewsWithIds.put(R.id.dateLayout, 3);
        sViewsWithIds.put(R.id.startDateLayout, 4);
        sViewsWithIds.put(R.id.startDateText, 5);
        sViewsWithIds.put(R.id.startDateTextLayout, 6);
        sViewsWithIds.put(R.id.selectedStartDateText, 7);
        sViewsWithIds.put(R.id.startDateDividerContainer, 8);
        sViewsWithIds.put(R.id.startDateDividerGray, 9);
        sViewsWithIds.put(R.id.startDateDividerBlue, 10);
        sViewsWithIds.put(R.id.endDateLayout, 11);
        sViewsWithIds.put(R.id.endDateText, 12);
        sViewsWithIds.put(R.id.endDateTextLayout, 13);
        sViewsWithIds.put(R.id.selectedEndDateText, 14);
        sViewsWithIds.put(R.id.endDateDividerContainer, 15);
        sViewsWithIds.put(R.id.endDateDividerGray, 16);
        sViewsWithIds.put(R.id.endDateDividerBlue, 17);
    }

    public RowConditionsSearchChildDatePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must reach the highest slot, 17: seventeen id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowConditionsSearchChildDatePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // layoutDateChildItem is slot 0, the root itself. Its layout tag is cleared after mapping,
        // and setRootTag then records this binding on the root.
        this.layoutDateChildItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones initial flag to 1 and then requests a rebind, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // No variables are declared, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could ask for a
        // rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
