/*
 * Implements the read-more header binding by locating its twelve views once, in the constructor,
 * and by tracking a dirty flag that the rebind cycle reads and clears. A static table maps each
 * view id to a slot in the array that mapBindings returns, with slot 0 being the layout root. The
 * private constructor casts each slot to the type the base class expects. The layout declares no
 * variables and observes no fields, so a rebind pass writes nothing to the views and only resets
 * the flag.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class ViewGenericAdMoviePickReadMoreListHeaderBindingImpl extends ViewGenericAdMoviePickReadMoreListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 are assigned here and slot 0 stays free for the root, so the array size 12
     * given to mapBindings is the largest slot plus one.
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
        sViewsWithIds.put(R.id.expandCollapseText, 8);
        sViewsWithIds.put(R.id.timeImage, 9);
        sViewsWithIds.put(R.id.onAirDateDescription, 10);
        sViewsWithIds.put(R.id.read_more, 11);
    }
    /**
     * All bits are set at construction, so hasPendingBindings already reports true before
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewGenericAdMoviePickReadMoreListHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewGenericAdMoviePickReadMoreListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.mellatro.view.widget.PRView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the root's plain tag; setRootTag then stores this binding on the root view, so a
        // later bind on the same view returns this instance.
        this.summaryViewBase.setTag(null);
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
