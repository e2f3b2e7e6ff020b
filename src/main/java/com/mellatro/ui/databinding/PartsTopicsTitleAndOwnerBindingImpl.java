/*
 * Concrete binding for the topic-title-and-owner row that pushes the seven bindable values into
 * the views. The constructor maps the view tree into six slots, namely the root, three text views
 * and two included layouts, then invalidates everything. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views whose bit, or the full-refresh bit 0x200, is set. The
 * two nested icon bindings are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsTopicsTitleAndOwnerBindingImpl extends PartsTopicsTitleAndOwnerBinding {

    /**
     * Describes the includes inside the root (slot 0): the parts_topics_icon include fills slot 4
     * and the parts_icon include fills slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: root 0, topicsName 1, postUserName 2, postUserLabel 3, topic icon 4,
        // user icon 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"parts_topics_icon", "parts_icon"},
            new int[] {4, 5},
            new int[] {com.mellatro.ui.R.layout.parts_topics_icon,
                com.mellatro.ui.R.layout.parts_icon});
        // No views are found by id alone; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsTopicsTitleAndOwnerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a six-element array indexed as in
        // sIncludes and the slot list above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartsTopicsTitleAndOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two watched local fields, ids 0 and 1, which onFieldChange maps to the topic
        // icon and user icon bindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.mellatro.ui.databinding.PartsTopicsIconBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.mellatro.ui.databinding.PartsIconBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.postUserLabel.setTag(null);
        this.postUserName.setTag(null);
        // Links the nested binding to this one, so its rebind requests go through this binding's
        // pass.
        setContainedBinding(this.topicsIcon);
        this.topicsName.setTag(null);
        setContainedBinding(this.userIcon);
        // Stores this binding on the root view so that a later bind on the same view can look it
        // up.
        setRootTag(root);
        // Ensures the first pass writes every view and sets the constant icon values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 instead of OR-ing it in, because every mask in executeBindings
                // includes 0x200, so any single-field bits become redundant.
                mDirtyFlags = 512L;
        }
        // The nested bindings keep their own dirty state, so they are refreshed separately.
        topicsIcon.invalidateAll();
        userIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.hasPostUserRoleLabel == variableId) {
            setHasPostUserRoleLabel((java.lang.Boolean) variable);
        }
        else if (BR.topicIconUrl == variableId) {
            setTopicIconUrl((java.lang.String) variable);
        }
        else if (BR.postUserName == variableId) {
            setPostUserName((java.lang.String) variable);
        }
        else if (BR.postUserIconUrl == variableId) {
            setPostUserIconUrl((java.lang.String) variable);
        }
        else if (BR.topicName == variableId) {
            setTopicName((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.mellatro.ui.Action) variable);
        }
        else if (BR.postUserRoleLabel == variableId) {
            setPostUserRoleLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern for each setter: store the field, set its bit (0x4 here) under the lock, notify
     * observers, then schedule a rebind. Several setter calls before the pass are merged into one
     * write.
     */
    public void setHasPostUserRoleLabel(@Nullable java.lang.Boolean HasPostUserRoleLabel) {
        this.mHasPostUserRoleLabel = HasPostUserRoleLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasPostUserRoleLabel);
        super.requestRebind();
    }
    public void setTopicIconUrl(@Nullable java.lang.String TopicIconUrl) {
        this.mTopicIconUrl = TopicIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicIconUrl);
        super.requestRebind();
    }
    public void setPostUserName(@Nullable java.lang.String PostUserName) {
        this.mPostUserName = PostUserName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.postUserName);
        super.requestRebind();
    }
    public void setPostUserIconUrl(@Nullable java.lang.String PostUserIconUrl) {
        this.mPostUserIconUrl = PostUserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.postUserIconUrl);
        super.requestRebind();
    }
    public void setTopicName(@Nullable java.lang.String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.topicName);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is tested only by the 0x280 mask, which replaces the root's click listener.
     */
    public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setPostUserRoleLabel(@Nullable java.lang.String PostUserRoleLabel) {
        this.mPostUserRoleLabel = PostUserRoleLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.postUserRoleLabel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the nested bindings so that any lifecycle-aware values
        // in them follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topicsIcon.setLifecycleOwner(lifecycleOwner);
        userIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the nested bindings, matching the order of the constructor's local field
        // count; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicsIcon((com.mellatro.ui.databinding.PartsTopicsIconBinding) object, fieldId);
            case 1 :
                return onChangeUserIcon((com.mellatro.ui.databinding.PartsIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicsIcon(com.mellatro.ui.databinding.PartsTopicsIconBinding TopicsIcon, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; changes to
        // single properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserIcon(com.mellatro.ui.databinding.PartsIconBinding UserIcon, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field into a local once, so this pass uses one consistent set of values even
        // if a setter runs meanwhile.
        java.lang.Boolean hasPostUserRoleLabel = mHasPostUserRoleLabel;
        java.lang.String topicIconUrl = mTopicIconUrl;
        java.lang.String postUserName = mPostUserName;
        java.lang.String postUserIconUrl = mPostUserIconUrl;
        java.lang.String topicName = mTopicName;
        com.mellatro.ui.Action onClick = mOnClick;
        java.lang.String postUserRoleLabel = mPostUserRoleLabel;

        // Each mask is the field's bit OR 0x200. With only setOnClick since the last pass, the
        // flags are 0x80: 0x80 & 0x280 is nonzero, so the listener is replaced, while 0x80 & 0x300
        // is zero, so the label text is left alone.
        if ((dirtyFlags & 0x280L) != 0) {
            // read onClick
            this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClick));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read postUserRoleLabel
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postUserLabel, postUserRoleLabel);
        }
        // The label's visibility follows its own Boolean, not whether postUserRoleLabel is null or
        // empty, so the two values are set independently.
        if ((dirtyFlags & 0x204L) != 0) {
            // read hasPostUserRoleLabel
            com.mellatro.ui.BindingConversions.bindVisibility(this.postUserLabel, hasPostUserRoleLabel);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // read postUserName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postUserName, postUserName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read topicIconUrl
            this.topicsIcon.setIconUrl(topicIconUrl);
        }
        // Constants are written only on a full refresh: the icon_radius_12 dimension for the topic
        // icon, and white padding for the user icon.
        if ((dirtyFlags & 0x200L) != 0) {
            // read topicsIcon.iconRadius
            this.topicsIcon.setIconRadius(getRoot().getResources().getDimension(R.dimen.icon_radius_12));
            // read userIcon.needWhitePadding
            this.userIcon.setNeedWhitePadding(true);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // read topicName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicsName, topicName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // read postUserIconUrl
            this.userIcon.setUserIconUrl(postUserIconUrl);
        }
        // Runs after the URL and constant setters above, so the nested bindings write those new
        // values in the same pass.
        executeBindingsOn(topicsIcon);
        executeBindingsOn(userIcon);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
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
