/*
 * Connects the subscription screen layout to a SubscriptionViewModel so that its footers, plan
 * boxes and student-discount views show or hide as the model changes. setViewModel and the six
 * ObservableField listeners each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits, re-reads only the model values that the set bits cover, and
 * pushes them to the views through BindingConversions. The two "already registered" links are
 * wired to numbered click callbacks that come back into _internalCallbackOnClick and forward to
 * the current view model.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.legacy.R;

/**
 * Implementing the callback Listener lets the two OnClickListener objects created in the
 * constructor call back into _internalCallbackOnClick with their source ids 1 and 2.
 */
public class FragmentSubscriptionDefaultBindingImpl extends FragmentSubscriptionDefaultBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need their own nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array: slots 11 to 26 are found by id.
     * Slots 0 to 10 are the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header and recyclerView take their ids from com.mellatro.legacy.R, while every other
        // entry uses com.mellatro.R, so each must match the id used in the layout.
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(com.mellatro.R.id.float_footer_container, 13);
        sViewsWithIds.put(com.mellatro.R.id.blur, 14);
        sViewsWithIds.put(com.mellatro.R.id.student_plan_current_text, 15);
        sViewsWithIds.put(com.mellatro.R.id.student_plan_text, 16);
        sViewsWithIds.put(com.mellatro.R.id.yearly_box, 17);
        sViewsWithIds.put(com.mellatro.R.id.monthly_box, 18);
        sViewsWithIds.put(com.mellatro.R.id.student_verified_icon, 19);
        sViewsWithIds.put(com.mellatro.R.id.student_verified_text, 20);
        sViewsWithIds.put(com.mellatro.R.id.student_monthly_box, 21);
        sViewsWithIds.put(com.mellatro.R.id.box_barrier, 22);
        sViewsWithIds.put(com.mellatro.R.id.now_plan_title, 23);
        sViewsWithIds.put(com.mellatro.R.id.now_plan, 24);
        sViewsWithIds.put(com.mellatro.R.id.update_label, 25);
        sViewsWithIds.put(com.mellatro.R.id.restore_label, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubscriptionDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots cover indices 0 to 26: the root plus the ten tagged views (0 to 10) and the
        // sixteen id-mapped views (11 to 26).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable fields this binding listens to; their local ids
        // 0 to 5 are the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.mellatro.view.widget.header.Header) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.mellatro.renewal.onefeed.widget.SubscriptionBoxView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.mellatro.renewal.onefeed.widget.SubscriptionBoxView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (com.mellatro.renewal.onefeed.widget.SubscriptionBoxView) bindings[17]
            );
        // Clearing the tags on slots 0 to 10 removes the layout markers that mapBindings used to
        // find these views, so the views carry no stale tag afterwards.
        this.alreadyRegistered.setTag(null);
        this.alreadyRegisteredForRestore.setTag(null);
        this.boxFooterContainer.setTag(null);
        this.defaultBoxContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restoreFooterContainer.setTag(null);
        this.studentDiscount.setTag(null);
        this.studentMonthlyContainer.setTag(null);
        this.studentPlanSubscribedGroup.setTag(null);
        this.studentVerifiedGroup.setTag(null);
        this.updateFooterContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.mellatro.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.mellatro.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the views get their initial state even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with just bit
                // 0x80. Every mask in executeBindings contains 0x80, so all blocks run, and only
                // this bit attaches the click listeners.
                mDirtyFlags = 0x80L;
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
        // Only variable id 141 is accepted, and its value is passed to setViewModel; any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.payment.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40, which is also part of every mask in executeBindings. Replacing the model
     * therefore re-reads all values and moves the six observable registrations to the new model's
     * fields on the next bind.
     */
    public void setViewModel(@Nullable com.mellatro.ui.payment.SubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id n to its dirty bit 1 << n; for example, id 4
        // (isVerifiedStudent) leads to bit 0x10. Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRestoreViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStudentPlanSubscribedVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNormalViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUpgradeViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVerifiedStudent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAlreadyPremiumMember((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRestoreViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRestoreViewVisible, int fieldId) {
        // ObservableField reports a value change with field id 0, so only that id marks bit 0x1
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStudentPlanSubscribedVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsStudentPlanSubscribedVisible, int fieldId) {
        // The same rule for the student-plan-subscribed field, which owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNormalViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNormalViewVisible, int fieldId) {
        // The same rule for the normal-view field, which owns bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpgradeViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUpgradeViewVisible, int fieldId) {
        // The same rule for the upgrade-view field, which owns bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifiedStudent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVerifiedStudent, int fieldId) {
        // The same rule for the verified-student field, which owns bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlreadyPremiumMember(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAlreadyPremiumMember, int fieldId) {
        // The same rule for the already-premium field, which owns bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this bind
        // sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRestoreViewVisibleGet = null;
        boolean viewModelIsAlreadyPremiumMemberGet = false;
        boolean viewModelIsAlreadyPremiumMemberViewInverseVisibl = false;
        java.lang.Boolean viewModelIsStudentPlanSubscribedVisibleGet = null;
        java.lang.Boolean viewModelIsNormalViewVisibleGet = null;
        java.lang.Boolean viewModelIsVerifiedStudentGet = null;
        boolean viewModelDefaultVisible = false;
        com.mellatro.ui.payment.SubscriptionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsUpgradeViewVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsStudentPlanSubscribedVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRestoreViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNormalViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUpgradeViewVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVerifiedStudent = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAlreadyPremiumMember = null;
        boolean viewModelIsStudentDiscountPage = false;
        com.mellatro.ui.Action ViewModelOnClickStudentDiscountViewAction = null;
        boolean viewModelIsStudentDiscountVisible = false;

        // 0xff covers all eight bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mask 0xc1 is the full-rebind bit, the view-model bit and the field's own bit
            // 0x1. For example, a change only to isVerifiedStudent leaves the flags at 0x10, so
            // this block is skipped and only the 0xd0 blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRestoreViewVisible
                        viewModelIsRestoreViewVisible = viewModel.isRestoreViewVisible();
                    }
                    // Registration happens even when the field is null, so a removed or null view
                    // model stops feeding changes from the old field into this binding.
                    updateRegistration(0, viewModelIsRestoreViewVisible);


                    // With no field, the Boolean stays null and is passed to bindVisibility as
                    // null.
                    if (viewModelIsRestoreViewVisible != null) {
                        // read viewModel.isRestoreViewVisible.get()
                        viewModelIsRestoreViewVisibleGet = viewModelIsRestoreViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStudentPlanSubscribedVisible
                        viewModelIsStudentPlanSubscribedVisible = viewModel.isStudentPlanSubscribedVisible();
                    }
                    updateRegistration(1, viewModelIsStudentPlanSubscribedVisible);


                    if (viewModelIsStudentPlanSubscribedVisible != null) {
                        // read viewModel.isStudentPlanSubscribedVisible.get()
                        viewModelIsStudentPlanSubscribedVisibleGet = viewModelIsStudentPlanSubscribedVisible.get();
                    }
            }
            // These three values come from plain getters and are not observed, so they refresh
            // only on setViewModel or invalidateAll. With a null model they fall back to false,
            // which makes viewModelDefaultVisible true.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickStudentDiscount
                        ViewModelOnClickStudentDiscountViewAction = viewModel.onClickStudentDiscount();
                        // read viewModel.isStudentDiscountVisible
                        viewModelIsStudentDiscountVisible = viewModel.isStudentDiscountVisible();
                        // read viewModel.isStudentDiscountPage
                        viewModelIsStudentDiscountPage = viewModel.isStudentDiscountPage();
                    }


                    // read !viewModel.isStudentDiscountPage
                    viewModelDefaultVisible = !viewModelIsStudentDiscountPage;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNormalViewVisible
                        viewModelIsNormalViewVisible = viewModel.isNormalViewVisible();
                    }
                    updateRegistration(2, viewModelIsNormalViewVisible);


                    if (viewModelIsNormalViewVisible != null) {
                        // read viewModel.isNormalViewVisible.get()
                        viewModelIsNormalViewVisibleGet = viewModelIsNormalViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpgradeViewVisible
                        viewModelIsUpgradeViewVisible = viewModel.isUpgradeViewVisible();
                    }
                    updateRegistration(3, viewModelIsUpgradeViewVisible);


                    if (viewModelIsUpgradeViewVisible != null) {
                        // read viewModel.isUpgradeViewVisible.get()
                        viewModelIsUpgradeViewVisibleGet = viewModelIsUpgradeViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVerifiedStudent
                        viewModelIsVerifiedStudent = viewModel.isVerifiedStudent();
                    }
                    updateRegistration(4, viewModelIsVerifiedStudent);


                    if (viewModelIsVerifiedStudent != null) {
                        // read viewModel.isVerifiedStudent.get()
                        viewModelIsVerifiedStudentGet = viewModelIsVerifiedStudent.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAlreadyPremiumMember
                        viewModelIsAlreadyPremiumMember = viewModel.isAlreadyPremiumMember();
                    }
                    updateRegistration(5, viewModelIsAlreadyPremiumMember);


                    // safeUnbox turns a null value into false, so a missing or unset premium flag
                    // gives the inverse value true for both registration links.
                    if (viewModelIsAlreadyPremiumMember != null) {
                        // read viewModel.isAlreadyPremiumMember.get()
                        viewModelIsAlreadyPremiumMemberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAlreadyPremiumMember.get());
                    }


                    // read !viewModel.isAlreadyPremiumMember.get()
                    viewModelIsAlreadyPremiumMemberViewInverseVisibl = !viewModelIsAlreadyPremiumMemberGet;
            }
        }
        // Listeners are attached only during a full rebind, because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.alreadyRegistered.setOnClickListener(mCallback12);
            this.alreadyRegisteredForRestore.setOnClickListener(mCallback13);
        }
        // Both links get the same inverted premium flag, so they are shown or hidden together.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.alreadyRegistered, viewModelIsAlreadyPremiumMemberViewInverseVisibl);
            com.mellatro.ui.BindingConversions.bindVisibility(this.alreadyRegisteredForRestore, viewModelIsAlreadyPremiumMemberViewInverseVisibl);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.boxFooterContainer, viewModelIsNormalViewVisibleGet);
        }
        // defaultBoxContainer and studentMonthlyContainer receive opposite booleans derived from
        // isStudentDiscountPage, so the default boxes and the student monthly box switch in
        // tandem.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.defaultBoxContainer, viewModelDefaultVisible);
            // The click action is converted each time the model changes, so studentDiscount always
            // calls the action of the current model.
            this.studentDiscount.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(ViewModelOnClickStudentDiscountViewAction));
            com.mellatro.ui.BindingConversions.bindVisibility(this.studentDiscount, viewModelIsStudentDiscountVisible);
            com.mellatro.ui.BindingConversions.bindVisibility(this.studentMonthlyContainer, viewModelIsStudentDiscountPage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each of the remaining blocks pushes one observable Boolean to one view, guarded by
            // the same mask that read it above.
            com.mellatro.ui.BindingConversions.bindVisibility(this.restoreFooterContainer, viewModelIsRestoreViewVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.studentPlanSubscribedGroup, viewModelIsStudentPlanSubscribedVisibleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.studentVerifiedGroup, viewModelIsVerifiedStudentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.updateFooterContainer, viewModelIsUpgradeViewVisibleGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Created once in the constructor and kept for the binding's lifetime; each one carries its
     * own source id.
     */
    private final android.view.View.OnClickListener mCallback13;
    // callback functions

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.payment.SubscriptionViewModel viewModel = mViewModel;



        // Both source ids call onClickAlreadyRegistered(false) on the view model read at click
        // time; when no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (viewModel != null) {
                        viewModel.onClickAlreadyRegistered(false);
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    if (viewModel != null) {
                        viewModel.onClickAlreadyRegistered(false);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
