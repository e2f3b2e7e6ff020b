/*
 * Concrete binding for the search comment row. A static table maps thirty-seven view ids to slots
 * 1 to 37 of a 38-slot array, and the public constructor has the library fill that array from the
 * inflated tree. The private constructor casts each slot to the type its superclass field expects.
 * No variables or observed fields are kept, so setVariable, onFieldChange and executeBindings do
 * no view work, and the dirty flag only tracks whether a rebind was requested.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowSearchcommentBindingImpl extends RowSearchcommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids come from more than one R class. Whichever R defines a constant, a view in the inflated
     * row must carry that same id for its slot to be filled; otherwise the slot stays null, and so
     * does the superclass field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_attribute_container, 1);
        sViewsWithIds.put(com.appboy.R.id.icon, 2);
        sViewsWithIds.put(R.id.user_attribute_base, 3);
        sViewsWithIds.put(R.id.name_base, 4);
        sViewsWithIds.put(com.mellatro.ui.R.id.name, 5);
        sViewsWithIds.put(R.id.badge_base, 6);
        sViewsWithIds.put(com.appboy.R.id.title, 7);
        sViewsWithIds.put(R.id.publish_time, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.expandable_text, 10);
        sViewsWithIds.put(R.id.expandable_indicator, 11);
        sViewsWithIds.put(R.id.news_attribute, 12);
        sViewsWithIds.put(R.id.news_title, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.pr_view, 15);
        sViewsWithIds.put(R.id.publisherArea, 16);
        sViewsWithIds.put(R.id.lock, 17);
        sViewsWithIds.put(R.id.publisher, 18);
        sViewsWithIds.put(R.id.news_publish_time, 19);
        sViewsWithIds.put(R.id.news_image, 20);
        sViewsWithIds.put(R.id.pickcount_bg, 21);
        sViewsWithIds.put(R.id.pick_count_text, 22);
        sViewsWithIds.put(R.id.pick_count_unit, 23);
        sViewsWithIds.put(R.id.other_users_base, 24);
        sViewsWithIds.put(R.id.other_user_icon_base, 25);
        sViewsWithIds.put(R.id.icon_5, 26);
        sViewsWithIds.put(R.id.icon_4, 27);
        sViewsWithIds.put(R.id.icon_3, 28);
        sViewsWithIds.put(R.id.icon_2, 29);
        sViewsWithIds.put(R.id.icon_1, 30);
        sViewsWithIds.put(R.id.other_user_text, 31);
        sViewsWithIds.put(R.id.border, 32);
        sViewsWithIds.put(R.id.buttonContainer, 33);
        sViewsWithIds.put(R.id.like_button, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.pick_button, 36);
        sViewsWithIds.put(R.id.pick_text, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowSearchcommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot, 37, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private RowSearchcommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots are read out
        // of sequence. For example, icon1 through icon5 take slots 30 down to 26, matching icon_1
        // at 30 through icon_5 at 26 in the table.
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.BadgeView) bindings[6]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[9]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.mellatro.view.widget.button.WatchCommentLikeButton) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (com.mellatro.view.widget.LockImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (com.mellatro.view.widget.PRView) bindings[15]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is kept only in this private field because the superclass has no parameter for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then attaches this binding
        // to the root under a separate key so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so
        // hasPendingBindings reports true until that happens.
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll and hasPendingBindings use
            // marks the pending rebind as done. There are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
