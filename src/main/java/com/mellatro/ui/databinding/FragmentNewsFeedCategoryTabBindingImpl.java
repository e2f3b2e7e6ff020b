/*
 * Binds a FrameLayout holding a SwipeRefreshLayout, a RecyclerView and an included loading-error
 * layout to a CategoryViewModel. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views whose inputs changed. The refresh spinner follows isLoadingForRefresh, while the
 * error layout and the refresh container are driven by opposite values of isLoadingError.
 * Pull-to-refresh, scroll and ready events reach the view model through listeners that read
 * mViewModel only when they fire, and the included error binding shares the view model and
 * lifecycle owner.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

@SuppressWarnings("unchecked")
public class FragmentNewsFeedCategoryTabBindingImpl extends FragmentNewsFeedCategoryTabBinding implements com.mellatro.ui.generated.callback.OnScrolled.Listener, com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records one include under the root at slot 0: the parts_loading_error layout, whose
        // binding is placed in slot 3 of the four-slot bindings array.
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
     * Cached refresh listener, created the first time a non-null view model is bound and then
     * re-pointed at each later view model instead of being reallocated.
     */
    @Nullable
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    // OnRecyclerViewScrollListener
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback5;
    // OnReadyForRecyclerViewListener
    private final com.mellatro.ui.BindingConversions.OnReadyForRecyclerView mCallback4;

    // General
    private long mDirtyFlags = -1L;

    public FragmentNewsFeedCategoryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills four slots: 0 is the root FrameLayout, 1
        // the SwipeRefreshLayout, 2 the RecyclerView and 3 the included error binding, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsFeedCategoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable ids handled in onFieldChange: 0 for
        // isLoadingForRefresh, 1 for the included binding and 2 for isLoadingError.
        super(bindingComponent, root, 3
            , (com.mellatro.ui.databinding.PartsLoadingErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags used to find the views during mapping are cleared, and the root gets its own tag
        // from setRootTag.
        this.mboundView0.setTag(null);
        setContainedBinding(this.networkError);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // Both event adapters are built once with this binding as their listener; their source
        // ids, 2 and 1, are not read by the callback methods below.
        mCallback4 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        // Leaves only the 0x10 bit set, which every mask in executeBindings includes, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. The other bits are 0x1
        // isLoadingForRefresh, 0x2 the included binding, 0x4 isLoadingError and 0x8 the view
        // model.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views are rebuilt in the same pass
        // through executeBindingsOn.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which no view update below reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because it is flushed from this
        // binding's executeBindings.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.news.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.news.CategoryViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is guarded; the views
        // change later, when executeBindings runs.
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
        // Ids 0 and 2 match the updateRegistration calls in executeBindings and id 1 is the
        // included binding; an unknown id reports no change.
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
        // Only a whole-object change (BR._all), which ObservableField sends on set, marks the
        // refresh state dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.mellatro.ui.databinding.PartsLoadingErrorBinding NetworkError, int fieldId) {
        // A change from the included binding sets 0x2. No mask in executeBindings tests that bit,
        // so it only causes a rebind pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
        // A new isLoadingError value sets 0x4, which on its own selects only the visibility
        // updates.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingErrorGet = null;
        boolean viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE = false;
        boolean booleanVar = false;
        boolean viewModelIsLoadingErrorGetBooleanFalse = false;
        // The view model is read once into a local, so every step of this pass sees the same
        // object even if setViewModel runs meanwhile.
        com.mellatro.ui.controllers.news.CategoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        java.lang.Boolean viewModelIsLoadingForRefreshGet = null;

        // 0x1d covers bits 0x10, 0x8, 0x4 and 0x1, the ones that need values from the view model.
        // For example, flags of 0x4 after an isLoadingError change pass this test and the 0x1c
        // test, but skip 0x19 and 0x18.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel != null
                        viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE = (viewModel != null);
                        // read viewModel.isLoadingForRefresh()
                        viewModelIsLoadingForRefresh = (viewModelIsLoadingErrorBooleanTrueViewVISIBLEViewGONE) ? viewModel.isLoadingForRefresh() : null;
                        // Registration is renewed whenever the view model may have changed, so the
                        // binding listens to the current isLoadingForRefresh field; with no view
                        // model, null is registered in its place.
                        updateRegistration(0, viewModelIsLoadingForRefresh);


                        // read viewModel.isLoadingForRefresh().get()
                        viewModelIsLoadingForRefreshGet = (viewModelIsLoadingForRefresh != null) ? viewModelIsLoadingForRefresh.get() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingForRefresh().get())
                        booleanVar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefreshGet);
            }
            // The listener is rebuilt only on a new view model or a full rebind. With a null view
            // model the local stays null and null is handed to onRefresh.
            if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // reuse the cached refresh listener, bound to viewModel
                            viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        // read viewModel.isLoadingError()
                        viewModelIsLoadingError = (viewModel != null) ? viewModel.isLoadingError() : null;
                        // Registers the current isLoadingError field under id 2 and then reads its
                        // value. safeUnbox turns a null Boolean into false, so with no view model
                        // or no value the refresh container's flag becomes true.
                        updateRegistration(2, viewModelIsLoadingError);


                        // read (viewModel.isLoadingError()).get()
                        viewModelIsLoadingErrorGet = (viewModelIsLoadingError != null) ? viewModelIsLoadingError.get() : null;
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingError().get())
                        viewModelIsLoadingErrorGetBooleanFalse = !((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGet)));
            }
        }
        // The error layout gets the raw Boolean and the refresh container gets its negation, so
        // the two are driven by opposite values of isLoadingError.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.networkError.getRoot(), viewModelIsLoadingErrorGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.refresh, viewModelIsLoadingErrorGetBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The included binding receives the same view model object and binds it when
            // executeBindingsOn runs at the end.
            this.networkError.setViewModel(viewModel);
            com.mellatro.ui.BindingConversions.onRefresh(this.refresh, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Scroll wiring is set only on a full rebind (bit 0x10). The callbacks read mViewModel
            // when they fire, so a new view model needs no new listener.
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, (com.mellatro.ui.BindingConversions.OnScrolled) mCallback5, null, false, true, true, (com.mellatro.ui.BindingConversions.OnReadyForRecyclerView) mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Follows isLoadingForRefresh; a null view model or a null value gives false.
            this.refresh.setRefreshing(booleanVar);
        }
        // Runs the included binding's pending updates after this binding's own, including the view
        // model set above.
        executeBindingsOn(networkError);
    }
    // callback impls
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.news.CategoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the scroll event is dropped.
        if (viewModelJavaLangObjectNull) {
            com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(view);
            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLog(view, 0.7F);


            // The view model receives the page-load check, the viewable-log position computed with
            // the 0.7F argument, and the vertical delta dy; dx is not passed on.
            viewModel.onScrolled(
                    com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(view),
                    com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLog(view, 0.7F),
                    dy
                    );
        }
    }
    public final void _internalCallbackOnReady(int sourceId , androidx.recyclerview.widget.RecyclerView view) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.news.CategoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Ready events are dropped while no view model is set; otherwise onReady gets the initial
        // viewable-log position.
        if (viewModelJavaLangObjectNull) {
            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogForInit(view, 0.7F);


            viewModel.onReady(com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogForInit(view, 0.7F));
        }
    }
    /**
     * Lets one listener instance be re-pointed at a new view model. setValue returns null for a
     * null model, so in that case null reaches onRefresh in place of a listener.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.mellatro.ui.controllers.news.CategoryViewModel value;
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.news.CategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh(){
            this.value.onRefresh();
        }
    }
}
