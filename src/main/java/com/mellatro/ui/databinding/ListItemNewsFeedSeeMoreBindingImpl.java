/*
 * Binds a NewsFeedSeeMoreItemViewModel onto the see-more row: the model's continue message becomes
 * the button's text and its click action becomes the button's listener. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings snapshots and clears
 * the bits, and if any is set it rereads both values and writes them to the button.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.controllers.news.NewsFeedSeeMoreItemViewModel;

public class ListItemNewsFeedSeeMoreBindingImpl extends ListItemNewsFeedSeeMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes or id-only views; mapBindings finds both views from the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemNewsFeedSeeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: index 0 is the root FrameLayout and 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemNewsFeedSeeMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the model exposes nothing observed here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seeMoreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is included in the 0x3 mask, so this forces a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags count, since there are no children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((NewsFeedSeeMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsFeedSeeMoreItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch always returns false because no fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that concurrent setters schedule the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelOnClick = null;
        java.lang.String viewModelContinueMessage = null;
        com.mellatro.ui.controllers.news.NewsFeedSeeMoreItemViewModel viewModel = mViewModel;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves a null action and null text on the button.
                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick();
                    // read viewModel.continueMessage
                    viewModelContinueMessage = viewModel.getContinueMessage();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener comes from BindingConversions.toOnClickListener applied to the model's
            // Action.
            this.seeMoreButton.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClick));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeMoreButton, viewModelContinueMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
