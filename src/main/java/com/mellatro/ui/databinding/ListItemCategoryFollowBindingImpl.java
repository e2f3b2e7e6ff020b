/*
 * Binds a category-follow row. The same view model drives the container's click action and is also
 * handed to the included row binding. The setter and changes in the included binding set bits in
 * mDirtyFlags under the lock. executeBindings takes a snapshot of the bits and clears them,
 * updates the listener and the child view model when the view-model or full-refresh bit is set,
 * and then always runs the child's pending bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.menu.CategoryFollowListContentsViewModel;

public class ListItemCategoryFollowBindingImpl extends ListItemCategoryFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root container and 1 is the included row.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_list_item_menu_category_follow"},
            new int[] {1},
            new int[] {R.layout.include_list_item_menu_category_follow});
        sViewsWithIds = null;
    }

    public ListItemCategoryFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two-slot array in the order registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatro.ui.databinding.IncludeListItemMenuCategoryFollowBinding) bindings[1]
            );
        this.container.setTag(null);
        // Makes changes in the included binding arrive at onFieldChange as local field 0.
        setContainedBinding(this.listContents);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x6 mask, so the first pass
                // applies the view model.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it redraws in full too.
        listContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this row.
        if (listContents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, and the state is left unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((CategoryFollowListContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryFollowListContentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this owner, so its LiveData observation follows the same lifecycle.
        listContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListContents((com.mellatro.ui.databinding.IncludeListItemMenuCategoryFollowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListContents(com.mellatro.ui.databinding.IncludeListItemMenuCategoryFollowBinding ListContents, int fieldId) {
        // Only a whole-object change sets bit 0x1. That bit lies outside the 0x6 mask, so the next
        // pass only re-runs the child's bindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelOnClickCategory = null;
        com.mellatro.ui.controllers.menu.CategoryFollowListContentsViewModel viewModel = mViewModel;

        // The mask 0x6 passes the view-model bit (0x2) and the full-refresh bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model the click action stays null, and null is also passed on
                // to the child.
                if (viewModel != null) {
                    // read viewModel.onClickCategory()
                    viewModelOnClickCategory = viewModel.onClickCategory();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickCategory));
            // Passes the same view model object down, so the container and the included row always
            // share one view model.
            this.listContents.setViewModel(viewModel);
        }
        // Runs unconditionally, so bit 0x1 changes alone still refresh the child.
        executeBindingsOn(listContents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listContents
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
