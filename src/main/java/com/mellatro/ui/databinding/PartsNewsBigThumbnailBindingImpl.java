/*
 * Binds nine article variables (image URL, request headers, aspect ratio, title, publisher,
 * publish date, play-icon flag and click action) onto the views of a single news thumbnail layout.
 * Each setter stores its value, marks one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock, then updates only the views
 * whose inputs changed. Bit 0x200 is set by invalidateAll and is part of every view's mask, so a
 * full invalidation refreshes every view. All flag reads and writes go through the instance lock.
 */
package com.mellatro.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsNewsBigThumbnailBindingImpl extends PartsNewsBigThumbnailBinding {

    /**
     * A null includes table tells mapBindings that this layout embeds no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only one view is looked up by resource id; the other bound views are found through their
     * binding tags by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dot_text lands in binding slot 6, which the constructor passes to the superclass as its
        // first TextView argument.
        sViewsWithIds.put(R.id.dot_text, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsNewsBigThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: 0 is the root ConstraintLayout, 1 to 5 are the tagged views, and
        // 6 is dot_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartsNewsBigThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            );
        // Once the views are mapped, their binding tags are cleared so the tags are not kept in
        // the view hierarchy.
        this.featuredArticleImage.setTag(null);
        this.featuredArticleTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publisher.setTag(null);
        this.replayImage.setTag(null);
        this.updated.setTag(null);
        // Tagging the root lets a later bind() or getBinding() call on the root view find this
        // instance again.
        setRootTag(root);
        // This replaces the all-ones field initialiser with 0x200, so the first executeBindings
        // pass writes to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because 0x200 alone already matches
                // every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or invalidateAll has run since the last
            // executeBindings pass cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are compared against BR constants. An unknown id returns false and nothing is
        // stored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.publishDate == variableId) {
            setPublishDate((java.util.Date) variable);
        }
        else if (BR.ratioHeight == variableId) {
            setRatioHeight((java.lang.Integer) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.needPlayIcon == variableId) {
            setNeedPlayIcon((java.lang.Boolean) variable);
        }
        else if (BR.publisherName == variableId) {
            setPublisherName((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.ratioWidth == variableId) {
            setRatioWidth((java.lang.Integer) variable);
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
        // The field is stored before its bit is set, so a pass that sees the bit also reads the
        // new value; the view itself changes only in executeBindings.
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.publishDate);
        super.requestRebind();
    }
    public void setRatioHeight(@Nullable java.lang.Integer RatioHeight) {
        this.mRatioHeight = RatioHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratioHeight);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setNeedPlayIcon(@Nullable java.lang.Boolean NeedPlayIcon) {
        this.mNeedPlayIcon = NeedPlayIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.needPlayIcon);
        super.requestRebind();
    }
    public void setPublisherName(@Nullable java.lang.String PublisherName) {
        this.mPublisherName = PublisherName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.publisherName);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setRatioWidth(@Nullable java.lang.Integer RatioWidth) {
        this.mRatioWidth = RatioWidth;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ratioWidth);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a setter that runs after this
            // point marks a bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date publishDate = mPublishDate;
        java.lang.Integer ratioHeight = mRatioHeight;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean needPlayIcon = mNeedPlayIcon;
        java.lang.String publisherName = mPublisherName;
        java.lang.String title = mTitle;
        java.lang.Integer ratioWidth = mRatioWidth;
        com.mellatro.ui.Action onClickArticle = mOnClickArticle;
        java.util.Map<java.lang.String, java.lang.String> headers = mHeaders;

        // 0x346 combines ratioHeight (0x2), imageUrl (0x4), ratioWidth (0x40), headers (0x100) and
        // full-invalidate (0x200). Changing only the headers therefore reloads the image with all
        // four inputs.
        if ((dirtyFlags & 0x346L) != 0) {

                // The image view's own context is used to resolve the drawable resource, which is
                // passed along with the URL, headers and ratio; nulls and falses fill the other
                // adapter arguments.
                com.mellatro.ui.BindingConversions.bindImageUrl(this.featuredArticleImage, imageUrl, false, false, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.featuredArticleImage.getContext(), R.drawable.ic_image_news_dummy), headers, null, null, ratioWidth, ratioHeight, null, null, false, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredArticleTitle, title);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The Action is converted into a click listener on the whole root layout, so a tap
            // anywhere on the thumbnail reaches onClickArticle.
            this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickArticle));
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisher, publisherName);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Only needPlayIcon (0x8) or a full invalidation updates replayImage; the Boolean is
            // passed through as is, null included.
            com.mellatro.ui.BindingConversions.bindVisibility(this.replayImage, needPlayIcon);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The format pattern is fixed here, so every date shown in this layout uses the same
            // pattern whatever value is set.
            com.mellatro.ui.BindingConversions.bindDateFormat(this.updated, publishDate, "yyyy/MM/dd");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishDate
        flag 1 (0x2L): ratioHeight
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): needPlayIcon
        flag 4 (0x10L): publisherName
        flag 5 (0x20L): title
        flag 6 (0x40L): ratioWidth
        flag 7 (0x80L): onClickArticle
        flag 8 (0x100L): headers
        flag 9 (0x200L): null
    flag mapping end*/
}
