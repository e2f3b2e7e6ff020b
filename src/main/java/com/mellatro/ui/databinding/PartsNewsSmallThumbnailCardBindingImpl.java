/*
 * Concrete binding for the news card: it holds the root CardView and the binding of the included
 * parts_news_small_thumbnail layout, and relays every card value into that included binding. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies property
 * observers and requests a rebind. executeBindings later takes a snapshot of the flags, clears
 * them and forwards only the values whose bit is set. Bit 0x400 marks a full refresh:
 * invalidateAll sets it and every forwarding mask contains it, so after construction or
 * invalidation all values are pushed, along with a fixed false separator setting.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.R;

import java.util.Date;
import java.util.Map;

public class PartsNewsSmallThumbnailCardBindingImpl extends PartsNewsSmallThumbnailCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the two entries mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 contains the include tagged parts_news_small_thumbnail, whose
        // binding is placed in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"parts_news_small_thumbnail"},
            new int[] {1},
            new int[] {R.layout.parts_news_small_thumbnail});
        // No views are looked up by id, so no id map is given.
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView01;
    @NonNull
    private final PartsNewsSmallThumbnailBinding mboundView0;

    public PartsNewsSmallThumbnailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a two-element array: index 0 holds the root
        // CardView and index 1 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsNewsSmallThumbnailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the card values are observable objects that this binding
        // listens to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (PartsNewsSmallThumbnailBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (CardView) bindings[0];
        // Clears the tag that was used to find the view while mapping.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so that later bind calls can find it.
        setRootTag(root);
        // Ensures the first binding pass pushes every value, including the separator setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending single bits are replaced by the
                // full-refresh bit, which every mask in executeBindings includes anyway.
                mDirtyFlags = 0x400L;
        }
        // The child must also redraw all of its own views, not only the values this parent
        // forwards.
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
        // Still pending if the included binding has work, because its views are the ones that show
        // this card's values.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.publishDate == variableId) {
            setPublishDate((Date) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.needPlayIcon == variableId) {
            setNeedPlayIcon((Boolean) variable);
        }
        else if (BR.isSponsored == variableId) {
            setIsSponsored((Boolean) variable);
        }
        else if (BR.publisherName == variableId) {
            setPublisherName((String) variable);
        }
        else if (BR.isValidThumbnailUrl == variableId) {
            setIsValidThumbnailUrl((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.onClickArticle == variableId) {
            setOnClickArticle((Action) variable);
        }
        else if (BR.shouldHideDate == variableId) {
            setShouldHideDate((Boolean) variable);
        }
        else if (BR.headers == variableId) {
            setHeaders((Map) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern with its own bit. For example, setting the title (0x40)
     * and then the date (0x1) before a pass leaves flags at 0x41, so one pass forwards both
     * values.
     */
    public void setPublishDate(@Nullable Date PublishDate) {
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.publishDate);
        // Schedules executeBindings instead of updating the views at once.
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setNeedPlayIcon(@Nullable Boolean NeedPlayIcon) {
        this.mNeedPlayIcon = NeedPlayIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.needPlayIcon);
        super.requestRebind();
    }
    public void setIsSponsored(@Nullable Boolean IsSponsored) {
        this.mIsSponsored = IsSponsored;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSponsored);
        super.requestRebind();
    }
    public void setPublisherName(@Nullable String PublisherName) {
        this.mPublisherName = PublisherName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.publisherName);
        super.requestRebind();
    }
    public void setIsValidThumbnailUrl(@Nullable Boolean IsValidThumbnailUrl) {
        this.mIsValidThumbnailUrl = IsValidThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isValidThumbnailUrl);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setOnClickArticle(@Nullable Action OnClickArticle) {
        this.mOnClickArticle = OnClickArticle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickArticle);
        super.requestRebind();
    }
    public void setShouldHideDate(@Nullable Boolean ShouldHideDate) {
        this.mShouldHideDate = ShouldHideDate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.shouldHideDate);
        super.requestRebind();
    }
    public void setHeaders(@Nullable Map<String, String> Headers) {
        this.mHeaders = Headers;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.headers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock means a setter that runs
        // during the pass sets a fresh bit and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one set of values.
        Date publishDate = mPublishDate;
        String imageUrl = mImageUrl;
        Boolean needPlayIcon = mNeedPlayIcon;
        Boolean isSponsored = mIsSponsored;
        String publisherName = mPublisherName;
        Boolean isValidThumbnailUrl = mIsValidThumbnailUrl;
        String title = mTitle;
        Action onClickArticle = mOnClickArticle;
        Boolean shouldHideDate = mShouldHideDate;
        Map<String, String> headers = mHeaders;

        // Mask 0x402 matches when the imageUrl bit (0x2) or the full-refresh bit (0x400) is set.
        // If only the title changed, the flags are 0x40, and only the 0x440 check below passes.
        if ((dirtyFlags & 0x402L) != 0) {
            this.mboundView0.setImageUrl(imageUrl);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView0.setHeaders(headers);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView0.setNeedPlayIcon(needPlayIcon);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.mboundView0.setIsSponsored(isSponsored);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mboundView0.setPublisherName(publisherName);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.mboundView0.setPublishDate(publishDate);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView0.setShouldHideDate(shouldHideDate);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.mboundView0.setIsValidThumbnailUrl(isValidThumbnailUrl);
        }
        // The separator is always off for this card. No variable drives it, so it is set only on a
        // full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView0.setShowSeparator(false);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView0.setOnClickArticle(onClickArticle);
        }
        // Runs the child's pending bindings now, so the included views update in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publishDate
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): needPlayIcon
        flag 3 (0x8L): isSponsored
        flag 4 (0x10L): publisherName
        flag 5 (0x20L): isValidThumbnailUrl
        flag 6 (0x40L): title
        flag 7 (0x80L): onClickArticle
        flag 8 (0x100L): shouldHideDate
        flag 9 (0x200L): headers
        flag 10 (0x400L): null
    flag mapping end*/
}
