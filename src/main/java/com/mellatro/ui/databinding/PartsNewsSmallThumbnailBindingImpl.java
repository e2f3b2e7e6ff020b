/*
 * Implements the small thumbnail binding, with the publisher label as an included child binding.
 * Eleven setters each store a value, set one dirty bit and request a rebind. executeBindings
 * copies and clears the bits, then updates the container click listener, the separator, the play
 * icon, the thumbnail card, the image and the title. It forwards four values to the publisher
 * child and ends by running the child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the child, and a whole-object change reported for it sets flag 0x1.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsNewsSmallThumbnailBindingImpl extends PartsNewsSmallThumbnailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots, with the publisher label layout included under slot 0 and stored at
        // slot 6; no view is looked up by id, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"parts_publisher_label"},
            new int[] {6},
            new int[] {R.layout.parts_publisher_label});
        sViewsWithIds = null;
    }

    public PartsNewsSmallThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartsNewsSmallThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the publisher binding, which onFieldChange matches as local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellatro.ui.databinding.PartsPublisherLabelBinding) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        // Makes this binding the container of the publisher binding, so rebind requests from the
        // publisher are routed here.
        setContainedBinding(this.publisher);
        this.separator.setTag(null);
        this.smallPlayImage.setTag(null);
        this.thumbnail.setTag(null);
        this.thumbnailImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit found in every mask of executeBindings; the child
                // is invalidated too so its own views are rewritten.
                mDirtyFlags = 0x1000L;
        }
        publisher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also covers the publisher's unbound changes, even when this binding's own flags
        // are clear.
        if (publisher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Eleven ids are handled and any other returns false; the Map cast checks only that the
        // value is a Map, so wrong key or value types surface later.
        boolean variableSet = true;
        if (BR.publishDate == variableId) {
            setPublishDate((java.util.Date) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.showSeparator == variableId) {
            setShowSeparator((java.lang.Boolean) variable);
        }
        else if (BR.needPlayIcon == variableId) {
            setNeedPlayIcon((java.lang.Boolean) variable);
        }
        else if (BR.isSponsored == variableId) {
            setIsSponsored((java.lang.Boolean) variable);
        }
        else if (BR.publisherName == variableId) {
            setPublisherName((String) variable);
        }
        else if (BR.isValidThumbnailUrl == variableId) {
            setIsValidThumbnailUrl((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.onClickArticle == variableId) {
            setOnClickArticle((com.mellatro.ui.Action) variable);
        }
        else if (BR.shouldHideDate == variableId) {
            setShouldHideDate((java.lang.Boolean) variable);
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
        // Each setter's bit matches the flag mapping at the end of the class.
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.publishDate);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setShowSeparator(@Nullable Boolean ShowSeparator) {
        this.mShowSeparator = ShowSeparator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showSeparator);
        super.requestRebind();
    }
    public void setNeedPlayIcon(@Nullable Boolean NeedPlayIcon) {
        this.mNeedPlayIcon = NeedPlayIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.needPlayIcon);
        super.requestRebind();
    }
    public void setIsSponsored(@Nullable Boolean IsSponsored) {
        this.mIsSponsored = IsSponsored;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSponsored);
        super.requestRebind();
    }
    public void setPublisherName(@Nullable String PublisherName) {
        this.mPublisherName = PublisherName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.publisherName);
        super.requestRebind();
    }
    public void setIsValidThumbnailUrl(@Nullable Boolean IsValidThumbnailUrl) {
        this.mIsValidThumbnailUrl = IsValidThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isValidThumbnailUrl);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setOnClickArticle(@Nullable com.mellatro.ui.Action OnClickArticle) {
        this.mOnClickArticle = OnClickArticle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClickArticle);
        super.requestRebind();
    }
    public void setShouldHideDate(@Nullable Boolean ShouldHideDate) {
        this.mShouldHideDate = ShouldHideDate;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.shouldHideDate);
        super.requestRebind();
    }
    public void setHeaders(@Nullable java.util.Map<java.lang.String, java.lang.String> Headers) {
        this.mHeaders = Headers;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.headers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the publisher binding too, so both observe LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.publisher.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the publisher, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePublisher((com.mellatro.ui.databinding.PartsPublisherLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublisher(com.mellatro.ui.databinding.PartsPublisherLabelBinding Publisher, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; a change to a
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, as the setters do, so a setter running during this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date publishDate = mPublishDate;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean showSeparator = mShowSeparator;
        java.lang.Boolean needPlayIcon = mNeedPlayIcon;
        java.lang.Boolean isSponsored = mIsSponsored;
        java.lang.String publisherName = mPublisherName;
        java.lang.Boolean isValidThumbnailUrl = mIsValidThumbnailUrl;
        java.lang.String title = mTitle;
        com.mellatro.ui.Action onClickArticle = mOnClickArticle;
        java.lang.Boolean shouldHideDate = mShouldHideDate;
        java.util.Map<java.lang.String, java.lang.String> headers = mHeaders;

        if ((dirtyFlags & 0x1200L) != 0) {

            // The container's listener is replaced with one built from the Action whenever 0x200
            // or 0x1000 is set.
            this.container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickArticle));
        }
        // Each block forwards one value to the publisher binding only when its own bit or 0x1000
        // is set; for example setPublisherName alone gives 0x40, and 0x40 & 0x1040 selects only
        // the publisherName block.
        if ((dirtyFlags & 0x1020L) != 0) {

            this.publisher.setIsSponsored(isSponsored);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.publisher.setShouldHideDate(shouldHideDate);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.publisher.setPublishDate(publishDate);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.publisher.setPublisherName(publisherName);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // Visibility of the separator, play icon and thumbnail card comes straight from the
            // nullable Boolean values.
            com.mellatro.ui.BindingConversions.bindVisibility(this.separator, showSeparator);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.smallPlayImage, needPlayIcon);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.thumbnail, isValidThumbnailUrl);
        }
        // Mask 0x1804 joins imageUrl (0x4) and headers (0x800). After setHeaders alone the flags
        // are 0x800, and 0x800 & 0x1804 is non-zero, so the image is loaded again with the current
        // URL and the new headers. The ic_image_news_dummy drawable goes in as the eighth
        // argument.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.mellatro.ui.BindingConversions.bindImageUrl(this.thumbnailImage, imageUrl, false, false, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnailImage.getContext(), R.drawable.ic_image_news_dummy), headers, null, null, null, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // Runs last so the publisher values set above are bound by the child in this pass rather
        // than a later one.
        executeBindingsOn(publisher);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publisher
        flag 1 (0x2L): publishDate
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): showSeparator
        flag 4 (0x10L): needPlayIcon
        flag 5 (0x20L): isSponsored
        flag 6 (0x40L): publisherName
        flag 7 (0x80L): isValidThumbnailUrl
        flag 8 (0x100L): title
        flag 9 (0x200L): onClickArticle
        flag 10 (0x400L): shouldHideDate
        flag 11 (0x800L): headers
    flag mapping end*/
}
