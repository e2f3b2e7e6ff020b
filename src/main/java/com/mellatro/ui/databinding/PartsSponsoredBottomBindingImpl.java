/*
 * Applies the isDark and hideBottomDivider values to the sponsored footer. Dark mode selects the
 * divider background color and the label's text color, and hideBottomDivider sets the divider's
 * visibility. The setters set bits 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x4.
 * executeBindings takes a snapshot of the flags, clears them, and recomputes only the values whose
 * masks match.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

@SuppressWarnings({"unchecked","deprecation"})
public class PartsSponsoredBottomBindingImpl extends PartsSponsoredBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; all three views come from
        // binding slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartsSponsoredBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 container, 1 sponsored text, 2 bottom divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartsSponsoredBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bottomDivider.setTag(null);
        this.container.setTag(null);
        this.sponsored.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit 0x4, which both masks (0x5 and 0x6)
                // contain, so the next pass applies colors and visibility.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id returns false; known ids go to the matching setter after a cast.
        if (BR.isDark == variableId) {
            setIsDark((Boolean) variable);
        }
        else if (BR.hideBottomDivider == variableId) {
            setHideBottomDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // isDark sets bit 0x1 and hideBottomDivider sets bit 0x2, each under the lock before observers
    // are notified and a rebind is requested.
    public void setIsDark(@Nullable Boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDark);
        super.requestRebind();
    }
    public void setHideBottomDivider(@Nullable Boolean HideBottomDivider) {
        this.mHideBottomDivider = HideBottomDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideBottomDivider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // schedules the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDark = mIsDark;
        java.lang.Boolean hideBottomDivider = mHideBottomDivider;
        // Both colors stay 0 unless the 0x5 branch runs, and they are only applied under that same
        // mask.
        int bottomDividerColor = 0;
        int sponsoredTextColor = 0;

        long dirtyFlagsAndisDark = dirtyFlags & 0x5L;
        boolean showBottomDivider = false;

        // safeUnbox turns a null isDark into false. For example, isDark TRUE gives a
        // White_Alpha_08 divider and White_Alpha_40 text, while FALSE or null gives Grey_Alpha_05
        // and Grey_Alpha_40.
        if (dirtyFlagsAndisDark != 0) {
            // read safeUnbox(isDark)
            boolean isDark_ = androidx.databinding.ViewDataBinding.safeUnbox(isDark);
            if((dirtyFlags & 0x5L) != 0) {
                if(isDark_) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isDark) ? @color/White_Alpha_08 : @color/Grey_Alpha_05
                bottomDividerColor = isDark_ ? getColorFromResource(bottomDivider, R.color.White_Alpha_08) : getColorFromResource(bottomDivider, R.color.Grey_Alpha_05);
                // read safeUnbox(isDark) ? @color/White_Alpha_40 : @color/Grey_Alpha_40
                sponsoredTextColor = isDark_ ? getColorFromResource(this.sponsored, R.color.White_Alpha_40) : getColorFromResource(this.sponsored, R.color.Grey_Alpha_40);
        }

        long dirtyFlagsAndhideBottomDivider = dirtyFlags & 0x6L;
        if (dirtyFlagsAndhideBottomDivider != 0) {
                // read !safeUnbox(hideBottomDivider)
                showBottomDivider = !androidx.databinding.ViewDataBinding.safeUnbox(hideBottomDivider);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The divider color becomes its background through a ColorDrawable, and the same pass
            // sets the sponsored text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomDividerColor));
            com.mellatro.ui.BindingConversions.bindTextColor(this.sponsored, sponsoredTextColor);
        }
        if (dirtyFlagsAndhideBottomDivider != 0) {
            // read com.mellatro.ui.BindingConversions.bindVisibility(!safeUnbox(hideBottomDivider))
            com.mellatro.ui.BindingConversions.bindVisibility(this.bottomDivider, showBottomDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): hideBottomDivider
        flag 2 (0x4L): null
    flag mapping end*/
}
