/*
 * Binds a list row showing a title, a lead text, a "more" button, a horizontal RecyclerView and a
 * page indicator to a LatestBooksLineupSectionItemViewModel, plus two included thin-divider
 * bindings. Setters and observable-change handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected view-model values into the views. Readiness and scroll events from the RecyclerView
 * come back through two callback objects into the _internalCallback methods, which forward them to
 * the view model that is current at that moment.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemLatestBooksLineupSectionBindingImpl extends ListItemLatestBooksLineupSectionBinding implements com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener, com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table for 8 binding slots: the root (slot 0) holds two parts_thin_divider
        // layouts placed in slots 6 and 7, which the constructor casts to topDivider (6) and
        // bottomDivider (7).
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider", "parts_thin_divider"},
            new int[] {6, 7},
            new int[] {R.layout.parts_thin_divider,
                R.layout.parts_thin_divider});
        // No views are looked up by plain id; every bound view is found through its binding tag
        // while mapBindings runs.
        sViewsWithIds = null;
    }
    /**
     * Listener objects are created once in the constructor and handed to the RecyclerView in
     * executeBindings; 1 and 2 are passed as source ids, which the callback methods here do not
     * inspect.
     */
    @Nullable
    private final com.mellatro.ui.generated.callback.OnReadyForRecyclerView mCallback19;
    @Nullable
    private final com.mellatro.ui.generated.callback.OnScrolled mCallback20;

    public ListItemLatestBooksLineupSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array indexed by slot; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemLatestBooksLineupSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can watch, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.chahinem.pageindicator.PageIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[6]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.button.setTag(null);
        this.container.setTag(null);
        this.lead.setTag(null);
        this.pager.setTag(null);
        this.recycler.setTag(null);
        this.title.setTag(null);
        // Registering the dividers as contained bindings makes this binding their container, so
        // their rebinds run through this one.
        setContainedBinding(this.topDivider);
        setContainedBinding(this.bottomDivider);
        setRootTag(root);
        // listeners
        mCallback19 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        mCallback20 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // Starting from the 0x10 flag makes the first executeBindings apply every binding,
        // including the constant RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits; 0x10 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including divider bits 0x1 and 0x4 that no mask in
            // executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so callers can tell the layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel ViewModel) {
        // The field is stored before the flag is raised so the next pass reads the new view model;
        // with null, executeBindings passes null texts and listener and false for hasMore.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches masks 0x1a and 0x18 but not 0x10, so a new view model refreshes every
            // value but does not redo the RecyclerView decoration and scroll listener.
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot of the watched object: 0 bottomDivider, 1 the
        // shouldShowIndicator field, 2 topDivider; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowIndicator((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomDivider(com.mellatro.ui.databinding.PartsThinDividerBinding BottomDivider, int fieldId) {
        // Only whole-object changes (BR._all) mark the flag; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowIndicator(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldShowIndicator, int fieldId) {
        // A change of the indicator field sets 0x2, which only the 0x1a mask matches, so only the
        // pager visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLead = null;
        com.mellatro.ui.Action viewModelOnClickMore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShouldShowIndicator = null;
        boolean viewModelHasMore = false;
        java.lang.String viewModelTitle = null;
        com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelContinueMessage = null;
        java.lang.Boolean viewModelShouldShowIndicatorGet = null;

        // 0x1a covers full invalidation (0x10), a new view model (0x8) or a change of
        // shouldShowIndicator (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lead
                    viewModelLead = viewModel.getLead();
                    // read viewModel.continueMessage
                    viewModelContinueMessage = viewModel.getContinueMessage();
                    // read viewModel.onClickMore()
                    viewModelOnClickMore = viewModel.onClickMore();
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.getHasMore();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
                    // The indicator field is fetched for all three causes, because a new view
                    // model may bring a different ObservableField to watch.
                    if (viewModel != null) {
                        // read viewModel.shouldShowIndicator
                        viewModelShouldShowIndicator = viewModel.getShouldShowIndicator();
                    }
                    // Re-registering slot 1 moves the change listener to the current field; when
                    // the view model or field is null, nothing is watched.
                    updateRegistration(1, viewModelShouldShowIndicator);


                    if (viewModelShouldShowIndicator != null) {
                        // read viewModel.shouldShowIndicator.get()
                        viewModelShouldShowIndicatorGet = viewModelShouldShowIndicator.get();
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // These five values change only with the view model itself, so they are skipped when
            // only the indicator bit 0x2 is set.
            this.button.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickMore));
            com.mellatro.ui.BindingConversions.bindVisibility(this.button, viewModelHasMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelContinueMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, viewModelLead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model or field, the value passed here is null.
            com.mellatro.ui.BindingConversions.bindVisibility(this.pager, viewModelShouldShowIndicatorGet);
        }
        // 0x10 is set only by invalidateAll, so the decoration and scroll listener are attached
        // once per full invalidation; their arguments are constants and the two callback objects.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mellatro.ui.BindingConversions.setCarouselItemDecoration(this.recycler, 6, null, 6, null, 16, 16);
            // mCallback20 reports scrolls and mCallback19 reports readiness; both end in the
            // _internalCallback methods below.
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recycler, mCallback20, null, true, false, false, mCallback19);
        }
        // The dividers run their own pending bindings after this layout's views are updated.
        executeBindingsOn(topDivider);
        executeBindingsOn(bottomDivider);
    }
    // callback impls
    public final void _internalCallbackOnReady(int sourceId , RecyclerView recyclerView) {
        // mViewModel is read once into a local so the null check and the call see the same object;
        // events that arrive with no view model are dropped.
        com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onReady();
        }
    }
    public final void _internalCallbackOnScrolled(int sourceId , RecyclerView recyclerView, int dx, int dy) {
        com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(recyclerView, 1.0f);

            // The view model receives the position that ViewUtils computes from the scrolled
            // RecyclerView with a 1.0f argument; without a view model the scroll is ignored.
            viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(recyclerView, 1.0f));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomDivider
        flag 1 (0x2L): viewModel.shouldShowIndicator
        flag 2 (0x4L): topDivider
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
