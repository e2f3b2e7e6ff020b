/*
 * Binds a TopicTopViewModel to a layout whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. setViewModel and changes to the model's isLoadingForRefresh field each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values to the views. The spinner follows isLoadingForRefresh, a swipe reaches
 * the model's onRefresh through a reused OnRefreshListenerImpl, and scroll and ready events
 * forward list positions to onScrolled and onReady. Every read and write of mDirtyFlags is
 * synchronized on this binding so marking and a pass never interleave.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.controllers.topic.TopicTopViewModel;
import com.mellatro.ui.generated.callback.OnReadyForRecyclerView;
import com.mellatro.ui.generated.callback.OnScrolled;
import com.mellatro.ui.views.extensions.ViewUtils;

/**
 * The binding is itself the listener for both callback objects built in the constructor, so their
 * events land in the _internalCallback methods below.
 */
public class FragmentTopicTopBindingImpl extends FragmentTopicTopBinding implements OnScrolled.Listener, OnReadyForRecyclerView.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both null: this layout includes no other layouts and maps no views by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView0;
    @NonNull
    private final BindingConversions.OnScrolled mCallback14;
    @NonNull
    private final BindingConversions.OnReadyForRecyclerView mCallback13;
    // listeners
    private OnRefreshListenerImpl refreshListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentTopicTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots mapBindings fills: index 0 is the root SwipeRefreshLayout,
        // index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTopicTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots, matching the single slot 0 that executeBindings
        // registers for isLoadingForRefresh.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnScrolled(this, 2);
        mCallback13 = new OnReadyForRecyclerView(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every mask in executeBindings (0x7,
                // 0x6 and 0x4), so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TopicTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicTopViewModel ViewModel) {
        // The field is written before the flag so the pass it triggers reads the new model. Flag
        // 0x2 passes masks 0x7 and 0x6 but not 0x4, so the scroll listener is not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingForRefresh((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(ObservableField<Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        // Only BR._all is handled; returning true makes the base class request a rebind, and the
        // 0x1 bit passes only mask 0x7, so that pass just re-reads the field and sets the spinner.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicTopViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsLoadingForRefresh = null;
        boolean viewModelIsLoadingForRefreshGet = false;
        OnRefreshListenerImpl viewModelOnRefreshListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingForRefresh
                    viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                }
                // Moves slot 0 onto the current model's field and off the previous one; with a
                // null model nothing stays observed.
                updateRegistration(0, viewModelIsLoadingForRefresh);

                // safeUnbox turns a null field or null value into false, so with no model the
                // spinner is stopped.
                viewModelIsLoadingForRefreshGet = ViewDataBinding.safeUnbox(viewModelIsLoadingForRefresh != null ? viewModelIsLoadingForRefresh.get() : null);

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // the listener instance is reused across rebinds
                        if (refreshListener == null) {
                            refreshListener = new OnRefreshListenerImpl();
                        }
                        // With no model this branch is skipped, the local stays null and onRefresh
                        // below receives null.
                        viewModelOnRefreshListener = refreshListener.setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingConversions.onRefresh(this.mboundView0, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setRefreshing(viewModelIsLoadingForRefreshGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the invalidateAll flag: the two callback objects never change and read
            // mViewModel when they fire, so a new model needs no reattachment.
            BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback14, null, false, false, false, this.mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnScrolled(int sourceId , RecyclerView recyclerView, int dx, int dy) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TopicTopViewModel viewModel = mViewModel;
        boolean booleanViewUtilsIsPageLoadPositionRecyclerViewRecyclerView = false;
        java.lang.Integer booleanViewUtilsFindPositionShouldSendViewableLogRecyclerViewRecyclerViewJavaLangFloat070Float = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the scroll is dropped; dx and dy are unused, as positions are read from
        // the RecyclerView.
        if (viewModelJavaLangObjectNull) {

            booleanViewUtilsIsPageLoadPositionRecyclerViewRecyclerView = ViewUtils.isPageLoadPosition(recyclerView);
            booleanViewUtilsFindPositionShouldSendViewableLogRecyclerViewRecyclerViewJavaLangFloat070Float = ViewUtils.findPositionShouldSendViewableLog(recyclerView, 0.7f);
            viewModel.onScrolled(booleanViewUtilsIsPageLoadPositionRecyclerViewRecyclerView, booleanViewUtilsFindPositionShouldSendViewableLogRecyclerViewRecyclerViewJavaLangFloat070Float);
        }
    }
    public final void _internalCallbackOnReady(int sourceId , RecyclerView recyclerView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TopicTopViewModel viewModel = mViewModel;
        java.util.List<java.lang.Integer> booleanViewUtilsFindPositionShouldSendViewableLogForInitRecyclerViewRecyclerViewJavaLangFloat070Float = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            booleanViewUtilsFindPositionShouldSendViewableLogForInitRecyclerViewRecyclerViewJavaLangFloat070Float = ViewUtils.findPositionShouldSendViewableLogForInit(recyclerView, 0.7f);
            viewModel.onReady(booleanViewUtilsFindPositionShouldSendViewableLogForInitRecyclerViewRecyclerViewJavaLangFloat070Float);
        }
    }
    // Listener Impl
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        /**
         * One instance per binding, retargeted at each model change through setValue.
         */
        private TopicTopViewModel value;
        public OnRefreshListenerImpl setValue(TopicTopViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null instead of a listener with
            // no target.
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
             value.onRefresh();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingForRefresh
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
