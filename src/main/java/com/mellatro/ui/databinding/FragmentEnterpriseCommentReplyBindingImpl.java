/*
 * Keeps a comment-reply screen in sync with a CommentReplyViewModel. The view model's observable
 * fields are pushed into an included post-form binding, a loading overlay binding and a
 * RecyclerView, and text typed into the form flows back into viewModel.input. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes those bits and updates only the views whose bits are set. Bit 12 (0x1000) means a full
 * rebind and is set by invalidateAll, which the constructor calls, so the first pass writes every
 * view and registers every observable. Keyboard visibility changes on the root FrameLayout reach
 * the view model through _internalCallbackOnVisibilityChanged.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

/**
 * Implements the keyboard-visibility Listener so that mCallback10 can call back into this binding
 * with its source id.
 */
public class FragmentEnterpriseCommentReplyBindingImpl extends FragmentEnterpriseCommentReplyBinding implements com.mellatro.ui.generated.callback.OnKeyboardVisibilityChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots for mapBindings: 0 is the root FrameLayout, 1 the RecyclerView, 2 and 3 the
        // included post-form and loading layouts, and 4 is listLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the root view (index 0) and land in slots 2 and 3, matching the
        // casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"parts_post_form", "parts_loading"},
            new int[] {2, 3},
            new int[] {com.mellatro.ui.R.layout.parts_post_form,
                com.mellatro.ui.R.layout.parts_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // listLayout is found by its id rather than by a binding tag, so it gets slot 4.
        sViewsWithIds.put(com.mellatro.ui.R.id.listLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.PartsLoadingBinding mboundView01;
    @Nullable
    private final com.mellatro.ui.BindingConversions.OnKeyboardVisibilityChanged mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mOldEventInputText282803267;
    /**
     * Two-way path for the form text: it fires when the included form reports a BR.inputText
     * change and copies the form's current text into viewModel.input. If the view model or its
     * input field is null, the text is dropped.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener commentReplyForminputText = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.inputText){
        @Override
        public void onChange() {
            // Inverse of viewModel.input
            //         is viewModel.input.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = commentReplyForm.getInputText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel viewModel = mViewModel;
            // viewModel.input
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // Setting a different value notifies observers, so onChangeViewModelInput
                    // marks bit 2 and the next pass writes the same text back into the form.
                    viewModelInput.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };


    public FragmentEnterpriseCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five slots listed in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, ids 0 to 10, which are the ids used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (com.mellatro.ui.databinding.PartsPostFormBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links the included form to this binding so that its rebinds are driven through this one.
        setContainedBinding(this.commentReplyForm);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.mellatro.ui.generated.callback.OnKeyboardVisibilityChanged(this, 1);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are replaced by bit 12, which on
                // its own already selects every block in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own dirty state, so they are invalidated as well.
        commentReplyForm.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either included binding still has changes that have not
        // been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentReplyForm.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 11, which is part of every per-field mask (0x18xx). Every field
     * is then re-read and re-registered against the new model, and a null model makes each read
     * fall back to null, false or 0.
     */
    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commentReplyForm.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the first argument given to updateRegistration in
        // executeBindings. For example, id 7 is viewModel.isLoading and sets bit 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentReplyForm((com.mellatro.ui.databinding.PartsPostFormBinding) object, fieldId);
            case 1 :
                return onChangeViewModelListPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledReply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMentionListPaddingTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMaxError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMentionListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelWarnComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelKeyboardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentReplyForm(com.mellatro.ui.databinding.PartsPostFormBinding CommentReplyForm, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField reports on set,
        // marks the bit. Other field ids return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelListPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledReply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabledReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabledComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMentionListPaddingTop(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMentionListPaddingTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMaxError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the visibility of the loading include.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMentionListVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMentionListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only the hint-text computation in executeBindings.
     */
    private boolean onChangeViewModelWarnComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWarnComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the form's keyboardVisible variable.
     */
    private boolean onChangeViewModelKeyboardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeyboardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives mid-pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps the whole pass on one instance, even if setViewModel runs
        // concurrently.
        com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel viewModel = mViewModel;
        java.lang.String hintText = null;
        boolean viewModelKeyboardVisibleGet = false;
        boolean viewModelEnabledReplyGet = false;
        java.lang.String viewModelInputGet = null;
        int viewModelMentionListPaddingTopGet = 0;
        com.mellatro.ui.Action viewModelOnClickReply = null;
        boolean viewModelWarnCommentGet = false;
        boolean viewModelMentionListVisibleGet = false;
        com.mellatro.ui.Action viewModelOnClickHideKeyboard = null;
        boolean viewModelWarnCommentGetInverse = false;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelMaxErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledComment = null;
        java.lang.Boolean viewModelEnabledCommentGetBoxed = null;
        boolean viewModelEnabledCommentGet = false;
        java.lang.Integer viewModelListPositionGet = null;
        boolean replyHintEnabled = false;
        java.lang.String warnHintText = null;

        // 0x1ffe covers bits 1 to 12, so a pass caused only by bit 0 (the included form) skips all
        // view-model reads.
        if((dirtyFlags & 0x1ffeL) != 0){


            // 0x1800 means the model changed or a full rebind. The click actions are plain
            // getters, not observables, so they are re-read only then.
            if((dirtyFlags & 0x1800L)!= 0){
                    if (viewModel != null) {
                        // read viewModel.onClickReply()
                        viewModelOnClickReply = viewModel.onClickReply();

                        // read viewModel.onClickHideKeyboard()
                        viewModelOnClickHideKeyboard = viewModel.onClickHideKeyboard();
                    }
            }
            // Each block's mask is its own field bit plus 0x1800. For example, 0x1802 re-reads
            // listPosition when it changed (0x2), when the model changed (0x800) or on a full
            // rebind (0x1000).
            if((dirtyFlags & 0x1802L)!= 0){

                        // read viewModel.listPosition
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelListPosition = viewModel!=null?viewModel.getListPosition():null;
                        // updateRegistration moves the listener from the previously observed field
                        // to this one, or drops it when null, so later changes arrive as local
                        // field 1.
                        updateRegistration(1, viewModelListPosition);


                        // read viewModel.listPosition.get()
                        viewModelListPositionGet = viewModelListPosition!=null?viewModelListPosition.get():null;
            }
            if((dirtyFlags & 0x1804L)!= 0){

                        // read viewModel.input
                        androidx.databinding.ObservableField<java.lang.String> viewModelInput = viewModel!=null?viewModel.getInput():null;
                        updateRegistration(2, viewModelInput);


                        // read viewModel.input.get()
                        viewModelInputGet = viewModelInput!=null?viewModelInput.get():null;
            }
            if((dirtyFlags & 0x1808L)!= 0){

                        // read viewModel.enabledReply
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledReply = viewModel!=null?viewModel.getEnabledReply():null;
                        updateRegistration(3, viewModelEnabledReply);


                        // read viewModel.enabledReply.get()
                        viewModelEnabledReplyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledReply!=null?viewModelEnabledReply.get():null);
            }
            if((dirtyFlags & 0x1810L)!= 0){

                        // read viewModel.enabledComment
                        viewModelEnabledComment = viewModel!=null?viewModel.getEnabledComment():null;
                        updateRegistration(4, viewModelEnabledComment);


                        // read viewModel.enabledComment.get()
                        viewModelEnabledCommentGetBoxed = viewModelEnabledComment!=null?viewModelEnabledComment.get():null;
                        viewModelEnabledCommentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledCommentGetBoxed);
            }
            if((dirtyFlags & 0x1820L)!= 0){

                        // read viewModel.mentionListPaddingTop
                        androidx.databinding.ObservableField<java.lang.Integer> viewModelMentionListPaddingTop = viewModel!=null?viewModel.getMentionListPaddingTop():null;
                        updateRegistration(5, viewModelMentionListPaddingTop);


                        // read viewModel.mentionListPaddingTop.get()
                        viewModelMentionListPaddingTopGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMentionListPaddingTop!=null?viewModelMentionListPaddingTop.get():null);
            }
            if((dirtyFlags & 0x1840L)!= 0){

                        // read viewModel.maxError
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMaxError = viewModel!=null?viewModel.getMaxError():null;
                        updateRegistration(6, viewModelMaxError);


                        // read viewModel.maxError.get()
                        viewModelMaxErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxError!=null?viewModelMaxError.get():null);
            }
            if((dirtyFlags & 0x1880L)!= 0){

                        // read viewModel.isLoading
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = viewModel!=null?viewModel.isLoading():null;
                        updateRegistration(7, viewModelIsLoading);


                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading!=null?viewModelIsLoading.get():null);
            }
            if((dirtyFlags & 0x1900L)!= 0){

                        // read viewModel.mentionListVisible
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMentionListVisible = viewModel!=null?viewModel.getMentionListVisible():null;
                        updateRegistration(8, viewModelMentionListVisible);


                        // read viewModel.mentionListVisible.get()
                        viewModelMentionListVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMentionListVisible!=null?viewModelMentionListVisible.get():null);
            }
            // The mask includes enabledComment's bit 0x10 as well as warnComment's 0x200, because
            // the hint text below depends on both values.
            if((dirtyFlags & 0x1a10L)!= 0){

                        // read viewModel.warnComment
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWarnComment = viewModel!=null?viewModel.getWarnComment():null;
                        updateRegistration(9, viewModelWarnComment);


                        // read viewModel.warnComment.get()
                        viewModelWarnCommentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWarnComment!=null?viewModelWarnComment.get():null);

                // Bits 0x40000 and 0x10000 record which branch of the hint logic needs
                // enabledComment. One of them is set whatever warnComment holds, so enabledComment
                // is read below even when only warnComment changed.
                if ((dirtyFlags & 0x1a10L) != 0) {
                    if (viewModelWarnCommentGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                        // read !viewModel.warnComment.get()
                        viewModelWarnCommentGetInverse =  !viewModelWarnCommentGet;

                if ((dirtyFlags & 0x1a10L) != 0) {
                    if (viewModelWarnCommentGetInverse) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if((dirtyFlags & 0x1c00L)!= 0){

                        // read viewModel.keyboardVisible
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeyboardVisible = viewModel!=null?viewModel.getKeyboardVisible():null;
                        updateRegistration(10, viewModelKeyboardVisible);


                        // read viewModel.keyboardVisible.get()
                        viewModelKeyboardVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyboardVisible!=null?viewModelKeyboardVisible.get():null);
            }
        }

        // Handles the case where bit 0x200 alone is dirty. The 0x1810 block was skipped then, so
        // enabledComment must be read and registered here before the hint is computed.
        if((dirtyFlags & 0x50000L) != 0){

                    // read viewModel.enabledComment
                    if (viewModel != null) {
                        viewModelEnabledComment = viewModel.getEnabledComment();
                    }
                    updateRegistration(4, viewModelEnabledComment);


                    // read viewModel.enabledComment.get()
                    if (viewModelEnabledComment != null) {
                        viewModelEnabledCommentGetBoxed = viewModelEnabledComment.get();
                    }
                    viewModelEnabledCommentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledCommentGetBoxed);
        }
        if((dirtyFlags & 0x1a10L) != 0){

                // read !viewModel.warnComment.get() && viewModel.enabledComment.get()
                replyHintEnabled = viewModelWarnCommentGetInverse ? viewModelEnabledCommentGet : false;
                if (replyHintEnabled) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
        }
        // 0x80000 is set exactly when the reply hint is off, so the fallback text is needed.
        if((dirtyFlags & 0x80000L) != 0){

                // read viewModel.warnComment.get() && viewModel.enabledComment.get()
                boolean warnHintEnabled = viewModelWarnCommentGet ? viewModelEnabledCommentGet : false;
                if (warnHintEnabled) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // Worked cases: warnComment true with enabledComment true gives
                // community_pick_warn_hint, and enabledComment false gives
                // community_pick_deny_hint whatever warnComment holds.
                warnHintText = getRoot().getResources().getString(warnHintEnabled ? com.mellatro.ui.R.string.community_pick_warn_hint : com.mellatro.ui.R.string.community_pick_deny_hint);
        }
        if((dirtyFlags & 0x1a10L) != 0){

                // For example, warnComment false with enabledComment true gives
                // comment_reply_hint; every other combination uses the text chosen above.
                hintText = replyHintEnabled ? getRoot().getResources().getString(com.mellatro.ui.R.string.comment_reply_hint) : warnHintText;
        }

        if ((dirtyFlags & 0x1810L) != 0) {
            this.commentReplyForm.setEnabledComment(viewModelEnabledCommentGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.commentReplyForm.setEnabledReply(viewModelEnabledReplyGet);
        }
        // The fixed strings, the inverse listener and the keyboard listener do not depend on the
        // model, so they are applied only on a full rebind.
        if (((dirtyFlags & 0x1000L) != 0)) {
            this.commentReplyForm.setErrorText(getRoot().getResources().getString(com.mellatro.ui.R.string.comment_reply_max_error));
            // Swaps the listener stored on the previous pass for the current one; on the first
            // pass the stored field is still null.
            setBindingInverseListener(this.commentReplyForm, this.mOldEventInputText282803267, this.commentReplyForminputText);
            this.commentReplyForm.setPostButtonText(getRoot().getResources().getString(com.mellatro.ui.R.string.comment_reply_button));
            this.commentReplyForm.setShouldShowReplyHeader(false);
            com.mellatro.ui.BindingConversions.setKeyboardVisibilityListener(this.mboundView0, this.mCallback10);
        }
        if ((dirtyFlags & 0x1a10L) != 0) {
            this.commentReplyForm.setHintText(hintText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.commentReplyForm.setInputText(viewModelInputGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.commentReplyForm.setKeyboardVisible(viewModelKeyboardVisibleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.commentReplyForm.setMentionListVisible(viewModelMentionListVisibleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.commentReplyForm.setMaxError(viewModelMaxErrorGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.commentReplyForm.setOnClickHideKeyboard(viewModelOnClickHideKeyboard);
            this.commentReplyForm.setOnClickPost(viewModelOnClickReply);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.commentReplyForm.setMentionListPaddingTop(viewModelMentionListPaddingTopGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The loading include receives isLoading as its visibility variable.
            this.mboundView01.setVisibility(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // listPosition is passed boxed, so a null model or value reaches setScrollToPosition
            // as null.
            com.mellatro.ui.BindingConversions.setScrollToPosition(this.recyclerView, viewModelListPositionGet);
        }
        if (((dirtyFlags & 0x1000L) != 0)) {
            // Remembers the installed listener so the next full rebind can replace it.
            this.mOldEventInputText282803267 = this.commentReplyForminputText;
        }
        // The included bindings run after their variables are set above, so they render this
        // pass's values.
        executeBindingsOn(commentReplyForm);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnVisibilityChanged(int sourceId , boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel viewModel = mViewModel;



        // Visibility changes are forwarded only while a model is attached; otherwise they are
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onKeyboardVisibilityChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentReplyForm
        flag 1 (0x2L): viewModel.listPosition
        flag 2 (0x4L): viewModel.input
        flag 3 (0x8L): viewModel.enabledReply
        flag 4 (0x10L): viewModel.enabledComment
        flag 5 (0x20L): viewModel.mentionListPaddingTop
        flag 6 (0x40L): viewModel.maxError
        flag 7 (0x80L): viewModel.isLoading
        flag 8 (0x100L): viewModel.mentionListVisible
        flag 9 (0x200L): viewModel.warnComment
        flag 10 (0x400L): viewModel.keyboardVisible
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
