/*
 * Builds the concrete binding for the live comment row. It locates the eight views with
 * mapBindings and passes them in field order to RowLiveCommentBinding. After that it only tracks a
 * single dirty bit. No variables or observable fields exist, so rebinding never writes anything
 * into the views.
 */
package com.mellatro.databinding;

import android.view.View;

import com.mellatro.R;

public class RowLiveCommentBindingImpl extends RowLiveCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root, baseContainer, takes slot 0 and is not in this map; the seven ids fill slots 1 to
     * 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.face, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.comment, 3);
        sViewsWithIds.put(R.id.passed_time, 4);
        sViewsWithIds.put(R.id.created, 5);
        sViewsWithIds.put(R.id.like_button_layout, 6);
        sViewsWithIds.put(R.id.like_button, 7);
    }

    public RowLiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root plus seven ids. This count must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowLiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.mellatro.view.widget.LiveCommentLikeButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Here the root is itself an exposed field, so its tag is cleared through baseContainer
        // and no separate root field is kept.
        this.baseContainer.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit set under the lock marks everything dirty and replaces the all-ones
                // initial value.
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
        // Stores nothing and returns true for every id and value, so callers cannot tell from the
        // result whether a variable applies.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //categorize the variables which should invalidate this binding's expression
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that a change in an observed object never marks this binding
        // dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
