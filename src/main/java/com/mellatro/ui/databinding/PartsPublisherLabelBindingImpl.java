/*
 * Concrete binding for the publisher label. Each of the four setters stores its value, sets its
 * own dirty bit (publish date 0x1, sponsored 0x2, publisher name 0x4, hide date 0x8) and requests
 * a rebind, while invalidateAll sets 0x10 to force every branch. executeBindings snapshots and
 * clears the bits under the lock, then updates only the views whose inputs changed. Those updates
 * are dot and date visibility from the hide flag, the publisher text, the sponsor image visibility
 * and the formatted date. The updated view is written by two independent branches, one for
 * visibility and one for text.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;

import java.util.Date;

public class PartsPublisherLabelBindingImpl extends PartsPublisherLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public PartsPublisherLabelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 container, 1 sponsor image, 2 publisher, 3 dot, 4 updated. This
        // is not the order of the superclass constructor parameters, so the casts below reorder
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartsPublisherLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared on all five views before the root is tagged and a full refresh is
        // scheduled.
        this.container.setTag(null);
        this.dotText.setTag(null);
        this.publisher.setTag(null);
        this.sponsorImage.setTag(null);
        this.updated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Unmatched ids return false; mismatched types throw from the cast.
        if (BR.publishDate == variableId) {
            setPublishDate((Date) variable);
        }
        else if (BR.isSponsored == variableId) {
            setIsSponsored((Boolean) variable);
        }
        else if (BR.publisherName == variableId) {
            setPublisherName((String) variable);
        }
        else if (BR.shouldHideDate == variableId) {
            setShouldHideDate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishDate(@Nullable Date PublishDate) {
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.publishDate);
        super.requestRebind();
    }
    @Override
    public void setIsSponsored(@Nullable Boolean IsSponsored) {
        this.mIsSponsored = IsSponsored;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSponsored);
        super.requestRebind();
    }
    @Override
    public void setPublisherName(@Nullable String PublisherName) {
        this.mPublisherName = PublisherName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.publisherName);
        super.requestRebind();
    }
    @Override
    public void setShouldHideDate(@Nullable Boolean ShouldHideDate) {
        this.mShouldHideDate = ShouldHideDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shouldHideDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters and invalidateAll drive updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that races this pass marks a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // publishDate
        Date publishDate = mPublishDate;
        // isSponsored
        Boolean isSponsored = mIsSponsored;
        // publisherName
        String publisherName = mPublisherName;
        // shouldHideDate
        Boolean shouldHideDate = mShouldHideDate;
        // Example: setShouldHideDate(true) leaves flags 0x8. 0x8 & 0x18 is nonzero, so the dot and
        // date views get visibility false. 0x8 masked with 0x14, 0x12 and 0x11 gives 0 each time,
        // so those branches skip.
        if ((dirtyFlags & 0x18L) != 0) {

            // safeUnbox turns a null flag into false, so a null hide flag passes true here and
            // shows both views.
            BindingConversions.bindVisibility(this.dotText, !androidx.databinding.ViewDataBinding.safeUnbox(shouldHideDate));
            BindingConversions.bindVisibility(this.updated, !androidx.databinding.ViewDataBinding.safeUnbox(shouldHideDate));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.publisher, publisherName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The boxed value is passed as is, null included, unlike the hide flag above.
            BindingConversions.bindVisibility(this.sponsorImage, isSponsored);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // This runs independently of the hide branch, so the date text is still set while the
            // view is hidden.
            BindingConversions.bindDateFormat(this.updated, publishDate, "yyyy/MM/d");
        }
    }
}
