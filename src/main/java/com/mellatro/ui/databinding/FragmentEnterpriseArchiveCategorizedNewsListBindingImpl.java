/*
 * Binds the archive categorized news list screen to an ArchiveCategorizedNewsListViewModel: the
 * category title, the pull-to-refresh spinner and its action, and scroll events from both a
 * NestedScrollView and the RecyclerView. setViewModel and changes to two observable fields set
 * bits in mDirtyFlags under the lock. executeBindings takes those bits and updates only the views
 * whose masks match. Two scroll callbacks are built once in the constructor with this binding as
 * their listener. Each scroll handler asks ViewUtils.isPageLoadPosition about the scrolled view
 * and hands the answer to viewModel.onScrolled.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;

public class FragmentEnterpriseArchiveCategorizedNewsListBindingImpl extends FragmentEnterpriseArchiveCategorizedNewsListBinding implements com.mellatro.ui.generated.callback.OnScrollChange.Listener, com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the header icon has no bound expression, so it is found by id in slot 4.
        sViewsWithIds.put(R.id.archive_category_header_icon, 4);
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    /**
     * Built with this binding as listener and source id 1. The handler reads mViewModel when it
     * runs, so a new view model needs no new callback.
     */
    @Nullable
    private final BindingConversions.OnScrollChange mCallback1;
    @Nullable
    private final BindingConversions.OnScrolled mCallback2;
    // listeners
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    /**
     * Bits: 0x1 isLoadingForRefresh field, 0x2 categoryName field, 0x4 viewModel reference, 0x8
     * full invalidation. The field starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    public FragmentEnterpriseArchiveCategorizedNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseArchiveCategorizedNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, matching updateRegistration indices 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.archiveCategoryTitle.setTag(null);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellatro.ui.generated.callback.OnScrollChange(this, 1);
        // Created before invalidateAll schedules the first bind, whose 0x8 branch attaches both
        // callbacks to the scroll views.
        mCallback2 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0xf, 0xd, 0xc and 0xe, plus the 0x8-only scroll-listener
                // branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel ViewModel) {
        // Bit 0x4 passes masks 0xd, 0xc and 0xe, so loading state, refresh listener and title are
        // re-read, while the scroll listeners stay in place.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isLoadingForRefresh and slot 1 is categoryName, matching the
        // updateRegistration calls; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingForRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        // Only BR._all, as sent by ObservableField.set, marks bit 0x1. Bit 0x2 follows the same
        // rule for categoryName in the next handler.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so changes made during
            // the bind schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingForRefreshGet = null;
        boolean viewModelIsLoadingForRefreshGetBoolean = false;
        java.lang.String viewModelCategoryNameGet = null;
        OnRefreshListenerImpl viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: the loading field changed, the view model changed, or there was a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                }
                // Registers slot 0 even when the field is null, which detaches the field of any
                // earlier view model.
                updateRegistration(0, viewModelIsLoadingForRefresh);

                if (viewModelIsLoadingForRefresh != null) {
                    // read viewModel.isLoadingForRefresh.get()
                    viewModelIsLoadingForRefreshGet = viewModelIsLoadingForRefresh.get();
                }
                // A null field or value unboxes to false, so the spinner is told to stop.
                viewModelIsLoadingForRefreshGetBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingForRefreshGet);
            }
            // The listener object is kept across binds and only repointed at the current view
            // model. With a null view model it stays null here, and null is what reaches
            // BindingConversions.onRefresh.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // the refresh listener is created once and reused
                if (mViewModelOnRefreshAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                    mViewModelOnRefreshAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                }
                viewModelOnRefreshListener = mViewModelOnRefreshAndroidXSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
            }
            // Mask 0xe: the category name changed, the view model changed, or there was a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelCategoryName = viewModel.getCategoryName();
                }
                updateRegistration(1, viewModelCategoryName);

                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.get()
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.archiveCategoryTitle, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for 0x4 or 0x8; a change to the loading flag alone does not touch the
            // refresh listener.
            BindingConversions.onRefresh(this.mboundView0, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setRefreshing(viewModelIsLoadingForRefreshGetBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; a later view-model swap needs no reattach
            // because the handlers read mViewModel when they fire.
            BindingConversions.setOnScrollListener(this.mboundView1, this.mCallback1);
            BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback2, null, false, false, false, null);
        }
    }
    /**
     * Does nothing while no view model is set. Otherwise it passes the scroll view and the fourth
     * int argument to isPageLoadPosition and hands the result to viewModel.onScrolled.
     */
    @Override
    public final void _internalCallbackOnScrollChange(int sourceId , androidx.core.widget.NestedScrollView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        // viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0, callbackArg_4))
        boolean viewModelOnScrolledComMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0CallbackArg_4 = false;
        // viewModel
        com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0, callbackArg_4)
        boolean comMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0CallbackArg_4 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            comMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0CallbackArg_4 = com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0, callbackArg_4);
            viewModelOnScrolledComMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0CallbackArg_4 = com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0, callbackArg_4);


            viewModel.onScrolled(viewModelOnScrolledComMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0CallbackArg_4);
        }
    }
    /**
     * Same as the scroll-change handler, but for the RecyclerView, and isPageLoadPosition receives
     * only the view.
     */
    @Override
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0))
        boolean viewModelOnScrolledComMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0 = false;
        // viewModel
        com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0)
        boolean comMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            comMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0 = com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0);
            viewModelOnScrolledComMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0 = com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(callbackArg_0);


            viewModel.onScrolled(viewModelOnScrolledComMellatroUiViewsExtensionsViewUtilsIsPageLoadPositionCallbackArg_0);
        }
    }
    /**
     * Holds a view model and forwards onRefresh to it. onRefresh needs an earlier setValue with a
     * non-null value.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel value;
            @Override
            public void onRefresh() {    this.value.onRefresh();
            }
        /**
         * Returns null for a null value, so no listener would be installed; otherwise it returns
         * this same reused instance.
         */
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel value) {    this.value = value;
            return value == null ? null : this;
            }
    }
}
