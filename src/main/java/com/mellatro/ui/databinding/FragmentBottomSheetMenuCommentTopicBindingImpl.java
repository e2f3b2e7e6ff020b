/*
 * Keeps the topic comment menu in sync with its view model. It copies plain values and click
 * actions into two includes of the same menu layout, one driven by the comment values and one by
 * the reply values. Values are read through ordinary getters and nothing is registered for
 * observation. The views therefore change only when setViewModel or invalidateAll sets a dirty bit
 * and executeBindings runs again. Each pass ends by flushing both includes.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentBottomSheetMenuCommentTopicBindingImpl extends FragmentBottomSheetMenuCommentTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 holds two includes of parts_bottom_sheet_comment_mine at mapped
        // indices 1 and 2, in the order the constructor casts them.
        sIncludes.setIncludes(0,
            new String[] {"parts_bottom_sheet_comment_mine", "parts_bottom_sheet_comment_mine"},
            new int[] {1, 2},
            new int[] {R.layout.parts_bottom_sheet_comment_mine,
                R.layout.parts_bottom_sheet_comment_mine});
        // No other views are mapped by id, so the binding array holds only the root and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final PartsBottomSheetCommentMineBinding mboundView0;
    /**
     * Index 2 binding. Its visibility follows replyMenuVisible, and it receives the reply edit and
     * delete actions.
     */
    @Nullable
    private final PartsBottomSheetCommentMineBinding mboundView01;

    public FragmentBottomSheetMenuCommentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetMenuCommentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots: this binding observes no fields, unlike the enterprise variant.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView0 = (com.mellatro.ui.databinding.PartsBottomSheetCommentMineBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsBottomSheetCommentMineBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so full invalidation rereads and rewrites
                // everything.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, and the two includes are asked only when this binding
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so the caller can tell the value was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. Since no field is observed, this is the only way a
            // changed model reaches the views, besides invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to both includes.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change is routed here and this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setViewModel during this pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.bottomsheet.topic.CommentMenuBottomSheetTopicViewModel viewModel = mViewModel;
        boolean viewModelCommentMenuVisible = false;
        boolean viewModelCanReport = false;
        com.mellatro.ui.Action viewModelOnClickCancel = null;
        boolean viewModelCanEdit = false;
        boolean viewModelReplyMenuVisible = false;
        com.mellatro.ui.Action viewModelOnClickTopicReport = null;
        com.mellatro.ui.Action viewModelOnClickEditComment = null;
        boolean viewModelCanDelete = false;
        com.mellatro.ui.Action viewModelOnClickDeleteMyComment = null;
        com.mellatro.ui.Action viewModelOnClickEditReply = null;
        com.mellatro.ui.Action viewModelOnClickDeleteReply = null;

        // 0x1 is a new model and 0x2 is full invalidation. Either one rereads every value, since
        // there are no finer bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults, booleans false and actions
                // null, and those defaults are still pushed below.
                if (viewModel != null) {
                    // read viewModel.canReport
                    viewModelCanReport = viewModel.getCanReport();
                    // read viewModel.replyMenuVisible
                    viewModelReplyMenuVisible = viewModel.getReplyMenuVisible();
                    // read viewModel.onClickCancel()
                    viewModelOnClickCancel = viewModel.onClickCancel();
                    // read viewModel.canDelete
                    viewModelCanDelete = viewModel.getCanDelete();
                    // read viewModel.commentMenuVisible
                    viewModelCommentMenuVisible = viewModel.getCommentMenuVisible();
                    // read viewModel.onClickDeleteReply()
                    viewModelOnClickDeleteReply = viewModel.onClickDeleteReply();
                    // read viewModel.canEdit
                    viewModelCanEdit = viewModel.getCanEdit();
                    // read viewModel.onClickTopicReport()
                    viewModelOnClickTopicReport = viewModel.onClickTopicReport();
                    // read viewModel.onClickDeleteMyComment()
                    viewModelOnClickDeleteMyComment = viewModel.onClickDeleteMyComment();
                    // read viewModel.onClickEditReply()
                    viewModelOnClickEditReply = viewModel.onClickEditReply();
                    // read viewModel.onClickEditComment()
                    viewModelOnClickEditComment = viewModel.onClickEditComment();
                }
        }
        // Example: after setViewModel with a model whose commentMenuVisible is true and
        // replyMenuVisible is false, dirtyFlags is 0x1. This block runs once, and both includes
        // get the same canDelete, canEdit, canReport, report and cancel values but different edit
        // and delete actions.
        if ((dirtyFlags & 0x3L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView0.getRoot(), viewModelCommentMenuVisible);
            this.mboundView0.setCanDelete(viewModelCanDelete);
            this.mboundView0.setCanEdit(viewModelCanEdit);
            this.mboundView0.setCanReport(viewModelCanReport);
            this.mboundView0.setOnClickReport(viewModelOnClickTopicReport);
            this.mboundView0.setOnClickCancel(viewModelOnClickCancel);
            this.mboundView0.setOnClickDelete(viewModelOnClickDeleteMyComment);
            this.mboundView0.setOnClickEdit(viewModelOnClickEditComment);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView01.getRoot(), viewModelReplyMenuVisible);
            this.mboundView01.setCanDelete(viewModelCanDelete);
            this.mboundView01.setCanEdit(viewModelCanEdit);
            this.mboundView01.setCanReport(viewModelCanReport);
            this.mboundView01.setOnClickReport(viewModelOnClickTopicReport);
            this.mboundView01.setOnClickCancel(viewModelOnClickCancel);
            this.mboundView01.setOnClickDelete(viewModelOnClickDeleteReply);
            this.mboundView01.setOnClickEdit(viewModelOnClickEditReply);
        }
        // Flushes both includes now, so their views show the values just set in this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
