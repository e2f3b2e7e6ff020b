/*
 * Fills the fields of RowVideoPickBinding by finding the ten id'd views of row_video_pick under a
 * given root and keeps a dirty flag that drives rebinding. The public constructor calls
 * mapBindings to gather the views into an array. The private constructor then casts each slot to
 * its field, tags the root and marks the binding dirty. With no variables or observable fields in
 * this layout, a rebind only clears the flag and changes no view.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class RowVideoPickBindingImpl extends RowVideoPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the 11-entry array mapBindings fills, with slot 0 kept for the
        // root; for example ad_movie_divider lands in slot 9, which the constructor casts to
        // FeedAdDividerView for adMovieDivider.
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.movie_highlight_container, 3);
        sViewsWithIds.put(R.id.ad_movie_top_divider, 4);
        // This id is taken from the legacy module's R class rather than the app's.
        sViewsWithIds.put(com.mellatro.legacy.R.id.movie_big_thumbnail_container, 5);
        sViewsWithIds.put(R.id.movie_pick, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.movie_comment_list, 8);
        sViewsWithIds.put(R.id.ad_movie_divider, 9);
        sViewsWithIds.put(R.id.feed_divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowVideoPickBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 counts the root plus the ten ids above; it must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowVideoPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.FeedAdDividerView) bindings[9]
            , (com.mellatro.renewal.onefeed.widget.FeedAdTopDividerView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[10]
            , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[6]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            );
        // Clearing the root's tag and then storing this binding as the root tag lets
        // DataBindingUtil.getBinding find this object from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag, which executeBindings and hasPendingBindings also read
                // or write; requestRebind then schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned for any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, so every change reports that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is bound, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
