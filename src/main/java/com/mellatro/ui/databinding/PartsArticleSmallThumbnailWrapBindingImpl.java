/*
 * Fills the wrap layout's binding: a root ConstraintLayout holding one included small-thumbnail
 * binding. setViewModel marks a bit, and executeBindings hands the view model's thumbnail item
 * down to the included binding before running that binding in the same pass. The fixed top and
 * bottom paddings are pushed only on a full invalidation.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsArticleSmallThumbnailWrapBindingImpl extends PartsArticleSmallThumbnailWrapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root in slot 0, which includes the thumbnail layout placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"parts_article_small_thumbnail"},
            new int[] {1},
            new int[] {R.layout.parts_article_small_thumbnail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsArticleSmallThumbnailWrapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartsArticleSmallThumbnailWrapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included thumbnail binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so it is executed from here.
        setContainedBinding(this.smallThumbnail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own dirty flags, so it is invalidated as well.
        smallThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smallThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ArticleSmallThumbnailWrapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleSmallThumbnailWrapItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set and the rebind is only scheduled, so repeated calls before the next
            // frame bind once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smallThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmallThumbnail((com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmallThumbnail(com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding SmallThumbnail, int fieldId) {
        // Only a whole-binding change marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock so that concurrent setter calls
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.news.ArticleSmallThumbnailWrapItemViewModel viewModel = mViewModel;
        com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel viewModelSmallThumbnailItem = null;

        // Mask 0x6 means the view model changed or a full invalidation happened; a null view model
        // passes a null thumbnail item down.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSmallThumbnailItem()
                viewModelSmallThumbnailItem = viewModel.getSmallThumbnailItem();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Top 12 and bottom 8 are constants set only on full invalidation; changing the view
            // model does not reapply them.
            this.smallThumbnail.setPaddingTop(12);
            this.smallThumbnail.setPaddingBottom(8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.smallThumbnail.setViewModel(viewModelSmallThumbnailItem);
        }
        // Runs the included binding now so it shows the item set above in this same pass.
        executeBindingsOn(smallThumbnail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smallThumbnail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
