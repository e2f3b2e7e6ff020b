/*
 * Concrete daily-briefing binding. Thirteen ids receive slots 1 to 13, mapBindings fills a
 * fourteen-element array with the root ConstraintLayout at slot 0, and the private constructor
 * casts the slots into the parent's parameters. The root has no field in the parent class, so it
 * is kept in the private mboundView0. The dirty flag, guarded by the instance lock, marks whether
 * a rebind is pending. With no variables, executeBindings only clears it.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowDailyBriefingBindingImpl extends RowDailyBriefingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow these puts, but the constructor reads them in the parent's alphabetical
        // order. Slot 11, anim_podcast, is therefore the first view argument, and slot 6, lead, is
        // the fourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minimum_container, 1);
        sViewsWithIds.put(R.id.minimum_card_container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.small_play_image, 4);
        sViewsWithIds.put(R.id.closing_message, 5);
        // lead's id comes from com.mellatro.ui.R, another module's resource class, while every
        // other id comes from this module's R. Renaming it there breaks this entry.
        sViewsWithIds.put(com.mellatro.ui.R.id.lead, 6);
        sViewsWithIds.put(R.id.maxim_container, 7);
        sViewsWithIds.put(R.id.maxim_container_header, 8);
        sViewsWithIds.put(R.id.maxim_card_container, 9);
        sViewsWithIds.put(R.id.maxim_briefing_image, 10);
        sViewsWithIds.put(R.id.anim_podcast, 11);
        sViewsWithIds.put(R.id.maxim_briefing_title, 12);
        sViewsWithIds.put(R.id.maxim_briefing_body, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDailyBriefingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers the root plus thirteen id'd views, up to slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowDailyBriefingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.mellatro.renewal.onefeed.widget.FeedDailyBriefModuleSectionHeaderView) bindings[8]
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 has no field in the parent class, so it is held here. Its layout tag is cleared
        // after mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1 and then requests a rebind.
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
        // Any id is accepted; with no declared variables, the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
