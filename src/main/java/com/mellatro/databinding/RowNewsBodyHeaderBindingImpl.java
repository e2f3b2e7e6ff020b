/*
 * Fills the header binding's fields by collecting each id-bearing view of the inflated tree into
 * an array and casting each slot to its declared type. No variables are stored and no fields are
 * observed, so the dirty-flag cycle has nothing to apply. The constructor's invalidateAll sets the
 * flag and requests a rebind, and executeBindings later resets it to zero.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowNewsBodyHeaderBindingImpl extends RowNewsBodyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root, so the indexes run 1 to 13 and the array needs 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newsTitle, 1);
        sViewsWithIds.put(R.id.publisherAreaTop, 2);
        sViewsWithIds.put(R.id.prView, 3);
        sViewsWithIds.put(R.id.publisherTopText, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.jobOfferContainer, 6);
        sViewsWithIds.put(R.id.companyIcon, 7);
        sViewsWithIds.put(R.id.company, 8);
        sViewsWithIds.put(R.id.jobOfferButton, 9);
        sViewsWithIds.put(R.id.publisher_container, 10);
        sViewsWithIds.put(R.id.publisherIcon, 11);
        sViewsWithIds.put(R.id.publisher, 12);
        sViewsWithIds.put(R.id.publisherFollowButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowNewsBodyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 14 views indexed by sViewsWithIds, with the root
        // in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowNewsBodyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Slot order differs from argument order: the first
        // argument, border, comes from slot 5 because R.id.border maps to 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.mellatro.view.widget.PRView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.mellatro.view.widget.BlueFrameFollowButton) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag the root carried from the layout before setRootTag reuses that view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on that
        // view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write with, since a
            // rebind can run on another thread than the caller.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0, no change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Evaluates no expressions and only clears the flag, for example from 0x1 after
            // construction to 0, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
