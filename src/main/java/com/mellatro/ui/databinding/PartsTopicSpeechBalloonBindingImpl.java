/*
 * Binds one speech-balloon row (a comment body, an elapsed-time label, an included like counter
 * and a reply area) to nine nullable variables. Each setter stores its value, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. Bit 0x400 stands for the fixed values and is part of every
 * mask, so invalidateAll, which the constructor calls, forces a full pass. The included like
 * binding is registered as a child, so its invalidation, pending state, lifecycle owner and
 * execution are driven from here too.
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
 * Fills the view fields declared by PartsTopicSpeechBalloonBinding from one mapped array, where
 * the slot of each view is fixed by the layout tags and the two tables below.
 */
public class PartsTopicSpeechBalloonBindingImpl extends PartsTopicSpeechBalloonBinding {

    /**
     * Slot 5 is the container of an included layout, and slot 6 receives the binding inflated from
     * parts_counter_tapped_like_button. The 10 given here is the total slot count and must match
     * the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag go to fixed slots: barrier to 7, reply icon to
     * 8, reply text to 9.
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
     * Walks the view tree under root once, fills a 10-slot array from the tables above and hands
     * the array to the private constructor.
     */
    public PartsTopicSpeechBalloonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects, and a mismatch fails here with
     * ClassCastException. The 1 passed to super is the local field count, for the single observed
     * child binding at field 0.
     */
    private PartsTopicSpeechBalloonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Mapping is done, so the tag each mapped view carried for lookup is cleared.
        this.comment.setTag(null);
        // Registers the included like binding as a child, so its changes arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.like);
        this.likeContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passedTime.setTag(null);
        this.replyContainer.setTag(null);
        this.replyCount.setTag(null);
        // Stores this binding on the root view, where the static bind lookup finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. Because 0x400 is in every mask in
        // executeBindings, one pass rewrites all views, and values are still read from the fields
        // even though their own bits are dropped.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The child is invalidated too, so its views are rebuilt when executeBindingsOn runs it.
        like.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the like binding reports pending work. The lock
     * covers only the read of this binding's own flags.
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
     * Routes a BR id to its typed setter and returns false for an id this layout does not declare.
     * A value of the wrong type for a known id throws ClassCastException at the cast.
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
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind. For example, setDate sets 0x4, which matches
     * only the two 0x404 blocks, so the next pass refreshes just the elapsed-time text.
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
     * Only local field 0, the like binding, is observed. Any other id returns false and requests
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
     * Bit 0x1 is set only for a whole-object change (BR._all), and a single-property change of the
     * child returns false. Returning true tells the base class a rebind is needed.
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
     * Copies and clears the flags under the lock before touching any view. A setter called while
     * views are being written therefore sets a fresh bit and schedules another pass instead of
     * being lost.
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
        // Fields are copied to locals once, so every view in this pass sees the same values.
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
        // Holds the negation of isReply, not isReply itself.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsReply = false;
        java.lang.String likeCountJavaLangObjectNullLikecountToString = null;

        // Read variables processing
        if ((dirtyFlags & 0x404L) != 0) {

            // read com.mellatro.ui.legacy.utils.PassedTimeUtils.displayTimeWithoutHM(getRoot().getContext(), date)
            passedTimeText = com.mellatro.ui.legacy.utils.PassedTimeUtils.displayTimeWithoutHM(getRoot().getContext(), date);
        }
        // Runs for the isReply bit or a full pass. safeUnbox turns null into false, so a null or
        // false isReply gives true here, and true gives false.
        if ((dirtyFlags & 0x410L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isReply)
            androidxDatabindingViewDataBindingSafeUnboxIsReply = androidx.databinding.ViewDataBinding.safeUnbox(isReply);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(isReply)
        androidxDatabindingViewDataBindingSafeUnboxIsReply = !androidxDatabindingViewDataBindingSafeUnboxIsReply;
        }
        // With replyCount 3 the text becomes "3". With null the local stays null and the reply
        // count view is given null text.
        if ((dirtyFlags & 0x420L) != 0) {

            if ((replyCount) != null) {
                // read (replyCount).toString()
                likeCountJavaLangObjectNullLikecountToString = (replyCount).toString();
            }
        }
        // Mask 0x40a is comment (0x8) plus htmlConverter (0x2) plus the full-pass bit, since the
        // spannable text depends on both values.
        if ((dirtyFlags & 0x40aL) != 0) {

            com.mellatro.ui.BindingConversions.bindSpannableText(this.comment, comment, htmlConverter);
        }
        // Mask 0x600 is likeCount (0x200) plus the full-pass bit. The Integer goes to the child as
        // is, null included.
        if ((dirtyFlags & 0x600L) != 0) {

            this.like.setCount(likeCount);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.like.setIsOn(isLiked);
        }
        // The like counter's label, colours, sizes and the haptic listener on its container depend
        // on no variable. They are written only on a full pass, which happens at first bind or
        // after invalidateAll.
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
        // The same negated isReply value drives both the like label and the reply container.
        if ((dirtyFlags & 0x410L) != 0) {

            this.like.setLabelVisible(androidxDatabindingViewDataBindingSafeUnboxIsReply);
            com.mellatro.ui.BindingConversions.bindVisibility(this.replyContainer, androidxDatabindingViewDataBindingSafeUnboxIsReply);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The child gets the action, and the container also gets its own click listener built
            // from the same action.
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
        // Runs the child's pending bindings now, after the values above were pushed into it, so
        // the like counter is updated within this same pass.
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
