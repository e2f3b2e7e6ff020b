/*
 * Binds the fragment_onefeed layout: a static table places its views and one included
 * parts_item_empty layout into twelve slots, which the constructor casts into the parent class's
 * fields. It fills that included empty-state layout with fixed text, text sizes and an image,
 * using one dirty bit. invalidateAll sets the bit and asks for a rebind, executeBindings clears it
 * and pushes the values, and most calls are forwarded to the included binding so both stay in
 * step.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Concrete binding for fragment_onefeed; it adds the included binding and the dirty-flag logic to
 * the abstract class.
 */
public class FragmentOnefeedBindingImpl extends FragmentOnefeedBinding {

    /**
     * Describes 12 slots; slot 1, the myNewsEmptyContainer LinearLayout, holds an include of
     * parts_item_empty whose binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 11 so mapBindings can place each view; progress takes its id
     * from the legacy R class instead of com.mellatro.R.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"parts_item_empty"},
            new int[] {2},
            new int[] {com.mellatro.R.layout.parts_item_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatro.R.id.refresh, 3);
        sViewsWithIds.put(com.mellatro.R.id.one_feed, 4);
        sViewsWithIds.put(com.mellatro.R.id.reload, 5);
        sViewsWithIds.put(com.mellatro.R.id.refresh_my_news, 6);
        sViewsWithIds.put(com.mellatro.R.id.follow_btn, 7);
        sViewsWithIds.put(com.mellatro.R.id.reload_my_news, 8);
        sViewsWithIds.put(com.mellatro.R.id.my_news_reload_container, 9);
        sViewsWithIds.put(com.mellatro.R.id.reload_btn, 10);
        sViewsWithIds.put(com.mellatro.legacy.R.id.progress, 11);
    }
    /**
     * Binding of the included empty-state layout; executeBindings sets its values.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsItemEmptyBinding mboundView1;

    /**
     * mapBindings walks the view tree under root and fills a 12-element array using the two
     * tables; the private constructor then takes views from it by slot.
     */
    public FragmentOnefeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnefeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange observing nothing. Each cast must
        // match its slot: 0 is the root, 1 the include's container, 7 follow_btn, 11 progress.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.mellatro.view.widget.NetworkErrorView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // Clears the tags used while mapping these views, so the tags are free again.
        this.feedContainer.setTag(null);
        this.mboundView1 = (com.mellatro.ui.databinding.PartsItemEmptyBinding) bindings[2];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.myNewsEmptyContainer.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the empty-state layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags may be read and written from more than one thread, so they are only touched
        // under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is marked dirty too, so its own values are applied again.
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
        // Work is still pending if the include has any, even when this binding's own flag is
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so an invalidation during the
        // pass sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and the block
        // runs; a later pass with the flags at 0 skips it and only forwards to the include.
        if ((dirtyFlags & 0x1L) != 0) {
            mboundView1.setBoldTitle(getRoot().getResources().getString(com.mellatro.R.string.no_following));
            mboundView1.setBoldTitleSize(16.0f);
            mboundView1.setEmptyImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_followings_empty));
            mboundView1.setSubTitle(getRoot().getResources().getString(com.mellatro.R.string.no_following_sub));
            mboundView1.setSubTitleSize(13.0f);
        }
        // Runs the include's pending bindings now, after its values have been set above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
