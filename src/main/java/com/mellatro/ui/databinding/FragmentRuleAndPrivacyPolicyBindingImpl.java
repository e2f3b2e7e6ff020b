/*
 * Binds the rule and privacy policy screen: a scroll view whose linear layout holds eight included
 * cells, each with its own PartsCellBinding. A full refresh (bit 0x2) sets each cell's title and
 * divider flag from fixed resources. A full refresh or a new view model (bit 0x1) gives each cell
 * its click action from RuleAndPrivacyPolicyViewModel. Invalidation, pending checks and the
 * lifecycle owner are passed down to every cell, and each pass ends by flushing the cells' own
 * bindings. No observable fields are watched, so only setViewModel and invalidateAll start new
 * passes.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentRuleAndPrivacyPolicyBindingImpl extends FragmentRuleAndPrivacyPolicyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Slot 1, the linear layout, holds eight parts_cell includes placed in
        // slots 2 to 9 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.mellatro.ui.R.layout.parts_cell,
                com.mellatro.ui.R.layout.parts_cell,
                com.mellatro.ui.R.layout.parts_cell,
                com.mellatro.ui.R.layout.parts_cell,
                com.mellatro.ui.R.layout.parts_cell,
                com.mellatro.ui.R.layout.parts_cell,
                com.mellatro.ui.R.layout.parts_cell,
                com.mellatro.ui.R.layout.parts_cell});
        // No views are bound by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 through mboundView18 are the cells in slots 2 to 9, in include order.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView11;
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView12;
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView13;
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView14;
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView15;
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView16;
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView17;
    @NonNull
    private final com.mellatro.ui.databinding.PartsCellBinding mboundView18;

    public FragmentRuleAndPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must match the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRuleAndPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[2];
        // Links each cell to this binding so the cell's rebind requests are handled through this
        // one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.mellatro.ui.databinding.PartsCellBinding) bindings[9];
        setContainedBinding(this.mboundView18);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Each cell is invalidated too, so its own views
                // refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending work found, checking this binding and then each cell
        // in order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reaches only the click-action block, so titles and dividers stay as they
            // were set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every cell so that each cell's lifecycle-aware bindings follow the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelOnClickGoLicense = null;
        com.mellatro.ui.Action viewModelOnClickGoRecruitmentTerm = null;
        com.mellatro.ui.Action viewModelOnClickGoTermsOfUse = null;
        com.mellatro.ui.Action viewModelOnClickGoCommunityStandard = null;
        com.mellatro.ui.Action viewModelOnClickGoReporterGuideline = null;
        com.mellatro.ui.controllers.menu.RuleAndPrivacyPolicyViewModel viewModel = mViewModel;
        com.mellatro.ui.Action viewModelOnClickGoPrivacyPolicy = null;
        com.mellatro.ui.Action viewModelOnClickGoLegalInformation = null;
        com.mellatro.ui.Action viewModelOnClickGoDeleteAccount = null;

        // 0x3 means a full refresh or a new model. With a null model all eight actions stay null,
        // and each cell is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickGoLicense
                    viewModelOnClickGoLicense = viewModel.onClickGoLicense();
                    // read viewModel.onClickGoRecruitmentTerm
                    viewModelOnClickGoRecruitmentTerm = viewModel.onClickGoRecruitmentTerm();
                    // read viewModel.onClickGoTermsOfUse
                    viewModelOnClickGoTermsOfUse = viewModel.onClickGoTermsOfUse();
                    // read viewModel.onClickGoCommunityStandard
                    viewModelOnClickGoCommunityStandard = viewModel.onClickGoCommunityStandard();
                    // read viewModel.onClickGoReporterGuideline
                    viewModelOnClickGoReporterGuideline = viewModel.onClickGoReporterGuideline();
                    // read viewModel.onClickGoPrivacyPolicy
                    viewModelOnClickGoPrivacyPolicy = viewModel.onClickGoPrivacyPolicy();
                    // read viewModel.onClickGoLegalInformation
                    viewModelOnClickGoLegalInformation = viewModel.onClickGoLegalInformation();
                    // read viewModel.onClickGoDeleteAccount
                    viewModelOnClickGoDeleteAccount = viewModel.onClickGoDeleteAccount();
                }

        }
        // Titles come from fixed strings, so only a full refresh rewrites them. Example:
        // setViewModel sets only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // static titles and dividers of the included cells
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.community_standard));
            // Cells 1, 7 and 8 have no divider; cells 2 to 6 have one.
            this.mboundView11.setIsNeedDivider(false);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.terms_of_use));
            this.mboundView12.setIsNeedDivider(true);
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.privacy_policy));
            this.mboundView13.setIsNeedDivider(true);
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.reporter_guideline));
            this.mboundView14.setIsNeedDivider(true);
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.legal_information));
            this.mboundView15.setIsNeedDivider(true);
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.recruitment_term));
            this.mboundView16.setIsNeedDivider(true);
            this.mboundView17.setTitle(getRoot().getResources().getString(R.string.license));
            this.mboundView17.setIsNeedDivider(false);
            this.mboundView18.setTitle(getRoot().getResources().getString(R.string.about_unsubscribe));
            this.mboundView18.setIsNeedDivider(false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs each cell with its action in layout order. The eighth cell, titled
            // about_unsubscribe, gets onClickGoDeleteAccount.
            this.mboundView11.setOnClick(viewModelOnClickGoCommunityStandard);
            this.mboundView12.setOnClick(viewModelOnClickGoTermsOfUse);
            this.mboundView13.setOnClick(viewModelOnClickGoPrivacyPolicy);
            this.mboundView14.setOnClick(viewModelOnClickGoReporterGuideline);
            this.mboundView15.setOnClick(viewModelOnClickGoLegalInformation);
            this.mboundView16.setOnClick(viewModelOnClickGoRecruitmentTerm);
            this.mboundView17.setOnClick(viewModelOnClickGoLicense);
            this.mboundView18.setOnClick(viewModelOnClickGoDeleteAccount);
        }
        // Runs after the cell variables are set, so each cell applies its new title, divider and
        // action within this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
