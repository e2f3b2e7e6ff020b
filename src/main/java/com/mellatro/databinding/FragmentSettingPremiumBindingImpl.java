/*
 * Connects the premium settings layout to its view model. The constructor maps the layout's views
 * into an array, hands them to the base class and schedules a first bind. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under a lock; when either bit is set, it reads the student discount visibility
 * and three click actions from the view model and applies them to four views. Nothing here
 * observes the view model, so later changes inside it reach the views only after setViewModel or
 * invalidateAll runs again.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentSettingPremiumBindingImpl extends FragmentSettingPremiumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent because
        // those views are located through their layout tags instead, and the loading id comes from
        // another package's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.subscription_info_wrapper, 6);
        sViewsWithIds.put(R.id.subscription_info_status_text, 7);
        sViewsWithIds.put(com.mellatro.ui.R.id.loading, 8);
        sViewsWithIds.put(R.id.subscription_info_platform_type, 9);
        sViewsWithIds.put(R.id.subscription_info_platform_type_text, 10);
        sViewsWithIds.put(R.id.subscription_info_platform_type_border, 11);
        sViewsWithIds.put(R.id.subscription_info_update_date, 12);
        sViewsWithIds.put(R.id.subscription_info_update_date_text, 13);
        sViewsWithIds.put(R.id.subscription_info_update_date_border, 14);
        sViewsWithIds.put(R.id.subscription_info_end_date, 15);
        sViewsWithIds.put(R.id.subscription_info_end_date_text, 16);
        sViewsWithIds.put(R.id.subscription_info_end_date_border, 17);
        sViewsWithIds.put(R.id.subscription_student_verification, 18);
        sViewsWithIds.put(R.id.subscription_student_verification_text, 19);
        sViewsWithIds.put(R.id.subscription_student_discount_border, 20);
        sViewsWithIds.put(R.id.restore_wrapper, 21);
        sViewsWithIds.put(R.id.restore_text, 22);
        sViewsWithIds.put(R.id.about_premium_service, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 3 has no public field; only its visibility is bound here, following the student
     * discount flag.
     */
    @NonNull
    private final android.view.View mboundView3;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; starting at all ones
     * keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indexes 0 to 23, the highest being aboutPremiumService at 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order: slot 23 goes to
        // aboutPremiumService and slot 5 to arrow. A mismatch either throws ClassCastException or
        // assigns the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These five views were found by their layout tags; clearing each tag once mapped keeps
        // the lookup strings off the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.premiumInfo.setTag(null);
        this.restore.setTag(null);
        this.studentDiscountInfo.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first bind; until it runs, the views show only what the layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which also drops any pending 0x1 bit. That is
                // harmless, because 0x2 alone passes the 0x3 test and rereads the whole view
                // model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the view model's id. The cast throws ClassCastException if the
        // object is not a SettingsPremiumFragmentViewModel, while null passes through.
        boolean variableSet = true;
        // 141 is the generated id of the viewModel variable
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.settings.SettingsPremiumFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.settings.SettingsPremiumFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock so that an executeBindings on another thread either sees this bit
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the view model property changed; the
        // rebind that follows is what actually updates the views.
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setViewModel arriving after this
        // point sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model is null: the discount views get a false
        // visibility flag and every click listener is built from a null action.
        boolean viewModelIsStudentDiscountVisible = false;
        com.mellatro.ui.settings.SettingsPremiumFragmentViewModel viewModel = mViewModel;
        com.mellatro.ui.Action viewModelOnStudentDiscountClicked = null;
        com.mellatro.ui.Action viewModelOnPremiumInfoClicked = null;
        com.mellatro.ui.Action viewModelOnRestoreClicked = null;

        // 0x3 covers both a new view model (0x1) and invalidateAll (0x2). For example, after the
        // constructor and one setViewModel the flags are 0x3, and either bit alone is enough to
        // read every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isStudentDiscountVisible
                    viewModelIsStudentDiscountVisible = viewModel.isStudentDiscountVisible();
                    // read viewModel.onStudentDiscountClicked
                    viewModelOnStudentDiscountClicked = viewModel.onStudentDiscountClicked();
                    // read viewModel.onPremiumInfoClicked
                    viewModelOnPremiumInfoClicked = viewModel.onPremiumInfoClicked();
                    // read viewModel.onRestoreClicked
                    viewModelOnRestoreClicked = viewModel.onRestoreClicked();
                }
        }
        // Uses the same mask as above, so values are applied only in a pass that also read them;
        // one student discount flag drives both slot 3 and studentDiscountInfo, keeping the two in
        // step.
        if ((dirtyFlags & 0x3L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView3, viewModelIsStudentDiscountVisible);
            // Each click target gets a listener converted from its action, replacing any earlier
            // listener on every pass.
            this.premiumInfo.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnPremiumInfoClicked));
            this.restore.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnRestoreClicked));
            this.studentDiscountInfo.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnStudentDiscountClicked));
            com.mellatro.ui.BindingConversions.bindVisibility(this.studentDiscountInfo, viewModelIsStudentDiscountVisible);
        }
    }
}
