/*
 * Concrete binding for the pick-empty bottom sheet layout, reading its top-level views as an
 * array. mapBindings fills an 18-slot array in three ways: slot 0 holds the CoordinatorLayout
 * root, slot 1 holds the pickButtonLayout found by its tag, and slots 2 to 17 come from the ID
 * table. The private constructor casts these into the parent's fields and clears the two tags.
 * With nothing to bind, the dirty-flag methods only track a pending pass, which executeBindings
 * clears.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.legacy.R;

public class ViewCommunityMoviePickEmptyBottomSheetBindingImpl extends ViewCommunityMoviePickEmptyBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs start at 2 because slot 0 is the root and slot 1 is taken by pickButtonLayout, which
        // has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        // This ID resolves through the imported legacy R, while the rest are qualified with
        // com.mellatro.R; any ID absent from the layout leaves its slot null.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(com.mellatro.R.id.expanded_header_layout, 3);
        sViewsWithIds.put(com.mellatro.R.id.expanded_handle_layout, 4);
        sViewsWithIds.put(com.mellatro.R.id.top_border, 5);
        sViewsWithIds.put(com.mellatro.R.id.expanded_content_layout, 6);
        sViewsWithIds.put(com.mellatro.R.id.community_movie_share_movie_pick_comment_header, 7);
        sViewsWithIds.put(com.mellatro.R.id.community_movie_share_space, 8);
        sViewsWithIds.put(com.mellatro.R.id.community_movie_share_image, 9);
        sViewsWithIds.put(com.mellatro.R.id.community_movie_share_title_text, 10);
        sViewsWithIds.put(com.mellatro.R.id.community_movie_share_description_text, 11);
        sViewsWithIds.put(com.mellatro.R.id.community_movie_share_button, 12);
        sViewsWithIds.put(com.mellatro.R.id.collapsed_layout, 13);
        sViewsWithIds.put(com.mellatro.R.id.collapsed_handle_layout, 14);
        // The last three IDs, slots 15 to 17, feed shareToCommunityButton, communityPickImage and
        // shareToCommunityButtonText.
        sViewsWithIds.put(com.mellatro.R.id.shareToCommunityButton, 15);
        sViewsWithIds.put(com.mellatro.R.id.communityPickImage, 16);
        sViewsWithIds.put(com.mellatro.R.id.shareToCommunityButtonText, 17);
    }
    public ViewCommunityMoviePickEmptyBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 18 is one root slot, one tagged slot and sixteen ID slots numbered 2 to 17.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ViewCommunityMoviePickEmptyBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, so roots must not be empty. For example, bindings[1]
        // fills the pickButtonLayout parameter and bindings[15] the shareToCommunityButton
        // parameter.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.mellatro.ui.live.MoviePickCommentHeaderView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            );
        // These are the two slots not reached by ID, so their tags are the ones mapBindings
        // matched and are now cleared.
        this.coordinatorLayout.setTag(null);
        this.pickButtonLayout.setTag(null);
        // Attaches this binding to each view in roots.
        setRootTag(roots);
        // Sets the pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough, since nothing is bound.
                mDirtyFlags = 0x1L;
        }
        // Scheduling only; executeBindings runs when the library chooses.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored, yet true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; views keep whatever the layout set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
