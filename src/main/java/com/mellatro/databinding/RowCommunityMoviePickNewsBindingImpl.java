/*
 * Concrete binding for row_community_movie_pick_news that resolves its views once through an
 * 8-entry bindings array. A static table assigns each view id a slot from 1 to 7, and slot 0 holds
 * the ConstraintLayout root. The private constructor casts each slot into the parent's fields,
 * tags the root and schedules a first rebind. With no variables or observables, a rebind only
 * clears the dirty flag.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowCommunityMoviePickNewsBindingImpl extends RowCommunityMoviePickNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array; for example R.id.news_view maps to 5, and
        // bindings[5] becomes newsView.
        sViewsWithIds.put(R.id.base_movie_news_view_container, 1);
        sViewsWithIds.put(R.id.base_movie_news_view, 2);
        sViewsWithIds.put(R.id.videoAdViewContainer, 3);
        sViewsWithIds.put(R.id.digest_video, 4);
        sViewsWithIds.put(R.id.news_view, 5);
        sViewsWithIds.put(R.id.sponsored_base_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowCommunityMoviePickNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped ids plus the root slot, so the table and this count have to change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowCommunityMoviePickNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view class in the layout at that slot, or row creation fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[1]
            , (com.mellatro.view.widget.MoviePickNewsView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.mellatro.ui.community.CommunityNewsView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag replaces the cleared layout marker on the root with this binding, so the
        // binding can be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit and calling requestRebind makes hasPendingBindings
                // report true until executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet true is returned for every id.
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
            // No binding expressions exist, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
