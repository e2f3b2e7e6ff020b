/*
 * Concrete binding for the news-feed section list layout that installs a scroll callback on its
 * RecyclerView. The constructor maps the two tagged views, clears their tags, creates the callback
 * and calls invalidateAll, which sets one dirty bit and schedules a rebind. When the binding pass
 * runs, executeBindings copies and zeroes mDirtyFlags under the lock. If that bit was set, it
 * hands the callback to BindingConversions.setOnScrollListener.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.BindingConversions;

public class FragmentCatalogNewsFeedSectionListBindingImpl extends FragmentCatalogNewsFeedSectionListBinding implements com.mellatro.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, mapBindings finds views only through their binding
        // tags: index 0 is the root FrameLayout and index 1 is the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Built once with this object as its listener and source id 1, and reused on every binding
     * pass rather than recreated.
     */
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback8;

    public FragmentCatalogNewsFeedSectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings fills, one slot for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogNewsFeedSectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback8 = new com.mellatro.generated.callback.OnScrolled(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 141 is the id of the viewModel variable
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from the model.
     */
    public void setViewModel(@Nullable com.mellatro.ui.catalog.newsfeed.CatalogNewsFeedSectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock as invalidateAll means a bit set during this
        // pass is kept for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2, so the test passes and the listener is
        // installed. A later pass finds 0 and skips until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback8, null, false, true, false, null);
        }
    }

    @Override
    public final void _internalCallbackOnScrolled(int sourceId , RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
