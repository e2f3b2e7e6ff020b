/*
 * Finds the views of the row_original layout for RowOriginalBinding. mapBindings walks the tree
 * under root into an 11-entry array at the slots in sViewsWithIds. The private constructor casts
 * each entry into the superclass fields, including the root at slot 0. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under the instance lock, and no data
 * reaches the views.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class RowOriginalBindingImpl extends RowOriginalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10 and slot 0 is the root, hence 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.original_cover_image, 1);
        sViewsWithIds.put(R.id.original_movie_thumbnail_container, 2);
        sViewsWithIds.put(R.id.border, 3);
        sViewsWithIds.put(R.id.original_profile, 4);
        sViewsWithIds.put(R.id.comment_body, 5);
        sViewsWithIds.put(R.id.original_comment_container, 6);
        sViewsWithIds.put(R.id.original_menu_container, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.original, 9);
        sViewsWithIds.put(R.id.highlight_container, 10);
    }

    public RowOriginalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowOriginalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root at bindings[0] is a CardView that becomes the originalContainer field, so
        // this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[4]
            );
        // The root's tag is cleared through originalContainer, after which setRootTag records this
        // binding on the root view.
        this.originalContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 from the constructor over the all-ones start value. Both are
                // non-zero, so hasPendingBindings stays true until executeBindings runs.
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
        // Stores nothing and reports every variable id as set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
