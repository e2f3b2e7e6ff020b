/*
 * Binds an EnterpriseArchiveViewModel to a layout made of a FrameLayout root, a
 * SwipeRefreshLayout, a RecyclerView and an included loading-error layout. Replacing the view
 * model or changing one of its observed fields sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits, reads only the view-model values whose bits
 * are set, and pushes them to the views. Swipe gestures reach the view model through
 * OnRefreshListenerImpl, and scroll events reach it through mCallback28 and
 * _internalCallbackOnScrolled. The included error binding is invalidated, given the lifecycle
 * owner and the view model, and executed together with this one.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel;

public class FragmentEnterpriseArchiveCommunityBindingImpl extends FragmentEnterpriseArchiveCommunityBinding implements com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the bindings array built in the constructor, and the included error
        // layout is placed in slot 3 under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading_error"},
            new int[] {3},
            new int[] {R.layout.parts_loading_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // variables
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    /**
     * Callback id 1, whose scroll events arrive in _internalCallbackOnScrolled.
     */
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback28;

    public FragmentEnterpriseArchiveCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the FrameLayout, 1 the SwipeRefreshLayout, 2
        // the RecyclerView and 3 the included error binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseArchiveCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the ids 0 to 2 that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.mellatro.ui.databinding.PartsLoadingErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to map the views, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.networkError);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.mellatro.ui.generated.callback.OnScrolled(this, 1);
        // The field initializer has already set every bit, but invalidateAll overwrites that with
        // only 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone is enough for a full refresh because every mask tested in
                // executeBindings (0x1d, 0x19, 0x18, 0x1c, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included layout too, so it redraws in the same pass.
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
        // Bindings are still pending if either this binding or the included one has dirty flags.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel) variable);
        }
        else {
            // Unknown variable ids are reported back with false rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 falls inside the masks 0x19, 0x18 and 0x1c, so every value read from the view
            // model is re-read. The scroll listener, which depends only on 0x10, is not
            // reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 match the updateRegistration calls in executeBindings, and id 1 is the
        // included error binding.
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
        // ObservableField.set notifies with BR._all, so only a new value marks flag 0, and
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.mellatro.ui.databinding.PartsLoadingErrorBinding NetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        java.lang.Boolean viewModelIsLoadingErrorGet = null;
        boolean viewModelIsLoadingForRefreshGet = false;
        boolean viewModelIsLoadingErrorGetInverseBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;

        // 0x1d covers flags 0, 2, 3 and 4, which are every case that needs the view model read.
        // Flag 1 alone needs nothing read here.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is set when isLoadingForRefresh changed, when the view model was replaced, or
            // on a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLoadingForRefresh
                        viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                    }
                    // Moves observation to the current field, or drops it when the field is null,
                    // so later set calls land in onChangeViewModelIsLoadingForRefresh.
                    updateRegistration(0, viewModelIsLoadingForRefresh);


                    // A missing field leaves false, and safeUnbox also turns a null Boolean into
                    // false.
                    if (viewModelIsLoadingForRefresh != null) {
                        // read ViewModel.isLoadingForRefresh.get()
                        viewModelIsLoadingForRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefresh.get());
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel::onRefresh
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                        // A single listener instance is kept and only its target is swapped, and
                        // setValue yields null when there is no view model.
                        if ((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener) == (null)) {
                            viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                            mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                        }
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                    }
            }
            // 0x1c covers flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLoadingError
                        viewModelIsLoadingError = viewModel.isLoadingError();
                    }
                    updateRegistration(2, viewModelIsLoadingError);


                    if (viewModelIsLoadingError != null) {
                        // read ViewModel.isLoadingError.get()
                        viewModelIsLoadingErrorGet = viewModelIsLoadingError.get();
                    }

                    // read !ViewModel.isLoadingError.get()
                    viewModelIsLoadingErrorGetInverseBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGet);
            }
        }
        // The swipe layout's visibility is the inverse of the error flag. For example,
        // isLoadingError true hides the list and shows the error view.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView1, viewModelIsLoadingErrorGetInverseBoolean);
            com.mellatro.ui.BindingConversions.bindVisibility(this.networkError.getRoot(), viewModelIsLoadingErrorGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.mellatro.ui.BindingConversions.onRefresh(this.mboundView1, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            // Hands the same view model to the included error layout.
            this.networkError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The refresh spinner follows isLoadingForRefresh.
            this.mboundView1.setRefreshing(viewModelIsLoadingForRefreshGet);
        }
        // Runs only on a full invalidate, because the callback reads mViewModel when each event
        // fires and so does not need reinstalling when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, mCallback28, null, false, false, false, null);
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(networkError);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnScrolled(int callbackArg_0, androidx.recyclerview.widget.RecyclerView callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel viewModel = mViewModel;



        // Scroll events that arrive before a view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_1);

            // Reports to the view model whether the list has reached a page-load position.
            viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_1));
        }
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        private EnterpriseArchiveViewModel value;

        /**
         * Returns null for a null view model, so no listener with an empty target is handed to the
         * binding conversion.
         */
        public OnRefreshListenerImpl setValue(EnterpriseArchiveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onRefresh() {
            // Forwards a swipe-to-refresh gesture to the stored view model.
            this.value.onRefresh();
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
