/*
 * Concrete binding for the feature pick card: mapBindings gathers the root plus three id'd views
 * into a four-slot array, the private constructor casts those slots into the base fields, and a
 * dirty-flag word tracks whether a rebind is pending, though no binding expressions exist to run.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowFeaturePickContentBindingImpl extends RowFeaturePickContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_cover_image, 1);
        // This id is written as a literal number rather than an R.id constant; it still maps to
        // slot 2, which the constructor casts to the MovieView field.
        sViewsWithIds.put(2131362979, 2);
        sViewsWithIds.put(R.id.feature_news, 3);
    }

    public RowFeaturePickContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFeaturePickContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[1]
            , (com.mellatro.renewal.onefeed.widget.MovieView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.NewsArticleView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the layout tag data binding placed on the root to identify the layout, then
        // setRootTag stores this binding on the root so later bind calls return it.
        this.topFeatureContentContainer.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a pass only zeroes the flags, which makes hasPendingBindings
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
