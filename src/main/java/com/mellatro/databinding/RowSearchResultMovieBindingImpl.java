/*
 * Connects the row_search_result_movie layout to its parent binding. It maps view ids to array
 * slots, casts each slot into the parent's fields and holds the root separately. The constructor
 * then tags the root and calls invalidateAll. With no variables or observed fields, the later
 * executeBindings only clears mDirtyFlags, which every flag method touches under the instance
 * lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSearchResultMovieBindingImpl extends RowSearchResultMovieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve ids take slots 1 to 12, and slot 0 is left for the root. Some ids are snake_case
        // while the fields are camelCase; e.g. audio_thumbnail feeds audioThumbnail.
        sViewsWithIds.put(R.id.thumbnailLayout, 1);
        // The ids come from three R classes. thumbnail and summary use com.mellatro.ui.R, and
        // title uses another package's R. Ids of the same name in com.mellatro.R would not match.
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.audio_thumbnail, 3);
        sViewsWithIds.put(R.id.play_icon, 4);
        sViewsWithIds.put(com.appboy.R.id.title, 5);
        sViewsWithIds.put(R.id.animationBadge, 6);
        sViewsWithIds.put(R.id.badge, 7);
        sViewsWithIds.put(R.id.series_title, 8);
        sViewsWithIds.put(R.id.duration, 9);
        sViewsWithIds.put(R.id.border, 10);
        sViewsWithIds.put(R.id.onAirDate, 11);
        sViewsWithIds.put(com.mellatro.ui.R.id.summary, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowSearchResultMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve keyed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowSearchResultMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order; e.g. audio_thumbnail in slot 3 is
        // the second argument and title in slot 5 is the last.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is a RelativeLayout kept only here, since the parent exposes no field for it;
        // its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set; clearing the flags ends the rebind that invalidateAll
            // requested.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
