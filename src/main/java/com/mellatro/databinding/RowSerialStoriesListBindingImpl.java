/*
 * Concrete binding for the serial stories row layout. It finds fifteen id-tagged views plus the
 * slot 0 view in the inflated tree, casts each one to its widget type, and hands them to the
 * superclass constructor, which keeps them as typed fields. The layout has no variables or
 * observable fields, so a rebind pass writes nothing to the views and only clears the dirty flag.
 * The constructor, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and
 * each reads or writes it under the instance lock.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public class RowSerialStoriesListBindingImpl extends RowSerialStoriesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry and is filled
        // without an id, and its view is the one whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(com.mellatro.R.id.title_container, 2);
        sViewsWithIds.put(com.appboy.R.id.title, 3);
        sViewsWithIds.put(com.mellatro.legacy.R.id.description, 4);
        sViewsWithIds.put(com.mellatro.R.id.middle_divider, 5);
        sViewsWithIds.put(com.mellatro.R.id.article_title_container, 6);
        sViewsWithIds.put(R.id.article_title_icon, 7);
        sViewsWithIds.put(com.mellatro.R.id.pick_container, 8);
        sViewsWithIds.put(com.mellatro.R.id.picks, 9);
        sViewsWithIds.put(com.mellatro.R.id.article_title, 10);
        sViewsWithIds.put(com.mellatro.R.id.passed_time, 11);
        sViewsWithIds.put(com.mellatro.R.id.divider, 12);
        sViewsWithIds.put(com.mellatro.R.id.show_all_container, 13);
        sViewsWithIds.put(com.mellatro.R.id.show_all, 14);
        sViewsWithIds.put(com.mellatro.R.id.right_arrow, 15);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 1 before
     * any binding pass, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public RowSerialStoriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 16 is the fifteen mapped ids in slots 1 to 15 plus slot 0.
        // mapBindings walks root and stores each matching view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowSerialStoriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 10 comes
        // first. The local field count is 0 because no observable fields are bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tag on the slot 0 view, then tags the root with this binding so a later bind
        // on the same view tree can find it.
        this.parentContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so that the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock first, then the base class is asked to schedule the
        // rebind that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every change
        // notification is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. With no expressions to evaluate, the views stay as
            // inflated.
            mDirtyFlags = 0;
        }
    }
}
