/*
 * Binds fragment_live_movie_comment. mapBindings walks the view tree and fills a four-slot array:
 * the root goes in slot 0, and the three views listed in sViewsWithIds go in slots 1 to 3. The
 * private constructor then passes those slots to the superclass fields. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each time under the object's lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public class FragmentLiveMovieCommentBindingImpl extends FragmentLiveMovieCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot index. Slot 0 is reserved for the root, so the indices start
        // at 1, and the size 4 given to mapBindings must be larger than the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.new_comment_btn, 2);
        // This id comes from the com.mellatro.legacy R class rather than the app's own R.
        sViewsWithIds.put(com.mellatro.legacy.R.id.progress, 3);
    }

    public FragmentLiveMovieCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveMovieCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root, which becomes baseContainer. For example, R.id.list was mapped to
        // 1, so bindings[1] is cast to RecyclerView for list.
        super(bindingComponent, root, 0
            , (PercentRelativeLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            );
        // Clears the tag the layout set on the root. setRootTag then stores this binding on the
        // root so that a later bind on the same view can find it.
        this.baseContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because the layout has nothing finer to track.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since no view takes values from
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
