/*
 * Wires the featured news-feed section row to its FeaturedSectionItemViewModel and to the carousel
 * RecyclerView's scroll and ready events. setViewModel marks bit 0x4. executeBindings then copies
 * the title, lead text, button label, more-click action, and button and pager visibility from the
 * model. Bit 0x8, set only by invalidateAll, installs the scroll listener and carousel decoration
 * once per full refresh. Changes reported by the two included divider bindings set bits 0x1 and
 * 0x2, and every pass ends by running the dividers' own bindings. Recycler events come back
 * through the two callback methods, which forward to the model only when one is set.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemNewsFeedFeaturedBindingImpl extends ListItemNewsFeedFeaturedBinding implements com.mellatro.ui.generated.callback.OnScrolled.Listener, com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root container at 0, title 1, description 2, recycler 3, pager 4 and
        // button 5; the top and bottom divider includes at 6 and 7; and the start and end
        // guidelines at 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both dividers reuse parts_thin_divider inside the root view at slot 0, stored as slots 6
        // and 7.
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider", "parts_thin_divider"},
            new int[] {6, 7},
            new int[] {R.layout.parts_thin_divider, R.layout.parts_thin_divider});
        // start and end carry no bindings, so they are found by id into slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.end, 9);
    }
    // listeners
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback8;
    /**
     * Both listener objects are created once in the constructor and reused on every pass; the
     * ready callback has source id 1 and the scroll callback id 2.
     */
    private final com.mellatro.ui.BindingConversions.OnReadyForRecyclerView mCallback7;

    public ListItemNewsFeedFeaturedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemNewsFeedFeaturedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two divider bindings, matching onFieldChange slots 0
        // and 1.
        super(bindingComponent, root, 2
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.chahinem.pageindicator.PageIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[6]
            );
        // Registers each divider as a child binding so it follows this row's rebinds.
        setContainedBinding(this.bottomDivider);
        this.button.setTag(null);
        this.container.setTag(null);
        this.description.setTag(null);
        this.pager.setTag(null);
        this.recycler.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.topDivider);
        setRootTag(root);
        // listeners
        mCallback8 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // The listeners are built before invalidateAll, so they are ready for the bit 0x8 pass
        // that hands them to the recycler.
        mCallback7 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is reset to just 0x8, not 0x4, yet model-driven views still refresh
                // because executeBindings tests the mask 0xc.
                mDirtyFlags = 0x8L;
        }
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either divider counts as pending work for this row.
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        if (bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel ViewModel) {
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
        topDivider.setLifecycleOwner(lifecycleOwner);
        bottomDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bottom divider and slot 1 the top, matching flag 0x1 for bottom
                // and 0x2 for top.
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
        // Only a whole-object change (BR._all) marks the divider dirty; any single-field change
        // returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopDivider, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps all views consistent with one model.
        com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel viewModel = mViewModel;

        // 0xc is 0x4 (model) plus 0x8 (full refresh); a pass triggered only by divider bits 0x1 or
        // 0x2 skips these views.
        if ((dirtyFlags & 0xcL) != 0) {



                // read pagerVisible
                boolean pagerVisible = false;
                // read description
                java.lang.String viewModelDescription = null;
                // read button
                java.lang.String viewModelButtonGetContinueMessage = null;
                // read button
                boolean viewModelButtonBoolean = false;
                // read viewModel.onClickMore()
                com.mellatro.ui.Action onClickMoreViewModel = null;
                // read viewModel.getTitle()
                java.lang.String viewModelGetTitle = null;

                if ((dirtyFlags & 0xcL) != 0) {
                    // With no model, the texts and the button label become null, the click action
                    // is null and the button's visibility flag stays false.
                    if (viewModel != null) {
                        // read viewModel.getLead()
                        viewModelDescription = viewModel.getLead();
                        // read viewModel.getContinueMessage()
                        viewModelButtonGetContinueMessage = viewModel.getContinueMessage();
                        // read viewModel.onClickMore()
                        onClickMoreViewModel = viewModel.onClickMore();
                        // read viewModel.getTitle()
                        viewModelGetTitle = viewModel.getTitle();
                        // read viewModel.getHasMore()
                        viewModelButtonBoolean = viewModel.getHasMore();
                    }
                    // read !viewModel.isSingleContent()
                    pagerVisible = !(viewModel != null ? viewModel.isSingleContent() : false);
                }
                // read button
                boolean buttonInt4nFullfunctionBindAdaptersBindVisibilityViewInt0 = viewModelButtonBoolean ? true : false;

            if ((dirtyFlags & 0xcL) != 0) {
                // com.mellatro.ui.BindingConversions.toOnClickListener(onClickMoreViewModel)
                this.button.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickMoreViewModel));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonGetContinueMessage);
                com.mellatro.ui.BindingConversions.bindVisibility(this.button, buttonInt4nFullfunctionBindAdaptersBindVisibilityViewInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
                com.mellatro.ui.BindingConversions.bindVisibility(this.pager, pagerVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full refresh (bit 0x8), so setting a new model does not attach
            // the listener again; mCallback8 receives scrolls and mCallback7 readiness, with the
            // three flags false and the other slot null.
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recycler, this.mCallback8, null, (boolean) false, (boolean) false, (boolean) false, this.mCallback7);
            // The decoration takes only constants (two values of 6, the rest null), so it is also
            // applied only on a full invalidation.
            com.mellatro.ui.BindingConversions.setCarouselItemDecoration(this.recycler, (int)0x6, null, (int)0x6, null, null, null);
        }
        // The dividers run their own pending bindings after this row's, on every pass.
        executeBindingsOn(topDivider);
        executeBindingsOn(bottomDivider);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);




        // Scroll events that arrive with no model set are dropped; otherwise the model gets the
        // position computed from the scrolled recycler with argument 1.0f.
        if (viewModelJavaLangObjectNull) {


            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(callbackArg_0, 1.0f);

            viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(callbackArg_0, 1.0f));
        }
    }
    /**
     * Like the scroll callback, it reads mViewModel once into a local and does nothing when no
     * model is set.
     */
    @Override
    public final void _internalCallbackOnReady(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        if (viewModelJavaLangObjectNull) {


            viewModel.onReady();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDivider
        flag 1 (0x2L): topDivider
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
