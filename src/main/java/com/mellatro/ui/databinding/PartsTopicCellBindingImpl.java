/*
 * Concrete binding for the topic cell. Each setter stores its value, sets its own dirty bit and
 * requests a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * views whose value changed, or all of them after invalidateAll sets 0x20. The divider's
 * visibility, the icon image and the root's click listener go through BindingConversions, the two
 * texts through TextViewBindingAdapter.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

public class PartsTopicCellBindingImpl extends PartsTopicCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textMember is reachable only by id and sits in slot 5; no value is bound to it, so its
        // tag is not cleared below.
        sViewsWithIds.put(com.mellatro.ui.R.id.text_member, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsTopicCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartsTopicCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is root 0, iconImage 1, topicTitle 2, membersCount 3, divider 4, textMember
        // 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membersCount.setTag(null);
        this.topicTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so this
                // one call reapplies all five bindings.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Ids are compared with BR constants; an id not listed leaves everything unchanged and
        // returns false.
        if (BR.iconImageUrl == variableId) {
            setIconImageUrl((java.lang.String) variable);
        }
        else if (BR.memberCounts == variableId) {
            setMemberCounts((java.lang.String) variable);
        }
        else if (BR.isNeedDivider == variableId) {
            setIsNeedDivider((java.lang.Boolean) variable);
        }
        else if (BR.topicName == variableId) {
            setTopicName((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.mellatro.ui.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconImageUrl(@Nullable String IconImageUrl) {
        this.mIconImageUrl = IconImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconImageUrl);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.topicName);
        super.requestRebind();
    }
    @Override
    public void setMemberCounts(@Nullable String MemberCounts) {
        this.mMemberCounts = MemberCounts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberCounts);
        super.requestRebind();
    }
    @Override
    public void setIsNeedDivider(@Nullable Boolean IsNeedDivider) {
        this.mIsNeedDivider = IsNeedDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNeedDivider);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.mellatro.ui.Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading the flags and zeroing them in one locked step means a setter called during
            // the pass sets a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String iconImageUrl = mIconImageUrl;
        java.lang.String memberCounts = mMemberCounts;
        java.lang.Boolean isNeedDivider = mIsNeedDivider;
        java.lang.String topicName = mTopicName;
        com.mellatro.ui.Action onClick = mOnClick;

        // Each mask is one value bit plus 0x20. Example: after setTopicName and setOnClick the
        // flags are 0x18, so only the 0x30 and 0x28 blocks run and the icon is not reloaded.
        if ((dirtyFlags & 0x24L) != 0) {
            com.mellatro.ui.BindingConversions.bindVisibility(this.divider, isNeedDivider);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The URL goes out with a drawable resolved from the image view's context and fixed
            // arguments; bindImageUrl defines what each argument controls.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.iconImage, iconImageUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), com.mellatro.ui.R.drawable.ic_balloon_background_white), null, null, null, null, null, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A new listener is built from onClick on each change, and a null onClick is passed to
            // toOnClickListener as it is.
            this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClick));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membersCount, memberCounts);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitle, topicName);
        }
    }
    /**
     * All bits start set, so the first pass runs every block even before invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconImageUrl
        flag 1 (0x2L): memberCounts
        flag 2 (0x4L): isNeedDivider
        flag 3 (0x8L): topicName
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
