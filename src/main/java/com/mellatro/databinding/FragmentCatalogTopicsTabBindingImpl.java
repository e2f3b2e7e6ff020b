/*
 * Concrete binding for the catalog topics tab layout, whose only bound work is installing a scroll
 * callback on the RecyclerView. Construction maps the root FrameLayout and the RecyclerView by
 * their binding tags, clears those tags, builds the callback and calls invalidateAll. That call
 * sets dirty bit 0x2 and requests a rebind. executeBindings then takes and clears the flags under
 * the lock. While the bit is set, it passes the callback to
 * BindingConversions.setOnScrollListener.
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

public class FragmentCatalogTopicsTabBindingImpl extends FragmentCatalogTopicsTabBinding implements com.mellatro.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table exists, so the two views are found only by binding tags, giving slot 0 the
        // root and slot 1 the RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Created in the constructor with this object as listener and source id 1, then reused on each
     * binding pass.
     */
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback23;

    public FragmentCatalogTopicsTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots, matching the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogTopicsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        mCallback23 = new com.mellatro.generated.callback.OnScrolled(this, 1);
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
            setViewModel((com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only. No dirty bit is set and no rebind is requested, so nothing in
     * executeBindings depends on it.
     */
    public void setViewModel(@Nullable com.mellatro.ui.catalog.topics.CatalogTopicsTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting inside one synchronized block pairs with invalidateAll, so a bit
        // set concurrently survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x2 and installs the listener. After that the flags are 0,
        // so the listener is installed again only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback23, null, false, true, false, null);
        }
    }

    @Override
    public final void _internalCallbackOnScrolled(int sourceId , RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
    }

    /**
     * All bits start set, but the constructor's invalidateAll narrows this to 0x2 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
