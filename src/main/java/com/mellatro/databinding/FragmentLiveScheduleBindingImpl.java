/*
 * Concrete binding for fragment_live_schedule. mapBindings fills a 13-slot array from the view
 * tree: the root goes in slot 0, and the twelve views named in sViewsWithIds go in slots 1 to 12.
 * The private constructor reorders those slots into the superclass's alphabetical parameter list.
 * The layout declares no variables and no observable fields, so binding reduces to clearing one
 * dirty bit. That bit is set in invalidateAll and read by hasPendingBindings.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.view.widget.MoviePickCommentBottomSheetView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public class FragmentLiveScheduleBindingImpl extends FragmentLiveScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to an array slot. The 13 passed to mapBindings is one more
        // than the highest slot, 12, to leave room for the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailParent, 1);
        sViewsWithIds.put(R.id.videoHeaderLayout, 2);
        sViewsWithIds.put(R.id.shareDeleteWrap, 3);
        sViewsWithIds.put(R.id.videoHeaderShare, 4);
        sViewsWithIds.put(R.id.videoHeaderDelete, 5);
        sViewsWithIds.put(R.id.videoHeaderClose, 6);
        // This thumbnail id comes from the com.mellatro.ui module's R class, not the app's R.
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 7);
        sViewsWithIds.put(R.id.thumbnail_border, 8);
        sViewsWithIds.put(R.id.schedule_detail_container, 9);
        sViewsWithIds.put(R.id.schedule_date_text, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.moviePickCommentBottomSheet, 12);
    }

    public FragmentLiveScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLiveScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.list was mapped to 11, so bindings[11] becomes list. The root, slot 0,
        // is cast to RelativeLayout and becomes scheduleContainer. Each cast must match the view's
        // actual class in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (MoviePickCommentBottomSheetView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[3]
            , (KeepAspectRatioImageView) bindings[7]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            );
        // Removes the layout's tag from the root. setRootTag then ties this binding to the root
        // view.
        this.scheduleContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use. Writing it under the lock keeps it consistent with
            // executeBindings, which may run on another thread.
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
        // No variables exist in this layout. Any id is reported as accepted, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. Resetting the flag just marks the pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
