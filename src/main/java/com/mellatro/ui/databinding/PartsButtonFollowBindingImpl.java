/*
 * Turns the two follow-button variables into view state. onClick becomes the button's click
 * listener, and isFollowing picks one of two backgrounds, two strings and two text colours. The
 * setters mark bit 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4 to force both
 * updates. executeBindings loads the resources only when isFollowing or the full-refresh bit is
 * set, then applies them together.
 */
package com.mellatro.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;

public class PartsButtonFollowBindingImpl extends PartsButtonFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    public PartsButtonFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the FrameLayout root, and index 1 is the
        // Button handed to the base class as followButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsButtonFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.followButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which is part of both masks 0x5 and 0x6, so
                // the listener and the styling all rebind.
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
            // The (boolean) cast unboxes the value, so null or a non-Boolean object for
            // BR.isFollowing throws instead of reaching the setter.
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
            // The bit is set even when the value is unchanged, so setting the same state again
            // still re-applies the styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFollowing);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a bit set by a concurrent setter survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        Action OnClick = mOnClick;
        // isFollowing
        boolean IsFollowing = mIsFollowing;
        boolean followButtonParsRadius4dpBlueButtonFollowButtonParsRadius4dpGrayStroke = false;
        boolean followButtonFollowingFollow = false;
        java.lang.String followButtonFollowingFollow1 = null;
        android.graphics.drawable.Drawable followButtonParsRadius4dpBlueButtonFollowButtonParsRadius4dpGrayStroke1 = null;
        int followButtonFollowingFollowFollowButtonGetResourcesGetColorR_color_Black_800FollowButtonGetResourcesGetColorR_color_White = 0;

        // Example: setIsFollowing(true) leaves dirty at 0x2, and 0x2 & 0x6 is nonzero. That loads
        // the gray-stroke drawable, the R.string.following text and R.color.Black_800 from the
        // button's context and resources. With false, it loads the blue-button drawable,
        // R.string.follow and R.color.White. Resources are looked up only inside this branch, not
        // on every pass.
        if ((dirtyFlags & 0x6L) != 0) {



                // read isFollowing
                followButtonFollowingFollow = IsFollowing;
                // read isFollowing
                followButtonParsRadius4dpBlueButtonFollowButtonParsRadius4dpGrayStroke = IsFollowing;
            if((dirtyFlags & 0x6L) != 0) {
                if(followButtonParsRadius4dpBlueButtonFollowButtonParsRadius4dpGrayStroke) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read isFollowing ? bg_radius_4dp_gray_stroke : bg_radius_4dp_blue_button
                followButtonParsRadius4dpBlueButtonFollowButtonParsRadius4dpGrayStroke1 = ((followButtonParsRadius4dpBlueButtonFollowButtonParsRadius4dpGrayStroke) ? (AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.bg_radius_4dp_gray_stroke)) : (AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.bg_radius_4dp_blue_button)));
                // read isFollowing ? R.string.following : R.string.follow
                followButtonFollowingFollow1 = ((followButtonFollowingFollow) ? (followButton.getResources().getString(R.string.following)) : (followButton.getResources().getString(R.string.follow)));
                // read isFollowing ? R.color.Black_800 : R.color.White
                followButtonFollowingFollowFollowButtonGetResourcesGetColorR_color_Black_800FollowButtonGetResourcesGetColorR_color_White = ((followButtonFollowingFollow) ? (getColorFromResource(this.followButton, R.color.Black_800)) : (getColorFromResource(this.followButton, R.color.White)));
        }
        // 0x5 covers onClick or a full refresh, so changing isFollowing alone keeps the existing
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.followButton.setOnClickListener(BindingConversions.toOnClickListener(OnClick));
        }
        // Background, text and colour use the same mask as their computation, so all three always
        // come from the same isFollowing value.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, followButtonParsRadius4dpBlueButtonFollowButtonParsRadius4dpGrayStroke1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonFollowingFollow1);
            BindingConversions.bindTextColor(this.followButton, followButtonFollowingFollowFollowButtonGetResourcesGetColorR_color_Black_800FollowButtonGetResourcesGetColorR_color_White);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): isFollowing
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of isFollowing
    flag mapping end*/
}
