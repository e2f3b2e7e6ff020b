/*
 * Concrete binding for the can-not-share bottom sheet layout, taking its top-level views as an
 * array. mapBindings walks all of roots into a 12-slot array: slot 0 is the CoordinatorLayout and
 * slots 1 to 11 come from the ID table. The private constructor casts those slots into the
 * parent's fields. With no variables bound, the dirty-flag methods only track whether a pass is
 * pending, and executeBindings just clears it.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.legacy.R;

public class ViewCommunityMovieCanNotShareBottomSheetBindingImpl extends ViewCommunityMovieCanNotShareBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // container resolves through the imported legacy R, while the other ten IDs use
        // com.mellatro.R explicitly; an ID missing from the layout leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.mellatro.R.id.expanded_header_layout, 2);
        sViewsWithIds.put(com.mellatro.R.id.expanded_handle_layout, 3);
        sViewsWithIds.put(com.mellatro.R.id.top_border, 4);
        sViewsWithIds.put(com.mellatro.R.id.expanded_content_layout, 5);
        sViewsWithIds.put(com.mellatro.R.id.movie_pick_comment_header, 6);
        sViewsWithIds.put(com.mellatro.R.id.space, 7);
        sViewsWithIds.put(com.mellatro.R.id.message_text_view, 8);
        sViewsWithIds.put(com.mellatro.R.id.comment_image_view, 9);
        sViewsWithIds.put(com.mellatro.R.id.collapsed_layout, 10);
        sViewsWithIds.put(com.mellatro.R.id.collapsed_handle_layout, 11);
    }
    public ViewCommunityMovieCanNotShareBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 covers slot 0 plus the eleven ID slots; roots is the array of the layout's top-level
        // views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewCommunityMovieCanNotShareBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, so roots must hold at least one view. For example,
        // bindings[0] fills the coordinatorLayout parameter and bindings[1] the container
        // parameter.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.mellatro.ui.live.MoviePickCommentHeaderView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the tag mapBindings used to place this view in slot 0.
        this.coordinatorLayout.setTag(null);
        // Tags every view in roots with this binding, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag needed, since there are no variables or observable fields.
                mDirtyFlags = 0x1L;
        }
        // The library decides when the pass runs; this call only schedules it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones starting value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while storing nothing, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word completes the pass; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
