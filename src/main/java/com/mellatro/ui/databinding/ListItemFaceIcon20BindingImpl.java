/*
 * Shows one user icon in a single ImageView. From the view model it reads the icon URL, whether
 * the item comes first, and whether the dark variant applies. executeBindings turns these into a
 * black or white oval background, a start margin of 0 for the first icon and -10 for every other
 * one, and an image load with an oval user placeholder. setViewModel and invalidateAll each mark a
 * flag in mDirtyFlags under the object's lock and request a rebind.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemFaceIcon20BindingImpl extends ListItemFaceIcon20Binding  {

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

    public ListItemFaceIcon20BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: the root ImageView is the only bound view, and it sits in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemFaceIcon20BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the tag used to locate this view during mapping, leaving the view's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the next pass rebuilds margin, background and image
                // together.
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
        // There is no included layout, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.UserIconsItemViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.UserIconsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any 0x2 already pending; either bit alone triggers the full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as the setter means a concurrent change
            // re-marks its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.topic.UserIconsItemViewModel viewModel = mViewModel;
        boolean viewModelFirstItem = false;
        boolean viewModelIsDark = false;
        java.lang.String viewModelUserIconUrl = null;
        float viewModel2 = 0;
        android.graphics.drawable.Drawable viewModelUserIconView0ColorDrawableView0DrawableDrawable = null;
        android.graphics.drawable.Drawable viewModelUserIconView0ColorDrawableView0DrawableDrawable2 = null;

        // Example: firstItem false and isDark true yield margin -10, the black oval and the user
        // placeholder. A null view model leaves both booleans false, giving margin -10 and the
        // white oval.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstItem
                    viewModelFirstItem = viewModel.getFirstItem();
                    // read viewModel.isDark
                    viewModelIsDark = viewModel.isDark();
                    // read viewModel.userIconUrl
                    viewModelUserIconUrl = viewModel.getUserIconUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFirstItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.firstItem ? 0f : -10f
            viewModel2 = ((viewModelFirstItem) ? 0f : -10f);
            // read viewModel.isDark ? @drawable/bg_oval_black : @drawable/bg_oval_white
            viewModelUserIconView0ColorDrawableView0DrawableDrawable = ((viewModelIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_oval_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_oval_white)));
            // read @drawable/img_oval_user
            viewModelUserIconView0ColorDrawableView0DrawableDrawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.img_oval_user);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable reaches this call only if the resource lookup returns null, since
            // both theme branches load an oval.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelUserIconView0ColorDrawableView0DrawableDrawable);
            com.mellatro.ui.BindingConversions.setLayoutMarginStart(this.mboundView0, viewModel2);
            // The URL loads into the same ImageView with img_oval_user as the drawable argument.
            // What the other positional flags and nulls mean is defined by bindImageUrl.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.mboundView0, viewModelUserIconUrl, true, false, null, null, viewModelUserIconView0ColorDrawableView0DrawableDrawable2, null, null, null, null, null, null, null, null, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
