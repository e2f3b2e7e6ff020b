/*
 * Binds the like-history screen to a LikeHistoryViewModel. The screen has a swipe-to-refresh list,
 * an included loading indicator and an included no-data panel. Setting the view model, or a change
 * to one of its three observable Boolean fields, sets a bit in mDirtyFlags. executeBindings then
 * takes and clears those bits and re-reads and re-applies only the values they cover. The loading
 * and no-data child bindings share this binding's lifecycle owner and are invalidated and executed
 * with it, while pull-to-refresh and scroll events go back to the view model through
 * OnRefreshListenerImpl and the OnScrolled callback.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.views.extensions.ViewUtils;

/**
 * Dirty bits: 0x1 is the loading include, 0x2 isLoading, 0x4 isLoadingForRefresh, 0x8 isEmpty,
 * 0x10 a replaced view model and 0x20 a full invalidation. Local field ids 0 to 3, as used by
 * updateRegistration and onFieldChange, map to the first four bits.
 */
@SuppressWarnings("unchecked")
public class FragmentMenuLikeHistoryBindingImpl extends FragmentMenuLikeHistoryBinding implements com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the
        // RecyclerView, 3 the no-data include and 4 the loading include. Both includes sit under
        // slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"parts_no_data", "parts_loading"},
            new int[] {3, 4},
            new int[] {R.layout.parts_no_data,
                R.layout.parts_loading});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.PartsNoDataBinding mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * The only scroll callback, with source id 1. The constructor creates it, and a full rebind
     * hands it to the RecyclerView.
     */
    @Nullable
    private final com.mellatro.ui.generated.callback.OnScrolled mCallback27;
    // listeners
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentMenuLikeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the five-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMenuLikeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields (ids 0 to 3) this binding can register on.
        super(bindingComponent, root, 4
            , (com.mellatro.ui.databinding.PartsLoadingBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes the loading include a child, so its rebinds and lifecycle follow this binding.
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsNoDataBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.mellatro.ui.generated.callback.OnScrolled(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so a
                // full invalidation re-reads and re-applies every value.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty state, so they must be invalidated separately.
        mboundView01.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or either child has pending work. The lock
        // covers only the local read.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // the variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 re-reads all three fields and rebuilds the refresh listener. It skips the
            // fixed no-data resources and the scroll listener, which only 0x20 applies.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the loading include and 1 to 3
        // are the view model's fields.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.mellatro.ui.databinding.PartsLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingForRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.mellatro.ui.databinding.PartsLoadingBinding Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // ObservableField.set reports BR._all, so a set on isLoading sets 0x2. Returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The bits are taken and cleared under the lock. A change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingingNoDataDrawable = 0;
        int viewModelIsLoadingingNoDataText = 0;
        com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEmptyGet = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        java.lang.Boolean viewModelIsLoadingForRefreshGet = null;
        // These defaults apply when the view model or a field is null, because safeUnbox turns a
        // null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetBoolean = false;
        boolean viewModelIsEmpty_0 = false;

        // 0x3e is every bit except 0x1, so any change related to the view model enters this block.
        if ((dirtyFlags & 0x3eL) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.isLoading
                                viewModelIsLoading = viewModel.isLoading();
                        }
                        // Moves registration id 1 to the current field, or to null. This drops the
                        // listener on a field from a replaced view model.
                        updateRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                                // read viewModel.isLoading.get()
                                viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.isLoadingForRefresh
                                viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                        }
                        updateRegistration(2, viewModelIsLoadingForRefresh);


                        if (viewModelIsLoadingForRefresh != null) {
                                // read viewModel.isLoadingForRefresh.get()
                                viewModelIsLoadingForRefreshGet = viewModelIsLoadingForRefresh.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingForRefresh.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefreshGet);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.isEmpty
                                viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateRegistration(3, viewModelIsEmpty);


                        if (viewModelIsEmpty != null) {
                                // read viewModel.isEmpty.get()
                                viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                    // Inverse of isEmpty, used for the list container. For example, a null isEmpty
                    // unboxes to false, so viewModelIsEmpty_0 is true and the list stays visible.
                    viewModelIsEmpty_0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetBoolean? true: false;
                }
            // A null view model yields a null listener. Otherwise the cached impl is pointed at
            // the current view model and returned.
            if ((dirtyFlags & 0x30L) != 0) {



                        // read viewModel::onRefresh
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = ((viewModel != null) ? (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel)) : null);
            }
        }
            // Only a full invalidation reloads the fixed no-data icon and text.
            if ((dirtyFlags & 0x20L) != 0) {



                    // read @drawable/ic_logo_gray
                    viewModelIsLoadingingNoDataDrawable = R.drawable.ic_logo_gray;
                    // read @string/like_history_no_data
                    viewModelIsLoadingingNoDataText = R.string.like_history_no_data;
            }
        // Each setter runs under the same mask as the value it uses, so a value is applied only in
        // a pass that also computed it.
        if ((dirtyFlags & 0x32L) != 0) {

            this.loading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The no-data panel and the swipe container get opposite visibilities from isEmpty.
            // The panel receives the raw Boolean, which can be null.
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView01.getRoot(), viewModelIsEmptyGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView1, viewModelIsEmpty_0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView01.setDrawableRes(viewModelIsLoadingingNoDataDrawable);
            this.mboundView01.setTextRes(viewModelIsLoadingingNoDataText);
            // The scroll listener is attached only on a full invalidation, since mCallback27 never
            // changes.
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, mCallback27, null, false, false, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.mellatro.ui.BindingConversions.onRefresh(this.mboundView1, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model, or a null field, the spinner is turned off because the value
            // unboxed to false.
            this.mboundView1.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet);
        }
        // The children run after this pass has set the drawable and text on the no-data binding,
        // so they apply those values in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(loading);
    }
    // callback impls
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewUtils.isPageLoadPosition(callbackArg_0);
            // Tells the view model whether the list is at the position ViewUtils treats as a
            // page-load point.
            viewModel.onScrolled(ViewUtils.isPageLoadPosition(callbackArg_0));
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel value;
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.likehistory.LikeHistoryViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings attaches no listener that
            // would call onRefresh on null.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL
;}
