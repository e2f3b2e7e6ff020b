/*
 * Binds a feed user row from six values: name, date, icon URL, click Action, badge URL and title.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock. It then updates only the views whose bit, or
 * the 0x40 full-refresh bit, is set. The date becomes the updatedAt text using the root view's
 * context, and a null or empty badge URL or title is passed as false to the badge or title-group
 * visibility.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsNewsFeedUserBindingImpl extends PartsNewsFeedUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dot_text is placed in slot 7 of the bindings array by its view id; the constructor hands
        // that slot to the superclass but never clears its tag or binds data to it.
        sViewsWithIds.put(R.id.dot_text, 7);
    }

    public PartsNewsFeedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, from the root's view tree, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartsNewsFeedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: this binding tracks no child objects and has no
        // onFieldChange override. A slot whose view type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears each bound view's tag once the views have been collected into the array.
        this.container.setTag(null);
        this.displayName.setTag(null);
        this.displayTitle.setTag(null);
        this.proBadge.setTag(null);
        this.titleGroup.setTag(null);
        this.updatedAt.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in; every mask in executeBindings contains
                // 0x40, so the next pass rewrites all bound views whatever setters ran before.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a value of the wrong type for a known id
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.displayName == variableId) {
            setDisplayName((String) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (BR.userIconUrl == variableId) {
            setUserIconUrl((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.mellatro.ui.Action) variable);
        }
        else if (BR.badgeUrl == variableId) {
            setBadgeUrl((String) variable);
        }
        else if (BR.displayTitle == variableId) {
            setDisplayTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayName(@Nullable String DisplayName) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify
        // observers of the property, then request a rebind; the bit decides which blocks of
        // executeBindings run.
        this.mDisplayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setUserIconUrl(@Nullable String UserIconUrl) {
        this.mUserIconUrl = UserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userIconUrl);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setBadgeUrl(@Nullable String BadgeUrl) {
        this.mBadgeUrl = BadgeUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.badgeUrl);
        super.requestRebind();
    }
    public void setDisplayTitle(@Nullable String DisplayTitle) {
        this.mDisplayTitle = DisplayTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.displayTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayName = mDisplayName;
        java.util.Date date = mDate;
        java.lang.String userIconUrl = mUserIconUrl;
        com.mellatro.ui.Action onClick = mOnClick;
        java.lang.String badgeUrl = mBadgeUrl;
        java.lang.String displayTitle = mDisplayTitle;
        boolean hasDisplayTitle = false;
        boolean hasBadgeUrl = false;
        java.lang.String updatedAtJavaLangObjectNullUpdatedAt = null;

        // Example: after setDate alone the flags are 0x2; 0x2 & 0x42 is non-zero so the date is
        // formatted again, while 0x2 & 0x41 is zero so displayName is left alone.
        if ((dirtyFlags & 0x42L) != 0) {

                    // read com.mellatro.ui.legacy.utils.PassedTimeUtils.displayTimeWithoutHM(date)
                    updatedAtJavaLangObjectNullUpdatedAt = com.mellatro.ui.legacy.utils.PassedTimeUtils.displayTimeWithoutHM(getRoot().getContext(), date);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    // A null or empty badge URL leaves hasBadgeUrl false, which goes to
                    // bindVisibility for proBadge below; the title follows the same rule for
                    // titleGroup.
                    if (badgeUrl != null) {
                        // read !badgeUrl.isEmpty()
                        hasBadgeUrl = !android.text.TextUtils.isEmpty(badgeUrl);
                    }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                    if (displayTitle != null) {
                        // read !displayTitle.isEmpty()
                        hasDisplayTitle = !android.text.TextUtils.isEmpty(displayTitle);
                    }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClick));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, displayName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayTitle, displayTitle);
            // Text and titleGroup visibility share mask 0x60, so a title change always updates
            // both together.
            com.mellatro.ui.BindingConversions.bindVisibility(this.titleGroup, hasDisplayTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.proBadge, hasBadgeUrl);
            // The badge URL is still handed to bindImageUrl when hasBadgeUrl is false.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.proBadge, badgeUrl, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedAt, updatedAtJavaLangObjectNullUpdatedAt);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Unlike the badge call, this passes true as the third argument and the img_oval_user
            // drawable as the seventh.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.userIcon, userIconUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIcon.getContext(), R.drawable.img_oval_user), null, null, null, null, null, null, null, null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayName
        flag 1 (0x2L): date
        flag 2 (0x4L): userIconUrl
        flag 3 (0x8L): onClick
        flag 4 (0x10L): badgeUrl
        flag 5 (0x20L): displayTitle
        flag 6 (0x40L): null
    flag mapping end*/
}
