/*
 * Binds the news feed layout: a root FrameLayout holding a SwipeRefreshLayout around the
 * RecyclerView, plus an included loading-error part, all driven by a NewsFeedViewModel. Setters
 * and observable-field callbacks set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes and clears those bits and updates only the views whose inputs the
 * set bits cover. The view model supplies the refresh spinner state, the pull-to-refresh handler
 * and an error flag that switches between the list and the error part. Scroll and ready events
 * from the recycler come back through two callback objects and are forwarded to whatever view
 * model is set at that moment.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.controllers.news.NewsFeedViewModel;
import com.mellatro.ui.views.extensions.ViewUtils;

public class FragmentNewsFeedBindingImpl extends FragmentNewsFeedBinding implements com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener, com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 the root FrameLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView, 3
        // the included error binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading_error"},
            new int[] {3},
            new int[] {com.mellatro.ui.R.layout.parts_loading_error});
        // No view is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, as in onFieldChange: 0 isLoadingForRefresh, 1 the
        // included error binding, 2 isLoadingError.
        super(bindingComponent, root, 3
            , (com.mellatro.ui.databinding.PartsLoadingErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkError);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        // The ready callback uses source id 1 and the scroll callback id 2; both report to this
        // binding, whose handlers below do not branch on the id.
        mCallback22 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // Replaces the all-ones field initializer with bit 4 alone, so the first pass covers every
        // masked block, including the one-time scroll listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 falls inside every mask in executeBindings, so a full refresh redoes all
                // bindings.
                mDirtyFlags = 0x10L;
        }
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
        // Also pending when the included error binding has unexecuted work.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.NewsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.NewsFeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 covers the refresh spinner, the refresh listener, both visibilities and the
            // error part's view model, because all of them are read from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding observes the same lifecycle owner.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingForRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((com.mellatro.ui.databinding.PartsLoadingErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is only in the 0x19 mask, so a change here just refreshes the spinner
                    // state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.mellatro.ui.databinding.PartsLoadingErrorBinding NetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 is outside every mask in executeBindings; it only causes a pass in
                    // which executeBindingsOn(networkError) runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 is in the 0x1c mask only, so both visibilities are recomputed and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock makes bits set during the pass trigger another
            // pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingForRefreshGet = null;
        java.lang.Boolean viewModelIsLoadingErrorGet = null;
        com.mellatro.ui.controllers.news.NewsFeedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        boolean viewModelIsLoadingErrorGetBoolean = false;
        com.mellatro.ui.controllers.news.NewsFeedViewModel callbackValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet = false;
        OnRefreshListenerImpl callbackOnRefresh = null;

        // 0x1d is every bit except the included binding's bit 1; only then must the view model be
        // read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19: isLoadingForRefresh changed, the view model was replaced, or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingForRefresh
                        viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                    }

                    // Re-registering in slot 0 follows the field of the current view model; a null
                    // view model passes null here.
                    updateRegistration(0, viewModelIsLoadingForRefresh);


                    // A null field or a null value leaves the Boolean null, which safeUnbox turns
                    // into false, so the spinner is set to not refreshing.
                    if (viewModelIsLoadingForRefresh != null) {
                        // read viewModel.isLoadingForRefresh.get()
                        viewModelIsLoadingForRefreshGet = viewModelIsLoadingForRefresh.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingForRefresh.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefreshGet);
            }
            // 0x18: the view model was replaced or a full refresh; field changes alone never touch
            // the listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read ((viewModel) != (null)) ? (viewModel::onRefresh) : (null)
                    callbackValue = (((viewModel) != (null)) ? (viewModel) : null);
                // With no view model, callbackOnRefresh stays null and the swipe layout receives a
                // null listener.
                if (callbackValue != null) {
                    if (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null model, so the existing
                    // instance now forwards onRefresh to the new model.
                    callbackOnRefresh = mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(callbackValue);
                }
            }
            // 0x1c: isLoadingError changed, the view model was replaced, or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingError
                        viewModelIsLoadingError = viewModel.isLoadingError();
                    }

                    updateRegistration(2, viewModelIsLoadingError);


                    // Example: if the field holds true, the Boolean is true and the negated value
                    // is false; if the field or the view model is null, the Boolean stays null
                    // while the negated value is true.
                    if (viewModelIsLoadingError != null) {
                        // read viewModel.isLoadingError.get()
                        viewModelIsLoadingErrorGet = viewModelIsLoadingError.get();
                    }
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingError.get()))
                viewModelIsLoadingErrorGetBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGet));
            }
        }
        // The swipe layout gets the negated primitive and the error root gets the raw Boolean,
        // which may be null; with the error flag true, the first receives false and the second
        // true.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView1, viewModelIsLoadingErrorGetBoolean);
            com.mellatro.ui.BindingConversions.bindVisibility(this.networkError.getRoot(), viewModelIsLoadingErrorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The error part receives the same view model, which may be null.
            com.mellatro.ui.BindingConversions.onRefresh(this.mboundView1, callbackOnRefresh);
            this.networkError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet);
        }
        // Only a full refresh sets bit 4, so the recycler's scroll listener is wired once per
        // invalidateAll and not on view model changes; the callbacks read mViewModel when each
        // event arrives.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback22, null, false, true, true, this.mCallback21);
        }
        // Runs the included error binding's pending work after its view model has been set above.
        executeBindingsOn(networkError);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * Null until setValue; onRefresh is reached only after executeBindings has installed this
         * listener for a non-null model.
         */
        private com.mellatro.ui.controllers.news.NewsFeedViewModel value;
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.news.NewsFeedViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener at all rather than
            // one with no model behind it.
            return ((value) == (null)) ? (null) : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
    // callback impls
    private final BindingConversions.OnReadyForRecyclerView mCallback21;
    private final BindingConversions.OnScrolled mCallback22;

    @Override
    public final void _internalCallbackOnReady(int sourceId, RecyclerView view) {
        NewsFeedViewModel viewModel = mViewModel;
        // Ready events that arrive before a view model is set, or after it is cleared, are
        // dropped.
        if (viewModel != null) {
            // the argument is evaluated once on its own and again for the call
            ViewUtils.findPositionShouldSendViewableLogForInit(view, 0.7f);
            viewModel.onReady(ViewUtils.findPositionShouldSendViewableLogForInit(view, 0.7f));
        }
    }

    @Override
    public final void _internalCallbackOnScrolled(int sourceId, RecyclerView view, int dx, int dy) {
        NewsFeedViewModel viewModel = mViewModel;
        // Scroll events are likewise dropped without a view model; only the vertical delta dy is
        // forwarded, together with the two values computed from the view.
        if (viewModel != null) {
            // the arguments are evaluated once on their own and again for the call
            ViewUtils.isPageLoadPosition(view);
            ViewUtils.findPositionShouldSendViewableLog(view, 0.7f);
            viewModel.onScrolled(ViewUtils.isPageLoadPosition(view),
                    ViewUtils.findPositionShouldSendViewableLog(view, 0.7f), dy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingForRefresh
        flag 1 (0x2L): networkError
        flag 2 (0x4L): viewModel.isLoadingError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
