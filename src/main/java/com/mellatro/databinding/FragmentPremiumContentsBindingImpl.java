/*
 * Concrete binding for the premium contents layout that looks up its loading and list views by id,
 * keeps the FrameLayout root itself, and has nothing to bind. The public constructor builds a
 * three-slot array with mapBindings, and the private one hands that array out to the fields.
 * mDirtyFlags then tracks pending rebinds between invalidateAll and executeBindings.
 */
package com.mellatro.databinding;

import com.mellatro.ui.R;

public class FragmentPremiumContentsBindingImpl extends FragmentPremiumContentsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids come from com.mellatro.ui.R: loading in slot 1, list in slot 2. The root
     * FrameLayout in slot 0 has no base field, so it is kept as mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings compares only int values, so each value here must equal the id the inflated
        // layout actually carries.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentPremiumContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag below then associates this binding with the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0 dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
