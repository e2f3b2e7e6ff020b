/*
 * Concrete binding for row_community_news_sort_header that looks up its views once through a
 * 6-entry bindings array. Each id has a slot from 1 to 5, and slot 0 holds the LinearLayout root.
 * The private constructor casts the slots into the parent's fields, tags the root and schedules an
 * initial rebind. The layout has no variables or observables, so a rebind only resets the dirty
 * flag.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowCommunityNewsSortHeaderBindingImpl extends RowCommunityNewsSortHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.communityNewsSortIcon maps to 1, and bindings[1] becomes the
        // communityNewsSortIcon field.
        sViewsWithIds.put(R.id.communityNewsSortIcon, 1);
        sViewsWithIds.put(R.id.selectedSortText, 2);
        sViewsWithIds.put(R.id.imageCommunityInfo, 3);
        sViewsWithIds.put(R.id.communityInfoText, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCommunityNewsSortHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped ids plus root slot 0; a new id in the table needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCommunityNewsSortHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's view class in the layout; the first argument, bindings[4],
        // becomes communityInfoText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the layout marker is cleared, setRootTag stores this binding on the root so the
        // library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts a pending rebind; hasPendingBindings stays true until executeBindings
                // resets the flag.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, nothing is stored, yet true is returned for any id.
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
            // A rebind has nothing to apply here, so it only zeroes the flags under the same lock
            // used by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
