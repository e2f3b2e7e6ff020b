/*
 * Wires the add-work-history row. Once a view model is set, the container view's click listener is
 * rebuilt from the model's onClickAddWorkHistory action, and an included thin-divider binding is
 * kept in step with this one. Two dirty bits drive each pass: 0x1 means the view model changed and
 * 0x2 means invalidateAll was called. Either bit, tested with the mask 0x3, refreshes the
 * listener. setViewModel, invalidateAll and the constructor each request a rebind. executeBindings
 * then reads the model once, applies the listener and finishes by running the divider's own
 * bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.AddWorkHistoryItemViewModel;

public class ListItemConfirmAccountAddWorkHistoryBindingImpl extends ListItemConfirmAccountAddWorkHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the outer LinearLayout, 1 is the container and 2 is the
        // parts_thin_divider include placed inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider"},
            new int[] {2},
            new int[] {R.layout.parts_thin_divider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final PartsThinDividerBinding mboundView01;

    public ListItemConfirmAccountAddWorkHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemConfirmAccountAddWorkHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // The tags were needed only to find these views during mapping; from here on the fields
        // reach them.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (PartsThinDividerBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting does no harm. A pending 0x1 is replaced by 0x2, and 0x2 & 0x3 = 0x2
                // is still nonzero, so the listener is refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied work in the divider include also counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddWorkHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddWorkHistoryItemViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass this triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Action viewModelOnClickAddWorkHistory = null;
        // Reads the field into a local once, so the whole pass uses one model even if setViewModel
        // runs during it.
        com.mellatro.ui.controllers.register.AddWorkHistoryItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::onClickAddWorkHistory
                viewModelOnClickAddWorkHistory = viewModel.onClickAddWorkHistory();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the action null, but it is still passed to toOnClickListener.
            // Clearing the model therefore replaces the listener with whatever that call returns
            // for null.
            this.container.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickAddWorkHistory));
        }
        // Runs last, so the divider's pending bindings apply in the same pass as this row's.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
