/*
 * Shows a date as passed-time text in one TextView and also binds its text colour, text size and
 * boldness. Each setter stores its value, sets one dirty bit under the object's lock, notifies
 * listeners and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the view properties whose bit, or the invalidate-all bit 0x10, is set. The constructor ends
 * with invalidateAll, so the first pass applies every property.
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
 * Holds a single bound view, the root TextView, while the four values live in the fields of the
 * abstract parent.
 */
public class PartsPassedTimeTextBindingImpl extends PartsPassedTimeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public PartsPassedTimeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of one slot, with index 0 being
        // the root TextView; with no included layouts and no view ids there is nothing else to
        // collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartsPassedTimeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no variable here is observable, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, then stores this binding
        // on the root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting only bit 0x10 makes the first executeBindings pass every mask check, so all four
        // properties are applied even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask in
                // executeBindings.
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
        // Every setter keeps the same order: store the field, set its own bit under the lock,
        // notify listeners of its BR id, then request a rebind.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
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
        // Taking and clearing the flags in one locked step means a setter that runs after this
        // snapshot sets its bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // date
        java.util.Date date = mDate;
        // textSize
        float textSize = mTextSize;
        // isBold
        java.lang.Boolean isBold = mIsBold;
        // textColor
        int textColor = mTextColor;
        // passed time text for date
        java.lang.String dateJavaLangObjectToString = null;

        // Mask 0x11 is date or invalidate-all. Example: after only setTextSize the flags are 0x2,
        // so 0x2 & 0x11 is 0 and the date is neither formatted nor rewritten, while 0x2 & 0x12 is
        // nonzero and the size is applied.
        if ((dirtyFlags & 0x11L) != 0) {
                dateJavaLangObjectToString = PassedTimeUtils.displayTime(getRoot().getContext(), date);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            BindingConversions.bindTextColor(this.mboundView0, textColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextView.setTextSize(float) reads the value as scaled pixels (sp).
            this.mboundView0.setTextSize(textSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null isBold into false, so an unset value renders as not bold.
            BindingConversions.bindTextBold(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(isBold));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the same 0x11 mask as the formatting step, so the still-null local is never
            // written when the date did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dateJavaLangObjectToString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; changes arrive only through
        // the setters.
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
