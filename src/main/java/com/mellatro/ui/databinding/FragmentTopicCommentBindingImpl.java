/*
 * Keeps the comment screen in step with a TopicCommentViewModel: the recycler, its container, an
 * empty-state ScrollView and four included layouts (post form, loading, loading error, empty
 * item). Each of the twelve ObservableFields the model exposes, plus the form binding, owns one
 * bit in mDirtyFlags. A change sets its bit and leads to executeBindings, which takes a snapshot
 * of the bits, clears them, re-reads only the affected fields and pushes the values into views and
 * child bindings. Bit 0x2000 marks a new model and 0x4000 a full invalidation; each forces every
 * field to be re-read. Text typed into the form flows back through forminputText, and keyboard
 * events reach the model through mCallback6.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentTopicCommentBindingImpl extends FragmentTopicCommentBinding implements com.mellatro.ui.generated.callback.OnKeyboardVisibilityChanged.Listener {

    /**
     * Describes which layouts are included under which view and the array slots their bindings
     * fill. mapBindings reads it when the constructor runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the Object[] that mapBindings fills: slot 0 is the root FrameLayout, 1
        // the recycler container, 2 the recycler and 3 the ScrollView. Slots 4 to 7 hold the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes directly under the root view land in slots 5, 6 and 7, in the same order as the
        // layout names: post form, loading, loading error.
        sIncludes.setIncludes(0, 
            new String[] {"parts_post_form", "parts_loading", "parts_loading_error"},
            new int[] {5, 6, 7},
            new int[] {com.mellatro.ui.R.layout.parts_post_form,
                com.mellatro.ui.R.layout.parts_loading,
                com.mellatro.ui.R.layout.parts_loading_error});
        // The empty-state layout is included inside the ScrollView held in slot 3, and its binding
        // lands in slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"parts_item_empty"},
            new int[] {4},
            new int[] {com.mellatro.ui.R.layout.parts_item_empty});
        // Null because no view in this layout is looked up by id alone; every needed view comes
        // from a binding tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included loading layout; its visibility variable follows viewModel.isLoading.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsLoadingBinding mboundView01;
    /**
     * Binding of the included loading-error layout; its root is shown or hidden from
     * isLoadingError, and it receives the whole view model.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsLoadingErrorBinding mboundView02;
    /**
     * Holds the empty-state include; it is passed the raw isEmpty value, opposite to the recycler.
     */
    @NonNull
    private final android.widget.ScrollView mboundView3;
    /**
     * Binding of the empty-state content; its title, subtitle, sizes and image are set only on a
     * full invalidation.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsItemEmptyBinding mboundView31;
    /**
     * Built once in the constructor and handed to the root FrameLayout during a full pass. Its
     * events arrive in _internalCallbackOnVisibilityChanged.
     */
    @Nullable
    private final com.mellatro.ui.BindingConversions.OnKeyboardVisibilityChanged mCallback6;
    // listeners
    private androidx.databinding.InverseBindingListener mOldEventInputText1352473158;
    /**
     * Runs when the form binding reports a change to its inputText property, and copies the form's
     * current text into viewModel.input. If the model or its input field is null, the text is
     * dropped. This is the write-back half of the two-way binding; form.setInputText in
     * executeBindings is the forward half.
     */
    private ViewDataBinding.PropertyChangedInverseListener forminputText = new ViewDataBinding.PropertyChangedInverseListener(BR.inputText) {
        @Override
        public void onChange() {
            // Inverse of viewModel.input
            java.lang.String inputTextGet = form.getInputText();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatro.ui.controllers.topic.TopicCommentViewModel viewModel = mViewModel;
            // viewModel.getInput()
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel.getInput() != null
            boolean viewModelInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInput = viewModel.getInput();

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // When the string is a different object, ObservableField notifies its
                    // observers. The registration in slot 0 then sets bit 0x1, and the next pass
                    // writes the same text back into the form.
                    viewModelInput.set(((java.lang.String) (inputTextGet)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root using sIncludes and fills an 8-slot array of views and
     * included bindings. The private constructor then unpacks that array.
     */
    public FragmentTopicCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTopicCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local slots, matching cases 0 to 12 in onFieldChange. Slots
        // 2, 1 and 5 of the array become the base class's recycler, container and form.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.mellatro.ui.databinding.PartsPostFormBinding) bindings[5]
            );
        // Clears the lookup tags from the layout, since these views are now held directly in
        // fields.
        this.commentRecycler.setTag(null);
        this.commentRecyclerContainer.setTag(null);
        // Makes this binding the container of the form, so a rebind requested by the form is
        // routed through this binding's pass.
        setContainedBinding(this.form);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.mellatro.ui.databinding.PartsLoadingErrorBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.mellatro.ui.databinding.PartsItemEmptyBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        // Tags the root with this binding, so a later bind call on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.mellatro.ui.generated.callback.OnKeyboardVisibilityChanged(this, 1);
        // Schedules the first full pass, which also sets the static texts, installs the inverse
        // listener and hands over the keyboard callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: bit 0x4000 alone is enough, because every read and apply mask
        // in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Each include is invalidated too, so its own full pass runs when executeBindingsOn
        // reaches it at the end of this one.
        mboundView31.invalidateAll();
        form.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the same lock the writers use, then asks each child in turn.
        // Pending work in any include keeps the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (form.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing. A value of
     * another type for viewModel fails the cast and throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicCommentViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass that sees 0x2000 reads the new
        // model. That bit re-reads every field and handler but skips the static setup tied to
        // 0x4000.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding's own viewModel property about the swap before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the owner to all four includes, so every nested binding works under the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        form.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local slot, as registered by updateRegistration in executeBindings, to its
     * handler, and each handler sets one bit. For example, slot 7 leads to bit 0x80. Unknown slots
     * return false, meaning nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForm((com.mellatro.ui.databinding.PartsPostFormBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledReply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldShowRealNameRegistrationHeader((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelScrollPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRepliedName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShouldShowReplyHeader((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelKeyboardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsLoadingError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField reports when set, marks bit 0x1. Any other property
     * id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside the 0x7ffd read mask and every apply mask, so a pass caused only by the
     * form re-runs the child bindings and nothing else.
     */
    private boolean onChangeForm(com.mellatro.ui.databinding.PartsPostFormBinding Form, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledReply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabledReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabledComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowRealNameRegistrationHeader(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldShowRealNameRegistrationHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a maxError change leaves dirtyFlags at 0x20, which matches only the 0x6020
     * blocks. The pass re-reads maxError and calls form.setMaxError alone.
     */
    private boolean onChangeViewModelMaxError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMaxError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScrollPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepliedName(androidx.databinding.ObservableField<java.lang.String> ViewModelRepliedName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowReplyHeader(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldShowReplyHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeyboardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 joined with 0x6000 gives the 0x7000 mask used for isLoadingError below.
     */
    private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field is read only when its own bit, the new-model bit 0x2000 or the full bit 0x4000 is
     * set. The values are then applied, and the four children run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or a field is null: objects stay null and
        // booleans stay false.
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        java.lang.String viewModelInputGet = null;
        boolean viewModelEnabledReplyGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledReply = null;
        java.lang.Boolean viewModelEnabledReplyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledComment = null;
        boolean viewModelEnabledCommentGetJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelEnabledCommentGet = null;
        boolean viewModelMaxErrorGet = false;
        boolean viewModelShouldShowRealNameRegistrationHeaderGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMaxError = null;
        java.lang.Boolean viewModelMaxErrorGetJavaLangObjectNull = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScrollPosition = null;
        java.lang.Integer viewModelScrollPositionGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRepliedName = null;
        java.lang.String viewModelRepliedNameGet = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        com.mellatro.ui.controllers.topic.TopicCommentViewModel viewModel = mViewModel;
        boolean notViewModelIsEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelShouldShowReplyHeaderGetJavaLangObjectNull = null;
        java.lang.Boolean viewModelKeyboardVisibleGetJavaLangObjectNull = null;
        boolean viewModelKeyboardVisibleGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShouldShowReplyHeader = null;
        boolean viewModelShouldShowReplyHeaderGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeyboardVisible = null;
        boolean notViewModelIsLoadingErrorGet = false;
        com.mellatro.ui.Action viewModelOnClickPost = null;
        com.mellatro.ui.Action viewModelOnClickReplyCancel = null;
        com.mellatro.ui.Action viewModelOnClickHideKeyboard = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;
        java.lang.Boolean viewModelIsLoadingErrorGet = null;
        com.mellatro.ui.Action viewModelOnClickRealNameRegistration = null;
        java.lang.Boolean viewModelShouldShowRealNameRegistrationHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShouldShowRealNameRegistrationHeader = null;

        // 0x7ffd is every bit from 0x1 to 0x4000 except 0x2, so a pass caused only by the form
        // skips all model reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.getInput();
                    }
                    // Points slot 0 at the current input field. A replaced or null field stops
                    // reporting, and the new one starts.
                    updateRegistration(0, viewModelInput);


                    if ((dirtyFlags & 0x6001L) != 0) {
                        if (viewModelInput != null) {
                            // read viewModel.input.get()
                            viewModelInputGet = viewModelInput.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.enabledReply
                        viewModelEnabledReply = viewModel.getEnabledReply();
                    }
                    updateRegistration(2, viewModelEnabledReply);


                    if ((dirtyFlags & 0x6004L) != 0) {
                        if (viewModelEnabledReply != null) {
                            // read viewModel.enabledReply.get()
                            viewModelEnabledReplyGet = viewModelEnabledReply.get();
                        }


                        // safeUnbox turns a null Boolean into false, so an unset enabledReply
                        // reaches the form as false instead of throwing during unboxing.
                        viewModelEnabledReplyGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledReplyGet);
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.enabledComment
                        viewModelEnabledComment = viewModel.getEnabledComment();
                    }
                    updateRegistration(3, viewModelEnabledComment);


                    if ((dirtyFlags & 0x6008L) != 0) {
                        if (viewModelEnabledComment != null) {
                            // read viewModel.enabledComment.get()
                            viewModelEnabledCommentGet = viewModelEnabledComment.get();
                        }


                        viewModelEnabledCommentGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledCommentGet);
                    }
            }
            // The four click handlers have no observable of their own, so they are fetched again
            // only for a new model or a full invalidation. With a null model all four stay null
            // and are passed on as null.
            if ((dirtyFlags & 0x6000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClickPost
                    viewModelOnClickPost = viewModel.onClickPost();
                    // read viewModel.onClickReplyCancel
                    viewModelOnClickReplyCancel = viewModel.onClickReplyCancel();
                    // read viewModel.onClickHideKeyboard
                    viewModelOnClickHideKeyboard = viewModel.onClickHideKeyboard();
                    // read viewModel.onClickRealNameRegistration
                    viewModelOnClickRealNameRegistration = viewModel.onClickRealNameRegistration();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.shouldShowRealNameRegistrationHeader
                        viewModelShouldShowRealNameRegistrationHeader = viewModel.getShouldShowRealNameRegistrationHeader();
                    }
                    updateRegistration(4, viewModelShouldShowRealNameRegistrationHeader);


                    if ((dirtyFlags & 0x6010L) != 0) {
                        if (viewModelShouldShowRealNameRegistrationHeader != null) {
                            // read viewModel.shouldShowRealNameRegistrationHeader.get()
                            viewModelShouldShowRealNameRegistrationHeaderGet = viewModelShouldShowRealNameRegistrationHeader.get();
                        }


                        viewModelShouldShowRealNameRegistrationHeaderGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowRealNameRegistrationHeaderGet);
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.maxError
                        viewModelMaxError = viewModel.getMaxError();
                    }
                    updateRegistration(5, viewModelMaxError);


                    if ((dirtyFlags & 0x6020L) != 0) {
                        if (viewModelMaxError != null) {
                            // read viewModel.maxError.get()
                            viewModelMaxErrorGetJavaLangObjectNull = viewModelMaxError.get();
                        }


                        viewModelMaxErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxErrorGetJavaLangObjectNull);
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(6, viewModelIsLoading);


                    if ((dirtyFlags & 0x6040L) != 0) {
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGetJavaLangObjectNull = viewModelIsLoading.get();
                        }


                        viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetJavaLangObjectNull);
                    }
            }
            // scrollPosition is kept as an Integer, null included, because setScrollToPosition
            // takes the boxed value.
            if ((dirtyFlags & 0x6080L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.scrollPosition
                        viewModelScrollPosition = viewModel.getScrollPosition();
                    }
                    updateRegistration(7, viewModelScrollPosition);


                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (viewModelScrollPosition != null) {
                            // read viewModel.scrollPosition.get()
                            viewModelScrollPositionGetJavaLangObjectNull = viewModelScrollPosition.get();
                        }


                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.repliedName
                        viewModelRepliedName = viewModel.getRepliedName();
                    }
                    updateRegistration(8, viewModelRepliedName);


                    if ((dirtyFlags & 0x6100L) != 0) {
                        if (viewModelRepliedName != null) {
                            // read viewModel.repliedName.get()
                            viewModelRepliedNameGet = viewModelRepliedName.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateRegistration(9, viewModelIsEmpty);


                    if ((dirtyFlags & 0x6200L) != 0) {
                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }
                    }


                        // Runs even when the field is null: safeUnbox gives false, so the negation
                        // is true while the raw value passed to the ScrollView stays null.
                        notViewModelIsEmptyGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
            }
            if ((dirtyFlags & 0x6400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.shouldShowReplyHeader
                        viewModelShouldShowReplyHeader = viewModel.getShouldShowReplyHeader();
                    }
                    updateRegistration(10, viewModelShouldShowReplyHeader);


                    if ((dirtyFlags & 0x6400L) != 0) {
                        if (viewModelShouldShowReplyHeader != null) {
                            // read viewModel.shouldShowReplyHeader.get()
                            viewModelShouldShowReplyHeaderGetJavaLangObjectNull = viewModelShouldShowReplyHeader.get();
                        }


                        viewModelShouldShowReplyHeaderGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowReplyHeaderGetJavaLangObjectNull);
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.keyboardVisible
                        viewModelKeyboardVisible = viewModel.getKeyboardVisible();
                    }
                    updateRegistration(11, viewModelKeyboardVisible);


                    if ((dirtyFlags & 0x6800L) != 0) {
                        if (viewModelKeyboardVisible != null) {
                            // read viewModel.keyboardVisible.get()
                            viewModelKeyboardVisibleGetJavaLangObjectNull = viewModelKeyboardVisible.get();
                        }


                        viewModelKeyboardVisibleGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeyboardVisibleGetJavaLangObjectNull);
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoadingError
                        viewModelIsLoadingError = viewModel.isLoadingError();
                    }
                    updateRegistration(12, viewModelIsLoadingError);


                    if ((dirtyFlags & 0x7000L) != 0) {
                        if (viewModelIsLoadingError != null) {
                            // read viewModel.isLoadingError.get()
                            viewModelIsLoadingErrorGet = viewModelIsLoadingError.get();
                        }
                    }


                        // Same pattern as isEmpty: a missing isLoadingError yields true for the
                        // container and the raw null for the error layout.
                        notViewModelIsLoadingErrorGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGet);
            }
        }
        // The recycler and the empty-state ScrollView get opposite values. With isEmpty true, the
        // recycler receives false and the ScrollView receives true.
        if ((dirtyFlags & 0x6200L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.commentRecycler, notViewModelIsEmptyGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView3, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Applied only when scrollPosition, the model or a full invalidation is dirty, so an
            // unchanged position is not sent again.
            com.mellatro.ui.BindingConversions.setScrollToPosition(this.commentRecycler, viewModelScrollPositionGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The comment container and the loading-error root get opposite values taken from
            // isLoadingError.
            com.mellatro.ui.BindingConversions.bindVisibility(this.commentRecyclerContainer, notViewModelIsLoadingErrorGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView02.getRoot(), viewModelIsLoadingErrorGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.form.setEnabledComment(viewModelEnabledCommentGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.form.setEnabledReply(viewModelEnabledReplyGetJavaLangBooleanFalse);
        }
        // Runs only after invalidateAll, including the one in the constructor, and not after
        // setViewModel. The fixed strings, the empty-state image and text sizes, the inverse
        // listener and the keyboard callback are set once per full invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.form.setErrorText(getRoot().getResources().getString(R.string.comment_reply_max_error));
            this.form.setHintText(getRoot().getResources().getString(R.string.topic_comment_form_hint));
            // Replaces the previously installed listener (null on the first pass) with
            // forminputText on the form's inputText property. The assignment just before the child
            // passes records it for the next swap.
            setBindingInverseListener(this.form, mOldEventInputText1352473158, forminputText);
            this.form.setPostButtonText(getRoot().getResources().getString(R.string.topic_comment_post_button));
            com.mellatro.ui.BindingConversions.setKeyboardVisibilityListener(this.mboundView0, mCallback6);
            this.mboundView31.setBoldTitle(getRoot().getResources().getString(R.string.topic_comment_title_request_first_reply));
            this.mboundView31.setBoldTitleSize(18.0f);
            this.mboundView31.setEmptyImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_community_no_comments));
            this.mboundView31.setSubTitle(getRoot().getResources().getString(R.string.topic_comment_msg_request_first_reply));
            this.mboundView31.setSubTitleSize(14.0f);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Forward half of the two-way input binding; the form's own edits come back through
            // forminputText.
            this.form.setInputText(viewModelInputGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.form.setKeyboardVisible(viewModelKeyboardVisibleGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.form.setMaxError(viewModelMaxErrorGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.form.setOnClickCancel(viewModelOnClickReplyCancel);
            this.form.setOnClickRealNameRegistration(viewModelOnClickRealNameRegistration);
            this.form.setOnClickHideKeyboard(viewModelOnClickHideKeyboard);
            this.form.setOnClickPost(viewModelOnClickPost);
            // The loading-error include receives the whole model rather than single fields, and
            // gets it again whenever the model or the full bit changes.
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.form.setRepliedName(viewModelRepliedNameGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.form.setShouldShowReplyHeader(viewModelShouldShowReplyHeaderGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.form.setShouldShowRealNameRegistrationHeader(viewModelShouldShowRealNameRegistrationHeaderGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // setVisibility here is a variable of the loading include, fed the unboxed isLoading
            // value, so a null field becomes false.
            this.mboundView01.setVisibility(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Remembered so the next full pass hands it to setBindingInverseListener as the old
            // listener.
            mOldEventInputText1352473158 = forminputText;
        }
        // The children run after all of their variables have been set above, so they apply this
        // pass's values in the same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(form);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnVisibilityChanged(int sourceId , boolean visibility) {
        // viewModel
        com.mellatro.ui.controllers.topic.TopicCommentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so the null check and the call use the same model.
        // With no model set, the keyboard event is dropped, and sourceId, which is 1 for
        // mCallback6, plays no part.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onKeyboardVisibilityChanged(visibility);
        }
    }
}
