/*
 * Binds the post form layout. Its root ConstraintLayout holds a mention RecyclerView, a header
 * area and seven included sub-bindings: a disabled background, a form background, reply and
 * registration headers, a text input, a post button and an error view. Each bindable setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, pushes only the changed values into the child bindings
 * and views, and then runs the children's pending work. Bit 0x400000 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll, so the first pass writes every
 * value.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsPostFormBindingImpl extends PartsPostFormBinding {

    /**
     * Records which included layouts sit inside which parent view, and at which slot of the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots: 0 is the root, 1 the mention list, 2 the frame, 3 to 9 the
        // included layouts and 10 the header view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // These are the layouts included directly under slot 0, the root. The three parallel
        // arrays pair each layout name with its slot and its layout resource; for example, the
        // third entry puts parts_input_text at slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"parts_disabled_background", "parts_post_form_background", "parts_input_text", "parts_post_button", "parts_post_error"},
            new int[] {3, 4, 7, 8, 9},
            new int[] {com.mellatro.ui.R.layout.parts_disabled_background, com.mellatro.ui.R.layout.parts_post_form_background, com.mellatro.ui.R.layout.parts_input_text, com.mellatro.ui.R.layout.parts_post_button, com.mellatro.ui.R.layout.parts_post_error});
        // The two header layouts are included inside the FrameLayout at slot 2, at slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"parts_post_form_reply_header", "parts_post_form_real_name_registration_header"},
            new int[] {5, 6},
            new int[] {com.mellatro.ui.R.layout.parts_post_form_reply_header, com.mellatro.ui.R.layout.parts_post_form_real_name_registration_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id header is located by its id rather than by a tag. It is stored in slot
        // 10, which becomes the LinearLayout passed to the superclass.
        sViewsWithIds.put(com.mellatro.ui.R.id.header, 10);
    }
    // views
    @NonNull
    private final com.mellatro.ui.databinding.PartsDisabledBackgroundBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.mellatro.ui.databinding.PartsPostErrorBinding mboundView02;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private androidx.databinding.InverseBindingListener mOldEventInputText1164843768 ;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener inputTextForminputText = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.inputText) {
        // Runs when inputTextForm reports a change to its inputText. Going through setInputText
        // means the typed text takes the same path as text set from code: the field is stored, bit
        // 0x4000 is set and a rebind is requested.
        @Override
        public void onChange() {
            // Copies inputTextForm.getInputText() back into this binding's inputText
            java.lang.String callbackArg_0 = inputTextForm.getInputText();
            // localize variables for thread safety
            // mInputText
            java.lang.String inputText = mInputText;

            // This also notifies observers of BR.inputText on this binding, so a two-way bound
            // source sees the edit.
            setInputText(callbackArg_0);
        }
    };
    // Structure of the flag containing all combination of data binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* End of fields */

    public PartsPostFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 11 slots described by sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PartsPostFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which matches cases 0 to 4 of
        // onFieldChange. Each cast must match the slot layout in the static block, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (com.mellatro.ui.databinding.PartsInputTextBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.mellatro.ui.databinding.PartsPostFormRealNameRegistrationHeaderBinding) bindings[6]
            , (com.mellatro.ui.databinding.PartsPostFormBackgroundBinding) bindings[4]
            , (com.mellatro.ui.databinding.PartsPostButtonBinding) bindings[8]
            , (com.mellatro.ui.databinding.PartsPostFormReplyHeaderBinding) bindings[5]
            );
        // Marks each included binding as contained by this one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.inputTextForm);
        this.mboundView0 = (com.mellatro.ui.databinding.PartsDisabledBackgroundBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find this view, now that the view is held in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.mellatro.ui.databinding.PartsPostErrorBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The mention list is reached through the superclass field, filled from slot 1.
        this.mentionList.setTag(null);
        setContainedBinding(this.registrationHeader);
        setContainedBinding(this.replyBackground);
        setContainedBinding(this.replyButton);
        setContainedBinding(this.replyHeader);
        // Tags the root view with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // This must come last, because it touches every included binding field. It also replaces
        // the all-ones initial flags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x400000 alone is enough, because every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x400000L;
        }
        // Each included binding keeps its own dirty flags, so each one is invalidated separately
        // to make its next pass rewrite all of its views.
        mboundView0.invalidateAll();
        replyBackground.invalidateAll();
        replyHeader.invalidateAll();
        registrationHeader.invalidateAll();
        inputTextForm.invalidateAll();
        replyButton.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules a binding pass rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use. Any pending bit here, or in
            // any included binding below, means a pass is still due; the checks stop at the first
            // hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (replyBackground.hasPendingBindings()) {
            return true;
        }
        if (replyHeader.hasPendingBindings()) {
            return true;
        }
        if (registrationHeader.hasPendingBindings()) {
            return true;
        }
        if (inputTextForm.hasPendingBindings()) {
            return true;
        }
        if (replyButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. An unknown id leaves the binding untouched
        // and returns false. A value of the wrong type throws ClassCastException, and a null
        // passed for a boolean or int variable throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.shouldShowRealNameRegistrationHeader == variableId) {
            setShouldShowRealNameRegistrationHeader((boolean) variable);
        }
        else if (BR.onClickCancel == variableId) {
            setOnClickCancel((com.mellatro.ui.Action) variable);
        }
        else if (BR.enabledReply == variableId) {
            setEnabledReply((boolean) variable);
        }
        else if (BR.onClickHideKeyboard == variableId) {
            setOnClickHideKeyboard((com.mellatro.ui.Action) variable);
        }
        else if (BR.mentionListVisible == variableId) {
            setMentionListVisible((boolean) variable);
        }
        else if (BR.mentionListPaddingTop == variableId) {
            setMentionListPaddingTop((int) variable);
        }
        else if (BR.keyboardVisible == variableId) {
            setKeyboardVisible((boolean) variable);
        }
        else if (BR.repliedName == variableId) {
            setRepliedName((java.lang.String) variable);
        }
        else if (BR.enabledComment == variableId) {
            setEnabledComment((boolean) variable);
        }
        else if (BR.inputText == variableId) {
            setInputText((java.lang.String) variable);
        }
        else if (BR.postButtonText == variableId) {
            setPostButtonText((java.lang.String) variable);
        }
        else if (BR.onClickPost == variableId) {
            setOnClickPost((com.mellatro.ui.Action) variable);
        }
        else if (BR.shouldShowReplyHeader == variableId) {
            setShouldShowReplyHeader((boolean) variable);
        }
        else if (BR.maxError == variableId) {
            setMaxError((boolean) variable);
        }
        else if (BR.hintText == variableId) {
            setHintText((java.lang.String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else if (BR.onClickRealNameRegistration == variableId) {
            setOnClickRealNameRegistration((com.mellatro.ui.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowRealNameRegistrationHeader(boolean ShouldShowRealNameRegistrationHeader) {
        this.mShouldShowRealNameRegistrationHeader = ShouldShowRealNameRegistrationHeader;
        synchronized(this) {
            // Each bindable setter ORs in its own bit, here 0x20. The OR keeps any bits that other
            // setters set since the last pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding about the property, then asks for a pass that will
        // apply the new value to the registration header.
        notifyPropertyChanged(BR.shouldShowRealNameRegistrationHeader);
        super.requestRebind();
    }
    @Override
    public void setOnClickCancel(@Nullable com.mellatro.ui.Action OnClickCancel) {
        this.mOnClickCancel = OnClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickCancel);
        super.requestRebind();
    }
    @Override
    public void setEnabledReply(boolean EnabledReply) {
        this.mEnabledReply = EnabledReply;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.enabledReply);
        super.requestRebind();
    }
    @Override
    public void setOnClickHideKeyboard(@Nullable com.mellatro.ui.Action OnClickHideKeyboard) {
        this.mOnClickHideKeyboard = OnClickHideKeyboard;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickHideKeyboard);
        super.requestRebind();
    }
    @Override
    public void setMentionListVisible(boolean MentionListVisible) {
        this.mMentionListVisible = MentionListVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mentionListVisible);
        super.requestRebind();
    }
    @Override
    public void setMentionListPaddingTop(int MentionListPaddingTop) {
        this.mMentionListPaddingTop = MentionListPaddingTop;
        synchronized(this) {
            // The padding value is applied in executeBindings through
            // BindingConversions.setLayoutPaddingTop on the mention list.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.mentionListPaddingTop);
        super.requestRebind();
    }
    @Override
    public void setKeyboardVisible(boolean KeyboardVisible) {
        this.mKeyboardVisible = KeyboardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.keyboardVisible);
        super.requestRebind();
    }
    @Override
    public void setRepliedName(@Nullable java.lang.String RepliedName) {
        this.mRepliedName = RepliedName;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.repliedName);
        super.requestRebind();
    }
    @Override
    public void setEnabledComment(boolean EnabledComment) {
        this.mEnabledComment = EnabledComment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.enabledComment);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        // The inverse listener also calls this setter, so text typed by the user and text set from
        // code both end in bit 0x4000.
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }
    @Override
    public void setPostButtonText(@Nullable java.lang.String PostButtonText) {
        this.mPostButtonText = PostButtonText;
    }
    @Override
    public void setOnClickPost(@Nullable com.mellatro.ui.Action OnClickPost) {
        this.mOnClickPost = OnClickPost;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.onClickPost);
        super.requestRebind();
    }
    @Override
    public void setShouldShowReplyHeader(boolean ShouldShowReplyHeader) {
        this.mShouldShowReplyHeader = ShouldShowReplyHeader;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.shouldShowReplyHeader);
        super.requestRebind();
    }
    @Override
    public void setMaxError(boolean MaxError) {
        this.mMaxError = MaxError;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.maxError);
        super.requestRebind();
    }
    @Override
    public void setHintText(@Nullable java.lang.String HintText) {
        this.mHintText = HintText;
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
    }
    @Override
    public void setOnClickRealNameRegistration(@Nullable com.mellatro.ui.Action OnClickRealNameRegistration) {
        this.mOnClickRealNameRegistration = OnClickRealNameRegistration;
        synchronized(this) {
            // Bit 0x200000 is the highest variable bit, just below the full-refresh bit 0x400000;
            // the two together form the mask 0x600000 used below.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.onClickRealNameRegistration);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all seven included bindings, so each child observes with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        replyBackground.setLifecycleOwner(lifecycleOwner);
        replyHeader.setLifecycleOwner(lifecycleOwner);
        registrationHeader.setLifecycleOwner(lifecycleOwner);
        inputTextForm.setLifecycleOwner(lifecycleOwner);
        replyButton.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which an observed child was registered: 0 reply button,
        // 1 reply header, 2 input form, 3 registration header, 4 form background. The method
        // returns true only when it set a bit, which signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyButton((com.mellatro.ui.databinding.PartsPostButtonBinding) object, fieldId);
            case 1 :
                return onChangeReplyHeader((com.mellatro.ui.databinding.PartsPostFormReplyHeaderBinding) object, fieldId);
            case 2 :
                return onChangeInputTextForm((com.mellatro.ui.databinding.PartsInputTextBinding) object, fieldId);
            case 3 :
                return onChangeRegistrationHeader((com.mellatro.ui.databinding.PartsPostFormRealNameRegistrationHeaderBinding) object, fieldId);
            case 4 :
                return onChangeReplyBackground((com.mellatro.ui.databinding.PartsPostFormBackgroundBinding) object, fieldId);
        }
        // An unknown field index reports no change.
        return false;
    }
    private boolean onChangeReplyButton(com.mellatro.ui.databinding.PartsPostButtonBinding ReplyButton, int fieldId) {
        // Only a whole-object change on the child (BR._all) sets bit 0x1. A change to a single
        // property of the child returns false and leaves this binding's flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyHeader(com.mellatro.ui.databinding.PartsPostFormReplyHeaderBinding ReplyHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputTextForm(com.mellatro.ui.databinding.PartsInputTextBinding InputTextForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationHeader(com.mellatro.ui.databinding.PartsPostFormRealNameRegistrationHeaderBinding RegistrationHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyBackground(com.mellatro.ui.databinding.PartsPostFormBackgroundBinding ReplyBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit, which survives to the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowRealNameRegistrationHeader = false;
        com.mellatro.ui.Action onClickCancel = null;
        boolean enabledReply = false;
        com.mellatro.ui.Action onClickHideKeyboard = null;
        boolean mentionListVisible = false;
        int mentionListPaddingTop = 0;
        boolean keyboardVisible = false;
        java.lang.String repliedName = null;
        boolean enabledComment = false;
        java.lang.String inputText = null;
        com.mellatro.ui.Action onClickPost = null;
        boolean shouldShowReplyHeader = false;
        boolean maxError = false;
        com.mellatro.ui.Action onClickRealNameRegistration = null;

        if ((dirtyFlags & 0x400020L) != 0) {
            // read shouldShowRealNameRegistrationHeader
            shouldShowRealNameRegistrationHeader = mShouldShowRealNameRegistrationHeader;
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            // read onClickCancel
            onClickCancel = mOnClickCancel;
        }
        // Example: after only setEnabledReply(true), dirtyFlags is 0x80. 0x80 & 0x400080 is
        // nonzero, so enabledReply is read, while 0x80 & 0x400800 is zero, so keyboardVisible
        // keeps its default. The skipped locals are never written out, because each write below
        // uses the same mask as its read.
        if ((dirtyFlags & 0x400080L) != 0) {
            // read enabledReply
            enabledReply = mEnabledReply;
        }
        if ((dirtyFlags & 0x400100L) != 0) {
            // read onClickHideKeyboard
            onClickHideKeyboard = mOnClickHideKeyboard;
        }
        if ((dirtyFlags & 0x400200L) != 0) {
            // read mentionListVisible
            mentionListVisible = mMentionListVisible;
        }
        if ((dirtyFlags & 0x400400L) != 0) {
            // read mentionListPaddingTop
            mentionListPaddingTop = mMentionListPaddingTop;
        }
        if ((dirtyFlags & 0x400800L) != 0) {
            // read keyboardVisible
            keyboardVisible = mKeyboardVisible;
        }
        if ((dirtyFlags & 0x401000L) != 0) {
            // read repliedName
            repliedName = mRepliedName;
        }
        if ((dirtyFlags & 0x402000L) != 0) {
            // read enabledComment
            enabledComment = mEnabledComment;
        }
        if ((dirtyFlags & 0x404000L) != 0) {
            // read inputText
            inputText = mInputText;
        }
        if ((dirtyFlags & 0x410000L) != 0) {
            // read onClickPost
            onClickPost = mOnClickPost;
        }
        if ((dirtyFlags & 0x420000L) != 0) {
            // read shouldShowReplyHeader
            shouldShowReplyHeader = mShouldShowReplyHeader;
        }
        if ((dirtyFlags & 0x440000L) != 0) {
            // read maxError
            maxError = mMaxError;
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // read onClickRealNameRegistration
            onClickRealNameRegistration = mOnClickRealNameRegistration;
        }

        // keyboardVisible feeds two children: the input form, and the disabled background through
        // its setVisibility variable.
        if ((dirtyFlags & 0x400800L) != 0) {
            this.inputTextForm.setKeyboardVisible(keyboardVisible);
            this.mboundView0.setVisibility(keyboardVisible);
        }
        if ((dirtyFlags & 0x402000L) != 0) {
            this.inputTextForm.setEnabledComment(enabledComment);
        }
        // Runs only on a full refresh. It sets the fixed string resources and attaches the inverse
        // listener, passing the previously attached listener as the old one.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.inputTextForm.setHintText(getRoot().getResources().getString(R.string.topic_comment_form_hint));
            // register the inverse listener so edits in inputTextForm flow back into inputText
            setBindingInverseListener(this.inputTextForm, mOldEventInputText1164843768, inputTextForminputText);
            this.mboundView02.setErrorText(getRoot().getResources().getString(R.string.comment_reply_max_error));
            this.replyButton.setButtonText(getRoot().getResources().getString(R.string.topic_comment_post_button));
        }
        if ((dirtyFlags & 0x404000L) != 0) {
            this.inputTextForm.setInputText(inputText);
        }
        if ((dirtyFlags & 0x400100L) != 0) {
            this.mboundView0.setOnClick(onClickHideKeyboard);
        }
        if ((dirtyFlags & 0x440000L) != 0) {
            this.mboundView02.setMaxError(maxError);
        }
        if ((dirtyFlags & 0x400400L) != 0) {
            // Padding and visibility for the RecyclerView go through BindingConversions helpers
            // rather than direct view calls.
            com.mellatro.ui.BindingConversions.setLayoutPaddingTop(this.mentionList, mentionListPaddingTop);
        }
        if ((dirtyFlags & 0x400200L) != 0) {
            com.mellatro.ui.BindingConversions.bindVisibility(this.mentionList, mentionListVisible);
        }
        if ((dirtyFlags & 0x400020L) != 0) {
            // Visibility is applied to the root view of the included header, so the whole header
            // shows or hides.
            com.mellatro.ui.BindingConversions.bindVisibility(this.registrationHeader.getRoot(), shouldShowRealNameRegistrationHeader);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            this.registrationHeader.setOnClickRealNameRegistration(onClickRealNameRegistration);
        }
        if ((dirtyFlags & 0x400080L) != 0) {
            this.replyButton.setEnabledReply(enabledReply);
        }
        if ((dirtyFlags & 0x410000L) != 0) {
            this.replyButton.setOnClick(onClickPost);
        }
        if ((dirtyFlags & 0x420000L) != 0) {
            com.mellatro.ui.BindingConversions.bindVisibility(this.replyHeader.getRoot(), shouldShowReplyHeader);
        }
        if ((dirtyFlags & 0x400040L) != 0) {
            this.replyHeader.setOnClickCancel(onClickCancel);
        }
        if ((dirtyFlags & 0x401000L) != 0) {
            this.replyHeader.setRepliedName(repliedName);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Remembers the listener just attached, so the next full refresh passes it to
            // setBindingInverseListener as the old listener.
            mOldEventInputText1164843768 = inputTextForminputText;
        }
        // Runs each included binding's pending work within this pass, so the values pushed above
        // reach the child views before this method returns.
        executeBindingsOn(mboundView0);
        executeBindingsOn(replyBackground);
        executeBindingsOn(replyHeader);
        executeBindingsOn(registrationHeader);
        executeBindingsOn(inputTextForm);
        executeBindingsOn(replyButton);
        executeBindingsOn(mboundView02);
    }
}
