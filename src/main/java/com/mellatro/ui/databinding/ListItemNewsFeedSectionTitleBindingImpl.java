/*
 * Binds a NewsFeedSectionTitleItemViewModel to the section-title row: the section title goes into
 * title, and the model's click action and setting-visibility flag go onto the second TextView.
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * those bits, and any set bit rereads all three values and rewrites both views. No observable
 * fields are watched, so the row changes only when a model is set or everything is invalidated.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.controllers.news.NewsFeedSectionTitleItemViewModel;

public class ListItemNewsFeedSectionTitleBindingImpl extends ListItemNewsFeedSectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds the three views from the layout
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemNewsFeedSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: index 0 is the root ConstraintLayout, 1 is title and 2 is the
        // second TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNewsFeedSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the 0x3 mask in executeBindings includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((NewsFeedSectionTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsFeedSectionTitleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks flag 0 so the next pass rereads the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes made during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisplaySettingVisibility = false;
        java.lang.String viewModelSectionTitle = null;
        com.mellatro.ui.Action viewModelOnClick = null;
        com.mellatro.ui.controllers.news.NewsFeedSectionTitleItemViewModel viewModel = mViewModel;

        // 0x3 covers both flags. For example, setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero,
        // so every value is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves a null title, a null click action and a false visibility
                // flag.
                if (viewModel != null) {
                    // read viewModel.sectionTitle
                    viewModelSectionTitle = viewModel.getSectionTitle();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick();
                    // read viewModel.displaySettingVisibility
                    viewModelDisplaySettingVisibility = viewModel.getDisplaySettingVisibility();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The second TextView receives both the visibility flag and the click action, so both
            // change together.
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView2, viewModelDisplaySettingVisibility);
            this.mboundView2.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClick));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelSectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
