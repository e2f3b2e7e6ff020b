/*
 * Builds the row_topic_post_like binding by reading the inflated tree once into a sixteen-slot
 * array. Fifteen slots go to the parent's fields, and the top ConstraintLayout in slot 0 is kept
 * privately. The layout binds no variables, so construction and invalidateAll only set a single
 * dirty bit and request a rebind, and executeBindings only clears that bit. Every method that
 * touches mDirtyFlags does so under the object's monitor.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

@SuppressWarnings("unchecked")
public class RowTopicPostLikeBindingImpl extends RowTopicPostLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, and slot 0 belongs to
        // the root, so ids start at 1. For example, R.id.menu maps to 5, so bindings[5] becomes
        // the menu argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_header, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.liked_profile, 3);
        sViewsWithIds.put(R.id.liked_menu_container, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.like_label_1, 6);
        sViewsWithIds.put(R.id.like_label_2, 7);
        sViewsWithIds.put(R.id.like_label_3, 8);
        sViewsWithIds.put(R.id.topic_post_container, 9);
        sViewsWithIds.put(R.id.topic_container, 10);
        sViewsWithIds.put(R.id.topic_post_profile, 11);
        // This id and the next come from other packages' R classes; lookup is by numeric id, so
        // they must match the ids the layout uses.
        sViewsWithIds.put(com.appboy.R.id.title, 12);
        sViewsWithIds.put(com.mellatro.ui.R.id.topic_name, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.feed_divider, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowTopicPostLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids above. sIncludes is null because no bound
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowTopicPostLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed; each cast must match the view
        // class at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.mellatro.renewal.onefeed.widget.RoundedCornerView) bindings[2]
            , (com.mellatro.renewal.onefeed.widget.FeedDividerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.mellatro.renewal.onefeed.widget.SimpleUserProfileView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag bit. It overwrites the all-bits value the field
                // starts with, and any nonzero value counts as pending.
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
        // No variables exist, so any id is accepted and nothing is stored.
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
            // No view takes data, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
