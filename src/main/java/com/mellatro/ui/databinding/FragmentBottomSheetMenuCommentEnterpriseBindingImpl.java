/*
 * Keeps the enterprise comment menu in sync with its view model by pushing click actions, delete
 * visibility and visibility into four included menu layouts. Changes are tracked as bits in
 * mDirtyFlags: setViewModel, invalidateAll and each of the five observed Boolean fields set their
 * own bit. executeBindings then takes the bits under the lock and updates only the outputs whose
 * mask matches. Each ObservableField it reads is registered in slot 0 to 4, so a later change
 * comes back through onFieldChange, sets its bit and leads to another pass. Each pass ends by
 * flushing the four included bindings.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentBottomSheetMenuCommentEnterpriseBindingImpl extends FragmentBottomSheetMenuCommentEnterpriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root at index 0 holds four includes at mapped indices 1 to 4. Indices 1 and 3 use
        // parts_bottom_sheet_comment_mine, and 2 and 4 use parts_bottom_sheet_comment. The three
        // arrays are parallel and must stay aligned with the casts in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"parts_bottom_sheet_comment_mine", "parts_bottom_sheet_comment", "parts_bottom_sheet_comment_mine", "parts_bottom_sheet_comment"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.parts_bottom_sheet_comment_mine,
                R.layout.parts_bottom_sheet_comment,
                R.layout.parts_bottom_sheet_comment_mine,
                R.layout.parts_bottom_sheet_comment});
        // No other views are mapped by id, so the binding array holds only the root and the four
        // includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final PartsBottomSheetCommentMineBinding mboundView0;
    /**
     * Index 2 binding. Its visibility follows isComment, and it receives the copy, comment delete,
     * report and mute actions plus delete visibility.
     */
    @Nullable
    private final PartsBottomSheetCommentBinding mboundView01;
    /**
     * Index 3 binding. Its visibility follows isMyReply, it receives the reply edit and delete
     * actions, and canEdit and canDelete are fixed to true.
     */
    @Nullable
    private final PartsBottomSheetCommentMineBinding mboundView02;
    /**
     * Index 4 binding. Its visibility follows isReply. It shares copy and delete visibility with
     * mboundView01 but takes the reply variants of delete, report and mute.
     */
    @Nullable
    private final PartsBottomSheetCommentBinding mboundView03;

    public FragmentBottomSheetMenuCommentEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-entry array: the root plus the four
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetMenuCommentEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, one for each ObservableField that
        // executeBindings registers.
        super(bindingComponent, root, 5
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the root's tag once it has been matched during mapping.
        this.container.setTag(null);
        this.mboundView0 = (com.mellatro.ui.databinding.PartsBottomSheetCommentMineBinding) bindings[1];
        // Registers each include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsBottomSheetCommentBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.mellatro.ui.databinding.PartsBottomSheetCommentMineBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.mellatro.ui.databinding.PartsBottomSheetCommentBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        // Tags the root with this binding, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones initial flags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 lies inside every mask in executeBindings (0x60
                // through 0x7f), so this one bit redoes every output. That includes the constant
                // canEdit and canDelete values, which no other bit refreshes.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so executeBindingsOn at the end of the next pass rebinds
        // them fully.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, and children are only asked when this binding
            // has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside every read mask, so a new model causes all actions and all five
            // fields to be reread and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every include so their observations follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isReply, 1 isMyReply, 2
        // allowedDeleteComment, 3 isComment, 4 isMyComment. Any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMyReply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllowedDeleteComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMyComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsReply, int fieldId) {
        // ObservableField reports a value change with BR._all, so only that id sets bit 0x1.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyReply(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMyReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowedDeleteComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllowedDeleteComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyComment(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMyComment, int fieldId) {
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
            // Bits are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.bottomsheet.enterprise.CommentMenuBottomSheetEnterpriseViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsReply = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsReplyGetValue = null;
        com.mellatro.ui.Action viewModelOnClickCancel = null;
        com.mellatro.ui.Action viewModelOnClickMuteReply = null;
        java.lang.Boolean viewModelIsMyReply = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMyReplyGetValue = null;
        com.mellatro.ui.Action viewModelOnClickDeleteComment = null;
        com.mellatro.ui.Action viewModelOnClickDeleteMyComment = null;
        com.mellatro.ui.Action viewModelOnClickIncidentReportReply = null;
        java.lang.Boolean viewModelAllowedDeleteComment = null;
        com.mellatro.ui.Action viewModelOnClickMute = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllowedDeleteCommentGetValue = null;
        com.mellatro.ui.Action viewModelOnClickEditReply = null;
        java.lang.Boolean viewModelIsComment = null;
        com.mellatro.ui.Action viewModelOnClickEditComment = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCommentGetValue = null;
        com.mellatro.ui.Action viewModelOnClickDeleteReply = null;
        java.lang.Boolean viewModelIsMyComment = null;
        com.mellatro.ui.Action viewModelOnClickCopy = null;
        com.mellatro.ui.Action viewModelOnClickIncidentReport = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMyCommentGetValue = null;

        // 0x7f covers every bit. When none is set, nothing is read and only the includes are
        // flushed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Actions are reread only for a new model (0x20) or full invalidation (0x40). A field
            // change alone leaves these locals null, and the matching setters below are skipped by
            // the same mask.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickDeleteComment()
                        viewModelOnClickDeleteComment = viewModel.onClickDeleteComment();
                        // read viewModel.onClickIncidentReportReply()
                        viewModelOnClickIncidentReportReply = viewModel.onClickIncidentReportReply();
                        // read viewModel.onClickDeleteReply()
                        viewModelOnClickDeleteReply = viewModel.onClickDeleteReply();
                        // read viewModel.onClickCopy()
                        viewModelOnClickCopy = viewModel.onClickCopy();
                        // read viewModel.onClickEditReply()
                        viewModelOnClickEditReply = viewModel.onClickEditReply();
                        // read viewModel.onClickMute()
                        viewModelOnClickMute = viewModel.onClickMute();
                        // read viewModel.onClickIncidentReport()
                        viewModelOnClickIncidentReport = viewModel.onClickIncidentReport();
                        // read viewModel.onClickCancel()
                        viewModelOnClickCancel = viewModel.onClickCancel();
                        // read viewModel.onClickMuteReply()
                        viewModelOnClickMuteReply = viewModel.onClickMuteReply();
                        // read viewModel.onClickDeleteMyComment()
                        viewModelOnClickDeleteMyComment = viewModel.onClickDeleteMyComment();
                        // read viewModel.onClickEditComment()
                        viewModelOnClickEditComment = viewModel.onClickEditComment();
                    }
            }


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReply()
                        viewModelIsReplyGetValue = viewModel.isReply();
                    }
                    // Rebinding slot 0 to the current field moves the listener off any earlier
                    // field object. With a null model the slot is given null and isReply stays
                    // null.
                    updateRegistration(0, viewModelIsReplyGetValue);


                    if (viewModelIsReplyGetValue != null) {
                        // read viewModel.isReply().get()
                        viewModelIsReply = viewModelIsReplyGetValue.get();
                    }
            }
            // Example: when isMyReply changes, dirtyFlags is 0x2. Only this read block and the
            // 0x62 output block match, so only mboundView02's visibility is updated and every
            // action stays as it was.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyReply()
                        viewModelIsMyReplyGetValue = viewModel.isMyReply();
                    }
                    updateRegistration(1, viewModelIsMyReplyGetValue);


                    if (viewModelIsMyReplyGetValue != null) {
                        // read viewModel.isMyReply().get()
                        viewModelIsMyReply = viewModelIsMyReplyGetValue.get();
                    }
            }
            // This single field drives delete visibility in both mboundView01 and mboundView03.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAllowedDeleteComment()
                        viewModelAllowedDeleteCommentGetValue = viewModel.getAllowedDeleteComment();
                    }
                    updateRegistration(2, viewModelAllowedDeleteCommentGetValue);


                    if (viewModelAllowedDeleteCommentGetValue != null) {
                        // read viewModel.getAllowedDeleteComment().get()
                        viewModelAllowedDeleteComment = viewModelAllowedDeleteCommentGetValue.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComment()
                        viewModelIsCommentGetValue = viewModel.isComment();
                    }
                    updateRegistration(3, viewModelIsCommentGetValue);


                    if (viewModelIsCommentGetValue != null) {
                        // read viewModel.isComment().get()
                        viewModelIsComment = viewModelIsCommentGetValue.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyComment()
                        viewModelIsMyCommentGetValue = viewModel.isMyComment();
                    }
                    updateRegistration(4, viewModelIsMyCommentGetValue);


                    if (viewModelIsMyCommentGetValue != null) {
                        // read viewModel.isMyComment().get()
                        viewModelIsMyComment = viewModelIsMyCommentGetValue.get();
                    }
            }
        }
        // Output blocks test the same masks as the reads above, so each setter runs only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            // viewModelIsMyComment is null when the model or its field is null, and it is passed
            // on unchanged.
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView0.getRoot(), viewModelIsMyComment);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // These constants depend only on bit 0x40, so they are written on full invalidation
            // and never by a field or model change.
            this.mboundView0.setCanDelete(true);
            this.mboundView0.setCanEdit(true);
            this.mboundView02.setCanDelete(true);
            this.mboundView02.setCanEdit(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same cancel action goes to all four includes, while delete, edit, report and
            // mute come from separate comment and reply variants.
            this.mboundView0.setOnClickCancel(viewModelOnClickCancel);
            this.mboundView0.setOnClickDelete(viewModelOnClickDeleteMyComment);
            this.mboundView0.setOnClickEdit(viewModelOnClickEditComment);
            this.mboundView01.setOnClickCancel(viewModelOnClickCancel);
            this.mboundView01.setOnClickCopy(viewModelOnClickCopy);
            this.mboundView01.setOnClickDelete(viewModelOnClickDeleteComment);
            this.mboundView01.setOnClickIncidentReport(viewModelOnClickIncidentReport);
            this.mboundView01.setOnClickMute(viewModelOnClickMute);
            this.mboundView02.setOnClickCancel(viewModelOnClickCancel);
            this.mboundView02.setOnClickDelete(viewModelOnClickDeleteReply);
            this.mboundView02.setOnClickEdit(viewModelOnClickEditReply);
            this.mboundView03.setOnClickCancel(viewModelOnClickCancel);
            this.mboundView03.setOnClickCopy(viewModelOnClickCopy);
            this.mboundView03.setOnClickDelete(viewModelOnClickDeleteReply);
            this.mboundView03.setOnClickIncidentReport(viewModelOnClickIncidentReportReply);
            this.mboundView03.setOnClickMute(viewModelOnClickMuteReply);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView01.getRoot(), viewModelIsComment);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView01.setIsVisibleDelete(viewModelAllowedDeleteComment);
            this.mboundView03.setIsVisibleDelete(viewModelAllowedDeleteComment);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView02.getRoot(), viewModelIsMyReply);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView03.getRoot(), viewModelIsReply);
        }
        // Flushes each include now, so its views reflect the variables just set in this pass
        // instead of waiting for their own scheduled pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReply
        flag 1 (0x2L): viewModel.isMyReply
        flag 2 (0x4L): viewModel.allowedDeleteComment
        flag 3 (0x8L): viewModel.isComment
        flag 4 (0x10L): viewModel.isMyComment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
