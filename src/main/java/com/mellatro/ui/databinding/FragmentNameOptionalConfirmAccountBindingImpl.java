/*
 * Binds the name-optional account confirmation layout: a root FrameLayout holding an included
 * loading part and a RecyclerView, driven by one view model. Setters and observable-field
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, and when the view model or its isLoading
 * field changed, it pushes the unboxed loading state into the included loading binding. The
 * included binding shares this binding's lifecycle owner, its invalidation and its pending state,
 * and its own bindings are executed at the end of every pass.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentNameOptionalConfirmAccountBindingImpl extends FragmentNameOptionalConfirmAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots for mapBindings: 0 is the root, 1 the included loading binding, 2 the
        // recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The loading part is included inside view 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading"},
            new int[] {1},
            new int[] {com.mellatro.ui.R.layout.parts_loading});
        sViewsWithIds = new SparseIntArray();
        // The recycler has no binding expression, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNameOptionalConfirmAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNameOptionalConfirmAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields, matching onFieldChange: 0 is the included loading binding,
        // 1 is viewModel.isLoading.
        super(bindingComponent, root, 2
            , (com.mellatro.ui.databinding.PartsLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, but invalidateAll replaces them with
        // 0x8 alone, which still passes the 0xe check, so the first pass sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone stands for a full refresh because it falls
                // inside the 0xe mask checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included loading binding has unexecuted work, even if this
        // binding's own flags are clear.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel) variable);
        }
        else {
            // Any other id is left to the caller, which sees false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model as replaced; executeBindings then rereads isLoading from
            // the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.mellatro.ui.databinding.PartsLoadingBinding) object, fieldId);
            case 1 :
                // Registration slot 1 only ever holds the isLoading field passed to
                // updateRegistration in executeBindings.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.mellatro.ui.databinding.PartsLoadingBinding Loading, int fieldId) {
        // Only a whole-object change marks the loading binding dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 lies outside the 0xe mask, so it only triggers a pass in which
                    // executeBindingsOn(loading) runs; the visibility is not recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means changes that arrive
            // during this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.register.NameOptionalConfirmAccountViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // 0xe is bits 1 to 3: isLoading changed, the view model was replaced, or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {



                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }

                // Re-registering on each pass moves the observer to the isLoading field of the
                // current view model, so a later change there sets bit 1; a null view model or a
                // null value then unboxes to false, and the loading part receives false.
                updateRegistration(1, viewModelIsLoading);

                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loading.setVisibility(viewModelIsLoadingGet);
        }
        // Runs the included binding's pending work on every pass, after its visibility input has
        // been set.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
