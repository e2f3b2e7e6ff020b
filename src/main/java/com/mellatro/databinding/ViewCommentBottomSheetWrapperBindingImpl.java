/*
 * Concrete binding for the bottom sheet wrapper layout. mapBindings fills a five-slot array: slot
 * 0 is the root FrameLayout and slots 1–4 are the four sheet views named in the static table. The
 * constructor passes those four views to ViewCommentBottomSheetWrapperBinding. The binding has no
 * variables, so the dirty flag only records whether the first executeBindings pass has run.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewCommentBottomSheetWrapperBindingImpl extends ViewCommentBottomSheetWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_bottom_sheet, 1);
        sViewsWithIds.put(R.id.empty_bottom_sheet, 2);
        sViewsWithIds.put(R.id.community_movie_can_not_share_bottom_sheet, 3);
        sViewsWithIds.put(R.id.community_movie_pick_empty_bottom_sheet, 4);
    }
    private final android.widget.FrameLayout mboundView0;
    /**
     * The starting value -1L already counts as pending, and invalidateAll then sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ViewCommentBottomSheetWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommentBottomSheetWrapperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear as 1, 3, 4, 2. For
        // example, community_movie_can_not_share_bottom_sheet is slot 3 and becomes
        // communityMovieCanNotShareBottomSheet.
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.CommentBottomSheetView) bindings[1]
            , (com.mellatro.view.widget.CommunityMovieCanNotShareBottomSheetView) bindings[3]
            , (com.mellatro.view.widget.CommunityMoviePickEmptyBottomSheetView) bindings[4]
            , (com.mellatro.view.widget.MoviePickEmptyBottomSheetView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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

    /**
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
