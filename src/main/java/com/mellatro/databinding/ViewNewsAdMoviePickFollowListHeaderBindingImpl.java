/*
 * Connects the follow list-header layout to the fourteen typed fields of its parent binding. A
 * static table maps thirteen view ids to slots 1 to 13, and mapBindings fills a 14-entry array in
 * which slot 0 is the root. The private constructor casts the slots into the parent's constructor
 * order, clears and sets the root tags, and schedules a rebind. With no observed fields or
 * variables, a rebind only clears the dirty flag.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.MoviePickFollowButton;
import com.mellatro.view.widget.PRView;

public class ViewNewsAdMoviePickFollowListHeaderBindingImpl extends ViewNewsAdMoviePickFollowListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_series_name, 1);
        sViewsWithIds.put(2131363862, 2);
        sViewsWithIds.put(2131364273, 3);
        sViewsWithIds.put(2131364274, 4);
        sViewsWithIds.put(2131364277, 5);
        sViewsWithIds.put(2131364160, 6);
        sViewsWithIds.put(2131364280, 7);
        sViewsWithIds.put(2131363432, 8);
        sViewsWithIds.put(2131363044, 9);
        sViewsWithIds.put(R.id.collapsed_summary_text, 10);
        sViewsWithIds.put(R.id.textShadow, 11);
        sViewsWithIds.put(R.id.timeImage, 12);
        sViewsWithIds.put(R.id.movie_attribute, 13);
    }

    public ViewNewsAdMoviePickFollowListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewNewsAdMoviePickFollowListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example, slot 10
        // (collapsed_summary_text) comes first and slot 9 becomes the MoviePickFollowButton.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (MoviePickFollowButton) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (PRView) bindings[6]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            );
        // Clears the root's mapping tag before setRootTag stores this binding on the root.
        this.summaryViewBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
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
            // The rebind writes no view; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
