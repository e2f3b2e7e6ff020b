/*
 * Finds the views of the row_onboarding_simple_profile layout and hands them to
 * RowOnboardingSimpleProfileBinding. The public constructor runs mapBindings, which walks the tree
 * under root and fills an array at the slots given by sViewsWithIds, with root at slot 0. The
 * private constructor casts those entries into the superclass fields. mDirtyFlags, guarded by the
 * instance lock, is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings; no data reaches any view.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class RowOnboardingSimpleProfileBindingImpl extends RowOnboardingSimpleProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 12 because slot 0 is the root, which is why mapBindings is asked for
        // 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_close_container, 1);
        sViewsWithIds.put(com.mellatro.legacy.R.id.close, 2);
        sViewsWithIds.put(com.appboy.R.id.title, 3);
        sViewsWithIds.put(R.id.profile_next_button_container, 4);
        sViewsWithIds.put(R.id.job_container, 5);
        sViewsWithIds.put(R.id.job_title, 6);
        sViewsWithIds.put(R.id.position_container, 7);
        sViewsWithIds.put(R.id.position_title, 8);
        sViewsWithIds.put(R.id.age_container, 9);
        sViewsWithIds.put(R.id.age_title, 10);
        sViewsWithIds.put(R.id.sex_container, 11);
        sViewsWithIds.put(R.id.sex_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowOnboardingSimpleProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowOnboardingSimpleProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows sViewsWithIds: age_container sits at slot 9, so bindings[9] becomes
        // ageContainer. The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones (-1L). This call from the constructor lowers it to
                // 0x1, which is still non-zero, so a bind pass stays pending until executeBindings
                // clears it.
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
