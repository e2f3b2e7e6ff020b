/*
 * Pushes five values onto the empty-state layout: the image into an ImageView, the bold title and
 * its size into the first TextView, and the subtitle and its size into the second. Setters store a
 * value, OR one bit into mDirtyFlags (0x1 subtitle, 0x2 subtitle size, 0x4 image, 0x8 bold size,
 * 0x10 bold title) and request a rebind; invalidateAll sets 0x20. executeBindings takes and clears
 * the bits under the lock and applies each view property whose own bit or 0x20 is set, so several
 * setter calls before one pass lead to a single update.
 */
package com.mellatro.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BR;

public class PartsItemEmptyBindingImpl extends PartsItemEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views are held by slot index: 0 is the root LinearLayout, 1 the image, 2 the bold title and
     * 3 the subtitle.
     */
    private final LinearLayout mboundView0;

    private final ImageView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private long mDirtyFlags = -1L;

    public PartsItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array, which the private constructor below reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PartsItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);

        // Sets 0x20 so the first pass writes all five values to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x20 appears in all five masks and already
            // covers any pending single-value bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.subTitle == variableId) {
            setSubTitle((String) variable);
        } else if (BR.subTitleSize == variableId) {
            setSubTitleSize((float) variable);
        } else if (BR.emptyImage == variableId) {
            setEmptyImage((Drawable) variable);
        } else if (BR.boldTitleSize == variableId) {
            setBoldTitleSize((float) variable);
        } else if (BR.boldTitle == variableId) {
            setBoldTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubTitle(String subTitle) {
        this.mSubTitle = subTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    public void setSubTitleSize(float subTitleSize) {
        this.mSubTitleSize = subTitleSize;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subTitleSize);
        super.requestRebind();
    }

    @Override
    public void setEmptyImage(Drawable emptyImage) {
        this.mEmptyImage = emptyImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emptyImage);
        super.requestRebind();
    }

    @Override
    public void setBoldTitleSize(float boldTitleSize) {
        this.mBoldTitleSize = boldTitleSize;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.boldTitleSize);
        super.requestRebind();
    }

    @Override
    public void setBoldTitle(String boldTitle) {
        this.mBoldTitle = boldTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.boldTitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together under the lock, so a bit set after this
            // point stays for the next pass.
            mDirtyFlags = 0;
        }

        String subTitle = mSubTitle;
        float subTitleSize = mSubTitleSize;
        Drawable emptyImage = mEmptyImage;
        float boldTitleSize = mBoldTitleSize;
        String boldTitle = mBoldTitle;

        // Each mask pairs one value bit with 0x20. Example: calling setBoldTitle and then
        // setBoldTitleSize gives 0x18; only 0x30 and 0x28 match, so only the bold title's text and
        // size change, and the image and subtitle are left alone.
        long dirtyFlagSet = dirtyFlags & 0x21L;
        long dirtyFlagSet2 = dirtyFlags & 0x28L;
        long dirtyFlagSet3 = dirtyFlags & 0x22L;
        long dirtyFlagSet4 = dirtyFlags & 0x30L;
        long dirtyFlagSet5 = dirtyFlags & 0x24L;

        if (dirtyFlagSet5 != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, emptyImage);
        }
        if (dirtyFlagSet4 != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, boldTitle);
        }
        if (dirtyFlagSet2 != 0) {
            // TextView.setTextSize(float) treats the number as scaled pixels. After invalidateAll,
            // a size that was never set is still applied, as 0f.
            this.mboundView2.setTextSize(boldTitleSize);
        }
        if (dirtyFlagSet != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subTitle);
        }
        if (dirtyFlagSet3 != 0) {
            this.mboundView3.setTextSize(subTitleSize);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so field changes never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }
}
