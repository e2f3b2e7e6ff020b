/*
 * Binds a list row whose root LinearLayout holds one included menu-preference layout, and passes a
 * CategoryDisplayPreferenceContentsViewModel down into that included binding. Changes are kept as
 * bits in mDirtyFlags, guarded by this object's monitor. Setters and child-change callbacks set
 * bits and request a rebind. executeBindings takes and clears the bits, then hands the view model
 * to the child only when its bit or the full-invalidate bit is set. The included binding is
 * invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemCategoryFollowDisplayPreferenceBindingImpl extends ListItemCategoryFollowDisplayPreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers the two mapped slots: slot 0, the root, includes one layout whose
        // binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_list_item_menu_category_display_preference"},
            new int[] {1},
            new int[] {R.layout.include_list_item_menu_category_display_preference});
        // No extra views are looked up by id, so only the root container and the include are
        // mapped.
        sViewsWithIds = null;
    }

    public ListItemCategoryFollowDisplayPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 2-element array: index 0 holds the root
        // container and index 1 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryFollowDisplayPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the included binding, field id 0, is
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatro.ui.databinding.IncludeListItemMenuCategoryDisplayPreferenceBinding) bindings[1]
            );
        this.container.setTag(null);
        // Registers the include as a child, so its whole-object changes reach onFieldChange and
        // its pending work counts toward hasPendingBindings.
        setContainedBinding(this.listContents);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass binds whatever view model is set, even
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; executeBindings tests 0x6, so this also pushes
                // the current view model to the child.
                mDirtyFlags = 0x4L;
        }
        listContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or pending work in the child, means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listContents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceContentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceContentsViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListContents((com.mellatro.ui.databinding.IncludeListItemMenuCategoryDisplayPreferenceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListContents(com.mellatro.ui.databinding.IncludeListItemMenuCategoryDisplayPreferenceBinding ListContents, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; property-specific ids
        // return false and request nothing.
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
            // Snapshot and clear under the lock, so that a setter racing with this pass sets bits
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.menu.CategoryDisplayPreferenceContentsViewModel viewModel = mViewModel;

        // 0x6 covers the viewModel bit (0x2) and the full-invalidate bit (0x4). After setViewModel
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the child receives the model. A change
        // reported by the child alone (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.listContents.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in this same pass, so the model set above is applied
        // straight away.
        executeBindingsOn(listContents);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listContents
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
