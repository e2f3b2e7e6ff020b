/*
 * Wires an inflated fragment_browsing_history view, including a nested parts_item_empty layout, to
 * the parent binding's fields. mapBindings fills seven slots: 0 is the ConstraintLayout root, 1 is
 * the empty-state LinearLayout that holds the include, 2 is the included PartsItemEmptyBinding,
 * and 3 to 6 are the id-mapped views. The included binding tracks this one, since invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it. The first
 * binding pass fills it with the empty-state image, texts and text sizes.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentBrowsingHistoryBindingImpl extends FragmentBrowsingHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the view in slot 1 holds the include parts_item_empty, whose binding
        // is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"parts_item_empty"},
            new int[] {2},
            new int[] { com.mellatro.R.layout.parts_item_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatro.legacy.R.id.progress, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.browsing_history_list, 5);
        sViewsWithIds.put(R.id.reload, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.PartsItemEmptyBinding mboundView1;

    public FragmentBrowsingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBrowsingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.mellatro.view.widget.NetworkErrorView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // emptyError, from slot 1, carries a layout tag too, so it is cleared like the root's.
        this.emptyError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatro.ui.databinding.PartsItemEmptyBinding) bindings[2];
        // Registers the included binding as contained in this one before the first rebind is
        // requested.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings write the empty-state values.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included binding also makes this one report pending work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the binding id this class handles for the view model; any other id returns false.
        if (141 == variableId) {
            setViewModel((com.mellatro.ui.library.browsingHistory.BrowsingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.library.browsingHistory.BrowsingHistoryViewModel ViewModel) {
        // Only stores the field; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while the views update
            // marks a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x2, so the first pass sets the icon, both strings
        // and the 18 and 14 text sizes; a later pass with flags 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setEmptyImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty));
            this.mboundView1.setBoldTitle(getRoot().getResources().getString(R.string.library_browsing_history_empty));
            this.mboundView1.setSubTitle(getRoot().getResources().getString(R.string.library_browsing_history_empty_sub));
            this.mboundView1.setBoldTitleSize(18f);
            this.mboundView1.setSubTitleSize(14f);
        }
        // Runs the included binding's pending bindings whether or not the block above ran.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
