/*
 * Concrete binding that keeps a SwipeRefreshLayout and its RecyclerView in step with a
 * TopicDetailMemberListViewModel. setViewModel and the observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes just the affected values to the views. The refresh spinner follows the view
 * model's isLoadingForRefresh field. Pull-to-refresh goes to viewModel.onRefresh through one
 * reused listener object. Scroll events reach viewModel.onScrolled through mCallback0 and
 * _internalCallbackOnScrolled.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;

public class FragmentTopicDetailMemberListBindingImpl extends FragmentTopicDetailMemberListBinding implements com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so only the tagged root and
        // list are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    // listeners
    private OnRefreshListenerImpl mRefreshListener;
    // callbacks
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback0;
    // isDirty
    private long mDirtyFlags = -1L;

    public FragmentTopicDetailMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root SwipeRefreshLayout and slot 1 the
        // RecyclerView, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTopicDetailMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot is the isLoadingForRefresh observable that executeBindings
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // callbacks
        mCallback0 = new com.mellatro.ui.generated.callback.OnScrolled(this, 1);
        // Marks everything dirty, so the first executeBindings sets the scroll listener, the
        // refresh listener and the spinner state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone means a full bind: it is non-zero under each mask executeBindings
                // tests (0x7, 0x6 and 0x4), so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is not consumed and is reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 re-reads the spinner field and repoints the refresh listener. It does not
            // re-attach the scroll callback, which reads mViewModel each time it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoadingForRefresh observable registered with
                // updateRegistration(0, ...).
                return onChangeViewModelIsLoadingForRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. That is the id ObservableField.set
        // notifies with when it stores a new value.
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
            // Flags are copied and cleared inside the lock. A change that arrives during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        boolean viewModelIsLoadingForRefreshGet = false;
        com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingForRefreshGetViewModel = null;
        OnRefreshListenerImpl viewModelOnRefresh = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingForRefresh()
                    viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                }
                // Registering null when there is no view model drops the watch on an earlier
                // model's field, so only the current field is observed.
                updateRegistration(0, viewModelIsLoadingForRefresh);

                if (viewModelIsLoadingForRefresh != null) {
                    viewModelIsLoadingForRefreshGetViewModel = viewModelIsLoadingForRefresh.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // field stops the spinner.
                viewModelIsLoadingForRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefreshGetViewModel);

                // The listener is repointed only on a view model change (bit 1) or a full bind
                // (bit 2). A loading-field change alone (bit 0) leaves it alone.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onRefresh
                    if (mRefreshListener == null) {
                        mRefreshListener = new OnRefreshListenerImpl();
                    }
                    // One listener instance is kept and repointed at the current view model, so
                    // swapping view models allocates nothing new.
                    viewModelOnRefresh = mRefreshListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With no view model, viewModelOnRefresh stays null and that null is what
                // BindingConversions.onRefresh receives.
                com.mellatro.ui.BindingConversions.onRefresh(this.mboundView0, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView0.setRefreshing(viewModelIsLoadingForRefreshGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full bind, because mCallback0 looks up the view model at event time
            // and never needs re-attaching.
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, mCallback0, null, false, false, false, null);
        }
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel value;
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the caller no listener at all, rather
            // than one with nothing to call.
            return (value == null) ? null : this;
        }
        @Override
        public void onRefresh(){
            this.value.onRefresh();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnScrolled(int sourceId, androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.topic.TopicDetailMemberListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Scroll events that arrive while no view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(recyclerView);
            // The view model receives the boolean from ViewUtils.isPageLoadPosition for the list
            // that scrolled.
            viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(recyclerView));
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewModel.isLoadingForRefresh()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
