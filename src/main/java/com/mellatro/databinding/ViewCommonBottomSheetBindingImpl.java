/*
 * Binds the views of one inflated layout to typed fields, with no data variables. The static ID
 * table tells the library's mapBindings which slot of a 39-element array each matching view goes
 * into. The private constructor then casts those slots into the superclass fields in parameter
 * order. A single dirty-flag word, guarded by synchronized(this), links invalidateAll,
 * hasPendingBindings and executeBindings. With nothing to bind, a pass only clears that word.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class ViewCommonBottomSheetBindingImpl extends ViewCommonBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with R.id.bottom_sheet_shadow is stored at bindings[1], which the
        // private constructor casts to FrameLayout. IDs run without gaps from 1 to 38, so with the
        // root they fill all 39 slots.
        sViewsWithIds.put(R.id.bottom_sheet_shadow, 1);
        sViewsWithIds.put(R.id.bottom_sheet_comment, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.drawerImage, 5);
        sViewsWithIds.put(R.id.top_share, 6);
        sViewsWithIds.put(R.id.top_close_wrap, 7);
        sViewsWithIds.put(R.id.top_close, 8);
        sViewsWithIds.put(R.id.top_border, 9);
        sViewsWithIds.put(R.id.commentBarBaseWrap, 10);
        sViewsWithIds.put(R.id.commentBarBase, 11);
        sViewsWithIds.put(R.id.comment_count_text, 12);
        sViewsWithIds.put(R.id.comment_count_text_close, 13);
        sViewsWithIds.put(R.id.space_for_one_line, 14);
        sViewsWithIds.put(R.id.commentBarDescription, 15);
        sViewsWithIds.put(R.id.commentBarZeroDescription, 16);
        sViewsWithIds.put(R.id.modal_header_border, 17);
        sViewsWithIds.put(R.id.commentBarBaseEnterprise, 18);
        sViewsWithIds.put(R.id.face1_enterprise, 19);
        sViewsWithIds.put(R.id.face2_enterprise, 20);
        sViewsWithIds.put(R.id.face3_enterprise, 21);
        sViewsWithIds.put(R.id.face4_enterprise, 22);
        sViewsWithIds.put(R.id.commentBarDescription_enterprise, 23);
        sViewsWithIds.put(R.id.commentBarZeroDescription_enterprise, 24);
        sViewsWithIds.put(R.id.communityBannerLayout, 25);
        sViewsWithIds.put(R.id.communityBannerWrap, 26);
        sViewsWithIds.put(R.id.communityBannerText, 27);
        sViewsWithIds.put(R.id.commentHeaderLayout, 28);
        sViewsWithIds.put(R.id.forceFollowAndReadHeader, 29);
        sViewsWithIds.put(R.id.comment_list, 30);
        sViewsWithIds.put(R.id.coverViewWhenCollapsed, 31);
        sViewsWithIds.put(R.id.pickButtonLayout, 32);
        sViewsWithIds.put(R.id.pickButton, 33);
        sViewsWithIds.put(R.id.pickImage, 34);
        sViewsWithIds.put(R.id.pickButtonText, 35);
        sViewsWithIds.put(R.id.shareToCommunityButton, 36);
        sViewsWithIds.put(R.id.communityPickImage, 37);
        sViewsWithIds.put(R.id.shareToCommunityButtonText, 38);
    }
    public ViewCommonBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 39 must cover every slot in use, 0 through 38, so adding an ID to the table
        // means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ViewCommonBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is one slot cast to the type of the matching superclass parameter.
        // Changing the table or these casts alone binds a view to the wrong field or throws
        // ClassCastException. The leading 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.mellatro.ui.news.ForceFollowAndReadModalHeaderView) bindings[29]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // commentBaseContainer is the view from bindings[0], the root; its tag is cleared once
        // mapBindings has used it to place the view.
        this.commentBaseContainer.setTag(null);
        // Stores this binding on the root view, which is where a later lookup of the binding for
        // that view finds it.
        setRootTag(root);
        // Leaves the new instance with a pending pass, so the library runs executeBindings once
        // before the binding counts as settled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR-ing in a bit is enough, since 0x1 is the only
                // flag this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library chooses when executeBindings runs, so views are not
        // touched inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the all-ones initial value or 0x1; only
            // executeBindings returns it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored, yet true is returned for every
        // variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there are no observables, so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; no view is updated, and hasPendingBindings
            // reports false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
