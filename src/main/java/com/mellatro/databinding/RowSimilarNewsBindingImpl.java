/*
 * Concrete binding for the similar-news row. It finds twenty-three id-tagged views plus the slot 0
 * view in the inflated tree, casts each one to its widget type, and hands them to the superclass,
 * which keeps them as fields. The layout declares no variables or observable fields, so the only
 * state is the dirty flag shared by invalidateAll, hasPendingBindings and executeBindings, and a
 * rebind pass just clears it. All access to that flag happens inside synchronized blocks on the
 * instance.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSimilarNewsBindingImpl extends RowSimilarNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 follow the order of these entries. The name and title ids come from
        // different R classes than the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lock, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.news_attribute, 4);
        sViewsWithIds.put(R.id.pr_view, 5);
        sViewsWithIds.put(R.id.publisher, 6);
        sViewsWithIds.put(R.id.published, 7);
        sViewsWithIds.put(R.id.other_user_icon_base, 8);
        sViewsWithIds.put(R.id.face1, 9);
        sViewsWithIds.put(R.id.face2, 10);
        sViewsWithIds.put(R.id.face3, 11);
        sViewsWithIds.put(R.id.face4, 12);
        sViewsWithIds.put(R.id.face5, 13);
        sViewsWithIds.put(R.id.face_etc_count, 14);
        sViewsWithIds.put(R.id.face_etc_count_unit, 15);
        sViewsWithIds.put(R.id.pick, 16);
        sViewsWithIds.put(R.id.comment_container, 17);
        sViewsWithIds.put(R.id.comment_user_icon, 18);
        sViewsWithIds.put(com.mellatro.ui.R.id.name, 19);
        sViewsWithIds.put(R.id.badge_base, 20);
        sViewsWithIds.put(com.appboy.R.id.title, 21);
        sViewsWithIds.put(R.id.comment, 22);
        sViewsWithIds.put(R.id.divider, 23);
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll call sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public RowSimilarNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the twenty-three ids above plus slot 0 for the view without an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowSimilarNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass parameter order. For example, the first argument, badgeBase, is
        // slot 20 and the second, baseView, is slot 0, so reordering the id table means
        // renumbering these indexes too.
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.BadgeView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.mellatro.view.widget.LockImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.mellatro.view.widget.PRView) bindings[5]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            );
        // baseView holds slot 0. Its tag is cleared, and then the root is tagged with this
        // binding.
        this.baseView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for the initial -1 or for 1 after invalidateAll, and false only once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since the layout has no variables to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no case applies and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
