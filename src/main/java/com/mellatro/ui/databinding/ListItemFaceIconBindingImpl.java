/*
 * Shows one user icon in a single ImageView, without the theme-dependent background of the 20
 * variant. From the view model it reads the icon URL and whether the item comes first.
 * executeBindings turns these into a start margin of 0 or -10 and an image load with an oval user
 * placeholder. setViewModel and invalidateAll mark flags in mDirtyFlags under the object's lock
 * and request a rebind.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

public class ListItemFaceIconBindingImpl extends ListItemFaceIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ListItemFaceIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: only the root ImageView is bound, and it sits in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemFaceIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so margin and image are both reapplied on the next
                // pass.
                mDirtyFlags = 0x2L;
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
        // There is no contained binding, so only this binding's own flags matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.UserIconsItemViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.UserIconsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending 0x2; either bit triggers the same update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The setter changes the flags under the same lock, so a change after this clear
            // re-marks a flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFirstItem = false;
        com.mellatro.ui.controllers.topic.UserIconsItemViewModel viewModel = mViewModel;
        float viewModel2 = 0;
        java.lang.String viewModelUserIconUrl = null;
        android.graphics.drawable.Drawable viewModelUserIconMboundView0AndroidDrawableImgOvalUserInt = null;

        // Example: firstItem true gives margin 0; a later item, or a null view model, gives -10
        // with a null URL passed on to bindImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstItem
                    viewModelFirstItem = viewModel.getFirstItem();
                    // read viewModel.userIconUrl
                    viewModelUserIconUrl = viewModel.getUserIconUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFirstItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.firstItem ? 0f : -10f
            viewModel2 = ((viewModelFirstItem) ? 0f : -10f);
            // read @drawable/img_oval_user
            viewModelUserIconMboundView0AndroidDrawableImgOvalUserInt = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), com.mellatro.ui.R.drawable.img_oval_user);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mellatro.ui.BindingConversions.setLayoutMarginStart(this.mboundView0, viewModel2);
            // Margin is applied before the image load. The positional flags and nulls follow
            // bindImageUrl's own parameter order.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.mboundView0, viewModelUserIconUrl, true, false, null, null, viewModelUserIconMboundView0AndroidDrawableImgOvalUserInt, null, null, null, null, null, null, null, null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
