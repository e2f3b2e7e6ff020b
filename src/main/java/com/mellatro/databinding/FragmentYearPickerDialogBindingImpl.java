/*
 * Concrete binding for the year picker dialog, routing two clicks to the view model. mapBindings
 * fills nine slots: six come from the id table, and slots 0 to 2 (root container, save text,
 * cancel container) are found by tag. The constructor builds two click callbacks and invalidates,
 * so the first executeBindings sees flag 0x2 and attaches them. A click reaches
 * _internalCallbackOnClick with its source id, which calls onClickSave or onClickCancel on
 * whatever model is current at that moment. setViewModel therefore needs no listener reattachment.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentYearPickerDialogBindingImpl extends FragmentYearPickerDialogBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 8. Slots 0 to 2 are left for the views found by tag, whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.picker_layout, 5);
        sViewsWithIds.put(R.id.year_picker, 6);
        sViewsWithIds.put(R.id.cancel_divider, 7);
        sViewsWithIds.put(R.id.dialog_cancel, 8);
    }
    /**
     * All bits start set, so the binding counts as pending until invalidateAll narrows the flags
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public FragmentYearPickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8, matching the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentYearPickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.NumberPicker) bindings[6]
            );
        // Clears the tags on the three views that were located by tag, now that they are mapped.
        this.cancelContainer.setTag(null);
        this.container.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.mellatro.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.mellatro.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches the two callbacks built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings acts only
                // on 0x2, so the dropped bit has no effect.
                mDirtyFlags = 0x2L;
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
        // 141 is the id this binding uses for viewModel, and setViewModel also passes it to
        // notifyPropertyChanged. Any other id returns false, meaning the variable is not part of
        // this layout.
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.profile.viewModel.YearPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.profile.viewModel.YearPickerViewModel ViewModel) {
        // There is no null check. With a null model, the click handlers skip their calls.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2, so listener setup survives a model being set before
            // the first rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set by another thread
            // after this point leads to a new rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.profile.viewModel.YearPickerViewModel viewModel = mViewModel;
        // For example, 0x3 (model set and invalidated) & 0x2 gives 0x2, so the listeners are
        // attached. 0x1 from setViewModel alone gives 0, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelContainer.setOnClickListener(mCallback7);
            this.saveText.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local so the null check and the call use the same object.
        // With no model set, the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.mellatro.ui.profile.viewModel.YearPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from cancelContainer's listener, whose callback carries source id 2.
                    viewModel.onClickCancel();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.mellatro.ui.profile.viewModel.YearPickerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from saveText's listener, whose callback carries source id 1.
                    viewModel.onClickSave();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
