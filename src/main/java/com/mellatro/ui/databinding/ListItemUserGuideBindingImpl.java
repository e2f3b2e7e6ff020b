/*
 * Binds a UserGuideItemViewModel to the user-guide list item: an image with its URL, size and
 * click action, a close button with its tint and click action, and two included divider bindings.
 * setViewModel or invalidateAll sets dirty bits and requests a rebind. executeBindings then reads
 * all six model values at once, wires the click listeners, loads the image, tints the close icon,
 * and finally runs both dividers' own bindings. The dirty bits are 0x1 for a bottom-divider
 * change, 0x2 for a top-divider change, 0x4 for a model replacement and 0x8 for a full
 * invalidation.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemUserGuideBindingImpl extends ListItemUserGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Both divider includes live inside slot 0, the ConstraintLayout
        // container, and land in slot 3 (top) and slot 4 (bottom).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider", "parts_thin_divider"},
            new int[] {3, 4},
            new int[] {R.layout.parts_thin_divider, R.layout.parts_thin_divider});
        // No views are captured by id alone; every mapped view comes from a tag or an include.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ListItemUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one per divider: 0 is the bottom divider and 1 the top,
        // matching onFieldChange. bottomDivider is taken from slot 4 and topDivider from slot 3.
        super(bindingComponent, root, 2
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[3]
            );
        setContainedBinding(this.bottomDivider);
        this.close.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        setContainedBinding(this.topDivider);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which alone passes the 0xc mask.
                mDirtyFlags = 0x8L;
        }
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        if (bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.UserGuideItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.UserGuideItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topDivider.setLifecycleOwner(lifecycleOwner);
        bottomDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
        // Only a whole-divider change sets bit 0x1, which is outside the 0xc mask, so it does not
        // cause the model to be re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopDivider, int fieldId) {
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
            // The snapshot is taken and the flags cleared under the lock, so bits set during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        int viewModelImageWidth = 0;
        int viewModelImageHeight = 0;
        int viewModelCloseButtonColor = 0;
        com.mellatro.ui.Action viewModelOnClickUserGuide = null;
        com.mellatro.ui.Action viewModelOnClickClose = null;

        com.mellatro.ui.controllers.news.UserGuideItemViewModel viewModel = mViewModel;

        // Same mask as 0x4 | 0x8: only a model replacement or a full invalidation causes the
        // values to be re-read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the actions and URL stay null and the width, height and colour
                // stay 0. These defaults are still bound below.
                if (viewModel != null) {
                    // read viewModel.onClickUserGuide()
                    viewModelOnClickUserGuide = viewModel.onClickUserGuide();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.closeButtonColor
                    viewModelCloseButtonColor = viewModel.getCloseButtonColor();
                    // read viewModel.imageWidth
                    viewModelImageWidth = viewModel.getImageWidth();
                    // read viewModel.onClickClose()
                    viewModelOnClickClose = viewModel.onClickClose();
                    // read viewModel.imageHeight
                    viewModelImageHeight = viewModel.getImageHeight();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // BindingConversions turns each Action into a View.OnClickListener before it is set.
            this.close.setOnClickListener(((android.view.View.OnClickListener) (com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickClose))));
            this.image.setOnClickListener(((android.view.View.OnClickListener) (com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickUserGuide))));
            // The model's width and height are passed as the two int arguments; with a null model
            // both are 0.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.image, viewModelImageUrl, false, false, null, null, null, null, null, null, null, viewModelImageWidth, viewModelImageHeight, null, null, false, null);
            // setImageTintList exists only from API 21, so tinting is skipped on older devices.
            if (getBuildSdkInt() >= 21) {
                this.close.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelCloseButtonColor));
            }
        }
        // The dividers bind after the parent's views, on every pass, including passes where the
        // model block was skipped.
        executeBindingsOn(topDivider);
        executeBindingsOn(bottomDivider);
    }
}
