/*
 * Binds eleven nullable values for a subscription-option box onto ten views held by the base
 * binding: price texts, labels, a badge, a disabled overlay, a checked state and one click
 * listener. Each setter stores its value, ORs a one-bit flag into mDirtyFlags under the object's
 * lock, and asks for a rebind. executeBindings later takes and clears all flags at once, then
 * writes only the views whose variable bit, or the all-invalidate bit 0x800, is set. The
 * constructor ends with invalidateAll, so the first pass fills every view. No observable fields
 * are registered, so values change only through the setters or setVariable.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class PartsSubscriptionCheckBoxBindingImpl extends PartsSubscriptionCheckBoxBinding  {

    /**
     * Both tables are null because the layout has no included binding layouts and no views mapped
     * by resource id; mapBindings receives null for each.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PartsSubscriptionCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its bound views into an array of 10 slots, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartsSubscriptionCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. Slot 0 is the root FrameLayout, passed as
        // container. Slot 1 is the ConstraintLayout passed as boxContainer. Slot 2 is the
        // RadioButton passed next to last as subscriptionButtonText. Moving views in the layout
        // means these casts must stay in step.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Each collected view has its tag set to null once the array is unpacked; nothing in this
        // class reads those tags afterwards.
        this.boxContainer.setTag(null);
        this.container.setTag(null);
        this.currencyUnitText.setTag(null);
        this.disabledText.setTag(null);
        this.priceDescription.setTag(null);
        this.priceDisabledContainer.setTag(null);
        this.priceText.setTag(null);
        this.priceUnitText.setTag(null);
        this.subscriptionButtonText.setTag(null);
        this.yearlyBadge.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then marks everything
        // dirty so the first pass writes all ten views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed. 0x800 alone is enough, because every mask
        // tested in executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules the pass that runs executeBindings instead of writing views here.
        requestRebind();
    }

    /**
     * Returns true from the moment any setter or invalidateAll raises a bit until executeBindings
     * takes the flags and zeroes them. The check uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast, while null passes through. For example, id 100 with a String
     * calls setPriceText, which raises 0x8 and notifies with the same id 100. An unknown id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setPriceUnitText((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setCurrencyUnitText((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (100 == variableId) {
            setPriceText((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setYearlyBadgeText((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setShouldShowDisabledContainer((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setButtonTitle((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setOnClickBox((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setDisabledText((java.lang.String) variable);
        }
        else if (116 == variableId) {
            setShouldShowYearlyBadge((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setPriceDescriptionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the field, ORs its own bit into mDirtyFlags
     * under the lock, notifies with the id setVariable maps to it, then requests a rebind. The
     * bits run from 0x1 here up to 0x400 in setPriceDescriptionText.
     */
    @Override
    public void setPriceUnitText(@Nullable Integer PriceUnitText) {
        this.mPriceUnitText = PriceUnitText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setCurrencyUnitText(@Nullable String CurrencyUnitText) {
        this.mCurrencyUnitText = CurrencyUnitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives two outputs in executeBindings, the boxContainer background and the
     * RadioButton's checked state. Both come from the same unboxed value, so they cannot disagree.
     */
    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setYearlyBadgeText(@Nullable String YearlyBadgeText) {
        this.mYearlyBadgeText = YearlyBadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setShouldShowDisabledContainer(@Nullable Boolean ShouldShowDisabledContainer) {
        this.mShouldShowDisabledContainer = ShouldShowDisabledContainer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setButtonTitle(@Nullable String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x80 installs this listener on both container and the RadioButton, so a click on either
     * runs the same code. Passing null removes it from both.
     */
    @Override
    public void setOnClickBox(@Nullable android.view.View.OnClickListener OnClickBox) {
        this.mOnClickBox = OnClickBox;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setDisabledText(@Nullable String DisabledText) {
        this.mDisabledText = DisabledText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Controls only the badge's visibility. Its text comes separately from setYearlyBadgeText
     * under bit 0x10, so either can change without rewriting the other.
     */
    @Override
    public void setShouldShowYearlyBadge(@Nullable Boolean ShouldShowYearlyBadge) {
        this.mShouldShowYearlyBadge = ShouldShowYearlyBadge;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setPriceDescriptionText(@Nullable String PriceDescriptionText) {
        this.mPriceDescriptionText = PriceDescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Each view write is guarded by a mask made of its variable's bit plus 0x800. For example,
     * after setPriceText alone the flags are 0x8. Then 0x8 & 0x808 is non-zero, so priceText is
     * written, while 0x8 & 0x802 and every other mask give zero and are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during the pass
        // therefore raises a fresh bit and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below works with the same value
        // even if a setter runs meanwhile.
        java.lang.Integer priceUnitText = mPriceUnitText;
        java.lang.String currencyUnitText = mCurrencyUnitText;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String priceText = mPriceText;
        java.lang.String yearlyBadgeText = mYearlyBadgeText;
        java.lang.Boolean shouldShowDisabledContainer = mShouldShowDisabledContainer;
        java.lang.String buttonTitle = mButtonTitle;
        android.view.View.OnClickListener onClickBox = mOnClickBox;
        java.lang.String disabledText = mDisabledText;
        java.lang.Boolean shouldShowYearlyBadge = mShouldShowYearlyBadge;
        java.lang.String priceDescriptionText = mPriceDescriptionText;
        // These defaults are only used under the same mask that overwrites them, so no view ever
        // receives an unread default.
        int priceUnitTextSafeUnboxPriceUnitText = 0;
        boolean isCheckedSafeUnbox = false;
        android.graphics.drawable.Drawable androidBoxContainerContextGetDrawableIsCheckedBooleanTrueR3DrawableBgSubscriptionYearlyButtonB2IsCheckedBooleanFalseR3DrawableBgSubscriptionYearlyButtonB2Off = null;
        // safeUnbox turns a null Integer into 0 before it reaches setText(int) below.
        if ((dirtyFlags & 0x801L) != 0) {
            // read priceUnitText
            priceUnitTextSafeUnboxPriceUnitText = androidx.databinding.ViewDataBinding.safeUnbox(priceUnitText);
        }
        // A null isChecked unboxes to false, which gives the off drawable and an unchecked button.
        if ((dirtyFlags & 0x804L) != 0) {
            // read isChecked
            isCheckedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
            if((dirtyFlags & 0x804L) != 0) {
                if(isCheckedSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The drawable is loaded again on every pass where 0x4 or 0x800 is set. It goes through
        // AppCompatResources with boxContainer's own context.
        if ((dirtyFlags & 0x804L) != 0) {
            // read isChecked ? @drawable/bg_subscription_yearly_button_b2 : @drawable/bg_subscription_yearly_button_b2_off
            androidBoxContainerContextGetDrawableIsCheckedBooleanTrueR3DrawableBgSubscriptionYearlyButtonB2IsCheckedBooleanFalseR3DrawableBgSubscriptionYearlyButtonB2Off = isCheckedSafeUnbox ? AppCompatResources.getDrawable(this.boxContainer.getContext(), R.drawable.bg_subscription_yearly_button_b2) : AppCompatResources.getDrawable(this.boxContainer.getContext(), R.drawable.bg_subscription_yearly_button_b2_off);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // The background and the checked state are set together from one unboxed flag, keeping
            // the box and the button visually in step.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boxContainer, androidBoxContainerContextGetDrawableIsCheckedBooleanTrueR3DrawableBgSubscriptionYearlyButtonB2IsCheckedBooleanFalseR3DrawableBgSubscriptionYearlyButtonB2Off);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.subscriptionButtonText, isCheckedSafeUnbox);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.container.setOnClickListener(onClickBox);
            this.subscriptionButtonText.setOnClickListener(onClickBox);
        }
        // Each text view has its own guard. currencyUnitText is written only when bit 0x2 or a
        // full invalidate is pending.
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyUnitText, currencyUnitText);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disabledText, disabledText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescription, priceDescriptionText);
        }
        // The Boolean reaches bindVisibility as it is, without unboxing, so a null value is passed
        // as null.
        if ((dirtyFlags & 0x820L) != 0) {
            com.mellatro.ui.BindingConversions.bindVisibility(this.priceDisabledContainer, shouldShowDisabledContainer);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText);
        }
        // The int goes to TextView.setText(int), which treats it as a string resource id, not as a
        // number to display.
        if ((dirtyFlags & 0x801L) != 0) {
            this.priceUnitText.setText(priceUnitTextSafeUnboxPriceUnitText);
        }
        // buttonTitle becomes the RadioButton's own label text.
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionButtonText, buttonTitle);
        }
        // The badge has two independent bindings: visibility here under 0x200, and text below
        // under 0x10.
        if ((dirtyFlags & 0xa00L) != 0) {
            com.mellatro.ui.BindingConversions.bindVisibility(this.yearlyBadge, shouldShowYearlyBadge);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearlyBadge, yearlyBadgeText);
        }
    }

    /**
     * No observable fields are tracked, since the local field count is 0. There is never a field
     * change to handle, so the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceUnitText
        flag 1 (0x2L): currencyUnitText
        flag 2 (0x4L): isChecked
        flag 3 (0x8L): priceText
        flag 4 (0x10L): yearlyBadgeText
        flag 5 (0x20L): shouldShowDisabledContainer
        flag 6 (0x40L): buttonTitle
        flag 7 (0x80L): onClickBox
        flag 8 (0x100L): disabledText
        flag 9 (0x200L): shouldShowYearlyBadge
        flag 10 (0x400L): priceDescriptionText
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): isChecked ? @drawable/bg_subscription_yearly_button_b2 : @drawable/bg_subscription_yearly_button_b2_off
        flag 13 (0x2000L): isChecked ? @drawable/bg_subscription_yearly_button_b2 : @drawable/bg_subscription_yearly_button_b2_off
    flag mapping end*/
}
