/*
 * Concrete binding for view_empty that wraps a nested PartsItemEmptyBinding for an included
 * parts_item_empty layout. It fills that nested binding with a fixed image, two strings and two
 * text sizes. Dirty state, lifecycle owner and rebinding are forwarded to the nested binding so
 * the pair acts as one unit. invalidateAll and hasPendingBindings consult both bindings, and
 * executeBindings sets the child's values before running the child's own pass.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class ViewEmptyBindingImpl extends ViewEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the bindings array. setIncludes states that the view in slot 0 holds
        // one include of parts_item_empty, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"parts_item_empty"},
            new int[] {1},
            new int[] {R.layout.parts_item_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mellatro.ui.databinding.PartsItemEmptyBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ViewEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.mellatro.ui.databinding.PartsItemEmptyBinding) bindings[1];
        // Makes this the containing binding, so a rebind the child requests is routed through this
        // binding's scheduling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its views are refreshed in the same pass as the values
        // pushed below.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child is dirty, for example after a setter on
        // mboundView0 while this flag is 0.
        if (mboundView0.hasPendingBindings()) {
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
        // Forwarding gives the included layout the same lifecycle owner as this binding; the base
        // call alone would set it only here.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll arriving during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fixed values are written only after invalidateAll. The constructor's call sets 0x1,
        // so the first pass fills all five values. A later pass with the flag at 0 skips them and
        // only runs the child.
        if ((dirtyFlags & 0x1L) != 0L) {
            this.mboundView0.setEmptyImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mypicks_empty));
            this.mboundView0.setBoldTitle(getRoot().getResources().getString(R.string.no_picks));
            this.mboundView0.setSubTitle(getRoot().getResources().getString(R.string.no_picks_sub));
            this.mboundView0.setBoldTitleSize(16.0f);
            this.mboundView0.setSubTitleSize(13.0f);
        }
        // Runs the child's pending bindings after its setters, so the values just set reach its
        // views in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
