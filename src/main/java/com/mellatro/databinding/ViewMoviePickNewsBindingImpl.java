/*
 * Concrete binding for the news layout. It maps eight view ids plus the root into a nine-slot
 * array and passes those views to the abstract parent in field order. Dirty tracking uses one flag
 * word with a single bit. The layout has no variables or observed fields, so executeBindings only
 * clears that bit.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewMoviePickNewsBindingImpl extends ViewMoviePickNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so these ids use slots 1 to 8, and those numbers decide the
        // array index read in the private constructor.
        sViewsWithIds.put(R.id.news_container, 1);
        sViewsWithIds.put(R.id.news_inner_container, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.poster, 4);
        sViewsWithIds.put(R.id.repeat, 5);
        sViewsWithIds.put(R.id.play_start, 6);
        // This id comes from com.mellatro.legacy.R, unlike the others. Renaming it there must be
        // matched here.
        sViewsWithIds.put(com.mellatro.legacy.R.id.toggleMute, 7);
        // This id takes the last slot; the constructor reads bindings[8] as communityToggleMute
        // and bindings[7] as toggleMute.
        sViewsWithIds.put(R.id.communityToggleMute, 8);
    }

    public ViewMoviePickNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root plus the eight ids mapped above, and it must change with them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMoviePickNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes moviePickNewsRoot. For example, video is read from slot 3
        // and poster from slot 4, matching the static block.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ToggleButton) bindings[7]
            , (com.mellatro.view.widget.ExoVideoView) bindings[3]
            );
        // The root's tag is cleared, then setRootTag ties this binding to root for later lookups.
        this.moviePickNewsRoot.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 in place of its all-ones initial value and schedules the first
        // rebind.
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
            // Stays true between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id yields true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
