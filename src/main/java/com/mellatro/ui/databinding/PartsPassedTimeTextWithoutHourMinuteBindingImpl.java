/*
 * Shows a date as passed-time text without hour and minute in one TextView and also binds its text
 * colour, text size and boldness. Each setter stores its value, marks one dirty bit under the
 * object's lock, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears the bits and touches only the properties whose bit, or the invalidate-all bit 0x10, is
 * set. The constructor's final invalidateAll makes the first pass apply all four.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.legacy.utils.PassedTimeUtils;

import java.util.Date;

/**
 * Holds only the root TextView; date, colour, size and boldness are stored in the parent's
 * bindable fields.
 */
public class PartsPassedTimeTextWithoutHourMinuteBindingImpl extends PartsPassedTimeTextWithoutHourMinuteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public PartsPassedTimeTextWithoutHourMinuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the inflated root, with index 0 being the
        // TextView, since there are no includes and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartsPassedTimeTextWithoutHourMinuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing bound here is observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that marked this view for mapBindings, then attaches this binding to the
        // root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, which every mask below contains, so the first pass writes
        // every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because 0x10 already covers every property.
                mDirtyFlags = 0x10L;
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
        if (BR.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (BR.textSize == variableId) {
            setTextSize((Float) variable);
        }
        else if (BR.isBold == variableId) {
            setIsBold((Boolean) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable Date Date) {
        // Each setter writes its field before marking its bit, so the pass that sees the bit also
        // reads the new value.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        // requestRebind defers the view update, so several setters called in a row are applied
        // together in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setTextSize(float TextSize) {
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textSize);
        super.requestRebind();
    }
    @Override
    public void setIsBold(@Nullable Boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBold);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock lets a setter running after
            // this snapshot re-mark its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // date
        java.util.Date date = mDate;
        // textSize
        float textSize = mTextSize;
        // passed time text for date, without hour and minute
        java.lang.String dateJavaLangObjectToString = null;
        // isBold
        java.lang.Boolean isBold = mIsBold;
        // textColor
        int textColor = mTextColor;

        // Mask 0x11 is date or invalidate-all. Example: after setIsBold alone the flags are 0x4,
        // so 0x4 & 0x11 is 0 and the text is not recomputed, while 0x4 & 0x14 is nonzero and only
        // the bold state is rebound.
        if ((dirtyFlags & 0x11L) != 0) {
                dateJavaLangObjectToString = PassedTimeUtils.displayTimeWithoutHM(getRoot().getContext(), date);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            BindingConversions.bindTextColor(this.mboundView0, textColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextView.setTextSize(float) treats the value as sp.
            this.mboundView0.setTextSize(textSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null isBold is unboxed by safeUnbox to false.
            BindingConversions.bindTextBold(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(isBold));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Shares the 0x11 mask with the formatting step, so the null initial value of the
            // local never reaches the view when the date is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dateJavaLangObjectToString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields there are no field changes to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): textSize
        flag 2 (0x4L): isBold
        flag 3 (0x8L): textColor
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
