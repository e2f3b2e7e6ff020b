/*
 * Binds the system-preference screen to its view model: a LinearLayout root with five included
 * cells, a version TextView and a build TextView. mDirtyFlags uses bit 0x1 for a new view model
 * and bit 0x2 for a full invalidation. The screen watches no observable fields, so only
 * setViewModel and invalidateAll mark work. executeBindings writes cell titles and dividers on
 * 0x2, writes click actions and the version and build text on either bit, and then runs each
 * cell's own bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.menu.SystemPreferenceViewModel;

public class FragmentSystemPreferenceBindingImpl extends FragmentSystemPreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 and 2 are the two TextViews, and 3 to 7 are
        // the five included cells.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes attach to view index 0, the root itself. The names, slots and layout ids
        // are parallel, so parts_cell in slot 3 is the first cell.
        sIncludes.setIncludes(0, 
            new String[] {"parts_cell", "parts_cell", "parts_cell", "parts_cell", "parts_cell"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.parts_cell, R.layout.parts_cell, R.layout.parts_cell,
                    R.layout.parts_cell, R.layout.parts_cell});
        // No view needs id lookup, so null is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PartsCellBinding mboundView0;
    /**
     * Names here are offset from slots: the root LinearLayout is mboundView01, and mboundView0 is
     * the first included cell in slot 3.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final PartsCellBinding mboundView02;
    @NonNull
    private final PartsCellBinding mboundView03;
    @NonNull
    private final PartsCellBinding mboundView04;
    @NonNull
    private final PartsCellBinding mboundView05;
    /**
     * mboundView1 receives the version text and mboundView2 the build text.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentSystemPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSystemPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (PartsCellBinding) bindings[3];
        // Makes this binding the container of the cell, so the cell's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (PartsCellBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (PartsCellBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (PartsCellBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (PartsCellBinding) bindings[7];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be found from that view; the invalidation that
        // follows schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2. Since 0x2 & 0x3 is nonzero, a full pass also rereads the view
                // model's actions and strings.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has dirty bits or any of the five cells still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SystemPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SystemPreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only 0x1, so the next pass rereads the model but leaves the cell titles as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every cell is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the pass survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemPreferenceViewModel viewModel = mViewModel;
        String viewModelVersionName = null;
        Action viewModelOnClickGoNetworkSettings = null;
        Action viewModelOnClickGoAdSettings = null;
        Action viewModelOnClickGoEditMute = null;
        String viewModelBuildNumber = null;
        Action viewModelOnClickGoPrivacySettings = null;
        Action viewModelOnClickGoFontSizeSettings = null;
        String versionText = null;
        String buildText = null;

        // A null view model leaves every action null and both names null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVersionName()
                    viewModelVersionName = viewModel.getVersionName();
                    // read viewModel.onClickGoNetworkSettings()
                    viewModelOnClickGoNetworkSettings = viewModel.onClickGoNetworkSettings();
                    // read viewModel.getBuildNumber()
                    viewModelBuildNumber = viewModel.getBuildNumber();
                    // read viewModel.onClickGoEditMute()
                    viewModelOnClickGoEditMute = viewModel.onClickGoEditMute();
                    // read viewModel.onClickGoFontSizeSettings()
                    viewModelOnClickGoFontSizeSettings = viewModel.onClickGoFontSizeSettings();
                    // read viewModel.onClickGoPrivacySettings()
                    viewModelOnClickGoPrivacySettings = viewModel.onClickGoPrivacySettings();
                    // read viewModel.onClickGoAdSettings()
                    viewModelOnClickGoAdSettings = viewModel.onClickGoAdSettings();
                }

                // read @string/version + viewModel.getVersionName()
                versionText = mboundView1.getResources().getString(R.string.version) + viewModelVersionName;
                // read @string/build + viewModel.getBuildNumber()
                buildText = mboundView2.getResources().getString(R.string.build) + viewModelBuildNumber;
        }
        // Titles and divider flags do not depend on the view model, so only a full invalidation
        // writes them; the last cell, privacy, has no divider.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.comment_invisible_preference));
            this.mboundView0.setIsNeedDivider(true);
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.font_size_preference));
            this.mboundView02.setIsNeedDivider(true);
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.network_preference));
            this.mboundView03.setIsNeedDivider(true);
            this.mboundView04.setTitle(getRoot().getResources().getString(R.string.ad_preference));
            this.mboundView04.setIsNeedDivider(true);
            this.mboundView05.setTitle(getRoot().getResources().getString(R.string.privacy_preference));
            this.mboundView05.setIsNeedDivider(false);
        }
        // Runs for either bit, so a new view model or a full invalidation both replace all five
        // actions and both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClick(viewModelOnClickGoEditMute);
            this.mboundView02.setOnClick(viewModelOnClickGoFontSizeSettings);
            this.mboundView03.setOnClick(viewModelOnClickGoNetworkSettings);
            this.mboundView04.setOnClick(viewModelOnClickGoAdSettings);
            this.mboundView05.setOnClick(viewModelOnClickGoPrivacySettings);
            TextViewBindingAdapter.setText(this.mboundView1, versionText);
            TextViewBindingAdapter.setText(this.mboundView2, buildText);
        }
        // Each cell's own pass runs after this pass has given it a title, divider flag and action.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
}
