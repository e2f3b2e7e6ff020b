/*
 * Finds the views of the social connection settings layout by id and hands them to the base class;
 * no data is bound. The dirty-flag cycle still runs: the constructor calls invalidateAll, which
 * sets a bit and schedules a rebind. executeBindings then only clears the bit, so
 * hasPendingBindings turns false.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class FragmentSettingSocialConnectBindingImpl extends FragmentSettingSocialConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are found by id; slot 0 is the root, which is located separately.
        sViewsWithIds.put(R.id.google, 1);
        sViewsWithIds.put(R.id.facebook, 2);
        sViewsWithIds.put(R.id.twitter, 3);
        sViewsWithIds.put(R.id.linkedin, 4);
        sViewsWithIds.put(R.id.linkedin_border, 5);
        sViewsWithIds.put(R.id.container_social_share, 6);
        sViewsWithIds.put(R.id.tv_social_share_title, 7);
        sViewsWithIds.put(R.id.share_url_mellatro, 8);
        sViewsWithIds.put(R.id.url_mellatro_radio, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.share_url_original, 11);
        sViewsWithIds.put(R.id.url_original_radio, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Only bit 0x1 is ever used; the initial all-ones value reports pending bindings until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingSocialConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at 0 plus the twelve id-mapped views up to index 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingSocialConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's parameter order rather than slot order, so slot 2 becomes
        // facebook and slot 1 becomes google.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.mellatro.view.widget.SocialConnectionButton) bindings[2]
            , (com.mellatro.view.widget.SocialConnectionButton) bindings[1]
            , (com.mellatro.view.widget.SocialConnectionButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.mellatro.view.widget.SocialConnectionButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root for later
        // bind calls.
        this.mboundView0.setTag(null);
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
        // Reports true for every id without storing anything, as there are no variable fields to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
