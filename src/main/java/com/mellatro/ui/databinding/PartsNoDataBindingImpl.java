/*
 * Turns two resource ids into view content. Each setter stores its id, sets its bit and requests a
 * rebind. executeBindings then resolves the drawable through the root view's context and sets the
 * description text by resource id. Bit 0x4 marks a full refresh and appears in both masks, so
 * after construction or invalidateAll both views are set.
 */
package com.mellatro.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.mellatro.ui.BR;

public class PartsNoDataBindingImpl extends PartsNoDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PartsNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ConstraintLayout, index 1 is the image and index 2 is
        // the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartsNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags that were used to find these views while mapping.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so each view is refreshed.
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
        if (BR.drawableRes == variableId) {
            setDrawableRes((Integer) variable);
        }
        else if (BR.textRes == variableId) {
            setTextRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawableRes(@Nullable Integer DrawableRes) {
        this.mDrawableRes = DrawableRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drawableRes);
        super.requestRebind();
    }
    public void setTextRes(@Nullable Integer TextRes) {
        this.mTextRes = TextRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer drawableRes = mDrawableRes;
        Integer textRes = mTextRes;
        // These defaults are never applied, because each view is set only under the same mask that
        // assigns its value.
        Drawable imageImageDrawable = null;
        int textResDescriptionInt = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null drawableRes becomes 0 and is looked up as that id.
            int imageImageDrawableInt = ViewDataBinding.safeUnbox(drawableRes);
            // Resolving through the root's context applies that context's theme to the drawable.
            imageImageDrawable = getRoot().getContext().getDrawable(imageImageDrawableInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only setTextRes, the flags are 0x2. The 0x6 checks pass and the 0x5
            // checks fail, so the text changes and the image is left as it is.
            textResDescriptionInt = ViewDataBinding.safeUnbox(textRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The int overload of setText treats the value as a string resource id, not as a
            // number to display.
            this.description.setText(textResDescriptionInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, imageImageDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawableRes
        flag 1 (0x2L): textRes
        flag 2 (0x4L): null
    flag mapping end*/
}
