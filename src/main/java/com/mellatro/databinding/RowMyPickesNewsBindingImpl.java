/*
 * Resolves the row's two named views and its root LinearLayout from an inflated tree and keeps a
 * dirty flag, though the layout binds no data. The public constructor runs mapBindings into a
 * three-slot array, passes the slots to the parent constructor, tags the root and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind. executeBindings later only
 * clears the flag, which is what hasPendingBindings watches.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowMyPickesNewsBindingImpl extends RowMyPickesNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the
        // root, so entries up to 2 need the 3 slots requested below.
        sViewsWithIds.put(R.id.newsView, 1);
        sViewsWithIds.put(R.id.banner_community, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMyPickesNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMyPickesNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.mellatro.view.widget.NewsView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root, freeing the view's plain tag.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later lookup from that view finds this instance.
        setRootTag(root);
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
            // mDirtyFlags starts with every bit set, so this returns true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
}
