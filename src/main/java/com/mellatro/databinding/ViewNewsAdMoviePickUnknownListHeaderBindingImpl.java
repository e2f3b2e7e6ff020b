/*
 * Fills the unknown-type movie pick list header binding from an inflated view tree. A 13-slot
 * array holds the root in slot 0 and twelve id-tagged views in slots 1 to 12. The constructor
 * casts each slot into the superclass constructor. With no variables bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flags.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class ViewNewsAdMoviePickUnknownListHeaderBindingImpl extends ViewNewsAdMoviePickUnknownListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Here R.id.movie_attribute takes slot 3, not 12 as in the other headers. Slots 9 and 10
        // feed linkButtonBase and followButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movie_series_name, 1);
        sViewsWithIds.put(2131363862, 2);
        sViewsWithIds.put(R.id.movie_attribute, 3);
        sViewsWithIds.put(2131364273, 4);
        sViewsWithIds.put(2131364274, 5);
        sViewsWithIds.put(2131364277, 6);
        sViewsWithIds.put(2131364160, 7);
        sViewsWithIds.put(2131364280, 8);
        sViewsWithIds.put(2131363432, 9);
        sViewsWithIds.put(2131363044, 10);
        sViewsWithIds.put(R.id.collapsed_summary_text, 11);
        sViewsWithIds.put(R.id.textShadow, 12);
    }

    public ViewNewsAdMoviePickUnknownListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root plus the twelve mapped ids; slot 12, the highest, is
        // textShadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewNewsAdMoviePickUnknownListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is cast to MoviePickFollowButton and slot 9 to LinearLayout. If the views tagged
        // with those ids have other classes, the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.mellatro.view.widget.MoviePickFollowButton) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mellatro.view.widget.PRView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[12]
            );
        // Removes the root's layout tag after mapping; setRootTag then lets the root view point
        // back to this binding.
        this.summaryViewBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding has nothing finer to invalidate.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flags under the lock keeps hasPendingBindings from seeing a
            // half-finished pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
