/*
 * Concrete binding for the welcome layout that locates its views and stores a view model, but
 * evaluates no expressions. mapBindings fills a four-slot array from the root and the ids listed
 * in sViewsWithIds. The private constructor then hands those slots to the base constructor in that
 * constructor's parameter order. Besides the view model, the only state is the dirty bits in
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.mellatro.databinding;

import androidx.annotation.Nullable;

import com.mellatro.legacy.R;
import com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel;

public class FragmentOrganizationWelcomeBindingImpl extends FragmentOrganizationWelcomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The pager id is read from com.mellatro.legacy.R and the other two from com.mellatro.R;
        // mapBindings matches views by int value alone, so each value must equal the id the
        // inflated layout carries.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(com.mellatro.R.id.indicator, 2);
        sViewsWithIds.put(com.mellatro.R.id.button, 3);
    }

    public FragmentOrganizationWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters: button from 3, container from 0 (the
        // root), indicator from 2, pager from 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellatro.view.widget.PageControl) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 141 is accepted and cast to the view model type; any other id leaves
        // the binding unchanged and returns false.
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrganizationWelcomeAnnouncementViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind.
        this.mViewModel = ViewModel;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
