/*
 * Implements the summary header binding. A static table places nine view ids into slots 1 to 9 of
 * the array that mapBindings fills, the root takes slot 0, and the private constructor casts the
 * slots to the base class fields. The dirty flag starts fully set, is narrowed to one bit by
 * invalidateAll and is cleared by executeBindings. Clearing the flag is all a rebind does, since
 * the layout has no variables.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class ViewGenericMoviePickSummaryListHeaderBindingImpl extends ViewGenericMoviePickSummaryListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.program_title_container, 1);
        sViewsWithIds.put(R.id.movie_series_name, 2);
        sViewsWithIds.put(R.id.video_sponsored, 3);
        sViewsWithIds.put(R.id.newsTitleText, 4);
        sViewsWithIds.put(R.id.expandCollapseText, 5);
        sViewsWithIds.put(R.id.timeImage, 6);
        sViewsWithIds.put(R.id.onAirDateDescription, 7);
        sViewsWithIds.put(R.id.read_more_button, 8);
        sViewsWithIds.put(R.id.read_more_label, 9);
    }
    private long mDirtyFlags = -1L;

    public ViewGenericMoviePickSummaryListHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root, so R.id.read_more_label at slot 9 is the last entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewGenericMoviePickSummaryListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Drops the root's plain tag and lets setRootTag store this binding there for later
        // lookups by bind.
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
            // Any nonzero value counts, so both the initial -1 and the 0x1 set by invalidateAll
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, as the layout defines no variables.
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
