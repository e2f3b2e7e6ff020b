/*
 * Implements the unknown header binding: the constructor finds all thirteen views in one pass
 * through mapBindings, guided by a static id-to-slot table, and passes them cast to the base
 * constructor. A dirty flag guarded by the object's lock records whether a rebind is due.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it. No variables
 * or observed fields exist, so the rebind changes no view.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class ViewGenericAdMoviePickUnknownListHeaderBindingImpl extends ViewGenericAdMoviePickUnknownListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 12, and slot 0 is the root, which makes 13 the array size mapBindings
     * needs. For example, R.id.followButton lands in bindings[9] and becomes the followButton
     * field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.movie_series_name, 1);
        sViewsWithIds.put(R.id.newsTitleText, 2);
        sViewsWithIds.put(R.id.publisherBase, 3);
        sViewsWithIds.put(R.id.publisherButtonBase, 4);
        sViewsWithIds.put(R.id.publisherIcon, 5);
        sViewsWithIds.put(R.id.prView, 6);
        sViewsWithIds.put(R.id.publisherNameText, 7);
        sViewsWithIds.put(R.id.linkButtonBase, 8);
        sViewsWithIds.put(R.id.followButton, 9);
        sViewsWithIds.put(R.id.expandCollapseText, 10);
        sViewsWithIds.put(R.id.timeImage, 11);
        sViewsWithIds.put(R.id.onAirDateDescription, 12);
    }
    /**
     * Begins as -1, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ViewGenericAdMoviePickUnknownListHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewGenericAdMoviePickUnknownListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView) bindings[10]
            , (com.mellatro.view.widget.MoviePickFollowButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.mellatro.view.widget.PRView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            );
        // The root's tag is cleared and setRootTag then attaches this binding to it, which is how
        // a later bind on this root finds the instance.
        this.summaryViewBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
