/*
 * Connects a LoadingErrorViewModel to the loading-error layout. Its two Actions become click
 * listeners on the download and reload buttons, and its observable refresh flag drives the reload
 * button's visibility. Three dirty bits are used: 0x1 when the observed flag field reports a
 * change, 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings reads the view
 * model and re-registers the flag field as local field 0; it rebinds the listeners only for bits
 * 0x2 or 0x4, but reapplies visibility for any of the three.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.common.viewmodel.LoadingErrorViewModel;

public class PartsLoadingErrorBindingImpl extends PartsLoadingErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes so that mapBindings places the offline image at slot 3 and the
     * error title at slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offline_image, 3);
        sViewsWithIds.put(R.id.error_title, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PartsLoadingErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 download button, 2 reload button, 3 offline image, 4 error title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartsLoadingErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one tracked observable field, id 0, which is the refresh flag read from
        // the view model.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (AppCompatButton) bindings[2]
        );

        // Only the root and the two buttons have their tags cleared; the image and title are
        // located through the id table.
        this.downloadContentsButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reloadButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LoadingErrorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoadingErrorViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the refresh flag registered in executeBindings, and the cast
                // relies on that registration.
                return onChangeViewModelRefreshButtonIsShown((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelRefreshButtonIsShown(ObservableField<Boolean> ViewModelRefreshButtonIsShown, int fieldId) {
        // Only a whole-object notification, the id that ObservableField.set sends, marks bit 0x1.
        // Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Action viewModelOnClickGoDownloadContentsAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> viewModelRefreshButtonIsShown = null;
        LoadingErrorViewModel viewModel = mViewModel;

        Boolean viewModelRefreshButtonIsShownGet = null;

        Action viewModelOnClickRefreshAndroidViewViewOnClickListener = null;

        // 0x7 covers all three bits, so any change leads into this block.
        long dirtyFlagSet = dirtyFlags & 0x7L;

        if (dirtyFlagSet != 0) {

            // the view model itself changed
            long flag = 0x6L;
            // Example: a flag change alone gives 0x1, and 0x1 & 0x6 is zero, so the listeners stay
            // as they are and only the visibility is recomputed.
            boolean dirtyFlagSet3 = (dirtyFlags & flag) != 0;

            if (dirtyFlagSet3) {
                // With a null view model both Actions stay null and are still passed to
                // BindingConversions.toOnClickListener below.
                if (viewModel != null) {
                    // read viewModel.onClickGoDownloadContents
                    viewModelOnClickGoDownloadContentsAndroidViewViewOnClickListener = viewModel.onClickGoDownloadContents();
                    viewModelOnClickRefreshAndroidViewViewOnClickListener = viewModel.onClickRefresh();
                }
            }

            // read viewModel.getRefreshButtonIsShown()
            if (viewModel != null) {
                viewModelRefreshButtonIsShown = viewModel.getRefreshButtonIsShown();
            }
            // Called even when the field is null, so the registration at id 0 moves to the current
            // model's field, or is removed when there is none.
            updateRegistration(0, viewModelRefreshButtonIsShown);

            if (viewModelRefreshButtonIsShown != null) {
                // read viewModel.refreshButtonIsShown.get()
                viewModelRefreshButtonIsShownGet = viewModelRefreshButtonIsShown.get();
            }
            if (dirtyFlagSet3) {
                this.downloadContentsButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickGoDownloadContentsAndroidViewViewOnClickListener));
                this.reloadButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickRefreshAndroidViewViewOnClickListener));
            }
        }
        if (dirtyFlagSet != 0) {
            // Runs in the same cases as the outer block, since both test the same 0x7 mask.
            com.mellatro.ui.BindingConversions.bindVisibility(this.reloadButton, viewModelRefreshButtonIsShownGet);
        }
    }
}
