/*
 * Concrete binding for the title-and-update layout. It holds the binding of an included
 * parts_passed_time_text_without_hour_minute layout, forwards the date to it and styles it with a
 * fixed colour, size and weight. Setters record a dirty bit and request a rebind; executeBindings
 * takes and clears the bits under the lock, updates only the views whose bits are set, then runs
 * the nested binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the nested binding, so the two stay in step.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

import java.util.Date;

public class PartsTitleAndUpdateBindingImpl extends PartsTitleAndUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the include sits inside the view at index 2 and its binding is
        // stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"parts_passed_time_text_without_hour_minute"},
            new int[] {3},
            new int[] {com.mellatro.ui.R.layout.parts_passed_time_text_without_hour_minute});
        sViewsWithIds = new android.util.SparseIntArray();
        // dotText is found by id only and stored in slot 4.
        sViewsWithIds.put(com.mellatro.ui.R.id.dot_text, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.PartsPassedTimeTextWithoutHourMinuteBinding mboundView2;

    public PartsTitleAndUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartsTitleAndUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is root 0, userTitle 1, updated 2, nested binding 3, dotText 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.mellatro.ui.databinding.PartsPassedTimeTextWithoutHourMinuteBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.updated.setTag(null);
        this.userTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only bit that reapplies the fixed
                // styling in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, even when this binding's own bits are
        // all clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (BR.userTitle == variableId) {
            setUserTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable Date Date) {
        this.mDate = Date;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setUserTitle(@Nullable String UserTitle) {
        this.mUserTitle = UserTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        java.util.Date date = mDate;
        java.lang.String userTitle = mUserTitle;

        // 0x5 covers the date bit and the full-refresh bit. Example: after only setDate the flags
        // are 0x1, 0x1 & 0x5 is non-zero while 0x1 & 0x4 and 0x1 & 0x6 are not, so only this block
        // and the nested pass run.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView2.setDate(date);
        }
        // These styling values never change, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView2.setTextColor(getColorFromResource(getRoot(), com.mellatro.ui.R.color.Grey_500));
            mboundView2.setTextSize(11f);
            mboundView2.setIsBold(false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitle, userTitle);
        }
        // Runs the nested binding's pass now so the date set above shows in the same pass.
        executeBindingsOn(mboundView2);
    }
    /**
     * Every bit starts set, so the first pass applies all three blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): userTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
