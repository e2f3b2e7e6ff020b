/*
 * Applies an icon URL and a white-padding flag to one ImageView and refreshes only what changed.
 * Setters store the value, set a bit in mDirtyFlags (0x1 for the URL, 0x2 for the padding flag)
 * and request a rebind, while invalidateAll sets 0x4, which both update checks include.
 * executeBindings reads and clears the mask under the binding's lock, then recomputes the padding
 * when 0x2 or 0x4 is set and reloads the image when 0x1 or 0x4 is set.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsIconBindingImpl extends PartsIconBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartsIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: slot 0, the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PartsIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.image1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both 0x6 and 0x5, so a full refresh updates the padding and
                // the image together.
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
        if (BR.userIconUrl == variableId) {
            setUserIconUrl((String) variable);
        }
        else if (BR.needWhitePadding == variableId) {
            setNeedWhitePadding((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserIconUrl(@Nullable String UserIconUrl) {
        this.mUserIconUrl = UserIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userIconUrl);
        super.requestRebind();
    }
    public void setNeedWhitePadding(@Nullable Boolean NeedWhitePadding) {
        this.mNeedWhitePadding = NeedWhitePadding;
        synchronized(this) {
            // For example, setNeedWhitePadding(true) alone leaves the mask at 0x2; 0x6 & 0x2 is
            // nonzero, so the padding is reapplied, while 0x5 & 0x2 is 0, so the image is not
            // reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needWhitePadding);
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
            mDirtyFlags = 0;
        }
        // Defaults to 0 but is passed to setPadding only under the same 0x6 check that assigns it.
        float androidxDatabindingViewDataBindingSafeUnboxNeedWhitePaddingImage1AndroidDimenPadding_0 = 0f;
        java.lang.String UserIconUrl = mUserIconUrl;
        java.lang.Boolean NeedWhitePadding = mNeedWhitePadding;
        boolean androidxDatabindingViewDataBindingSafeUnboxNeedWhitePadding = false;

        // safeUnbox turns a null flag into false, so an unset flag selects R.dimen.padding_0
        // instead of throwing a NullPointerException.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(NeedWhitePadding)
            androidxDatabindingViewDataBindingSafeUnboxNeedWhitePadding = androidx.databinding.ViewDataBinding.safeUnbox(NeedWhitePadding);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNeedWhitePadding) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(NeedWhitePadding) ? @dimen/padding_sss : @dimen/padding_0
                androidxDatabindingViewDataBindingSafeUnboxNeedWhitePaddingImage1AndroidDimenPadding_0 = androidxDatabindingViewDataBindingSafeUnboxNeedWhitePadding ? image1.getResources().getDimension(R.dimen.padding_sss) : image1.getResources().getDimension(R.dimen.padding_0);
        }
        // getDimension returns the chosen resource in pixels for the current display, and
        // setPadding applies that one value to all four sides of image1.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.image1, androidxDatabindingViewDataBindingSafeUnboxNeedWhitePaddingImage1AndroidDimenPadding_0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the URL into image1 together with a drawable from R.drawable.img_oval_user,
            // which is resolved through AppCompatResources on every such pass; a null URL is still
            // passed through.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.image1, UserIconUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image1.getContext(), R.drawable.img_oval_user), null, null, null, null, null, null, null, null, false, null);
        }
    }
}
