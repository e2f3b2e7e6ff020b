/*
 * Binds a row with two included subscription check boxes and an apply button to a
 * SubscriptionViewModel. Each observable field of the view model has a local field id and a dirty
 * bit. onFieldChange sets that bit when the field changes, and executeBindings later takes a
 * snapshot of the bits, re-reads only the matching fields and pushes them into the two included
 * bindings. Clicks on either box come back through _internalCallbackOnClick, which tells the view
 * model which plan is chosen. Setting the view model or invalidating raises a high bit that every
 * field mask contains, so the next pass refreshes everything.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.R;
import com.mellatro.generated.callback.OnClickListener;
import com.mellatro.ui.payment.SubscriptionViewModel;

/**
 * Implements OnClickListener.Listener so that both generated click listeners route into
 * _internalCallbackOnClick, each carrying the source id it was built with.
 */
public class RowPriceCheckBoxItemBindingImpl extends RowPriceCheckBoxItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all: slot 0 is the root, 1 is a TextView, 2 and 3 are the
        // two included check boxes, and 4 and 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the root view at index 0 and use the same layout; the tags tell
        // mapBindings which include goes to slot 2 and which to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"parts_subscription_check_box", "parts_subscription_check_box"},
            new int[] {2, 3},
            new int[] {R.layout.parts_subscription_check_box,
                R.layout.parts_subscription_check_box});
        // Views with no binding expression are found by id: the divider goes to slot 4 and the
        // title to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(com.appboy.R.id.title, 5);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its mapping tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built with source id 2 and handed to monthlyBox during the setup pass; a click runs the case
     * 2 branch, which passes false to isCheck.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Built with source id 1 and handed to yearlyBox; a click passes true to isCheck.
     */
    @Nullable
    private final View.OnClickListener mCallback14;

    public RowPriceCheckBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills six slots, using sIncludes and
        // sViewsWithIds to place each view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPriceCheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, matching cases 0 to 11 in onFieldChange.
        super(bindingComponent, root, 12
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (PartsSubscriptionCheckBoxBinding) bindings[3]
            , (TextView) bindings[5]
            , (PartsSubscriptionCheckBoxBinding) bindings[2]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.applyButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks both included bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.monthlyBox);
        setContainedBinding(this.yearlyBox);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2000 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000). Every mask in executeBindings includes that bit, so the next pass
     * re-reads all fields and also runs the one-time setup block. The included bindings are
     * invalidated as well, because their state is kept apart from these flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        yearlyBox.invalidateAll();
        monthlyBox.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has dirty bits; only the binding's
     * own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yearlyBox.hasPendingBindings()) {
            return true;
        }
        if (monthlyBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 141 is accepted; any other id returns false and stores nothing. A non-null value
        // that is not a SubscriptionViewModel fails the cast.
        boolean variableSet = true;
        // 141 is the variable id of viewModel
        if (141 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then raises bit 12 (0x1000) under the lock. Every field mask includes that
     * bit, so the next pass re-reads each field from the new model and moves the listeners onto
     * its observables. The setup block is guarded by 0x2000 alone and does not run again.
     */
    public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to both included bindings so that they follow one lifecycle with
     * this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yearlyBox.setLifecycleOwner(lifecycleOwner);
        monthlyBox.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id, which is the same id given to updateRegistration for that
     * observable in executeBindings; ids 2 and 10 are the included bindings. A true result means a
     * bit was set and a rebind is requested; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceDescriptionText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceYearlyText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMonthlyBox((PartsSubscriptionCheckBoxBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPriceMonthlyText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDisabledMonthlyText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubscriptionYearlyTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSelectedYearly((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelYearlyBadgeText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrencyUnitText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelDisabledYearlyText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeYearlyBox((PartsSubscriptionCheckBoxBinding) object, fieldId);
            case 11 :
                return onChangeViewModelSubscriptionMonthlyTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewModelPriceDescriptionText(ObservableField<String> ViewModelPriceDescriptionText, int fieldId) {
        // Only whole-field changes count; a change reported with any other field id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, which guards only the yearly price text.
     */
    private boolean onChangeViewModelPriceYearlyText(ObservableField<String> ViewModelPriceYearlyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 marks the monthly include. Neither the reading block's mask 0x3bfb nor any later mask
     * contains it, so it only makes hasPendingBindings true and causes a pass that ends in
     * executeBindingsOn.
     */
    private boolean onChangeMonthlyBox(PartsSubscriptionCheckBoxBinding MonthlyBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, for the monthly price text.
     */
    private boolean onChangeViewModelPriceMonthlyText(ObservableField<String> ViewModelPriceMonthlyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4, for the monthly disabled text.
     */
    private boolean onChangeViewModelDisabledMonthlyText(ObservableField<String> ViewModelDisabledMonthlyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5, for the yearly button title.
     */
    private boolean onChangeViewModelSubscriptionYearlyTitle(ObservableField<String> ViewModelSubscriptionYearlyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the checked state of both boxes, because the monthly state is derived from this
     * yearly flag.
     */
    private boolean onChangeViewModelIsSelectedYearly(ObservableField<Boolean> ViewModelIsSelectedYearly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7, which affects only the yearly badge text.
     */
    private boolean onChangeViewModelYearlyBadgeText(ObservableField<String> ViewModelYearlyBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is shared, because the currency unit goes to both boxes.
     */
    private boolean onChangeViewModelCurrencyUnitText(ObservableField<String> ViewModelCurrencyUnitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9, for the yearly disabled text.
     */
    private boolean onChangeViewModelDisabledYearlyText(ObservableField<String> ViewModelDisabledYearlyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 marks the yearly include. Like bit 2, it lies outside 0x3bfb, so only the child pass
     * at the end responds to it.
     */
    private boolean onChangeYearlyBox(PartsSubscriptionCheckBoxBinding YearlyBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11, for the monthly button title.
     */
    private boolean onChangeViewModelSubscriptionMonthlyTitle(ObservableField<String> ViewModelSubscriptionMonthlyTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section below tests a mask made of its own bit plus 0x3000, which is the view model bit
     * and the invalidate bit together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPriceDescriptionTextViewModelGet = null;
        ObservableField<String> viewModelPriceYearlyText = null;
        String viewModelCurrencyUnitTextViewModelGet = null;
        String viewModelSubscriptionYearlyTitleViewModelGet = null;
        String viewModelPriceYearlyTextViewModelGet = null;
        ObservableField<Boolean> viewModelIsSelectedYearly = null;
        String viewModelSubscriptionMonthlyTitleViewModelGet = null;
        int viewModelApplyButtonLabel = 0;
        String viewModelDisabledMonthlyTextViewModelGet = null;
        Boolean viewModelIsSelectedYearlyViewModelGet = null;
        String viewModelDisabledYearlyTextViewModelGet = null;
        ObservableField<String> viewModelYearlyBadgeText = null;
        String viewModelPriceMonthlyTextViewModelGet = null;
        ObservableField<String> viewModelDisabledMonthlyText = null;
        // Read once into a local so that the whole pass works on a single model reference.
        SubscriptionViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPriceDescriptionText = null;
        ObservableField<String> viewModelCurrencyUnitText = null;
        ObservableField<String> viewModelSubscriptionMonthlyTitle = null;
        ObservableField<String> viewModelSubscriptionYearlyTitle = null;
        String viewModelYearlyBadgeTextViewModelGet = null;
        ObservableField<String> viewModelPriceMonthlyText = null;
        ObservableField<String> viewModelDisabledYearlyText = null;
        boolean monthlyBoxIsChecked = false;

        // 0x3bfb covers every bit except 2 and 10, the included bindings. For example, a change
        // only in monthlyBox gives 0x4 & 0x3bfb = 0, so no field is re-read.
        if ((dirtyFlags & 0x3bfbL) != 0) {


            // With only bit 0 set, 0x1 & 0x3001 = 0x1, so only this block runs. After
            // invalidateAll, 0x2000 & 0x3001 = 0x2000, so every block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceDescriptionText
                        viewModelPriceDescriptionText = viewModel.getPriceDescriptionText();
                    }
                    // Moves local field 0's listener onto the current observable. With no model,
                    // the observable is null, the old listener is removed and the text stays null.
                    updateRegistration(0, viewModelPriceDescriptionText);


                    if (viewModelPriceDescriptionText != null) {
                        // read viewModel.priceDescriptionText.get()
                        viewModelPriceDescriptionTextViewModelGet = viewModelPriceDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceYearlyText
                        viewModelPriceYearlyText = viewModel.getPriceYearlyText();
                    }
                    updateRegistration(1, viewModelPriceYearlyText);


                    if (viewModelPriceYearlyText != null) {
                        // read viewModel.priceYearlyText.get()
                        viewModelPriceYearlyTextViewModelGet = viewModelPriceYearlyText.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceMonthlyText
                        viewModelPriceMonthlyText = viewModel.getPriceMonthlyText();
                    }
                    updateRegistration(3, viewModelPriceMonthlyText);


                    if (viewModelPriceMonthlyText != null) {
                        // read viewModel.priceMonthlyText.get()
                        viewModelPriceMonthlyTextViewModelGet = viewModelPriceMonthlyText.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disabledMonthlyText
                        viewModelDisabledMonthlyText = viewModel.getDisabledMonthlyText();
                    }
                    updateRegistration(4, viewModelDisabledMonthlyText);


                    if (viewModelDisabledMonthlyText != null) {
                        // read viewModel.disabledMonthlyText.get()
                        viewModelDisabledMonthlyTextViewModelGet = viewModelDisabledMonthlyText.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionYearlyTitle
                        viewModelSubscriptionYearlyTitle = viewModel.getSubscriptionYearlyTitle();
                    }
                    updateRegistration(5, viewModelSubscriptionYearlyTitle);


                    if (viewModelSubscriptionYearlyTitle != null) {
                        // read viewModel.subscriptionYearlyTitle.get()
                        viewModelSubscriptionYearlyTitleViewModelGet = viewModelSubscriptionYearlyTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedYearly
                        viewModelIsSelectedYearly = viewModel.isSelectedYearly();
                    }
                    updateRegistration(6, viewModelIsSelectedYearly);


                    if (viewModelIsSelectedYearly != null) {
                        // read viewModel.isSelectedYearly.get()
                        viewModelIsSelectedYearlyViewModelGet = viewModelIsSelectedYearly.get();
                    }

                // safeUnbox turns a null Boolean into false, so with no model or no value the
                // monthly box is checked and the yearly box receives null.
                monthlyBoxIsChecked = !ViewDataBinding.safeUnbox(viewModelIsSelectedYearlyViewModelGet);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearlyBadgeText
                        viewModelYearlyBadgeText = viewModel.getYearlyBadgeText();
                    }
                    updateRegistration(7, viewModelYearlyBadgeText);


                    if (viewModelYearlyBadgeText != null) {
                        // read viewModel.yearlyBadgeText.get()
                        viewModelYearlyBadgeTextViewModelGet = viewModelYearlyBadgeText.get();
                    }
            }


            // The apply label is a plain int, not an observable, so it has no registration or bit
            // of its own. It refreshes only when the model is set or everything is invalidated,
            // and it stays 0 when there is no model.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getApplyButtonLabel()
                        viewModelApplyButtonLabel = viewModel.getApplyButtonLabel();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currencyUnitText
                        viewModelCurrencyUnitText = viewModel.getCurrencyUnitText();
                    }
                    updateRegistration(8, viewModelCurrencyUnitText);


                    if (viewModelCurrencyUnitText != null) {
                        // read viewModel.currencyUnitText.get()
                        viewModelCurrencyUnitTextViewModelGet = viewModelCurrencyUnitText.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disabledYearlyText
                        viewModelDisabledYearlyText = viewModel.getDisabledYearlyText();
                    }
                    updateRegistration(9, viewModelDisabledYearlyText);


                    if (viewModelDisabledYearlyText != null) {
                        // read viewModel.disabledYearlyText.get()
                        viewModelDisabledYearlyTextViewModelGet = viewModelDisabledYearlyText.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionMonthlyTitle
                        viewModelSubscriptionMonthlyTitle = viewModel.getSubscriptionMonthlyTitle();
                    }
                    updateRegistration(11, viewModelSubscriptionMonthlyTitle);


                    if (viewModelSubscriptionMonthlyTitle != null) {
                        // read viewModel.subscriptionMonthlyTitle.get()
                        viewModelSubscriptionMonthlyTitleViewModelGet = viewModelSubscriptionMonthlyTitle.get();
                    }
            }
        }
        // Runs under the same mask as the label read above, so the button always receives a value
        // from the current pass.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.applyButton.setText(viewModelApplyButtonLabel);
        }
        // Setup that depends on no field: the click listeners, badge and disabled-container
        // visibility, and unit texts. Only bit 13 triggers it, so it runs after invalidateAll,
        // including the first pass, but not after setViewModel.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.monthlyBox.setOnClickBox(mCallback15);
            this.monthlyBox.setShouldShowYearlyBadge(false);
            this.monthlyBox.setShouldShowDisabledContainer(false);
            this.monthlyBox.setPriceDescriptionText("");
            this.monthlyBox.setPriceUnitText(R.string.premium_plan_monthly_unit);
            this.yearlyBox.setOnClickBox(mCallback14);
            this.yearlyBox.setShouldShowYearlyBadge(true);
            this.yearlyBox.setShouldShowDisabledContainer(false);
            this.yearlyBox.setPriceUnitText(R.string.premium_plan_monthly_unit);
        }
        // One read feeds both boxes: yearly gets the value and monthly gets its negation, so
        // exactly one box appears checked when the value is non-null.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.monthlyBox.setIsChecked(monthlyBoxIsChecked);
            this.yearlyBox.setIsChecked(viewModelIsSelectedYearlyViewModelGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.monthlyBox.setDisabledText(viewModelDisabledMonthlyTextViewModelGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.monthlyBox.setPriceText(viewModelPriceMonthlyTextViewModelGet);
        }
        // One currency value serves both boxes.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.monthlyBox.setCurrencyUnitText(viewModelCurrencyUnitTextViewModelGet);
            this.yearlyBox.setCurrencyUnitText(viewModelCurrencyUnitTextViewModelGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.monthlyBox.setButtonTitle(viewModelSubscriptionMonthlyTitleViewModelGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.yearlyBox.setDisabledText(viewModelDisabledYearlyTextViewModelGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.yearlyBox.setPriceDescriptionText(viewModelPriceDescriptionTextViewModelGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.yearlyBox.setPriceText(viewModelPriceYearlyTextViewModelGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.yearlyBox.setButtonTitle(viewModelSubscriptionYearlyTitleViewModelGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.yearlyBox.setYearlyBadgeText(viewModelYearlyBadgeTextViewModelGet);
        }
        // Setters on the included bindings only mark them dirty; these calls run their passes now,
        // after all parent values are in place.
        executeBindingsOn(yearlyBox);
        executeBindingsOn(monthlyBox);
    }
    /**
     * Routes clicks by the source id each OnClickListener was built with: 1 (the yearly listener)
     * passes true to isCheck and 2 (the monthly listener) passes false. With no model the click
     * does nothing, and any other id falls through.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                SubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.isCheck(false);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.isCheck(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceDescriptionText
        flag 1 (0x2L): viewModel.priceYearlyText
        flag 2 (0x4L): monthlyBox
        flag 3 (0x8L): viewModel.priceMonthlyText
        flag 4 (0x10L): viewModel.disabledMonthlyText
        flag 5 (0x20L): viewModel.subscriptionYearlyTitle
        flag 6 (0x40L): viewModel.isSelectedYearly
        flag 7 (0x80L): viewModel.yearlyBadgeText
        flag 8 (0x100L): viewModel.currencyUnitText
        flag 9 (0x200L): viewModel.disabledYearlyText
        flag 10 (0x400L): yearlyBox
        flag 11 (0x800L): viewModel.subscriptionMonthlyTitle
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
