/*
 * Keeps the settings-and-privacy screen in step with its view model: a ScrollView root, a
 * LinearLayout holding twelve included cell bindings, and a TextView for the support id. The state
 * is a bitmask in mDirtyFlags. Bit 0x1 means the view model's premium-needed ObservableField
 * changed, 0x2 means a new view model was set, and 0x4 means a full invalidation. Setters and
 * field callbacks set bits and request a rebind; executeBindings snapshots and clears the mask
 * under the lock, then writes only the groups of values those bits call for. Each pass ends by
 * running every included cell's own bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.menu.SettingsAndPrivacyViewModel;

public class FragmentSettingsPrivacyBindingImpl extends FragmentSettingsPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the 15 slots mapBindings fills: slots 0 to 2 hold the ScrollView,
        // LinearLayout and TextView, and slots 3 to 14 hold the included cells.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All twelve includes sit inside view index 1, the LinearLayout. The three arrays are
        // parallel, so the i-th name, slot and layout resource belong together; for example, the
        // first entry, parts_cell_text_only, fills slot 3 with R.layout.parts_cell_text_only.
        sIncludes.setIncludes(1, 
            new String[] {"parts_cell_text_only", "parts_cell", "parts_cell", "parts_cell_text_only", "parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell_text_only", "parts_cell"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.parts_cell_text_only, R.layout.parts_cell, R.layout.parts_cell,
                    R.layout.parts_cell_text_only, R.layout.parts_cell, R.layout.parts_cell,
                    R.layout.parts_cell, R.layout.parts_cell, R.layout.parts_cell,
                    R.layout.parts_cell, R.layout.parts_cell_text_only,
                    R.layout.parts_cell});
        // No views are looked up by id, so mapBindings receives null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Cell fields are numbered by their position inside view 1, not by slot: mboundView11 is slot
     * 3, mboundView19 is slot 11, and mboundView110 to mboundView112 are slots 12 to 14.
     */
    @NonNull
    private final PartsCellTextOnlyBinding mboundView11;
    @NonNull
    private final PartsCellBinding mboundView110;
    @NonNull
    private final PartsCellTextOnlyBinding mboundView111;
    @NonNull
    private final PartsCellBinding mboundView112;
    @NonNull
    private final PartsCellBinding mboundView12;
    @NonNull
    private final PartsCellBinding mboundView13;
    @NonNull
    private final PartsCellTextOnlyBinding mboundView14;
    @NonNull
    private final PartsCellBinding mboundView15;
    @NonNull
    private final PartsCellBinding mboundView16;
    @NonNull
    private final PartsCellBinding mboundView17;
    @NonNull
    private final PartsCellBinding mboundView18;
    @NonNull
    private final PartsCellBinding mboundView19;
    /**
     * Shows the support id text read from the view model.
     */
    @NonNull
    private final TextView mboundView2;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Maps the root's tagged views and includes into a 15-entry array, then hands it to the
     * private constructor, which casts each entry by slot.
     */
    public FragmentSettingsPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the view model's isNeedPremiumSetting field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so it no longer marks the view
        // as bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (PartsCellTextOnlyBinding) bindings[3];
        // Registers this binding as the container of the included cell, so the cell's rebind
        // requests are routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (PartsCellBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (PartsCellTextOnlyBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (PartsCellBinding) bindings[14];
        setContainedBinding(this.mboundView112);
        this.mboundView12 = (PartsCellBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (PartsCellBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (PartsCellTextOnlyBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (PartsCellBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (PartsCellBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (PartsCellBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (PartsCellBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (PartsCellBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass writes titles,
        // dividers, actions and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingsAndPrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2, tells observers of BR.viewModel and schedules a rebind.
     * With a null model, the next pass leaves every action, text and visibility value null.
     */
    public void setViewModel(@Nullable SettingsAndPrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedPremiumSetting(((ObservableField<Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedPremiumSetting(ObservableField<Boolean> ViewModelIsNeedPremiumSetting, int fieldId) {
        // ObservableField reports its own value changes with BR._all, so only that id marks bit
        // 0x1. Returning true lets the base class request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsAndPrivacyViewModel viewModel = mViewModel;
        Boolean viewModelIsNeedPremiumSettingGet = null;
        Action viewModelOnClickNewsCustomizeSetting = null;
        Action viewModelOnClickPremiumSetting = null;
        String viewModelSupportId = null;
        Action viewModelOnClickAccountSetting = null;
        ObservableField<Boolean> viewModelIsNeedPremiumSetting = null;
        Action viewModelOnClickRuleAndPrivacySetting = null;
        Action viewModelOnClickSnsAndOtherSeerviceSetting = null;
        Action viewModelOnClickFollowSetting = null;
        Action viewModelOnClickUrlPickSetting = null;
        Action viewModelOnClickNotificationSetting = null;
        Action viewModelOnClickSystemAndPrivacySetting = null;

        // An inner test of 0x6 covers a new view model or a full invalidation, which rereads the
        // actions and the support id. A mask of only 0x1 skips that read, and it also skips the
        // block that applies these values, so the views keep their previous actions.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickRuleAndPrivacySetting()
                    viewModelOnClickRuleAndPrivacySetting = viewModel.onClickRuleAndPrivacySetting();
                    // read viewModel.onClickNewsCustomizeSetting()
                    viewModelOnClickNewsCustomizeSetting = viewModel.onClickNewsCustomizeSetting();
                    // read viewModel.onClickAccountSetting()
                    viewModelOnClickAccountSetting = viewModel.onClickAccountSetting();
                    // read viewModel.supportId
                    viewModelSupportId = viewModel.getSupportId();
                    // read viewModel.onClickSystemAndPrivacySetting()
                    viewModelOnClickSystemAndPrivacySetting = viewModel.onClickSystemAndPrivacySetting();
                    // read viewModel.onClickSnsAndOtherSeerviceSetting()
                    viewModelOnClickSnsAndOtherSeerviceSetting = viewModel.onClickSnsAndOtherSeerviceSetting();
                    // read viewModel.onClickFollowSetting()
                    viewModelOnClickFollowSetting = viewModel.onClickFollowSetting();
                    // read viewModel.onClickNotificationSetting()
                    viewModelOnClickNotificationSetting = viewModel.onClickNotificationSetting();
                    // read viewModel.onClickPremiumSetting()
                    viewModelOnClickPremiumSetting = viewModel.onClickPremiumSetting();
                    // read viewModel.onClickUrlPickSetting()
                    viewModelOnClickUrlPickSetting = viewModel.onClickUrlPickSetting();
                }
            }

            // The field is reread on any bit because a new view model brings a different
            // ObservableField object.
            if (viewModel != null) {
                // read viewModel.isNeedPremiumSetting
                viewModelIsNeedPremiumSetting = viewModel.isNeedPremiumSetting();
            }
            // Moves the slot-0 listener onto the current field, or drops it when the field is
            // null, so changes to the old view model's field stop marking this binding.
            updateRegistration(0, viewModelIsNeedPremiumSetting);

            // A missing field leaves the Boolean null, and that null is what reaches
            // bindVisibility below.
            if (viewModelIsNeedPremiumSetting != null) {
                // read viewModel.isNeedPremiumSetting.get()
                viewModelIsNeedPremiumSettingGet = viewModelIsNeedPremiumSetting.get();
            }
        }
        // Titles come from string resources and the divider flags are constants, so they are
        // written only on a full invalidation. The text-only cells 11, 14 and 111 act as section
        // headers with top and bottom dividers. The last cell in each section, 110 and 112, has no
        // divider.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.basic_setting_title));
            this.mboundView11.setIsNeedTopDivider(false);
            this.mboundView11.setIsNeedBottomDivider(true);
            this.mboundView110.setTitle(getRoot().getResources().getString(R.string.url_pick_setting));
            this.mboundView110.setIsNeedDivider(false);
            this.mboundView111.setTitle(getRoot().getResources().getString(R.string.terms_setting_title));
            this.mboundView111.setIsNeedTopDivider(true);
            this.mboundView111.setIsNeedBottomDivider(true);
            this.mboundView112.setTitle(getRoot().getResources().getString(R.string.terms_and_privacy_setting));
            this.mboundView112.setIsNeedDivider(false);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.basic_account_setting));
            this.mboundView12.setIsNeedDivider(true);
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.basic_premium_setting));
            this.mboundView13.setIsNeedDivider(true);
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.application_setting_title));
            this.mboundView14.setIsNeedTopDivider(true);
            this.mboundView14.setIsNeedBottomDivider(true);
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.news_setting));
            this.mboundView15.setIsNeedDivider(true);
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.follow_setting));
            this.mboundView16.setIsNeedDivider(true);
            this.mboundView17.setTitle(getRoot().getResources().getString(R.string.notification_and_mailmagazine_setting));
            this.mboundView17.setIsNeedDivider(true);
            this.mboundView18.setTitle(getRoot().getResources().getString(R.string.sns_setting));
            this.mboundView18.setIsNeedDivider(true);
            this.mboundView19.setTitle(getRoot().getResources().getString(R.string.system_and_privacy_setting));
            this.mboundView19.setIsNeedDivider(true);
        }
        // Runs for bit 0x2 or 0x4; the header cells and mboundView111 get no click action. With a
        // null view model, every action and the support text are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView110.setOnClick(viewModelOnClickUrlPickSetting);
            this.mboundView112.setOnClick(viewModelOnClickRuleAndPrivacySetting);
            this.mboundView12.setOnClick(viewModelOnClickAccountSetting);
            this.mboundView13.setOnClick(viewModelOnClickPremiumSetting);
            this.mboundView15.setOnClick(viewModelOnClickNewsCustomizeSetting);
            this.mboundView16.setOnClick(viewModelOnClickFollowSetting);
            this.mboundView17.setOnClick(viewModelOnClickNotificationSetting);
            this.mboundView18.setOnClick(viewModelOnClickSnsAndOtherSeerviceSetting);
            this.mboundView19.setOnClick(viewModelOnClickSystemAndPrivacySetting);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSupportId);
        }
        // Updates visibility of the premium cell, mboundView13, on any bit. For example, a mask of
        // 0x1 from the field changing skips both blocks above and updates only this row.
        if ((dirtyFlags & 0x7L) != 0) {
                BindingConversions.bindVisibility(this.mboundView13.getRoot(), viewModelIsNeedPremiumSettingGet);
        }
        // Each cell's own pass runs after this pass has set the cell's title, divider flags and
        // action.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
    }
}
