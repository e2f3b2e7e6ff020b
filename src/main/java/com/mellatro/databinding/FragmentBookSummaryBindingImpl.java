/*
 * Connects an inflated fragment_book_summary view to the fields of FragmentBookSummaryBinding.
 * mapBindings fills a 12-slot array, with the CoordinatorLayout root in slot 0 and eleven
 * id-mapped views in slots 1 to 11. The private constructor casts those slots into the parent's
 * field order. The view ids are read from several R classes. With no variables or observed fields,
 * binding only toggles a dirty flag.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

public class FragmentBookSummaryBindingImpl extends FragmentBookSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from different R classes; a slot is filled only if the inflated layout carries
        // that exact id.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(com.mellatro.ui.R.id.thumbnail, 4);
        sViewsWithIds.put(com.mellatro.R.id.titleLayout, 5);
        sViewsWithIds.put(com.appboy.R.id.title, 6);
        sViewsWithIds.put(com.mellatro.R.id.seriesDescriptionText, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(com.mellatro.ui.R.id.loading, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }

    public FragmentBookSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBookSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as container from slot 0, so no separate mboundView0 field is kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.mellatro.view.widget.image.KeepAspectRatioImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the layout's tag on the root before setRootTag stores this binding there.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind.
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
