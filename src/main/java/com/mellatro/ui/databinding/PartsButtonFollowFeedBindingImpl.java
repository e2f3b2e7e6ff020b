/*
 * Drives the feed follow control: both buttons share one click Action, and isFollowing shows
 * exactly one of them. The setters set bit 0x1 or 0x2 and request a rebind, and invalidateAll sets
 * 0x4. executeBindings applies the listeners under mask 0x5 and the visibilities under mask 0x6.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

public class PartsButtonFollowFeedBindingImpl extends PartsButtonFollowFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PartsButtonFollowFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views are the FrameLayout root at index 0 and the two buttons at
        // indexes 1 and 2. All three go straight into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartsButtonFollowFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.container.setTag(null);
        this.followButton.setTag(null);
        this.followingButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.onClick == variableId) {
            setOnClick((Action) variable);
        }
        else if (BR.isFollowing == variableId) {
            // A null value for BR.isFollowing fails at this unboxing cast.
            setIsFollowing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setIsFollowing(boolean IsFollowing) {
        this.mIsFollowing = IsFollowing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFollowing);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        Action OnClick = mOnClick;
        // isFollowing
        boolean IsFollowing = mIsFollowing;
        // the follow button shows only while not following
        boolean followButtonVisible = false;

        // Example: with isFollowing true, followButtonVisible is false, so bindVisibility receives
        // false for followButton and true for followingButton. With false, the values swap.
        if ((dirtyFlags & 0x6L) != 0) {
                followButtonVisible = !IsFollowing;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same Action is wrapped once for each button, so tapping either button runs it.
            this.followButton.setOnClickListener(BindingConversions.toOnClickListener(OnClick));
            this.followingButton.setOnClickListener(BindingConversions.toOnClickListener(OnClick));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingConversions.bindVisibility(this.followButton, followButtonVisible);
            BindingConversions.bindVisibility(this.followingButton, IsFollowing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): isFollowing
        flag 2 (0x4L): null
    flag mapping end*/
}
