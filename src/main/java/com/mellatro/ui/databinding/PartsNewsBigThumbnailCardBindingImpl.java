/*
 * Binds a card layout whose root is a CardView wrapping one included news thumbnail layout, and
 * relays every card variable to that inner binding. Card setters only record a dirty bit.
 * executeBindings forwards each changed value to the matching inner setter, then runs the inner
 * binding's pending work at once through executeBindingsOn. Invalidation, pending-binding checks
 * and lifecycle owner changes are also passed down, so the card and the embedded thumbnail stay in
 * step. This card's bit numbering differs from the inner binding's, so masks must not be copied
 * between the two classes.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

public class PartsNewsBigThumbnailCardBindingImpl extends PartsNewsBigThumbnailCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are reserved: slot 0 is the root CardView and slot 1 receives the binding of
        // the included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root (index 0) holds one include, parts_news_big_thumbnail, whose binding is stored
        // at index 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"parts_news_big_thumbnail"},
            new int[] {1},
            new int[] {com.mellatro.ui.R.layout.parts_news_big_thumbnail});
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final com.mellatro.ui.databinding.PartsNewsBigThumbnailBinding mboundView0;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView01;

    public PartsNewsBigThumbnailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsNewsBigThumbnailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.mellatro.ui.databinding.PartsNewsBigThumbnailBinding) bindings[1];
        // Registering the inner binding as contained lets the base class treat it as a child of
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Setting 0x200 here makes the first pass forward all nine values, nulls included, to the
        // inner binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The inner binding is invalidated too, so its own views are refreshed even when no
        // forwarded value differs.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the inner binding counts as pending for the card, so a caller waiting on
        // this method sees the nested updates as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same contract as the inner binding's setVariable; the branch order differs, but it is
        // decided only by the variableId value.
        if (BR.publishDate == variableId) {
            setPublishDate((java.util.Date) variable);
        }
        else if (BR.publisherName == variableId) {
            setPublisherName((java.lang.String) variable);
        }
        else if (BR.ratioHeight == variableId) {
            setRatioHeight((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.ratioWidth == variableId) {
            setRatioWidth((java.lang.Integer) variable);
        }
        else if (BR.needPlayIcon == variableId) {
            setNeedPlayIcon((java.lang.Boolean) variable);
        }
        else if (BR.onClickArticle == variableId) {
            setOnClickArticle((com.mellatro.ui.Action) variable);
        }
        else if (BR.headers == variableId) {
            setHeaders((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublishDate(@Nullable java.util.Date PublishDate) {
        this.mPublishDate = PublishDate;
        synchronized(this) {
            // Bits here follow this class's own mapping: publishDate is 0x1 in both classes, but
            // publisherName is 0x2 here and 0x10 in the inner binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.publishDate);
        super.requestRebind();
    }
    public void setPublisherName(@Nullable java.lang.String PublisherName) {
        this.mPublisherName = PublisherName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.publisherName);
        super.requestRebind();
    }
    public void setRatioHeight(@Nullable java.lang.Integer RatioHeight) {
        this.mRatioHeight = RatioHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ratioHeight);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setRatioWidth(@Nullable java.lang.Integer RatioWidth) {
        this.mRatioWidth = RatioWidth;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ratioWidth);
        super.requestRebind();
    }
    public void setNeedPlayIcon(@Nullable java.lang.Boolean NeedPlayIcon) {
        this.mNeedPlayIcon = NeedPlayIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.needPlayIcon);
        super.requestRebind();
    }
    public void setOnClickArticle(@Nullable com.mellatro.ui.Action OnClickArticle) {
        this.mOnClickArticle = OnClickArticle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickArticle);
        super.requestRebind();
    }
    public void setHeaders(@Nullable java.util.Map<java.lang.String, java.lang.String> Headers) {
        this.mHeaders = Headers;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.headers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that lifecycle-aware bindings inside the included layout
        // follow the same owner as the card.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Like the inner binding, no observable fields are tracked, so field changes never trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Same locked snapshot and reset as the inner binding, so setters running during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date publishDate = mPublishDate;
        java.lang.String publisherName = mPublisherName;
        java.lang.Integer ratioHeight = mRatioHeight;
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer ratioWidth = mRatioWidth;
        java.lang.Boolean needPlayIcon = mNeedPlayIcon;
        com.mellatro.ui.Action onClickArticle = mOnClickArticle;
        java.util.Map<java.lang.String, java.lang.String> headers = mHeaders;

        // For example, setHeaders alone sets 0x100; only the 0x300 check passes, the inner
        // setHeaders marks inner bit 0x100, and the inner 0x346 mask then reloads the image.
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView0.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setHeaders(headers);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setNeedPlayIcon(needPlayIcon);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView0.setPublisherName(publisherName);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView0.setPublishDate(publishDate);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView0.setRatioWidth(ratioWidth);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView0.setRatioHeight(ratioHeight);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setOnClickArticle(onClickArticle);
        }
        // Inner setters only schedule a rebind; this call runs the inner pass straight away, so
        // the thumbnail views are updated in the same frame as the card.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishDate
        flag 1 (0x2L): publisherName
        flag 2 (0x4L): ratioHeight
        flag 3 (0x8L): title
        flag 4 (0x10L): imageUrl
        flag 5 (0x20L): ratioWidth
        flag 6 (0x40L): needPlayIcon
        flag 7 (0x80L): onClickArticle
        flag 8 (0x100L): headers
        flag 9 (0x200L): null
    flag mapping end*/
}
