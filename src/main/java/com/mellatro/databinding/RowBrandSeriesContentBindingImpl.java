/*
 * Concrete binding for the brand series content row: it finds the row's views once and then tracks
 * pending rebinds in a single dirty-flag word. mapBindings fills an array whose slot 0 is the root
 * and whose other slots follow sViewsWithIds, and the private constructor casts those slots into
 * the base class fields. No variables or observable fields are attached, so executeBindings only
 * clears the flags.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.MovieView;
import com.mellatro.renewal.onefeed.widget.NewsArticleView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public class RowBrandSeriesContentBindingImpl extends RowBrandSeriesContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, which is why
        // mapBindings is asked for 4 slots, one more than these three entries.
        sViewsWithIds.put(R.id.brandSeriesListCoverImage, 1);
        sViewsWithIds.put(R.id.brandSeriesMovieThumbnailContainer, 2);
        sViewsWithIds.put(R.id.brandSeriesNews, 3);
    }

    public RowBrandSeriesContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the array is complete when the casts
        // read it; for example the view with id brandSeriesNews lands in slot 3 and becomes
        // brandSeriesNews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowBrandSeriesContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (KeepAspectRatioImageView) bindings[1]
            , (MovieView) bindings[2]
            , (NewsArticleView) bindings[3]
            );
        // The root CardView in slot 0 doubles as brandSeriesContentContainer; its tag is cleared
        // after mapping, and setRootTag then records this binding on the root view.
        this.brandSeriesContentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and is narrowed here to 0x1; requestRebind
                // schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them with, so a pending rebind is reported until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this binding, so nothing is stored and every variableId,
        // known or not, yields true.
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
