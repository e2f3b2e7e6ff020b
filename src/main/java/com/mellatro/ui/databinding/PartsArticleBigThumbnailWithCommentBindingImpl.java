/*
 * Forwards paddings and a view model into two included bindings, a big thumbnail and a comment.
 * Each input has its own dirty bit (0x4 paddingBottom, 0x8 paddingTop, 0x10 viewModel), and 0x20
 * stands for a full invalidate. Every block in executeBindings tests its input bit together with
 * 0x20, so for example the bottom-padding block runs on 0x24. Setters and invalidateAll mark bits
 * under synchronized(this) and request a rebind, and executeBindings takes and clears the mask,
 * sets the children's variables, then runs each child's bindings in turn.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsArticleBigThumbnailWithCommentBindingImpl extends PartsArticleBigThumbnailWithCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in slot 0 includes parts_article_big_thumbnail into slot 1 and
        // parts_article_comment into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"parts_article_big_thumbnail", "parts_article_comment"},
            new int[] {1, 2},
            new int[] {R.layout.parts_article_big_thumbnail,
                R.layout.parts_article_comment});
        sViewsWithIds = null;
    }

    public PartsArticleBigThumbnailWithCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartsArticleBigThumbnailWithCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed children, matching onFieldChange: local field 0 is commentContainer and 1
        // is bigThumbnail.
        super(bindingComponent, root, 2
            , (com.mellatro.ui.databinding.PartsArticleBigThumbnailBinding) bindings[1]
            , (com.mellatro.ui.databinding.PartsArticleCommentBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.bigThumbnail);
        setContainedBinding(this.commentContainer);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x24, 0x28, 0x30 and 0x20
                // itself), so a full invalidate recomputes every value.
                mDirtyFlags = 0x20L;
        }
        bigThumbnail.invalidateAll();
        commentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, even when this binding's own mask is empty.
        if (bigThumbnail.hasPendingBindings()) {
            return true;
        }
        if (commentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the value to the setter's type, so an object of the wrong type throws
        // ClassCastException; unknown ids return false.
        if (BR.paddingTop == variableId) {
            setPaddingTop((java.lang.Integer) variable);
        }
        else if (BR.paddingBottom == variableId) {
            setPaddingBottom((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaddingTop(@Nullable java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            // 0x8 selects the paddingTop blocks tested with 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    public void setPaddingBottom(@Nullable java.lang.Integer PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            // 0x4 selects the paddingBottom blocks tested with 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 selects the view-model blocks tested with 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings follow this binding's lifecycle owner.
        bigThumbnail.setLifecycleOwner(lifecycleOwner);
        commentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentContainer((com.mellatro.ui.databinding.PartsArticleCommentBinding) object, fieldId);
            case 1 :
                return onChangeBigThumbnail((com.mellatro.ui.databinding.PartsArticleBigThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentContainer(com.mellatro.ui.databinding.PartsArticleCommentBinding CommentContainer, int fieldId) {
        // Only a whole-object change of the comment binding (BR._all) is recorded; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBigThumbnail(com.mellatro.ui.databinding.PartsArticleBigThumbnailBinding BigThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paddingBottom = mPaddingBottom;
        int paddingBottomInt16 = 0;
        java.lang.Integer paddingTop = mPaddingTop;
        com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel viewModel = mViewModel;
        int safeUnboxPaddingBottom = 0;
        boolean paddingBottomInt0 = false;
        int safeUnboxPaddingTop = 0;
        boolean paddingTopInt0 = false;
        int paddingTopInt16 = 0;
        com.mellatro.ui.controllers.news.ArticleBigThumbnailItemViewModel viewModelBigThumbnailItem = null;
        com.mellatro.ui.controllers.news.ArticleCommentItemViewModel viewModelCommentItem = null;

        // safeUnbox maps null to 0, so a null and a zero bottom padding both take the zero branch.
        if ((dirtyFlags & 0x24L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom)
                safeUnboxPaddingBottom = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
                // read androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom) == 0
                paddingBottomInt0 = safeUnboxPaddingBottom == 0;
            // Records which branch of the zero check was taken, per the flag mapping: 0x80 for
            // zero, 0x40 otherwise.
            if((dirtyFlags & 0x24L) != 0) {
                if(paddingBottomInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(paddingTop)
                safeUnboxPaddingTop = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop);
                // read androidx.databinding.ViewDataBinding.safeUnbox(paddingTop) == 0
                paddingTopInt0 = safeUnboxPaddingTop == 0;
            // Likewise 0x200 for a zero top padding, 0x100 otherwise.
            if((dirtyFlags & 0x28L) != 0) {
                if(paddingTopInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // A null model leaves both child items null, and those nulls are still passed to the
        // children below.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commentItem
                    viewModelCommentItem = viewModel.getCommentItem();
                    // read viewModel.bigThumbnailItem
                    viewModelBigThumbnailItem = viewModel.getBigThumbnailItem();
                }
        }
        // Zero becomes 16 and any other value passes unchanged: null unboxes to 0 and yields 16,
        // while 8 stays 8.
        if ((dirtyFlags & 0x24L) != 0) {

                // read paddingBottom == 0 ? 16 : paddingBottom
                paddingBottomInt16 = (paddingBottomInt0) ? 16 : safeUnboxPaddingBottom;
        }
        // Same substitution for the top padding, e.g. 0 gives 16 and 24 stays 24.
        if ((dirtyFlags & 0x28L) != 0) {

                // read paddingTop == 0 ? 16 : paddingTop
                paddingTopInt16 = (paddingTopInt0) ? 16 : safeUnboxPaddingTop;
        }
        // The top padding goes only to the big thumbnail, and the bottom padding only to the
        // comment.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bigThumbnail.setPaddingTop(paddingTopInt16);
        }
        // The big thumbnail's bottom padding is a fixed 12, written only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bigThumbnail.setPaddingBottom(12);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.bigThumbnail.setViewModel(viewModelBigThumbnailItem);
            this.commentContainer.setViewModel(viewModelCommentItem);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.commentContainer.setPaddingBottom(paddingBottomInt16);
        }
        // Children run after all their variables were set above, big thumbnail first, then
        // comment.
        executeBindingsOn(bigThumbnail);
        executeBindingsOn(commentContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentContainer
        flag 1 (0x2L): bigThumbnail
        flag 2 (0x4L): paddingBottom
        flag 3 (0x8L): paddingTop
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): paddingBottom == 0 ? 16 : paddingBottom
        flag 7 (0x80L): paddingBottom == 0 ? 16 : paddingBottom
        flag 8 (0x100L): paddingTop == 0 ? 16 : paddingTop
        flag 9 (0x200L): paddingTop == 0 ? 16 : paddingTop
    flag mapping end*/
}
