/*
 * Builds the watch-comment row binding by mapping the inflated tree into a thirty-five-slot array,
 * with the root RelativeLayout at slot 0 and thirty-four views at slots 1 to 34 keyed by id. It
 * casts each slot to its declared type and passes the views to the RowWatchCommentBinding
 * constructor. After that it clears the root tag, registers itself on the root and marks itself
 * dirty. With no layout variables or observed fields, the rebind methods only set, check and clear
 * one dirty flag under the object lock.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public class RowWatchCommentBindingImpl extends RowWatchCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.user_attribute_container, 2);
        // Some keys come from R classes of other packages. Lookup is by the integer id, so only
        // the value has to match the id the inflated view carries.
        sViewsWithIds.put(com.appboy.R.id.icon, 3);
        sViewsWithIds.put(R.id.user_attribute_base, 4);
        sViewsWithIds.put(R.id.name_base, 5);
        sViewsWithIds.put(com.mellatro.ui.R.id.name, 6);
        sViewsWithIds.put(R.id.badge_base, 7);
        // Like icon, this key comes from another package's R class; its slot 8 feeds the title
        // field.
        sViewsWithIds.put(com.appboy.R.id.title, 8);
        sViewsWithIds.put(R.id.publish_time, 9);
        sViewsWithIds.put(R.id.comment, 10);
        sViewsWithIds.put(R.id.expandable_text, 11);
        sViewsWithIds.put(R.id.expandable_indicator, 12);
        sViewsWithIds.put(R.id.news_attribute, 13);
        sViewsWithIds.put(R.id.news_title, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.pr_view, 16);
        sViewsWithIds.put(R.id.publisher, 17);
        sViewsWithIds.put(R.id.news_publish_time, 18);
        sViewsWithIds.put(R.id.news_image, 19);
        sViewsWithIds.put(R.id.lock, 20);
        sViewsWithIds.put(R.id.pickcount_bg, 21);
        sViewsWithIds.put(R.id.pick_count_text, 22);
        sViewsWithIds.put(R.id.pick_count_unit, 23);
        sViewsWithIds.put(R.id.other_users_base, 24);
        sViewsWithIds.put(R.id.other_user_icon_base, 25);
        // icon_3 is listed before icon_2 and icon_1, so slots 26, 27 and 28 run opposite to the
        // suffixes, and the constructor reads them that way.
        sViewsWithIds.put(R.id.icon_3, 26);
        sViewsWithIds.put(R.id.icon_2, 27);
        sViewsWithIds.put(R.id.icon_1, 28);
        sViewsWithIds.put(R.id.other_user_text, 29);
        sViewsWithIds.put(R.id.border, 30);
        sViewsWithIds.put(R.id.like_button, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.pick_button, 33);
        // pick_text takes the highest slot, 34, which sets the array size below.
        sViewsWithIds.put(R.id.pick_text, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowWatchCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot (34, for pick_text), so every listed view has a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private RowWatchCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: badgeBase, the first view argument, takes slot 7 because badge_base was put at
        // 7. icon1, icon2 and icon3 take slots 28, 27 and 26.
        super(bindingComponent, root, 0
            , (com.mellatro.view.widget.BadgeView) bindings[7]
            , (android.view.View) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[10]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.mellatro.view.widget.button.WatchCommentLikeButton) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (com.mellatro.view.widget.LockImageView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (com.mellatro.view.widget.PRView) bindings[16]
            , (com.mellatro.view.widget.PassedTimeTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag next stores this
        // binding there for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so a rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Done under the lock because flag writes and executeBindings may come from
                // different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first rebind pass clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observable fields (field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
