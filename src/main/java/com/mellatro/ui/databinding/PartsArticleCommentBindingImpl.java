/*
 * Binds an article comment row: a container layout holding a comment text view, two guidelines and
 * an included face icon binding, driven by a paddingBottom value and an
 * ArticleCommentItemViewModel. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and pushes only
 * the affected values into the views. The included userIcon binding is kept in step by forwarding
 * invalidation, pending checks, the lifecycle owner and the rebind pass itself.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

public class PartsArticleCommentBindingImpl extends PartsArticleCommentBinding  {

    /**
     * Slot layout for mapBindings: index 0 is the root container, whose include puts the
     * list_item_face_icon binding in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_face_icon"},
            new int[] {2},
            new int[] {com.mellatro.ui.R.layout.list_item_face_icon});
        // Maps the start and end guideline ids to slots 3 and 4; slot 1, the comment text view, is
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellatro.ui.R.id.start, 3);
        sViewsWithIds.put(com.mellatro.ui.R.id.end, 4);
    }

    /**
     * Bits of values that need rebinding: 0x1 to 0x4 follow the mapping at the end of the class,
     * and 0x8 marks a full rebind. Starting at -1 sets every bit until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    public PartsArticleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, one per slot above, which the private constructor
        // casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartsArticleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: userIcon, handled as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.mellatro.ui.databinding.ListItemFaceIconBinding) bindings[2]
            );
        this.comment.setTag(null);
        this.container.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.userIcon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa and the 0xc masks in executeBindings, so the next pass
                // rebinds the padding and every view-model value even though neither setter ran.
                mDirtyFlags = 8L;
        }
        userIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding has no dirty
        // bits.
        if (userIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paddingBottom == variableId) {
            setPaddingBottom((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ArticleCommentItemViewModel) variable);
        }
        else {
            // Unknown ids return false; a known id with a value of the wrong type fails the cast
            // with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaddingBottom(@Nullable Integer PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told first; the view itself changes only when executeBindings runs.
        notifyPropertyChanged(BR.paddingBottom);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ArticleCommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserIcon((com.mellatro.ui.databinding.ListItemFaceIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserIcon(com.mellatro.ui.databinding.ListItemFaceIconBinding UserIcon, int fieldId) {
        // Only a change reported for all fields of the included binding marks bit 0x1; a specific
        // field id returns false.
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
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paddingBottom = mPaddingBottom;
        com.mellatro.ui.controllers.news.ArticleCommentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelComment = null;
        com.mellatro.ui.Action viewModelOnClickContent = null;
        boolean viewModelHasComment = false;
        int paddingBottomAndroidViewViewLayerVersionAtLeastLOLLIPOPParamPaddingBottom = 0;
        com.mellatro.ui.controllers.topic.UserIconsItemViewModel viewModelUserIconItem = null;

        // 0xa is 0x2 or 0x8, meaning a new paddingBottom or a full invalidate. safeUnbox turns a
        // null paddingBottom into 0.
        if ((dirtyFlags & 0xaL) != 0) {
                // read paddingBottom.intValue()
                paddingBottomAndroidViewViewLayerVersionAtLeastLOLLIPOPParamPaddingBottom = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
        }
        // 0xc is 0x4 or 0x8. Calling setViewModel after the first pass leaves the flags at 0x4:
        // 0x4 & 0xc is nonzero, so this runs, while 0x4 & 0xa is zero, so the padding is left
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null view model the locals keep their defaults, so the text and the icon
                // view model become null and hasComment becomes false.
                if (viewModel != null) {
                    // read viewModel.getComment()
                    viewModelComment = viewModel.getComment();
                    // read viewModel::onClickContent
                    viewModelOnClickContent = viewModel.onClickContent();
                    // read viewModel.hasComment
                    viewModelHasComment = viewModel.getHasComment();
                    // read viewModel.userIconItem
                    viewModelUserIconItem = viewModel.getUserIconItem();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelComment);
            this.container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickContent));
            com.mellatro.ui.BindingConversions.bindVisibility(this.container, viewModelHasComment);
            this.userIcon.setViewModel(viewModelUserIconItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.mellatro.ui.BindingConversions.setLayoutPaddingBottom(this.container, paddingBottomAndroidViewViewLayerVersionAtLeastLOLLIPOPParamPaddingBottom);
        }
        // Runs after the new userIcon view model is set above, so the included binding shows it in
        // this same pass.
        executeBindingsOn(userIcon);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): userIcon
        flag 1 (0x2L): paddingBottom
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
