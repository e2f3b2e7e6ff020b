/*
 * Binds a speech-balloon row (comment text, elapsed time, an included like counter and a reply
 * area) to nine nullable variables. Setters record a value and one bit in mDirtyFlags, then
 * request a rebind. executeBindings takes and clears the bits and writes only the views whose mask
 * matches. Bit 0x400 marks the constant values and appears in every mask, so invalidateAll, called
 * from the constructor, forces every view to be written. The included like binding is a registered
 * child whose invalidation, pending state, lifecycle owner and execution follow this binding.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Supplies the view fields declared by PartsTopicSpeechBalloonBinding from a single mapped array
 * whose slots are fixed by layout tags and the tables below.
 */
public class PartsTopicSpeechBalloonBindingV28Impl extends PartsTopicSpeechBalloonBinding {

    /**
     * Slot 5 holds the container of an included layout, and slot 6 gets the binding inflated from
     * parts_counter_tapped_like_button. The total of 10 slots must equal the count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id instead of a binding tag: barrier in slot 7, reply icon in 8, reply text
     * in 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"parts_counter_tapped_like_button"},
            new int[] {6},
            new int[] {com.mellatro.ui.R.layout.parts_counter_tapped_like_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellatro.ui.R.id.barrier, 7);
        sViewsWithIds.put(com.mellatro.ui.R.id.reply_icon, 8);
        sViewsWithIds.put(com.mellatro.ui.R.id.reply_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Scans the tree under root once into a 10-slot array using the tables above, then delegates
     * to the private constructor.
     */
    public PartsTopicSpeechBalloonBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casting each slot to the type the base class declares throws ClassCastException on a
     * mismatch. The 1 given to super counts the one observed child, the like binding at local
     * field 0.
     */
    private PartsTopicSpeechBalloonBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The lookup tag on each mapped view is no longer needed once mapping is complete, so it
        // is cleared.
        this.comment.setTag(null);
        // Makes the like binding a child; its changes come back through onFieldChange with local
        // field 0.
        setContainedBinding(this.like);
        this.likeContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passedTime.setTag(null);
        this.replyContainer.setTag(null);
        this.replyCount.setTag(null);
        // Attaches this binding to the root view so the static bind lookup can return it.
        setRootTag(root);
        // Sets every view dirty before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 belongs to every mask below, so the next pass
                // writes every view from the current field values.
                mDirtyFlags = 0x400L;
        }
        // Invalidates the child as well, so executeBindingsOn rebuilds its views.
        like.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding has a dirty bit or the like binding does. Only the read
     * of the local flags is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (like.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching setter and returns false for ids this layout lacks. A
     * known id with a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.htmlConverter == variableId) {
            setHtmlConverter((com.mellatro.ui.legacy.utils.HtmlConverter) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (BR.comment == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (BR.isReply == variableId) {
            setIsReply((java.lang.Boolean) variable);
        }
        else if (BR.replyCount == variableId) {
            setReplyCount((java.lang.Integer) variable);
        }
        else if (BR.isLiked == variableId) {
            setIsLiked((java.lang.Boolean) variable);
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

    /**
     * Each setter writes the field, sets its bit under the lock, notifies observers and requests a
     * rebind, in that order. setComment, for example, sets 0x8, which only the 0x40a mask
     * contains, so only the comment text is rebound.
     */
    public void setHtmlConverter(@Nullable com.mellatro.ui.legacy.utils.HtmlConverter HtmlConverter) {
        this.mHtmlConverter = HtmlConverter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.htmlConverter);
        super.requestRebind();
    }
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setIsReply(@Nullable java.lang.Boolean IsReply) {
        this.mIsReply = IsReply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isReply);
        super.requestRebind();
    }
    public void setReplyCount(@Nullable java.lang.Integer ReplyCount) {
        this.mReplyCount = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.replyCount);
        super.requestRebind();
    }
    public void setIsLiked(@Nullable java.lang.Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }
    public void setOnClickLike(@Nullable com.mellatro.ui.Action OnClickLike) {
        this.mOnClickLike = OnClickLike;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickLike);
        super.requestRebind();
    }
    public void setOnClickReply(@Nullable com.mellatro.ui.Action OnClickReply) {
        this.mOnClickReply = OnClickReply;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickReply);
        super.requestRebind();
    }
    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        like.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0, the like binding, is the only one watched. Other ids return false and cause
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLike((com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the child sets 0x1 and returns true, which the base
     * class takes as a rebind request.
     */
    private boolean onChangeLike(com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding LikeObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock before any view is written, so a value set
     * mid-pass raises a new bit and a new pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read variables
        com.mellatro.ui.legacy.utils.HtmlConverter htmlConverter = mHtmlConverter;
        // One read of each field into a local keeps all views in this pass consistent.
        java.util.Date date = mDate;
        java.lang.String comment = mComment;
        java.lang.Boolean isReply = mIsReply;
        java.lang.Integer replyCount = mReplyCount;
        java.lang.Boolean isLiked = mIsLiked;
        com.mellatro.ui.Action onClickLike = mOnClickLike;
        com.mellatro.ui.Action onClickReply = mOnClickReply;
        java.lang.Integer likeCount = mLikeCount;
        // Read variables value
        java.lang.String passedTimeText = null;
        // Holds the inverse of isReply.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsReply = false;
        java.lang.String likeCountJavaLangObjectNullLikecountToString = null;

        // Read variables processing
        if ((dirtyFlags & 0x404L) != 0) {

            // read com.mellatro.ui.legacy.utils.PassedTimeUtils.displayTimeWithoutHM(getRoot().getContext(), date)
            passedTimeText = com.mellatro.ui.legacy.utils.PassedTimeUtils.displayTimeWithoutHM(getRoot().getContext(), date);
        }
        // Runs for the isReply bit or a full pass. Because safeUnbox maps null to false, isReply
        // null or false yields true and isReply true yields false.
        if ((dirtyFlags & 0x410L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isReply)
            androidxDatabindingViewDataBindingSafeUnboxIsReply = androidx.databinding.ViewDataBinding.safeUnbox(isReply);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(isReply)
        androidxDatabindingViewDataBindingSafeUnboxIsReply = !androidxDatabindingViewDataBindingSafeUnboxIsReply;
        }
        // replyCount 12 becomes "12". A null replyCount leaves the local null, and that null is
        // what the reply count view receives.
        if ((dirtyFlags & 0x420L) != 0) {

            if ((replyCount) != null) {
                // read (replyCount).toString()
                likeCountJavaLangObjectNullLikecountToString = (replyCount).toString();
            }
        }
        // 0x40a combines comment (0x8), htmlConverter (0x2) and the full-pass bit, because the
        // spannable text needs both values.
        if ((dirtyFlags & 0x40aL) != 0) {

            com.mellatro.ui.BindingConversions.bindSpannableText(this.comment, comment, htmlConverter);
        }
        // 0x600 combines likeCount (0x200) and the full-pass bit. A null count is forwarded
        // unchanged.
        if ((dirtyFlags & 0x600L) != 0) {

            this.like.setCount(likeCount);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.like.setIsOn(isLiked);
        }
        // The label, colours, icon and text sizes, and the haptic listener do not depend on any
        // variable. They are set only when 0x400 is present: at first bind or after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.like.setLabel(getRoot().getResources().getString(R.string.like_unit_form));
            this.like.setIsDefaultColor(true);
            this.like.setIsOnTextColor(getColorFromResource(getRoot(), R.color.Blue_600));
            this.like.setIsOffTextColor(getColorFromResource(getRoot(), R.color.Grey_500));
            this.like.setIconWidth(16.0f);
            this.like.setIconHeight(16.0f);
            this.like.setLabelTextSize(10.0f);
            this.like.setCounterTextSize(12.0f);
            com.mellatro.ui.BindingConversions.bindHapticTouchListener(this.likeContainer, true);
        }
        // One negated value sets both the like label visibility and the reply container.
        if ((dirtyFlags & 0x410L) != 0) {

            this.like.setLabelVisible(androidxDatabindingViewDataBindingSafeUnboxIsReply);
            com.mellatro.ui.BindingConversions.bindVisibility(this.replyContainer, androidxDatabindingViewDataBindingSafeUnboxIsReply);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The action is given to the child, and a separate click listener built from it goes
            // on the container.
            this.like.setOnClick(onClickLike);
            this.likeContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickLike));
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passedTime, passedTimeText);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.replyContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickReply));
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCount, likeCountJavaLangObjectNullLikecountToString);
        }
        // Executes the child's bindings immediately, after this pass has pushed new values into
        // it.
        executeBindingsOn(like);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): like
        flag 1 (0x2L): htmlConverter
        flag 2 (0x4L): date
        flag 3 (0x8L): comment
        flag 4 (0x10L): isReply
        flag 5 (0x20L): replyCount
        flag 6 (0x40L): isLiked
        flag 7 (0x80L): onClickLike
        flag 8 (0x100L): onClickReply
        flag 9 (0x200L): likeCount
        flag 10 (0x400L): null
    flag mapping end*/
}
