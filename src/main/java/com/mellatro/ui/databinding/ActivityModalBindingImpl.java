/*
 * Concrete binding for activity_modal. mapBindings collects six views: the root at slot 0, close,
 * which has no entry in sViewsWithIds, at slot 1, and the four views with ids at slots 2 to 5. The
 * constructor then requests a first pass. setOnClick stores the listener, marks bit 0x1 dirty and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then attaches
 * the stored listener to close when either bit is set.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ActivityModalBindingImpl extends ActivityModalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    private final CoordinatorLayout mboundView0;

    public ActivityModalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root plus close plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[5]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            );
        // close and the root are the two views without entries in sViewsWithIds, and both have
        // their tags cleared once located.
        this.close.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.onClick yields false, telling callers the variable is not
        // part of this layout.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to copy and reset the flags,
            // so a change made during a pass is not lost but triggers another one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits: 0x1 from setOnClick and 0x2 from invalidateAll, so a full
        // invalidation reattaches the listener even if it never changed. For example, after the
        // constructor the flags are 0x2, 0x2 & 0x3 is nonzero, and close receives the current
        // listener, which is null until setOnClick runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.close.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
