/*
 * Binds the network settings screen to NetworkSettingsViewModel. The playback-notification switch
 * shows the value of the view model's observable field, and the row around the switch gets a click
 * listener built from the view model's action. Three dirty bits tie the inputs together: one for a
 * change inside the observed field, one for a new view model and one for a full refresh. Setters
 * and field callbacks only set bits and request a rebind; executeBindings later clears the bits
 * and updates just the parts they affect. On each rebind, registration slot 0 is pointed at the
 * field returned by the current view model.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

public class ActivityNetworkSettingsBindingImpl extends ActivityNetworkSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings-array slots. Slots 0 to 2 are not listed; they are the root
        // and the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(com.mellatro.R.id.always, 4);
        sViewsWithIds.put(com.mellatro.R.id.always_radio, 5);
        sViewsWithIds.put(com.mellatro.R.id.wifi_only, 6);
        sViewsWithIds.put(com.mellatro.R.id.wifi_only_radio, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNetworkSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the isNotifyOnStartPlayback field.
        // The casts follow the base constructor's parameter order, e.g. slot 1 is the notification
        // row and slot 2 its switch.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (com.mellatro.view.widget.header.Header) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            );
        // The root LinearLayout has no public field, so it is kept here for its tag to be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifyOnStartPlayback.setTag(null);
        this.notifyOnStartPlaybackSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so a full refresh rebinds both the
                // switch state and the row's click listener.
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
        if (141 == variableId) {
            setViewModel((com.mellatro.view.activity.settings.NetworkSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.view.activity.settings.NetworkSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also hits both masks, so a new view model redoes the field registration, the
            // switch state and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this binding uses, so any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotifyOnStartPlayback((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNotifyOnStartPlayback(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNotifyOnStartPlayback, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.view.activity.settings.NetworkSettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsNotifyOnStartPlayback = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNotifyOnStartPlayback1 = null;
        com.mellatro.ui.Action viewModelOnIsNotifyOnStartPlaybackClicked = null;
        boolean viewModelIsNotifyOnStartPlaybackGet = false;

        // Any of the three bits rereads the field. With no view model the field stays null and the
        // switch gets false, because safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNotifyOnStartPlayback
                    viewModelIsNotifyOnStartPlayback1 = viewModel.isNotifyOnStartPlayback();
                }
                // Points slot 0 at the current field, or clears it when the field is null, so a
                // replaced or removed field no longer triggers rebinds.
                updateRegistration(0, viewModelIsNotifyOnStartPlayback1);


                if (viewModelIsNotifyOnStartPlayback1 != null) {
                    // read viewModel.isNotifyOnStartPlayback.get()
                    viewModelIsNotifyOnStartPlayback = viewModelIsNotifyOnStartPlayback1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotifyOnStartPlayback.get())
                viewModelIsNotifyOnStartPlaybackGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotifyOnStartPlayback);
        }
        // A lone 0x1 skips this block: flags 0x1 give 0x1 & 0x6 = 0, so a change inside the field
        // updates only the switch and leaves the click listener alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onIsNotifyOnStartPlaybackClicked
                    viewModelOnIsNotifyOnStartPlaybackClicked = viewModel.onIsNotifyOnStartPlaybackClicked();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the action stays null, but it is still passed to
            // toOnClickListener and the result is set on the row.
            this.notifyOnStartPlayback.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnIsNotifyOnStartPlaybackClicked));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the unboxed value, so a null field shows the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notifyOnStartPlaybackSwitch, viewModelIsNotifyOnStartPlaybackGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNotifyOnStartPlayback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
