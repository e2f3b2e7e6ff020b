/*
 * Binds a news feed item to a ShortContentsSectionItemViewModel and sends the events of its
 * horizontal recycler back to that model. The item shows a position label beside the recycler.
 * State flows one way through mDirtyFlags: setViewModel, invalidateAll and changes to the model's
 * observable fields set bits, and executeBindings consumes them. That pass refreshes the label
 * and, on a full invalidation, attaches the recycler listeners. The three callback objects route
 * recycler events into the _internalCallback methods, which read mViewModel when they fire and do
 * nothing while it is null. Both included divider bindings are invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemNewsFeedShortContentsBindingImpl extends ListItemNewsFeedShortContentsBinding implements com.mellatro.ui.generated.callback.OnScrolled.Listener, com.mellatro.ui.generated.callback.OnSnapPositionChangeListener.Listener, com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener {

    /**
     * Describes the two parts_thin_divider includes that sit inside view slot 0 (the root) and
     * take binding slots 3 and 4; the size 7 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"parts_thin_divider", "parts_thin_divider"},
            new int[] {3, 4},
            new int[] {com.mellatro.ui.R.layout.parts_thin_divider, com.mellatro.ui.R.layout.parts_thin_divider});
        // These views are found by id rather than by tag: position_container goes to slot 5 and
        // pager to slot 6, which the constructor casts to FrameLayout and PageIndicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.position_container, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // listeners
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback36;
    /**
     * Snap callback with source id 3; like the scroll callback above (source id 2), it is created
     * once in the constructor and attached to the recycler only under bit 0x20.
     */
    private final com.mellatro.ui.BindingConversions.OnSnapPositionChangeListener mCallback37;
    /**
     * Ready callback with source id 1, forwarding to _internalCallbackOnReady.
     */
    private final com.mellatro.ui.BindingConversions.OnReadyForRecyclerView mCallback35;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 7-slot view array using sIncludes and sViewsWithIds,
     * which the private constructor then unpacks by slot.
     */
    public ListItemNewsFeedShortContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNewsFeedShortContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: ids 0 to 3 are bottomDivider, viewModel.currentPosition,
        // viewModel.totalCount and topDivider, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.chahinem.pageindicator.PageIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.mellatro.ui.databinding.PartsThinDividerBinding) bindings[3]
            );
        // Makes this binding the container of the included divider, whose own bindings are then
        // run from executeBindings through executeBindingsOn.
        setContainedBinding(this.bottomDivider);
        // mapBindings has already located these views by their tags, so the tags are cleared here.
        this.container.setTag(null);
        this.positionText.setTag(null);
        this.recycler.setTag(null);
        setContainedBinding(this.topDivider);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback36 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        mCallback37 = new com.mellatro.ui.generated.callback.OnSnapPositionChangeListener(this, 3);
        mCallback35 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        // Replaces the initial -1L with bit 0x20 alone, so the first pass both fills the label and
        // attaches the recycler listeners.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 bottom divider, 0x2 currentPosition, 0x4 totalCount, 0x8 top divider, 0x10
     * viewModel, 0x20 full rebind. This drops any other pending bits for 0x20, which
     * executeBindings tests in both its masks (0x36 and 0x20).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        topDivider.invalidateAll();
        bottomDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has unconsumed bits or either included divider does,
     * checking this binding first under its lock.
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
     * Only BR.viewModel is handled; any other id returns false so the caller can tell the variable
     * does not belong to this layout, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in the 0x36 mask, so the next pass re-reads currentPosition and totalCount from
     * the new model and re-registers them; null is accepted and leaves both format arguments null.
     */
    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included dividers so they follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topDivider.setLifecycleOwner(lifecycleOwner);
        bottomDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to the handler that sets its dirty bit; an unknown id returns false,
     * meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTopDivider((com.mellatro.ui.databinding.PartsThinDividerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the divider dirty with 0x1; any other field id is
     * ignored and returns false.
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
    /**
     * An ObservableField reports a set value as BR._all, which sets 0x2 and, through the 0x36
     * mask, rebuilds the label.
     */
    private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Counterpart for totalCount: bit 0x4, also in the 0x36 mask.
     */
    private boolean onChangeViewModelTotalCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the top divider; neither divider bit is in the 0x36 or 0x20 masks, so on their
     * own they lead only to the executeBindingsOn calls at the end of executeBindings.
     */
    private boolean onChangeTopDivider(com.mellatro.ui.databinding.PartsThinDividerBinding TopDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives while views are
     * being updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentPositionGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTotalCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentPosition = null;
        java.lang.Integer viewModelTotalCountGet = null;
        java.lang.String indicatorValue = null;
        com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel viewModel = mViewModel;

        // 0x36 covers 0x20, 0x10, 0x4 and 0x2. Example: setting currentPosition to 3 while
        // totalCount holds 10 sets only 0x2; 0x2 & 0x36 is nonzero, so the label is formatted from
        // 3 and 10, and the 0x20 block is skipped.
        if ((dirtyFlags & 0x36L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.getTotalCount();
                }
                // Ties local ids 1 and 2 to the observables just read, so later set calls on them
                // reach onFieldChange; with a null view model both are null.
                updateRegistration(1, viewModelCurrentPosition);
                updateRegistration(2, viewModelTotalCount);


                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.get()
                    viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                }
                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.get()
                    viewModelTotalCountGet = viewModelTotalCount.get();
                }


                // read viewModel.currentPosition.get()
                // read viewModel.totalCount.get()
                indicatorValue = positionText.getResources().getString(com.mellatro.ui.R.string.news_feed_short_contents_indicator, viewModelCurrentPositionGet, viewModelTotalCountGet);
        }
        // Same mask as the block above, so indicatorValue has always been computed in this pass
        // before it is set on positionText.
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, indicatorValue);
        }
        // Only a full invalidation attaches the listeners, so setViewModel does not reattach them;
        // the callbacks look up mViewModel when they fire and need no rebinding.
        if ((dirtyFlags & 0x20L) != 0) {

            com.mellatro.ui.BindingConversions.setPagerSnapScrollListener(this.recycler, (com.mellatro.ui.BindingConversions.OnSnapPositionChangeListener)mCallback37
                );
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recycler, (com.mellatro.ui.BindingConversions.OnScrolled)mCallback36
                , null
                , false
                , false
                , false
                , (com.mellatro.ui.BindingConversions.OnReadyForRecyclerView)mCallback35
                );
        }
        // The included dividers are rebound after this binding's own views.
        executeBindingsOn(topDivider);
        executeBindingsOn(bottomDivider);
    }

    // callback impls
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView rv , int dx , int dy) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(rv, 1);

            // Passes the horizontal position that
            // ViewUtils.findPositionShouldSendViewableLogHorizontal finds for rv to
            // viewModel.onScrolled; dx, dy and sourceId do not affect it.
            viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogHorizontal(rv, 1));
        }
    }
    /**
     * Forwards the snapped position unchanged to updateIndicatorIndex; with a null view model the
     * event is dropped.
     */
    public final void _internalCallbackOnSnapPositionChange(int sourceId , int position) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateIndicatorIndex(position);
        }
    }
    /**
     * Calls onReady only on a non-null view model; sourceId and rv are not consulted.
     */
    public final void _internalCallbackOnReady(int sourceId , androidx.recyclerview.widget.RecyclerView rv) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onReady();
        }
    }
}
