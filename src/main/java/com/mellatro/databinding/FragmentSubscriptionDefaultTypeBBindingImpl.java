/*
 * Binds a subscription screen's layout to a SubscriptionViewModel and keeps the two in step. The
 * constructor resolves the layout's views and two included check-box layouts into typed fields,
 * attaches four click listeners and marks everything dirty. A change in any observed view-model
 * field, a call to setViewModel or a call to invalidateAll sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits, re-reads only the view-model values
 * whose bits are set, moves its observers onto the current fields and pushes the values into the
 * views and both boxes. Clicks on the boxes and on the two already-registered links come back
 * through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so the four click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their source ids.
 */
public class FragmentSubscriptionDefaultTypeBBindingImpl extends FragmentSubscriptionDefaultTypeBBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

    /**
     * Include table for mapBindings. The view at binding slot 1 hosts two copies of the check-box
     * layout, and those two included bindings are placed in slots 9 and 10 of the 21-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id table for views that carry no binding expression, so they have no binding tag.
     * mapBindings finds them by view id and stores them in slots 11 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count, covering slots 0 through 20. It must match the count the
        // public constructor passes to mapBindings, or slots 11 to 20 would fall outside the
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Both entries name the same layout. They differ only in the slot they fill: 9 for the
        // first and 10 for the second.
        sIncludes.setIncludes(1, 
            new String[] {"parts_subscription_check_box", "parts_subscription_check_box"},
            new int[] {9, 10},
            new int[] {com.mellatro.R.layout.parts_subscription_check_box,
                com.mellatro.R.layout.parts_subscription_check_box});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatro.legacy.R.id.header, 11);
        sViewsWithIds.put(com.mellatro.legacy.R.id.recyclerView, 12);
        sViewsWithIds.put(com.mellatro.R.id.float_footer_container, 13);
        sViewsWithIds.put(com.mellatro.R.id.blur, 14);
        sViewsWithIds.put(com.mellatro.R.id.student_plan_current_text, 15);
        sViewsWithIds.put(com.mellatro.R.id.student_plan_text, 16);
        sViewsWithIds.put(com.mellatro.R.id.now_plan_title, 17);
        sViewsWithIds.put(com.mellatro.R.id.now_plan, 18);
        sViewsWithIds.put(com.mellatro.R.id.update_label, 19);
        sViewsWithIds.put(com.mellatro.R.id.restore_label, 20);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is kept only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners created in the constructor. The number in each field name is not the id the
     * listener reports: mCallback7 reports 1, mCallback8 reports 2, mCallback9 reports 3 and
     * mCallback10 reports 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Public entry point. It works on a root view that is already inflated.
     */
    public FragmentSubscriptionDefaultTypeBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, matching binding tags and the include and id
        // tables above. It returns the array that the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and finishes the wiring in a fixed order: tags are cleared,
     * the included bindings are linked, the root tag is set, the listeners are built and a full
     * refresh is scheduled last.
     */
    private FragmentSubscriptionDefaultTypeBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable slots, ids 0 to 16, which matches the cases in
        // onFieldChange and the ids passed to updateRegistration. The remaining arguments are the
        // slot entries cast to their view types in the superclass's parameter order. Slots 9 and
        // 10 hold the included check-box bindings.
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.mellatro.view.widget.header.Header) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.mellatro.databinding.PartsSubscriptionCheckBoxBinding) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (com.mellatro.databinding.PartsSubscriptionCheckBoxBinding) bindings[9]
            );
        // Clears the binding tags that the layout placed on these views for mapBindings, so the
        // views stop carrying those markers. Only views that hold a binding expression were
        // tagged, which is why views such as the header and recyclerView are not touched here.
        this.alreadyRegistered.setTag(null);
        this.alreadyRegisteredForRestore.setTag(null);
        this.applyButton.setTag(null);
        this.boxFooterContainer.setTag(null);
        // The root gets no typed field in the superclass, so it is cast here from slot 0 and then
        // untagged like the other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the monthly box as a child binding of this one. A rebind that the box requests
        // is then routed through this binding, and the box takes part in this binding's passes.
        setContainedBinding(this.monthlyBox);
        this.restoreFooterContainer.setTag(null);
        this.studentDiscount.setTag(null);
        this.studentPlanSubscribedGroup.setTag(null);
        this.updateFooterContainer.setTag(null);
        setContainedBinding(this.yearlyBox);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback7 = new com.mellatro.generated.callback.OnClickListener(this, 1);
        // Each listener pairs this binding with a source id that _internalCallbackOnClick switches
        // on: 1 for the yearly box, 2 for the monthly box, 3 for the already-registered link and 4
        // for its copy in the restore footer. The listeners are attached only in the 0x40000 block
        // of executeBindings.
        mCallback9 = new com.mellatro.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.mellatro.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.mellatro.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass. The all-ones starting value of mDirtyFlags is replaced
        // here by the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigns bit 18 (0x40000) rather than OR-ing it in. Every mask tested in executeBindings
     * contains that bit, so one pass refreshes every view and also runs the one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The included boxes keep their own dirty flags, so each is invalidated separately.
        // Otherwise their own bindings would not all re-run.
        yearlyBox.invalidateAll();
        monthlyBox.invalidateAll();
        // Only schedules executeBindings; no view changes during this call.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or either included box has pending
     * bindings. The read takes the lock because mDirtyFlags is also written from observer
     * callbacks.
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

    /**
     * Generic setter for callers that only hold a variable id. It returns false for an unknown id
     * so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the same id that setViewModel announces through notifyPropertyChanged. A value
        // that is not a SubscriptionViewModel throws ClassCastException at the cast.
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.payment.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. All observable fields then read as null, derived booleans as
     * false and the label as 0, and every observer registration is removed in the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.mellatro.ui.payment.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is part of every view-model mask in executeBindings. On the next
            // pass every value is therefore re-read and each registration moves from the old
            // model's fields to the new model's fields.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 141 changed. The rebind that follows is
        // scheduled only, not run here.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included boxes so their bindings follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yearlyBox.setLifecycleOwner(lifecycleOwner);
        monthlyBox.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the observers that updateRegistration attached. localFieldId is the slot id given
     * there (0 to 16), and it picks the handler and, through it, the dirty bit. Returning true
     * tells the base class that the binding is now dirty and should rebind; returning false means
     * the change is ignored. Any id outside 0 to 16 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are safe only because each slot id is always registered with the same kind of
        // object in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMonthlyBox((com.mellatro.databinding.PartsSubscriptionCheckBoxBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsRestoreViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStudentPlanSubscribedVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDisabledYearlyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubscriptionMonthlyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNormalViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceYearlyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPriceMonthlyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDisabledMonthlyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubscriptionYearlyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSelectedYearly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelYearlyBadgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsUpgradeViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCurrencyUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeYearlyBox((com.mellatro.databinding.PartsSubscriptionCheckBoxBinding) object, fieldId);
            case 16 :
                return onChangeViewModelIsAlreadyPremiumMember((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId BR._all, which is the id an ObservableField sends when
     * its value is set. Any other fieldId returns false and sets no bit. Slot 0 sets 0x1, which
     * the 0x60001 blocks turn into the yearly box's price description.
     */
    private boolean onChangeViewModelPriceDescriptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceDescriptionText, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (monthly box) and slot 15 (yearly box) set bits 0x2 and 0x8000. No mask in
     * executeBindings tests either bit, so such a change only makes the binding pending. The pass
     * that follows still ends by running both boxes' own bindings.
     */
    private boolean onChangeMonthlyBox(com.mellatro.databinding.PartsSubscriptionCheckBoxBinding MonthlyBox, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives the visibility of restoreFooterContainer.
     */
    private boolean onChangeViewModelIsRestoreViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRestoreViewVisible, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives the visibility of studentPlanSubscribedGroup.
     */
    private boolean onChangeViewModelIsStudentPlanSubscribedVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStudentPlanSubscribedVisible, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which refreshes the yearly box's disabled text.
     */
    private boolean onChangeViewModelDisabledYearlyText(androidx.databinding.ObservableField<java.lang.String> ViewModelDisabledYearlyText, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which refreshes the monthly box's button title.
     */
    private boolean onChangeViewModelSubscriptionMonthlyTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionMonthlyTitle, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which drives the visibility of boxFooterContainer.
     */
    private boolean onChangeViewModelIsNormalViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNormalViewVisible, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes the yearly box's price text.
     */
    private boolean onChangeViewModelPriceYearlyText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceYearlyText, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which refreshes the monthly box's price text.
     */
    private boolean onChangeViewModelPriceMonthlyText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceMonthlyText, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which refreshes the monthly box's disabled text.
     */
    private boolean onChangeViewModelDisabledMonthlyText(androidx.databinding.ObservableField<java.lang.String> ViewModelDisabledMonthlyText, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which refreshes the yearly box's button title.
     */
    private boolean onChangeViewModelSubscriptionYearlyTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionYearlyTitle, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. That one bit updates the checked state of both boxes at once, because
     * both are derived from the same value.
     */
    private boolean onChangeViewModelIsSelectedYearly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelectedYearly, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which refreshes the yearly box's badge text.
     */
    private boolean onChangeViewModelYearlyBadgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelYearlyBadgeText, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which drives the visibility of updateFooterContainer.
     */
    private boolean onChangeViewModelIsUpgradeViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUpgradeViewVisible, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000. The currency unit is pushed to both boxes.
     */
    private boolean onChangeViewModelCurrencyUnitText(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyUnitText, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 handles the yearly box. See the note on the monthly-box handler about bit 0x8000.
     */
    private boolean onChangeYearlyBox(com.mellatro.databinding.PartsSubscriptionCheckBoxBinding YearlyBox, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000. That bit falls inside mask 0x70000, so the visibility of both
     * already-registered links is recomputed.
     */
    private boolean onChangeViewModelIsAlreadyPremiumMember(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAlreadyPremiumMember, int fieldId) {
        if (fieldId == com.mellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads only the values whose dirty bits are set, keeps the
     * observers on the current observable fields, writes the new values to the views and then
     * flushes both included boxes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. A field change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so every read in this pass uses the same model, even if
        // setViewModel runs in the meantime.
        com.mellatro.ui.payment.SubscriptionViewModel viewModel = mViewModel;
        // Defaults are used when the view model or a field is null. A value is written to a view
        // only under the same mask that read it, so the default of a skipped block never reaches a
        // view.
        java.lang.String viewModelPriceDescriptionTextGet = null;
        java.lang.Boolean viewModelIsRestoreViewVisibleGet = null;
        int viewModelApplyButtonLabel = 0;
        boolean viewModelApplyButtonVisibility = false;
        boolean viewModelIsStudentDiscountVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAlreadyPremiumMember = null;
        java.lang.Boolean viewModelIsStudentPlanSubscribedVisibleGet = null;
        java.lang.Boolean viewModelIsNormalViewVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStudentPlanSubscribedVisible = null;
        java.lang.String viewModelDisabledYearlyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceYearlyText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceDescriptionText = null;
        java.lang.String viewModelSubscriptionMonthlyTitleGet = null;
        com.mellatro.ui.Action onClickStudentDiscount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceMonthlyText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionYearlyTitle = null;
        java.lang.String viewModelPriceMonthlyTextGet = null;
        boolean viewModelIsAlreadyPremiumMemberGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrencyUnitText = null;
        java.lang.String viewModelPriceYearlyTextGet = null;
        boolean viewModelIsSelectedYearlyGetNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectedYearly = null;
        java.lang.Boolean viewModelIsSelectedYearlyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisabledYearlyText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUpgradeViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNormalViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRestoreViewVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYearlyBadgeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionMonthlyTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisabledMonthlyText = null;
        java.lang.String viewModelDisabledMonthlyTextGet = null;
        java.lang.Boolean viewModelIsUpgradeViewVisibleGet = null;
        java.lang.String viewModelSubscriptionYearlyTitleGet = null;
        java.lang.String viewModelCurrencyUnitTextGet = null;
        java.lang.String viewModelYearlyBadgeTextGet = null;
        java.lang.Boolean viewModelIsAlreadyPremiumMemberGet = null;

        // 0x77ffd is the union of all read-block masks below, covering bits 0, 2 to 14 and 16 to
        // 18. Example: if only priceYearlyText changed, dirtyFlags is 0x80. 0x80 & 0x77ffd is
        // nonzero, only the 0x60080 block reads, and later only yearlyBox.setPriceText runs.
        if ((dirtyFlags & 0x77ffdL) != 0) {



                // Each read block follows the same three steps: fetch the observable from the
                // model, re-register slot 0 on it, then read its current value.
                if ((dirtyFlags & 0x60001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.priceDescriptionText
                            viewModelPriceDescriptionText = viewModel.getPriceDescriptionText();
                        }
                        // Moves the slot-0 observer onto the field just fetched and drops the
                        // observer from any field registered before. With null it only removes the
                        // old one. A skipped registration would leave later changes unseen or keep
                        // listening to a replaced model.
                        updateRegistration(0, viewModelPriceDescriptionText);


                        // A null field leaves the value null, and null is then written to the
                        // yearly box.
                        if (viewModelPriceDescriptionText != null) {
                            // read viewModel.priceDescriptionText.get()
                            viewModelPriceDescriptionTextGet = viewModelPriceDescriptionText.get();
                        }
                }
                // Same three steps for slot 2, with the result feeding the restore footer's
                // visibility.
                if ((dirtyFlags & 0x60004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRestoreViewVisible
                            viewModelIsRestoreViewVisible = viewModel.isRestoreViewVisible();
                        }
                        updateRegistration(2, viewModelIsRestoreViewVisible);


                        if (viewModelIsRestoreViewVisible != null) {
                            // read viewModel.isRestoreViewVisible.get()
                            viewModelIsRestoreViewVisibleGet = viewModelIsRestoreViewVisible.get();
                        }
                }
                // Same three steps for slot 3, with the result feeding the student-plan group's
                // visibility.
                if ((dirtyFlags & 0x60008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isStudentPlanSubscribedVisible
                            viewModelIsStudentPlanSubscribedVisible = viewModel.isStudentPlanSubscribedVisible();
                        }
                        updateRegistration(3, viewModelIsStudentPlanSubscribedVisible);


                        if (viewModelIsStudentPlanSubscribedVisible != null) {
                            // read viewModel.isStudentPlanSubscribedVisible.get()
                            viewModelIsStudentPlanSubscribedVisibleGet = viewModelIsStudentPlanSubscribedVisible.get();
                        }
                }
                // This mask holds only the model and full-refresh bits. These four values come
                // from plain getters with no observer, so a change in them shows only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0x60000L) != 0) {



                        // With no view model, the label stays 0, both visibilities stay false and
                        // the action stays null. These defaults are still written to the views at
                        // the 0x60000 block below.
                        if (viewModel != null) {
                            // read viewModel.onClickStudentDiscount()
                            onClickStudentDiscount = viewModel.onClickStudentDiscount();
                            // read viewModel.applyButtonLabel
                            viewModelApplyButtonLabel = viewModel.getApplyButtonLabel();
                            // read viewModel.applyButtonVisibility
                            viewModelApplyButtonVisibility = viewModel.applyButtonVisibility();
                            // read viewModel.isStudentDiscountVisible
                            viewModelIsStudentDiscountVisible = viewModel.isStudentDiscountVisible();
                        }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.disabledYearlyText
                            viewModelDisabledYearlyText = viewModel.getDisabledYearlyText();
                        }
                        updateRegistration(4, viewModelDisabledYearlyText);


                        if (viewModelDisabledYearlyText != null) {
                            // read viewModel.disabledYearlyText.get()
                            viewModelDisabledYearlyTextGet = viewModelDisabledYearlyText.get();
                        }
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subscriptionMonthlyTitle
                            viewModelSubscriptionMonthlyTitle = viewModel.getSubscriptionMonthlyTitle();
                        }
                        updateRegistration(5, viewModelSubscriptionMonthlyTitle);


                        if (viewModelSubscriptionMonthlyTitle != null) {
                            // read viewModel.subscriptionMonthlyTitle.get()
                            viewModelSubscriptionMonthlyTitleGet = viewModelSubscriptionMonthlyTitle.get();
                        }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isNormalViewVisible
                            viewModelIsNormalViewVisible = viewModel.isNormalViewVisible();
                        }
                        updateRegistration(6, viewModelIsNormalViewVisible);


                        if (viewModelIsNormalViewVisible != null) {
                            // read viewModel.isNormalViewVisible.get()
                            viewModelIsNormalViewVisibleGet = viewModelIsNormalViewVisible.get();
                        }
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.priceYearlyText
                            viewModelPriceYearlyText = viewModel.getPriceYearlyText();
                        }
                        updateRegistration(7, viewModelPriceYearlyText);


                        if (viewModelPriceYearlyText != null) {
                            // read viewModel.priceYearlyText.get()
                            viewModelPriceYearlyTextGet = viewModelPriceYearlyText.get();
                        }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.priceMonthlyText
                            viewModelPriceMonthlyText = viewModel.getPriceMonthlyText();
                        }
                        updateRegistration(8, viewModelPriceMonthlyText);


                        if (viewModelPriceMonthlyText != null) {
                            // read viewModel.priceMonthlyText.get()
                            viewModelPriceMonthlyTextGet = viewModelPriceMonthlyText.get();
                        }
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.disabledMonthlyText
                            viewModelDisabledMonthlyText = viewModel.getDisabledMonthlyText();
                        }
                        updateRegistration(9, viewModelDisabledMonthlyText);


                        if (viewModelDisabledMonthlyText != null) {
                            // read viewModel.disabledMonthlyText.get()
                            viewModelDisabledMonthlyTextGet = viewModelDisabledMonthlyText.get();
                        }
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subscriptionYearlyTitle
                            viewModelSubscriptionYearlyTitle = viewModel.getSubscriptionYearlyTitle();
                        }
                        updateRegistration(10, viewModelSubscriptionYearlyTitle);


                        if (viewModelSubscriptionYearlyTitle != null) {
                            // read viewModel.subscriptionYearlyTitle.get()
                            viewModelSubscriptionYearlyTitleGet = viewModelSubscriptionYearlyTitle.get();
                        }
                }
                // safeUnbox turns null into false. A null or missing isSelectedYearly therefore
                // gives a negation of true, so the monthly box is checked while the yearly box
                // receives the null Boolean.
                if ((dirtyFlags & 0x60800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isSelectedYearly
                            viewModelIsSelectedYearly = viewModel.isSelectedYearly();
                        }
                        updateRegistration(11, viewModelIsSelectedYearly);


                        if (viewModelIsSelectedYearly != null) {
                            // read viewModel.isSelectedYearly.get()
                            viewModelIsSelectedYearlyGet = viewModelIsSelectedYearly.get();
                        }


                        // read !(viewModel.isSelectedYearly.get())
                        viewModelIsSelectedYearlyGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedYearlyGet);
                }
                // The 0x61000 mask pairs the yearly-badge bit with the model and refresh bits.
                if ((dirtyFlags & 0x61000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.yearlyBadgeText
                            viewModelYearlyBadgeText = viewModel.getYearlyBadgeText();
                        }
                        updateRegistration(12, viewModelYearlyBadgeText);


                        if (viewModelYearlyBadgeText != null) {
                            // read viewModel.yearlyBadgeText.get()
                            viewModelYearlyBadgeTextGet = viewModelYearlyBadgeText.get();
                        }
                }
                // The 0x62000 mask pairs the upgrade-view bit with the model and refresh bits.
                if ((dirtyFlags & 0x62000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isUpgradeViewVisible
                            viewModelIsUpgradeViewVisible = viewModel.isUpgradeViewVisible();
                        }
                        updateRegistration(13, viewModelIsUpgradeViewVisible);


                        if (viewModelIsUpgradeViewVisible != null) {
                            // read viewModel.isUpgradeViewVisible.get()
                            viewModelIsUpgradeViewVisibleGet = viewModelIsUpgradeViewVisible.get();
                        }
                }
                // One read of currencyUnitText serves both boxes.
                if ((dirtyFlags & 0x64000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currencyUnitText
                            viewModelCurrencyUnitText = viewModel.getCurrencyUnitText();
                        }
                        updateRegistration(14, viewModelCurrencyUnitText);


                        if (viewModelCurrencyUnitText != null) {
                            // read viewModel.currencyUnitText.get()
                            viewModelCurrencyUnitTextGet = viewModelCurrencyUnitText.get();
                        }
                }
                // Same pattern for the premium-member flag, under mask 0x70000. Its negation, with
                // null read as false, is what the two links use: they are bound visible when the
                // value is false or missing.
                if ((dirtyFlags & 0x70000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAlreadyPremiumMember
                            viewModelIsAlreadyPremiumMember = viewModel.isAlreadyPremiumMember();
                        }
                        updateRegistration(16, viewModelIsAlreadyPremiumMember);


                        if (viewModelIsAlreadyPremiumMember != null) {
                            // read viewModel.isAlreadyPremiumMember.get()
                            viewModelIsAlreadyPremiumMemberGet = viewModelIsAlreadyPremiumMember.get();
                        }


                        // read !(viewModel.isAlreadyPremiumMember.get())
                        viewModelIsAlreadyPremiumMemberGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAlreadyPremiumMemberGet);
                }
        }
        // Only bit 18 selects this block, so the listeners and constant box settings are applied
        // once per invalidateAll, not on every field change. The monthly box gets an empty price
        // description and no badge, and the yearly box shows its badge.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.alreadyRegistered.setOnClickListener(mCallback9);
            this.alreadyRegisteredForRestore.setOnClickListener(mCallback10);
            this.monthlyBox.setOnClickBox(mCallback8);
            this.monthlyBox.setPriceDescriptionText("");
            this.monthlyBox.setPriceUnitText(com.mellatro.R.string.premium_plan_monthly_unit);
            this.monthlyBox.setShouldShowDisabledContainer(false);
            this.monthlyBox.setShouldShowYearlyBadge(false);
            this.yearlyBox.setOnClickBox(mCallback7);
            this.yearlyBox.setPriceUnitText(com.mellatro.R.string.premium_plan_monthly_unit);
            this.yearlyBox.setShouldShowDisabledContainer(false);
            this.yearlyBox.setShouldShowYearlyBadge(true);
        }
        // Both links take the same negated premium flag computed at the 0x70000 read.
        if ((dirtyFlags & 0x70000L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.alreadyRegistered, viewModelIsAlreadyPremiumMemberGetNot);
            com.mellatro.ui.BindingConversions.bindVisibility(this.alreadyRegisteredForRestore, viewModelIsAlreadyPremiumMemberGetNot);
        }
        // Writes the four values read together at the 0x60000 read. toOnClickListener adapts the
        // model's Action into a view click listener.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.applyButton.setText(viewModelApplyButtonLabel);
            com.mellatro.ui.BindingConversions.bindVisibility(this.applyButton, viewModelApplyButtonVisibility);
            this.studentDiscount.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickStudentDiscount));
            com.mellatro.ui.BindingConversions.bindVisibility(this.studentDiscount, viewModelIsStudentDiscountVisible);
        }
        // The boxed Boolean is passed as read; how null is shown is left to bindVisibility.
        if ((dirtyFlags & 0x60040L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.boxFooterContainer, viewModelIsNormalViewVisibleGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            this.monthlyBox.setButtonTitle(viewModelSubscriptionMonthlyTitleGet);
        }
        // The yearly box gets the same currency text as the monthly box, from one read.
        if ((dirtyFlags & 0x64000L) != 0) {

            this.monthlyBox.setCurrencyUnitText(viewModelCurrencyUnitTextGet);
            this.yearlyBox.setCurrencyUnitText(viewModelCurrencyUnitTextGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.monthlyBox.setDisabledText(viewModelDisabledMonthlyTextGet);
        }
        // The monthly box gets the negation and the yearly box the raw value. With true, the
        // yearly box is checked and the monthly box unchecked; with false, the reverse. With null,
        // the monthly box is checked and the yearly box receives null.
        if ((dirtyFlags & 0x60800L) != 0) {

            this.monthlyBox.setIsChecked(viewModelIsSelectedYearlyGetNot);
            this.yearlyBox.setIsChecked(viewModelIsSelectedYearlyGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            this.monthlyBox.setPriceText(viewModelPriceMonthlyTextGet);
        }
        // Restore footer visibility follows isRestoreViewVisible; a null value is passed through
        // unchanged.
        if ((dirtyFlags & 0x60004L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.restoreFooterContainer, viewModelIsRestoreViewVisibleGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.studentPlanSubscribedGroup, viewModelIsStudentPlanSubscribedVisibleGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.updateFooterContainer, viewModelIsUpgradeViewVisibleGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.yearlyBox.setButtonTitle(viewModelSubscriptionYearlyTitleGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            this.yearlyBox.setDisabledText(viewModelDisabledYearlyTextGet);
        }
        // The price description goes only to the yearly box; the monthly box's value was fixed to
        // an empty string in the 0x40000 block.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.yearlyBox.setPriceDescriptionText(viewModelPriceDescriptionTextGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.yearlyBox.setPriceText(viewModelPriceYearlyTextGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.yearlyBox.setYearlyBadgeText(viewModelYearlyBadgeTextGet);
        }
        // Runs the included boxes' pending bindings in this same pass so the values set on them
        // above reach their views now. The yearly box is flushed before the monthly box.
        executeBindingsOn(yearlyBox);
        executeBindingsOn(monthlyBox);
    }
    /**
     * Receives clicks from the four listeners. sourceId is the id each listener was given in the
     * constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mViewModel into a local so the null check and the call see the same
            // reference. With no view model the click does nothing. Source 1, the yearly box,
            // calls isCheck(true).
            case 1: {
                // localize variables for thread safety
                com.mellatro.ui.payment.SubscriptionViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.isCheck(true);
                }
                break;
            }
            // Source 2, the monthly box, calls isCheck(false).
            case 2: {
                // localize variables for thread safety
                com.mellatro.ui.payment.SubscriptionViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.isCheck(false);
                }
                break;
            }
            // Source 3, the already-registered link, calls onClickAlreadyRegistered(false).
            case 3: {
                // localize variables for thread safety
                com.mellatro.ui.payment.SubscriptionViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAlreadyRegistered(false);
                }
                break;
            }
            // Source 4, the link in the restore footer, makes the same
            // onClickAlreadyRegistered(false) call as source 3.
            case 4: {
                // localize variables for thread safety
                com.mellatro.ui.payment.SubscriptionViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAlreadyRegistered(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceDescriptionText
        flag 1 (0x2L): monthlyBox
        flag 2 (0x4L): viewModel.isRestoreViewVisible
        flag 3 (0x8L): viewModel.isStudentPlanSubscribedVisible
        flag 4 (0x10L): viewModel.disabledYearlyText
        flag 5 (0x20L): viewModel.subscriptionMonthlyTitle
        flag 6 (0x40L): viewModel.isNormalViewVisible
        flag 7 (0x80L): viewModel.priceYearlyText
        flag 8 (0x100L): viewModel.priceMonthlyText
        flag 9 (0x200L): viewModel.disabledMonthlyText
        flag 10 (0x400L): viewModel.subscriptionYearlyTitle
        flag 11 (0x800L): viewModel.isSelectedYearly
        flag 12 (0x1000L): viewModel.yearlyBadgeText
        flag 13 (0x2000L): viewModel.isUpgradeViewVisible
        flag 14 (0x4000L): viewModel.currencyUnitText
        flag 15 (0x8000L): yearlyBox
        flag 16 (0x10000L): viewModel.isAlreadyPremiumMember
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
