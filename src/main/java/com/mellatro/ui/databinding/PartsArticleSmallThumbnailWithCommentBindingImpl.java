/*
 * Binds a row that stacks an article small-thumbnail layout and an article comment layout inside
 * one ConstraintLayout, plus a plain view whose visibility follows the comment. The three setters
 * store paddingTop, paddingBottom or the view model and set a dirty bit. executeBindings later
 * turns those bits into values pushed into the two included bindings and the container. When
 * paddingTop unboxes to 0, both the thumbnail's top padding and the comment's bottom padding
 * become 16. Both included bindings are then executed in the same pass, so one rebind refreshes
 * the whole row.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;

public class PartsArticleSmallThumbnailWithCommentBindingImpl extends PartsArticleSmallThumbnailWithCommentBinding {

    /**
     * Four binding slots: the root, slot 0, includes the thumbnail layout in slot 2 and the
     * comment layout in slot 3, while slot 1 holds the bare view kept as mboundView1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"parts_article_small_thumbnail", "parts_article_comment"},
            new int[] {2, 3},
            new int[] {R.layout.parts_article_small_thumbnail,
                R.layout.parts_article_comment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;

    public PartsArticleSmallThumbnailWithCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-entry array in slot order, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartsArticleSmallThumbnailWithCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, matched to local field ids
        // 0 (commentContainer) and 1 (smallThumbnail) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mellatro.ui.databinding.PartsArticleCommentBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) bindings[2]
            );
        // Marks the included comment binding as contained by this one, so it is driven from this
        // binding rather than rebinding on its own.
        setContainedBinding(this.commentContainer);
        this.container.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.smallThumbnail);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is inside every mask tested in executeBindings (0x2c, 0x28, 0x30,
                // 0x20), so a full invalidation recomputes every value, including the fixed
                // thumbnail bottom padding.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty flags, so each must be invalidated separately.
        smallThumbnail.invalidateAll();
        commentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included binding counts as pending for the
            // whole row.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallThumbnail.hasPendingBindings()) {
            return true;
        }
        if (commentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false and leaves state untouched; a known id with a value of the
        // wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((java.lang.Integer) variable);
        }
        else if (BR.paddingTop == variableId) {
            setPaddingTop((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(@Nullable java.lang.Integer PaddingBottom) {
        // Each setter stores the value, sets its bit (0x4 bottom, 0x8 top, 0x10 view model),
        // notifies observers and schedules a rebind, so several calls before the frame collapse
        // into one executeBindings.
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    @Override
    public void setPaddingTop(@Nullable java.lang.Integer PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paddingTop);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings also get the owner, because each observes on its own.
        super.setLifecycleOwner(lifecycleOwner);
        smallThumbnail.setLifecycleOwner(lifecycleOwner);
        commentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentContainer((com.mellatro.ui.databinding.PartsArticleCommentBinding) object, fieldId);
            case 1 :
                return onChangeSmallThumbnail((com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentContainer(com.mellatro.ui.databinding.PartsArticleCommentBinding CommentContainer, int fieldId) {
        // Only a whole-binding change marks this binding dirty; a change to one property reports
        // no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmallThumbnail(com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding SmallThumbnail, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter running during binding sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paddingBottom = mPaddingBottom;
        int androidxDatabindingViewDataBindingSafeUnboxPaddingBottom = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPaddingTop = 0;
        java.lang.Integer paddingTop = mPaddingTop;
        com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0Int16 = 0;
        Action viewModelOnClickContent = null;
        boolean commentVisibilityGONE = false;
        com.mellatro.ui.controllers.news.ArticleCommentItemViewModel viewModelCommentItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0 = false;
        com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel viewModelSmallThumbnailItem = null;
        boolean viewModelCommentVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0Int16PaddingBottom = 0;

        // Runs when paddingTop, paddingBottom or a full invalidation is dirty. A null paddingTop
        // unboxes to 0, which counts as "use 16".
        if (((dirtyFlags & 0x2cL) != 0)) {
            androidxDatabindingViewDataBindingSafeUnboxPaddingTop = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop);
            androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0 = androidxDatabindingViewDataBindingSafeUnboxPaddingTop == 0;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0) {
                        // These branch bits record which side of the comment-bottom choice
                        // applies. 0x40, the non-zero side, is the only case in which
                        // paddingBottom is unboxed.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Mask 0x28 leaves out the paddingBottom bit, because the thumbnail's top padding
            // depends only on paddingTop.
            if (((dirtyFlags & 0x28L) != 0)) {
                if (androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // With a null view model the comment item, the click action and the thumbnail item stay
        // null, and the visibility flag stays false, so its negation passed on becomes true.
        if (((dirtyFlags & 0x30L) != 0)) {
            if (viewModel != null) {
                // read viewModel.getCommentVisibility()
                viewModelCommentVisibility = viewModel.getCommentVisibility();
                // read viewModel.getCommentItem()
                viewModelCommentItem = viewModel.getCommentItem();
                // read viewModel.onClickContent()
                viewModelOnClickContent = viewModel.onClickContent();
                // read viewModel.getSmallThumbnailItem()
                viewModelSmallThumbnailItem = viewModel.getSmallThumbnailItem();
            }

            // read !viewModelCommentVisibility
            commentVisibilityGONE = !viewModelCommentVisibility;
        }
        // paddingBottom is read only when paddingTop is non-zero; otherwise it would be unused.
        if ((dirtyFlags & 0x40L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom)
            androidxDatabindingViewDataBindingSafeUnboxPaddingBottom = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
        }
        if (((dirtyFlags & 0x28L) != 0)) {
            // read safeUnbox(paddingTop) == 0 ? 16 : safeUnbox(paddingTop)
            androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0Int16 = (androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0) ? 16 : androidxDatabindingViewDataBindingSafeUnboxPaddingTop;
        }
        // Example: paddingTop 8 and paddingBottom 4 give 4; paddingTop null gives 16 whatever
        // paddingBottom is; paddingTop 8 and paddingBottom null give 0.
        if (((dirtyFlags & 0x2cL) != 0)) {
            // read safeUnbox(paddingTop) == 0 ? 16 : safeUnbox(paddingBottom)
            androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0Int16PaddingBottom = (androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0) ? 16 : androidxDatabindingViewDataBindingSafeUnboxPaddingBottom;
        }
        if (((dirtyFlags & 0x2cL) != 0)) {
            // The comment's bottom padding depends on paddingTop too, so it is reapplied when
            // either padding changes.
            this.commentContainer.setPaddingBottom(androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0Int16PaddingBottom);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.commentContainer.setViewModel(viewModelCommentItem);
            this.container.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickContent));
            // mboundView1 receives the negation of getCommentVisibility(), not the value itself.
            BindingConversions.bindVisibility(this.mboundView1, commentVisibilityGONE);
            this.smallThumbnail.setViewModel(viewModelSmallThumbnailItem);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The constant 12 is applied only on full invalidation; later setter calls never reset
            // it.
            this.smallThumbnail.setPaddingBottom(12);
        }
        if (((dirtyFlags & 0x28L) != 0)) {
            this.smallThumbnail.setPaddingTop(androidxDatabindingViewDataBindingSafeUnboxPaddingTopInt0Int16);
        }
        // The included bindings run after the values are pushed into them, so they show the new
        // values in this same pass.
        executeBindingsOn(smallThumbnail);
        executeBindingsOn(commentContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentContainer
        flag 1 (0x2L): smallThumbnail
        flag 2 (0x4L): paddingBottom
        flag 3 (0x8L): paddingTop
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(paddingTop) == 0 ? 16 : safeUnbox(paddingBottom), false branch
        flag 7 (0x80L): safeUnbox(paddingTop) == 0 ? 16 : safeUnbox(paddingBottom), true branch
        flag 8 (0x100L): safeUnbox(paddingTop) == 0 ? 16 : safeUnbox(paddingTop), false branch
        flag 9 (0x200L): safeUnbox(paddingTop) == 0 ? 16 : safeUnbox(paddingTop), true branch
    flag mapping end*/
}
