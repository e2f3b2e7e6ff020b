/*
 * Implements the item-selector bottom sheet binding. It maps four views, including an included
 * divider layout, and binds the cancel area's click to the view model's onClickCancel Action. The
 * nested divider binding is kept in step with this one: invalidation, pending-binding checks, the
 * lifecycle owner and each executeBindings pass are forwarded to it. Dirty bits are 0x1 for the
 * divider, 0x2 for the view model and 0x4 for invalidateAll. The cancel click listener is rebuilt
 * only when bit 0x2 or 0x4 is set.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.register.ItemSelectViewModel;

public class FragmentBottomSheetItemSelectorBindingImpl extends FragmentBottomSheetItemSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the four binding slots. setIncludes(1, ...) records that the view
        // in slot 1, the cancel layout, holds an include of parts_thin_divider whose binding goes
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"parts_thin_divider"},
            new int[] {2},
            new int[] {R.layout.parts_thin_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has an id but no bindings, so it gets fixed slot 3.
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public FragmentBottomSheetItemSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetItemSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange maps to the divider.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.cancel.setTag(null);
        this.container.setTag(null);
        // Links the divider binding to this one as its containing binding, so rebind requests from
        // the divider go through this binding.
        setContainedBinding(this.divider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Like the sheet's other binding, this assigns a single full-refresh bit that both
                // masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        // The divider is invalidated too, so it redraws on the same pass.
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the divider alone is enough to report pending bindings.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.register.ItemSelectViewModel) variable);
        }
        else {
            // Any variable id other than BR.viewModel is refused with false and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.register.ItemSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch onClickCancel again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The divider gets the same lifecycle owner, so both bindings follow one lifecycle.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 only triggers a rebind; the divider itself is refreshed by executeBindingsOn at the
     * end of executeBindings.
     */
    private boolean onChangeDivider(com.mellatro.ui.databinding.PartsThinDividerBinding Divider, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        ItemSelectViewModel viewModel = mViewModel;
        Action viewModelOnClickCancel = null;

        // 0x6 means the view model changed (0x2) or everything was invalidated (0x4). With a null
        // view model the Action stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ItemSelectViewModel.onClickCancel
                    viewModelOnClickCancel = viewModel.onClickCancel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The Action is converted to a click listener through BindingConversions and attached
            // to the cancel area.
            this.cancel.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickCancel));
        }
        // Runs on every pass, after this binding's own updates, so a change that only dirtied the
        // divider still gets applied.
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
