/*
 * Binds a TopicTopDiscoverViewModel to a FrameLayout holding a SwipeRefreshLayout with a
 * RecyclerView plus two included layouts, a loading indicator and a network error view. The model
 * and its three Boolean observable fields each own a bit in mDirtyFlags; setViewModel and field
 * changes set bits, and executeBindings clears them and updates only the views whose mask matches.
 * The loading layout follows isLoading, the refresh layout and error view swap visibility on
 * isLoadingError, and the spinner follows isLoadingForRefresh. The included bindings are
 * invalidated, given the lifecycle owner and executed along with this one, and scroll and ready
 * events reach the model's onScrolled and onReady.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicTopDiscoverViewModel;
import com.mellatro.ui.generated.callback.OnReadyForRecyclerView;
import com.mellatro.ui.generated.callback.OnScrolled;
import com.mellatro.ui.views.extensions.ViewUtils;

public class FragmentTopicTopDiscoverBindingImpl extends FragmentTopicTopDiscoverBinding implements OnReadyForRecyclerView.Listener, OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, includes parts_loading and parts_loading_error, whose bindings land
        // in slots 3 and 4 of the array mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading", "parts_loading_error"},
            new int[] {3, 4},
            new int[] {R.layout.parts_loading,
                R.layout.parts_loading_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final PartsLoadingBinding mboundView01;
    @NonNull
    private final SwipeRefreshLayout mboundView1;
    @NonNull
    private final BindingConversions.OnReadyForRecyclerView mCallback25;
    @NonNull
    private final BindingConversions.OnScrolled mCallback26;
    // listeners
    private OnRefreshListenerImpl refreshListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentTopicTopDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the FrameLayout root, 1 the SwipeRefreshLayout, 2 the RecyclerView, 3 the
        // loading binding, 4 the error binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTopicTopDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each onFieldChange case 0 to 3.
        super(bindingComponent, root, 4
            , (PartsLoadingErrorBinding) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (PartsLoadingBinding) bindings[3];
        // Makes a rebind requested by the child go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkError);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnReadyForRecyclerView(this, 1);
        mCallback26 = new OnScrolled(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask in executeBindings (0x3d, 0x31, 0x30, 0x34, 0x38,
                // 0x20), so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, as executeBindingsOn at the end of a pass
        // runs them only when they have pending work.
        mboundView01.invalidateAll();
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so an unfinished error-view update
        // keeps this binding pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TopicTopDiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicTopDiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 passes every mask except 0x20: all model-driven views update while the
            // scroll listener stays attached as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings observe with the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Cases 0, 2 and 3 are the model's Boolean fields registered in executeBindings; case
            // 1 is the included error binding.
            case 0 :
                return onChangeViewModelIsLoadingForRefresh((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((PartsLoadingErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingError((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(ObservableField<Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(PartsLoadingErrorBinding NetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in no mask of executeBindings; it keeps hasPendingBindings true, and
                    // the error binding is executed at the end of each pass anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 matches only masks 0x3d and 0x34, so the pass re-reads isLoading and
                    // updates the loading layout alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingError(ObservableField<Boolean> ViewModelIsLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 matches masks 0x3d and 0x38, so both the refresh layout's and the error
                    // view's visibility are recomputed.
                    mDirtyFlags |= 0x8L;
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
        TopicTopDiscoverViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsLoadingForRefresh = null;
        ObservableField<Boolean> viewModelIsLoading = null;
        ObservableField<Boolean> viewModelIsLoadingError = null;
        boolean viewModelIsLoadingForRefreshGet = false;
        boolean viewModelIsLoadingGet = false;
        Boolean viewModelIsLoadingErrorGet = null;
        boolean viewModelIsLoadingErrorNotTrue = false;
        OnRefreshListenerImpl viewModelOnRefreshListener = null;

        // 0x3d is every bit except 0x2, so a pass woken only by the error binding reads nothing
        // from the model.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingForRefresh
                    viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                }
                // Moves slot 0 onto the current model's field; with a null model nothing stays
                // observed and the spinner value is false.
                updateRegistration(0, viewModelIsLoadingForRefresh);

                viewModelIsLoadingForRefreshGet = ViewDataBinding.safeUnbox(viewModelIsLoadingForRefresh != null ? viewModelIsLoadingForRefresh.get() : null);
            }
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // the listener instance is reused across rebinds
                    if (refreshListener == null) {
                        refreshListener = new OnRefreshListenerImpl();
                    }
                    // Only reached with a non-null model; otherwise the local stays null and
                    // onRefresh below receives null.
                    viewModelOnRefreshListener = refreshListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 2 tracks isLoading; a null model or value leaves the loading flag
                    // false.
                    updateRegistration(2, viewModelIsLoading);

                    viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingError
                        viewModelIsLoadingError = viewModel.isLoadingError();
                    }
                    // Slot 3 tracks isLoadingError.
                    updateRegistration(3, viewModelIsLoadingError);

                    if (viewModelIsLoadingError != null) {
                        // Kept boxed because the error view receives the raw Boolean, which may be
                        // null, while the refresh layout gets the unboxed negation.
                        viewModelIsLoadingErrorGet = viewModelIsLoadingError.get();
                    }

                    // the refresh layout is shown only while there is no loading error
                    viewModelIsLoadingErrorNotTrue = !ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGet);
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The included loading binding takes the boolean through its own setVisibility.
            this.mboundView01.setVisibility(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // With isLoadingError true the refresh layout gets false and the error root true; with
            // a null field or value the refresh layout gets true and the error root gets null.
            BindingConversions.bindVisibility(this.mboundView1, viewModelIsLoadingErrorNotTrue);
            BindingConversions.bindVisibility(this.networkError.getRoot(), viewModelIsLoadingErrorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingConversions.onRefresh(this.mboundView1, viewModelOnRefreshListener);
            // The error view gets the same model; its binding runs in the executeBindingsOn call
            // below, within this pass.
            this.networkError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setRefreshing(viewModelIsLoadingForRefreshGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the invalidateAll flag, since both callbacks read mViewModel when
            // they fire.
            BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback26, null, false, false, false, this.mCallback25);
        }
        // The included bindings run after their inputs were set above, so both reflect this pass's
        // values.
        executeBindingsOn(mboundView01);
        executeBindingsOn(networkError);
    }
    // callback impls
    public final void _internalCallbackOnReady(int sourceId , RecyclerView recyclerView) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TopicTopDiscoverViewModel viewModel = mViewModel;
        java.util.List<java.lang.Integer> booleanViewUtilsFindPositionShouldSendViewableLogForInitRecyclerViewRecyclerViewJavaLangFloat070Float = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the ready event is dropped.
        if (viewModelJavaLangObjectNull) {

            booleanViewUtilsFindPositionShouldSendViewableLogForInitRecyclerViewRecyclerViewJavaLangFloat070Float = ViewUtils.findPositionShouldSendViewableLogForInit(recyclerView, 0.7f);
            viewModel.onReady(booleanViewUtilsFindPositionShouldSendViewableLogForInitRecyclerViewRecyclerViewJavaLangFloat070Float);
        }
    }
    public final void _internalCallbackOnScrolled(int sourceId , RecyclerView recyclerView, int dx, int dy) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TopicTopDiscoverViewModel viewModel = mViewModel;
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
    // Listener Impl
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        /**
         * One instance per binding, retargeted at each model change through setValue.
         */
        private TopicTopDiscoverViewModel value;
        public OnRefreshListenerImpl setValue(TopicTopDiscoverViewModel value) {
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
        flag 1 (0x2L): networkError
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.isLoadingError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
