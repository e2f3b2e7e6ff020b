/*
 * Concrete sort-header binding: mapBindings fills a five-slot array from the inflated tree, slot 0
 * being the root LinearLayout and slots 1 to 4 the ids registered in the static block, and the
 * private constructor casts them into the parent's fields. The root gets its own field because the
 * parent has none for it. With no variables or observed fields, a binding pass only resets
 * mDirtyFlags.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSortHeaderBindingImpl extends RowSortHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.sortArea, 1);
        sViewsWithIds.put(R.id.sortTitle, 2);
        sViewsWithIds.put(R.id.narrowDownArea, 3);
        sViewsWithIds.put(R.id.narrowDownTitle, 4);
    }

    public RowSortHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowSortHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 3 and 4 (narrowDownArea, narrowDownTitle) go first and slots 1 and 2 (sortArea,
        // sortTitle) last, to match the parent's parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it, before setRootTag stores this
        // binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
