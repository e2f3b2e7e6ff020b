/*
 * Binds a news feed topics item to a TopicsSectionItemViewModel: a title, lead text, see-more
 * button, page indicator and a horizontal recycler. setViewModel and invalidateAll set bits in
 * mDirtyFlags, and executeBindings consumes them. A new model makes the pass re-read the model's
 * getters and click actions; a full invalidation also attaches the recycler's scroll and ready
 * listeners and a carousel decoration. No observable field of the model is registered, so the
 * views change only when setViewModel or invalidateAll runs again. The two callback objects send
 * recycler events to the _internalCallback methods, which use mViewModel at call time and skip a
 * null model.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemNewsFeedTopicsBindingImpl extends ListItemNewsFeedTopicsBinding implements com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener, com.mellatro.ui.generated.callback.OnScrolled.Listener {

    /**
     * Both parts_thin_divider includes sit inside the root (slot 0) and take slots 6 and 7 of the
     * 10-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider", "parts_thin_divider"},
            new int[] {6, 7},
            new int[] {com.mellatro.ui.R.layout.parts_thin_divider, com.mellatro.ui.R.layout.parts_thin_divider});
        // The guidelines are found by id: start goes to slot 8 and end to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.end, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final com.mellatro.ui.BindingConversions.OnReadyForRecyclerView mCallback11;
    /**
     * Scroll callback with source id 2, forwarding to _internalCallbackOnScrolled; the ready
     * callback above uses id 1, and both are created once in the constructor.
     */
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback12;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills 10 slots: 0 root, 1 title, 2 lead, 3 recycler, 4 indicator, 5 seeMore, 6
     * and 7 the dividers, 8 and 9 the guidelines.
     */
    public ListItemNewsFeedTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemNewsFeedTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the bottom divider and id 1 the top divider, matching
        // onFieldChange; the view model takes no local id.
        super(bindingComponent, root, 2
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.chahinem.pageindicator.PageIndicator) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[6]
            );
        setContainedBinding(this.bottomDivider);
        this.indicator.setTag(null);
        this.lead.setTag(null);
        // The root ConstraintLayout has no field in the base class, so it is kept here, and it is
        // used only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.seeMore.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.topDivider);
        setRootTag(root);
        // listeners
        mCallback11 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        mCallback12 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // Leaves 0x8 as the only pending bit, so the first pass attaches the recycler listeners
        // and decoration and also runs the 0xc block, with a null model at that point.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 bottom divider, 0x2 top divider, 0x4 view model, 0x8 full rebind. This replaces
     * any pending bits with 0x8 and invalidates both included dividers too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either divider still has unconsumed bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topDivider.hasPendingBindings()) {
            return true;
        }
        if (bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; other ids return false, and a value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.TopicsSectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls in the 0xc mask, so the next pass re-reads every getter of the new model; the
     * 0x8 work (listeners and decoration) is not repeated.
     */
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.TopicsSectionItemViewModel ViewModel) {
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

    /**
     * Only the two dividers have local ids; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for a whole-object change (BR._all); neither divider bit is in the 0xc or 0x8
     * masks.
     */
    private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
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

    /**
     * Swaps the dirty bits out under the lock so changes arriving during this pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelOnClickSeeMore = null;
        java.lang.String viewModelLead = null;
        java.lang.String viewModelContinueMessage = null;
        com.mellatro.ui.controllers.news.TopicsSectionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSectionTitle = null;
        boolean viewModelSingleContent = false;
        boolean viewModelNotSingleContent = false;
        com.mellatro.ui.Action viewModelOnClickUrl = null;

        // 0xc is 0x8 | 0x4. With a null model every value keeps its default: strings and actions
        // stay null and singleContent stays false, so true is passed for the indicator. A model
        // whose isSingleContent returns true gives false instead.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sectionTitle
                    viewModelSectionTitle = viewModel.getSectionTitle();
                    // read viewModel.onClickSeeMore
                    viewModelOnClickSeeMore = viewModel.onClickSeeMore();
                    // read viewModel.singleContent
                    viewModelSingleContent = viewModel.isSingleContent();
                    // read viewModel.continueMessage
                    viewModelContinueMessage = viewModel.getContinueMessage();
                    // read viewModel.onClickUrl
                    viewModelOnClickUrl = viewModel.onClickUrl();
                    // read viewModel.lead
                    viewModelLead = viewModel.getLead();
                }


                // the page indicator is only shown for more than one content
                viewModelNotSingleContent = !viewModelSingleContent;
        }
        // Same mask as the block above, so every value used here was read in this pass; the lead
        // gets both the onClickUrl action and markdown text through bindMarkDownText.
        if ((dirtyFlags & 0xcL) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.indicator, viewModelNotSingleContent);
            this.lead.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickUrl));
            com.mellatro.ui.BindingConversions.bindMarkDownText(this.lead, viewModelLead, null);
            this.seeMore.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickSeeMore));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeMore, viewModelContinueMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelSectionTitle);
        }
        // Runs only on a full rebind (constructor or invalidateAll), so a new view model does not
        // attach the scroll listener or carousel decoration again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recycler, (com.mellatro.ui.BindingConversions.OnScrolled)mCallback12
                , null
                , false
                , false
                , false
                , (com.mellatro.ui.BindingConversions.OnReadyForRecyclerView)mCallback11
                );
            com.mellatro.ui.BindingConversions.setCarouselItemDecoration(this.recycler, 6, null, 6, null, null, null);
        }
        // The dividers are rebound after this binding's own views.
        executeBindingsOn(topDivider);
        executeBindingsOn(bottomDivider);
    }

    // callback impls
    public final void _internalCallbackOnReady(int sourceId , androidx.recyclerview.widget.RecyclerView rv) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.news.TopicsSectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the ready event.
        if (viewModelJavaLangObjectNull) {


            viewModel.onReady();
        }
    }
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView rv , int dx , int dy) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.news.TopicsSectionItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(rv, 1);

            // Passes the horizontal position that
            // ViewUtils.findPositionShouldSendViewableLogHorizontal finds for rv to
            // viewModel.onScrolled; dx, dy and sourceId do not affect it.
            viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(rv, 1));
        }
    }
}
