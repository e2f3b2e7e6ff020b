/*
 * Builds the row_news_summary_comment binding from an inflated tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a 34-slot array with the root LinearLayout
 * and the 33 id-tagged views. The private constructor casts the slots into the parent's fields and
 * keeps the root privately. It then clears the root's tag, attaches the binding to the root and
 * marks it dirty. There are no variables and no observed fields, so executeBindings changes no
 * view and only resets mDirtyFlags, always under the instance lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appboy.R;

public class RowNewsSummaryCommentBindingImpl extends RowNewsSummaryCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. For example, comment_pick_count
        // maps to 29, and the constructor casts bindings[29] to TextView for the commentPickCount
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.mellatro.R.id.name_base, 2);
        sViewsWithIds.put(com.mellatro.ui.R.id.name, 3);
        sViewsWithIds.put(com.mellatro.R.id.badge_base, 4);
        sViewsWithIds.put(com.mellatro.R.id.text_dot, 5);
        sViewsWithIds.put(com.mellatro.R.id.publisher_follow_button, 6);
        sViewsWithIds.put(com.mellatro.R.id.name_verification_status_icon, 7);
        sViewsWithIds.put(com.mellatro.R.id.name_verification_status, 8);
        sViewsWithIds.put(com.mellatro.R.id.separator, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(com.mellatro.R.id.menu_button_container, 11);
        sViewsWithIds.put(com.mellatro.R.id.menu_button, 12);
        sViewsWithIds.put(com.mellatro.R.id.comment, 13);
        sViewsWithIds.put(com.mellatro.R.id.icon_container, 14);
        sViewsWithIds.put(com.mellatro.R.id.publish_time, 15);
        sViewsWithIds.put(com.mellatro.R.id.other_user_icon_base, 16);
        sViewsWithIds.put(com.mellatro.R.id.face1, 17);
        sViewsWithIds.put(com.mellatro.R.id.face2, 18);
        sViewsWithIds.put(com.mellatro.R.id.face3, 19);
        sViewsWithIds.put(com.mellatro.R.id.face4, 20);
        sViewsWithIds.put(com.mellatro.R.id.face5, 21);
        sViewsWithIds.put(com.mellatro.R.id.most_comment_pick_reason_count, 22);
        sViewsWithIds.put(com.mellatro.R.id.most_comment_pick_reason, 23);
        sViewsWithIds.put(com.mellatro.R.id.most_comment_pick_reason_parts, 24);
        sViewsWithIds.put(com.mellatro.R.id.menu_base, 25);
        sViewsWithIds.put(com.mellatro.R.id.like_button, 26);
        sViewsWithIds.put(com.mellatro.R.id.comment_pick_container, 27);
        sViewsWithIds.put(com.mellatro.R.id.comment_pickup_button, 28);
        sViewsWithIds.put(com.mellatro.R.id.comment_pick_count, 29);
        sViewsWithIds.put(com.mellatro.R.id.comment_reply_container, 30);
        sViewsWithIds.put(com.mellatro.R.id.comment_reply_label, 31);
        sViewsWithIds.put(com.mellatro.R.id.comment_reply_count, 32);
        sViewsWithIds.put(com.mellatro.R.id.divider, 33);
    }
    /**
     * The root LinearLayout from slot 0 has no id entry, so it is kept here rather than as a
     * public field. Its only use is clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowNewsSummaryCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one root slot plus the 33 entries of sViewsWithIds; the highest index used, 33 for
        // divider, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RowNewsSummaryCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot indices jump
        // around: badgeBase takes bindings[4], comment takes bindings[13], and so on. A wrong
        // index either throws ClassCastException at the cast or, between two TextViews, silently
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.BadgeView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.mellatro.view.widget.button.CommentPickLikeButton) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[15]
            , (com.mellatro.view.widget.button.CommentFollowTextButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Field initializers have already set all bits; this reassigns the same value before
        // invalidateAll lowers it to 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup for that root returns this instance.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so that hasPendingBindings and executeBindings on another thread see
        // a consistent flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, so setting a variable has no effect on the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; a pending rebind ends here without writing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
