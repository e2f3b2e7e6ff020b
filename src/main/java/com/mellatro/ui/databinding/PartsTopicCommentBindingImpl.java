/*
 * Binds one topic comment row: it holds sixteen bindable values and records which ones changed as
 * bits in a single dirty mask. On the next rebind it pushes only the changed values into its own
 * views and into two included layout bindings, an icon binding and a speech balloon binding. Most
 * setters store their value, set their bit under the object's lock and schedule a rebind.
 * executeBindings then takes and clears the mask in one step, applies the changed values, and
 * finally flushes both included bindings. invalidateAll sets a separate bit that every mask test
 * also matches, so it forces a full rebind of this binding and its two children.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsTopicCommentBindingImpl extends PartsTopicCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the ten slots mapBindings fills. The view at slot 1 hosts the included
        // parts_icon layout, whose binding goes to slot 7. The view at slot 6 hosts
        // parts_topic_speech_balloon, whose binding goes to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"parts_icon"},
            new int[] {7},
            new int[] {R.layout.parts_icon});
        sIncludes.setIncludes(6, 
            new String[] {"parts_topic_speech_balloon"},
            new int[] {8},
            new int[] {R.layout.parts_topic_speech_balloon});
        // speech_icon has no bound expression, so it is found by its id rather than a tag and
        // placed in slot 9, the last of the ten.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.speech_icon, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included icon layout. It is fed values in executeBindings and is
     * invalidated, flushed and given the lifecycle owner together with this binding.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsIconBinding mboundView1;
    @NonNull
    private final com.mellatro.ui.databinding.PartsTopicSpeechBalloonBinding mboundView6;

    public PartsTopicCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of ten entries indexed by the slots
        // declared above. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartsTopicCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no observable fields, which is why
        // onFieldChange has nothing to handle. Slots 1 and 6 passed here are the two container
        // views that host the included layouts.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // The tags that let mapBindings find these views are cleared, leaving each view's tag
        // free.
        this.balloonContainer.setTag(null);
        this.iconContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatro.ui.databinding.PartsIconBinding) bindings[7];
        // Registering the child ties it to this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView6 = (com.mellatro.ui.databinding.PartsTopicSpeechBalloonBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.menu.setTag(null);
        this.menuTouchContainer.setTag(null);
        this.name.setTag(null);
        this.proBadge.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind with every value counted as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with bit 16 alone. Since
                // every mask in executeBindings includes 0x10000, this one bit still makes every
                // branch run. It is also the only bit that resets the icon's white padding.
                mDirtyFlags = 0x10000L;
        }
        // Children are invalidated too, so all of their own values are reapplied when they are
        // flushed at the end of executeBindings.
        mboundView1.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either included binding has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against each BR constant in turn. An unknown id leaves the binding
        // untouched and returns false. A known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.htmlConverter == variableId) {
            setHtmlConverter((com.mellatro.ui.legacy.utils.HtmlConverter) variable);
        }
        else if (BR.iconCircleCover == variableId) {
            setIconCircleCover((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.onClickUser == variableId) {
            setOnClickUser((com.mellatro.ui.Action) variable);
        }
        else if (BR.iconUrl == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (BR.hasMenu == variableId) {
            setHasMenu((java.lang.Boolean) variable);
        }
        else if (BR.comment == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (BR.isReply == variableId) {
            setIsReply((java.lang.Boolean) variable);
        }
        else if (BR.badgeUrl == variableId) {
            setBadgeUrl((java.lang.String) variable);
        }
        else if (BR.replyCount == variableId) {
            setReplyCount((java.lang.Integer) variable);
        }
        else if (BR.isLiked == variableId) {
            setIsLiked((java.lang.Boolean) variable);
        }
        else if (BR.onClickMenu == variableId) {
            setOnClickMenu((com.mellatro.ui.Action) variable);
        }
        else if (BR.onClickLike == variableId) {
            setOnClickLike((com.mellatro.ui.Action) variable);
        }
        else if (BR.onClickReply == variableId) {
            setOnClickReply((com.mellatro.ui.Action) variable);
        }
        else if (BR.likeCount == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHtmlConverter(@Nullable com.mellatro.ui.legacy.utils.HtmlConverter HtmlConverter) {
        this.mHtmlConverter = HtmlConverter;
        synchronized(this) {
            // Bit 0; the setters below follow the same pattern, each with its own bit. The bit is
            // set under the same lock that executeBindings uses to read and clear the mask, so a
            // change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.htmlConverter);
        // requestRebind only schedules executeBindings, so the views change later, not within this
        // call.
        super.requestRebind();
    }

    public void setIconCircleCover(@Nullable java.lang.Boolean iconCircleCover) {
        this.mIconCircleCover = iconCircleCover;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    public void setOnClickUser(@Nullable com.mellatro.ui.Action OnClickUser) {
        this.mOnClickUser = OnClickUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickUser);
        super.requestRebind();
    }

    public void setIconUrl(@Nullable java.lang.String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }

    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    public void setHasMenu(@Nullable java.lang.Boolean HasMenu) {
        this.mHasMenu = HasMenu;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasMenu);
        super.requestRebind();
    }

    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    public void setIsReply(@Nullable java.lang.Boolean IsReply) {
        this.mIsReply = IsReply;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isReply);
        super.requestRebind();
    }

    public void setBadgeUrl(@Nullable java.lang.String BadgeUrl) {
        this.mBadgeUrl = BadgeUrl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.badgeUrl);
        super.requestRebind();
    }

    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.replyCount);
        super.requestRebind();
    }

    public void setIsLiked(@Nullable java.lang.Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }

    public void setOnClickMenu(@Nullable com.mellatro.ui.Action OnClickMenu) {
        this.mOnClickMenu = OnClickMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onClickMenu);
        super.requestRebind();
    }

    public void setOnClickLike(@Nullable com.mellatro.ui.Action OnClickLike) {
        this.mOnClickLike = OnClickLike;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.onClickLike);
        super.requestRebind();
    }

    public void setOnClickReply(@Nullable com.mellatro.ui.Action OnClickReply) {
        this.mOnClickReply = OnClickReply;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.onClickReply);
        super.requestRebind();
    }

    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so that any lifecycle-aware values they bind
        // follow this row's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Setters called while this method runs set fresh
            // bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.mellatro.ui.legacy.utils.HtmlConverter htmlConverter = mHtmlConverter;
        java.lang.String name = mName;
        com.mellatro.ui.Action onClickUser = mOnClickUser;
        java.lang.String iconUrl = mIconUrl;
        java.util.Date date = mDate;
        java.lang.Boolean hasMenu = mHasMenu;
        java.lang.String comment = mComment;
        java.lang.Boolean isReply = mIsReply;
        java.lang.String badgeUrl = mBadgeUrl;
        java.lang.Integer replyCount = mReplyCount;
        java.lang.Boolean isLiked = mIsLiked;
        com.mellatro.ui.Action onClickMenu = mOnClickMenu;
        com.mellatro.ui.Action onClickLike = mOnClickLike;
        com.mellatro.ui.Action onClickReply = mOnClickReply;
        java.lang.Integer likeCount = mLikeCount;
        // Derived from badgeUrl. It is only read inside the badgeUrl branch below, so its false
        // default never reaches a view.
        boolean showProBadge = false;

        // Each mask pairs one property bit with bit 16, so a branch runs when that property
        // changed or after invalidateAll. For example, after only setName, dirtyFlags is 0x4. Then
        // 0x4 & 0x10004 is 0x4, so the name text is rebound, while 0x4 & 0x10200 is 0, so the
        // badge is left alone.
        long dirtyFlagsOrHtmlConverterChanged = dirtyFlags & 0x10001L;
        long dirtyFlagsOrNameChanged = dirtyFlags & 0x10004L;
        long dirtyFlagsOrOnClickUserChanged = dirtyFlags & 0x10008L;
        long dirtyFlagsOrIconUrlChanged = dirtyFlags & 0x10010L;
        long dirtyFlagsOrDateChanged = dirtyFlags & 0x10020L;
        long dirtyFlagsOrHasMenuChanged = dirtyFlags & 0x10040L;
        long dirtyFlagsOrCommentChanged = dirtyFlags & 0x10080L;
        long dirtyFlagsOrIsReplyChanged = dirtyFlags & 0x10100L;
        long dirtyFlagsOrBadgeUrlChanged = dirtyFlags & 0x10200L;
        long dirtyFlagsOrReplyCountChanged = dirtyFlags & 0x10400L;
        long dirtyFlagsOrIsLikedChanged = dirtyFlags & 0x10800L;
        long dirtyFlagsOrOnClickMenuChanged = dirtyFlags & 0x11000L;
        long dirtyFlagsOrOnClickLikeChanged = dirtyFlags & 0x12000L;
        long dirtyFlagsOrOnClickReplyChanged = dirtyFlags & 0x14000L;
        long dirtyFlagsOrLikeCountChanged = dirtyFlags & 0x18000L;
        if ((dirtyFlagsOrBadgeUrlChanged) != 0) {
            // TextUtils.isEmpty is true for null and for a zero-length string, so the badge shows
            // only for a non-empty URL.
            showProBadge = !android.text.TextUtils.isEmpty(badgeUrl);
        }
        if ((dirtyFlagsOrOnClickUserChanged) != 0) {
            // The same user action is wired to both the icon container and the name, so tapping
            // either one fires it.
            this.iconContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickUser));
            this.name.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickUser));
        }
        if ((dirtyFlagsOrIconUrlChanged) != 0) {
            this.mboundView1.setUserIconUrl(iconUrl);
        }
        // Only a full invalidation applies this constant value, because no setter touches bit 16.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView1.setNeedWhitePadding(false);
        }
        if ((dirtyFlagsOrCommentChanged) != 0) {
            // These values are not shown in this layout directly. They are forwarded to the speech
            // balloon binding, which marks its own changes and applies them when it is flushed
            // below.
            this.mboundView6.setComment(comment);
        }
        if ((dirtyFlagsOrHtmlConverterChanged) != 0) {
            this.mboundView6.setHtmlConverter(htmlConverter);
        }
        if ((dirtyFlagsOrDateChanged) != 0) {
            this.mboundView6.setDate(date);
        }
        if ((dirtyFlagsOrIsLikedChanged) != 0) {
            this.mboundView6.setIsLiked(isLiked);
        }
        if ((dirtyFlagsOrIsReplyChanged) != 0) {
            this.mboundView6.setIsReply(isReply);
        }
        if ((dirtyFlagsOrLikeCountChanged) != 0) {
            this.mboundView6.setLikeCount(likeCount);
        }
        if ((dirtyFlagsOrOnClickLikeChanged) != 0) {
            this.mboundView6.setOnClickLike(onClickLike);
        }
        if ((dirtyFlagsOrOnClickReplyChanged) != 0) {
            this.mboundView6.setOnClickReply(onClickReply);
        }
        if ((dirtyFlagsOrReplyCountChanged) != 0) {
            this.mboundView6.setReplyCount(replyCount);
        }
        if ((dirtyFlagsOrHasMenuChanged) != 0) {
            // The menu's visibility follows hasMenu, while its click listener is set on
            // menuTouchContainer instead of on the menu view itself.
            com.mellatro.ui.BindingConversions.bindVisibility(this.menu, hasMenu);
        }
        if ((dirtyFlagsOrOnClickMenuChanged) != 0) {
            this.menuTouchContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickMenu));
        }
        if ((dirtyFlagsOrNameChanged) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlagsOrBadgeUrlChanged) != 0) {
            // Visibility and image both depend only on badgeUrl, so they share one branch. The
            // image is loaded into the badge with every other option passed as false or null.
            com.mellatro.ui.BindingConversions.bindVisibility(this.proBadge, showProBadge);
            com.mellatro.ui.BindingConversions.bindImageUrl(this.proBadge, badgeUrl, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
        }
        // Flushing the children last applies the values forwarded above in this same pass, instead
        // of waiting for their own scheduled rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView6);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10000
     * before any bind. Every later read and write happens under the lock on this object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): htmlConverter
        flag 1 (0x2L): iconCircleCover
        flag 2 (0x4L): name
        flag 3 (0x8L): onClickUser
        flag 4 (0x10L): iconUrl
        flag 5 (0x20L): date
        flag 6 (0x40L): hasMenu
        flag 7 (0x80L): comment
        flag 8 (0x100L): isReply
        flag 9 (0x200L): badgeUrl
        flag 10 (0x400L): replyCount
        flag 11 (0x800L): isLiked
        flag 12 (0x1000L): onClickMenu
        flag 13 (0x2000L): onClickLike
        flag 14 (0x4000L): onClickReply
        flag 15 (0x8000L): likeCount
        flag 16 (0x10000L): null
    flag mapping end*/
}
