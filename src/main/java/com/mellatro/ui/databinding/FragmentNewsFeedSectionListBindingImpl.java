/*
 * Binds a NewsFeedSectionListViewModel to a FrameLayout holding a SwipeRefreshLayout, a
 * RecyclerView and an included loading-error layout. Setting the model or a change in one of its
 * observed fields only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * applies the views for the bits it takes. The refresh spinner tracks isLoadingForRefresh, and
 * isLoadingError drives the error layout and the refresh container with opposite values. Refresh,
 * scroll and ready events are forwarded to the model, looked up from mViewModel at event time, and
 * the included binding gets the same model and lifecycle owner.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

@SuppressWarnings("unchecked")
public class FragmentNewsFeedSectionListBindingImpl extends FragmentNewsFeedSectionListBinding implements com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener, com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes parts_loading_error, and its binding fills slot 3 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading_error"},
            new int[] {3},
            new int[] {R.layout.parts_loading_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds one refresh listener that is reused across view models; it stays null until a non-null
     * model is first bound.
     */
    @Nullable
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    // OnReadyForRecyclerViewListener
    private final com.mellatro.ui.BindingConversions.OnReadyForRecyclerView mCallback1;
    // OnRecyclerViewScrollListener
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback2;

    // General
    private long mDirtyFlags = -1L;

    public FragmentNewsFeedSectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root FrameLayout (0), SwipeRefreshLayout (1), RecyclerView (2)
        // and the included error binding (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsFeedSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable ids: 0 isLoadingForRefresh, 1 the included binding, 2
        // isLoadingError.
        super(bindingComponent, root, 3
            , (com.mellatro.ui.databinding.PartsLoadingErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Binding lookup tags are removed from each view once mapping has located it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.networkError);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        // Each adapter is built once with this binding as listener, the ready adapter with id 1
        // and the scroll adapter with id 2. The callback methods do not read these ids.
        mCallback2 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // Sets bit 0x10 alone, and every mask in executeBindings contains it, so the first pass
        // updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in use: 0x1 isLoadingForRefresh, 0x2 included binding, 0x4 isLoadingError,
                // 0x8 view model, 0x10 everything.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes its views rebind in the same pass.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, even 0x2, which no update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work also counts, since this binding flushes it.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false with no state change.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel ViewModel) {
        // Only the dirty-bit update is locked; the views change on the next executeBindings pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Ids 0 and 2 come from updateRegistration in executeBindings and id 1 is the included
        // binding; other ids return false.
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
        // Only a BR._all notification, as ObservableField.set sends, sets 0x1; other field ids
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.mellatro.ui.databinding.PartsLoadingErrorBinding NetworkError, int fieldId) {
        // The 0x2 bit is in none of the masks in executeBindings, so this change only triggers a
        // rebind pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
        // 0x4 on its own leads only to the two visibility updates.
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
        // Taking and zeroing the flags in one locked step means a change during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE = false;
        boolean booleanVar = false;
        java.lang.Boolean viewModelIsLoadingForRefreshGet = null;
        // One read of mViewModel keeps the whole pass on the same model even if setViewModel runs
        // meanwhile.
        com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;
        java.lang.Boolean viewModelIsLoadingErrorGetBooleanFalse = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1. For instance, flags of 0x1 after isLoadingForRefresh
        // changes pass here and at 0x19, but skip 0x18 and 0x1c.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel != null
                        viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE = (viewModel) != (null);
                        // read viewModel.isLoadingForRefresh()
                        viewModelIsLoadingForRefresh = (viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE) ? viewModel.isLoadingForRefresh() : null;
                        // Keeps the id 0 listener on the current isLoadingForRefresh field; null
                        // is registered when there is no view model.
                        updateRegistration(0, viewModelIsLoadingForRefresh);


                        // read viewModel.isLoadingForRefresh().get()
                        viewModelIsLoadingForRefreshGet = (viewModelIsLoadingForRefresh != null) ? viewModelIsLoadingForRefresh.get() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingForRefresh().get())
                        booleanVar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefreshGet);
            }
            // Rebuilt only on a new model or a full rebind. With a null model the local stays
            // null, and that null is what onRefresh receives.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // reuse the cached refresh listener, bound to viewModel
                            viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        // read viewModel.isLoadingError()
                        viewModelIsLoadingError = (viewModel != null) ? viewModel.isLoadingError() : null;
                        // The local that held the view-model null check is reused for the negated
                        // error flag; safeUnbox maps a null value to false, so the negation is
                        // then true.
                        updateRegistration(2, viewModelIsLoadingError);


                        // read (viewModel.isLoadingError()).get()
                        viewModelIsLoadingErrorGetBooleanFalse = (viewModelIsLoadingError != null) ? viewModelIsLoadingError.get() : null;
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingError().get())
                        viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE = !((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGetBooleanFalse)));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The error layout receives the raw nullable Boolean while the refresh container
            // receives its negation.
            com.mellatro.ui.BindingConversions.bindVisibility(this.networkError.getRoot(), viewModelIsLoadingErrorGetBooleanFalse);
            com.mellatro.ui.BindingConversions.bindVisibility(this.refresh, viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The child binding gets the same model and applies it when executeBindingsOn runs at
            // the end.
            this.networkError.setViewModel(viewModel);
            com.mellatro.ui.BindingConversions.onRefresh(this.refresh, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind because the callbacks look up mViewModel when fired. Apart
            // from the adapters, the only argument that differs from the category tab binding is
            // the sixth, false here.
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, (com.mellatro.ui.BindingConversions.OnScrolled) mCallback2, null, false, true, false, (com.mellatro.ui.BindingConversions.OnReadyForRecyclerView) mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or value leaves the spinner off, because safeUnbox gives false.
            this.refresh.setRefreshing(booleanVar);
        }
        // The included binding's pending updates run last, after the view model was handed to it
        // above.
        executeBindingsOn(networkError);
    }
    // callback impls
    public final void _internalCallbackOnReady(int sourceId , androidx.recyclerview.widget.RecyclerView view) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // While no view model is set, the ready event is ignored.
        if (viewModelJavaLangObjectNull) {
            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogForInit(view, 0.7F);


            // onReady receives the initial viewable-log position computed with the 0.7F argument.
            viewModel.onReady(com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogForInit(view, 0.7F));
        }
    }
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A scroll with no view model set is ignored.
        if (viewModelJavaLangObjectNull) {
            com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(view);
            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLog(view, 0.7F);


            // Passes the page-load check, the viewable-log position and dy; dx is not used.
            viewModel.onScrolled(
                    com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(view),
                    com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLog(view, 0.7F),
                    dy
                    );
        }
    }
    /**
     * Reusable refresh listener whose target is swapped by setValue, which returns null for a null
     * model so that null is installed in its place.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel value;
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.news.NewsFeedSectionListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh(){
            this.value.onRefresh();
        }
    }
}
