/*
 * Binds a feed row to a root ConstraintLayout with a click action, filling in a topic name, a
 * topic icon, and the posting user's name, role label and icon, with the two icons coming from
 * included layouts that act as child bindings. Each setter stores a value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, and
 * updates only the views whose bit, or the full-refresh bit 0x200, is set. The two child bindings
 * are contained in this one, get the same lifecycle owner, and run their own bindings at the end
 * of each pass here.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;

public class PartsTopicsTitleAndOwnerForFeedBindingImpl extends PartsTopicsTitleAndOwnerForFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, and the root declares two included layouts whose
        // bindings land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"parts_topics_icon", "parts_icon"},
            new int[] {4, 5},
            new int[] {R.layout.parts_topics_icon, R.layout.parts_icon});
        // No view is looked up by id alone; every view reached here is either tagged or included.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsTopicsTitleAndOwnerForFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array from the inflated tree: 0 root, 1 topicsName, 2
        // postUserName, 3 postUserLabel, 4 topicsIcon binding, 5 userIcon binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartsTopicsTitleAndOwnerForFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, matching the two child bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (com.mellatro.ui.databinding.PartsTopicsIconBinding) bindings[4]
            , (TextView) bindings[1]
            , (com.mellatro.ui.databinding.PartsIconBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used during mapping are cleared once the views are held by this binding.
        this.mboundView0.setTag(null);
        this.postUserLabel.setTag(null);
        this.postUserName.setTag(null);
        // The child binding now sends its rebind requests through this binding, so one pass here
        // also covers the child.
        setContainedBinding(this.topicsIcon);
        this.topicsName.setTag(null);
        setContainedBinding(this.userIcon);
        setRootTag(root);
        // Starts with a full refresh so every view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x200 rather than ORing it, and every mask in executeBindings
                // includes 0x200, so the next pass rewrites all views and constants; for example
                // 0x200 & 0x240 is non-zero, so topicsName is set even if setTopicName was never
                // called.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, and their pending values are applied when
        // executeBindingsOn runs at the end of this pass.
        topicsIcon.invalidateAll();
        userIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or if either child still has
            // bindings it has not applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topicsIcon.hasPendingBindings()) {
            return true;
        }
        if (userIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a known id given a value of the wrong
        // type fails on the cast.
        boolean variableSet = true;
        if (BR.hasPostUserRoleLabel == variableId) {
            setHasPostUserRoleLabel((Boolean) variable);
        }
        else if (BR.topicIconUrl == variableId) {
            setTopicIconUrl((String) variable);
        }
        else if (BR.postUserName == variableId) {
            setPostUserName((String) variable);
        }
        else if (BR.postUserIconUrl == variableId) {
            setPostUserIconUrl((String) variable);
        }
        else if (BR.topicName == variableId) {
            setTopicName((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((Action) variable);
        }
        else if (BR.postUserRoleLabel == variableId) {
            setPostUserRoleLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern with its own bit: hasPostUserRoleLabel 0x4,
     * topicIconUrl 0x8, postUserName 0x10, postUserIconUrl 0x20, topicName 0x40, onClick 0x80,
     * postUserRoleLabel 0x100.
     */
    @Override
    public void setHasPostUserRoleLabel(@Nullable Boolean HasPostUserRoleLabel) {
        // The value is stored before its bit is set, so a pass that sees bit 0x4 also sees the new
        // value.
        this.mHasPostUserRoleLabel = HasPostUserRoleLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasPostUserRoleLabel);
        super.requestRebind();
    }
    @Override
    public void setTopicIconUrl(@Nullable String TopicIconUrl) {
        this.mTopicIconUrl = TopicIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicIconUrl);
        super.requestRebind();
    }
    @Override
    public void setPostUserName(@Nullable String PostUserName) {
        this.mPostUserName = PostUserName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.postUserName);
        super.requestRebind();
    }
    @Override
    public void setPostUserIconUrl(@Nullable String PostUserIconUrl) {
        this.mPostUserIconUrl = PostUserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.postUserIconUrl);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topicName);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setPostUserRoleLabel(@Nullable String PostUserRoleLabel) {
        this.mPostUserRoleLabel = PostUserRoleLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.postUserRoleLabel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings so they observe under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topicsIcon.setLifecycleOwner(lifecycleOwner);
        userIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the two children, 0 for topicsIcon and 1 for userIcon; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicsIcon((com.mellatro.ui.databinding.PartsTopicsIconBinding) object, fieldId);
            case 1 :
                return onChangeUserIcon((com.mellatro.ui.databinding.PartsIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicsIcon(com.mellatro.ui.databinding.PartsTopicsIconBinding TopicsIcon, int fieldId) {
        // Only a change to the whole child object sets bit 0x1 and counts as handled; a change to
        // a specific property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserIcon(com.mellatro.ui.databinding.PartsIconBinding UserIcon, int fieldId) {
        // Same rule as for topicsIcon, setting bit 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so that every view in this pass sees the same values.
        java.lang.Boolean hasPostUserRoleLabel = mHasPostUserRoleLabel;
        java.lang.String topicIconUrl = mTopicIconUrl;
        java.lang.String postUserName = mPostUserName;
        java.lang.String postUserIconUrl = mPostUserIconUrl;
        java.lang.String topicName = mTopicName;
        com.mellatro.ui.Action onClick = mOnClick;
        java.lang.String postUserRoleLabel = mPostUserRoleLabel;

        // Each test pairs one variable's bit with 0x200; after only setTopicName the flags are
        // 0x40, so only the 0x240 test is true and only topicsName is rewritten.
        boolean dirtyFlagsForHasPostUserRoleLabelInTopBooleanTrue = (dirtyFlags & 0x204L) != 0;
        boolean dirtyFlagsForTopicIconUrlInTopStringNotNullTopStringIsEmpty = (dirtyFlags & 0x208L) != 0;
        boolean dirtyFlagsForPostUserNameInTopStringNotNullTopStringIsEmpty = (dirtyFlags & 0x210L) != 0;
        boolean dirtyFlagsForPostUserIconUrlInTopStringNotNullTopStringIsEmpty = (dirtyFlags & 0x220L) != 0;
        boolean dirtyFlagsForTopicNameInTopStringNotNullTopStringIsEmpty = (dirtyFlags & 0x240L) != 0;
        boolean dirtyFlagsForOnClickInTopOnClickAndOnClickIsNotNull = (dirtyFlags & 0x280L) != 0;
        boolean dirtyFlagsForPostUserRoleLabelInTopStringNotNullTopStringIsEmpty = (dirtyFlags & 0x300L) != 0;
        if (dirtyFlagsForOnClickInTopOnClickAndOnClickIsNotNull) {

            // BindingConversions turns the Action into a click listener for the whole row.
            this.mboundView0.setOnClickListener(BindingConversions.toOnClickListener(onClick));
        }
        if (dirtyFlagsForPostUserRoleLabelInTopStringNotNullTopStringIsEmpty) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postUserLabel, postUserRoleLabel);
        }
        if (dirtyFlagsForHasPostUserRoleLabelInTopBooleanTrue) {

            // The label's visibility comes from the separate Boolean, not from the label text.
            BindingConversions.bindVisibility(this.postUserLabel, hasPostUserRoleLabel);
        }
        if (dirtyFlagsForPostUserNameInTopStringNotNullTopStringIsEmpty) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postUserName, postUserName);
        }
        if (dirtyFlagsForTopicIconUrlInTopStringNotNullTopStringIsEmpty) {

            this.topicsIcon.setIconUrl(topicIconUrl);
        }
        // Constant settings on the children run only on a full refresh, because no setter sets
        // 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

            // The radius is the icon_radius_12 dimension in pixels, read through the root view's
            // resources.
            this.topicsIcon.setIconRadius(getRoot().getResources().getDimension(R.dimen.icon_radius_12));
            this.userIcon.setNeedWhitePadding(true);
        }
        if (dirtyFlagsForTopicNameInTopStringNotNullTopStringIsEmpty) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicsName, topicName);
        }
        if (dirtyFlagsForPostUserIconUrlInTopStringNotNullTopStringIsEmpty) {

            this.userIcon.setUserIconUrl(postUserIconUrl);
        }
        // The children run their own pending bindings last, after this pass has given them new
        // URLs and settings.
        executeBindingsOn(topicsIcon);
        executeBindingsOn(userIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicsIcon
        flag 1 (0x2L): userIcon
        flag 2 (0x4L): hasPostUserRoleLabel
        flag 3 (0x8L): topicIconUrl
        flag 4 (0x10L): postUserName
        flag 5 (0x20L): postUserIconUrl
        flag 6 (0x40L): topicName
        flag 7 (0x80L): onClick
        flag 8 (0x100L): postUserRoleLabel
        flag 9 (0x200L): null
    flag mapping end*/
}
