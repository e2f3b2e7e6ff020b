/*
 * Concrete binding for the empty bottom sheet layout. It locates thirteen id views plus the root,
 * hands all fourteen to the abstract parent, and keeps one dirty flag word. Here the root view
 * doubles as the emptyBaseContainer field, so there is no separate root field. Because the layout
 * has no variables or observed fields, a rebind only resets the flag that invalidateAll set.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewMoviePickEmptyBottomSheetBindingImpl extends ViewMoviePickEmptyBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here fix which array entry each field receives in the private
        // constructor. Slot 0 is reserved for the root, so these ids run from 1 to 13.
        sViewsWithIds.put(R.id.bottom_sheet_empty, 1);
        sViewsWithIds.put(R.id.emptyHeaderLayout, 2);
        sViewsWithIds.put(R.id.drawerImageEmpty, 3);
        sViewsWithIds.put(R.id.emptyHeader, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.expandHeader, 6);
        sViewsWithIds.put(R.id.emptyMoviePickHeaderContents, 7);
        sViewsWithIds.put(R.id.emptyContents, 8);
        sViewsWithIds.put(R.id.emptyDescriptionOne, 9);
        sViewsWithIds.put(R.id.emptyDescriptionTwo, 10);
        sViewsWithIds.put(R.id.image_zebra_gray, 11);
        sViewsWithIds.put(R.id.coverViewWhenCollapsed, 12);
        sViewsWithIds.put(R.id.emptyPickButtonLayout, 13);
    }

    public ViewMoviePickEmptyBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root plus the thirteen mapped ids. It must grow with any id
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewMoviePickEmptyBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block. For example, bottom_sheet_empty
        // maps to 1, so bindings[1] becomes bottomSheetEmpty, and bindings[0], the root, becomes
        // emptyBaseContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.mellatro.ui.live.MoviePickCommentHeaderView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        // The root's tag is cleared before setRootTag ties this binding to root.
        // emptyBaseContainer is the root view here.
        this.emptyBaseContainer.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones starting value to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit used, since there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
