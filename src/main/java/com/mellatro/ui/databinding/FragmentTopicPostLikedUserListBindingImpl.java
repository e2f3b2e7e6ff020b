/*
 * Binds TopicPostLikedUserListViewModel to the liked-user list screen: a SwipeRefreshLayout driven
 * by the model's loading flag and refresh handler, a RecyclerView whose scroll events go back to
 * the model, and an included parts_item_empty layout shown or hidden by the model's empty flag.
 * Setters and observed field changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the views whose bits are
 * set. The included empty-state binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;

public class FragmentTopicPostLikedUserListBindingImpl extends FragmentTopicPostLikedUserListBinding implements com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in total. The include recorded for view 0 puts the
        // parts_item_empty binding in slot 3, which is why the constructor reads bindings[3] as a
        // PartsItemEmptyBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"parts_item_empty"},
            new int[] {3},
            new int[] {com.mellatro.ui.R.layout.parts_item_empty});
        // No view is looked up by id, so every slot is filled through the layout's binding tags
        // and the include above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.PartsItemEmptyBinding mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * This refresh listener is created at most once and is re-pointed at the current view model on
     * each rebind, so replacing the model does not allocate a new listener.
     */
    private com.mellatro.ui.databinding.FragmentTopicPostLikedUserListBindingImpl.OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // listeners
    @Nullable
    private  com.mellatro.ui.BindingConversions.OnScrolled mCallback9;

    public FragmentTopicPostLikedUserListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopicPostLikedUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields. It matches local field ids 0 and 1, which are used
        // both in updateRegistration and in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsItemEmptyBinding) bindings[3];
        // Registers the empty-state binding as contained in this one, so its rebinds are routed
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.mellatro.ui.generated.callback.OnScrolled(this, 1);
        // Construction ends with a full invalidation, so the first executeBindings sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, yet this still refreshes everything, because each mask in
                // executeBindings (0xd, 0xe, 0xc) includes 0x8. For example, 0x8 & 0xd = 0x8 is
                // non-zero, so the loading branch runs.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-state binding also counts as pending for this
        // binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state, which tells the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel ViewModel) {
        // There is no equality check. Every call, even with the same model or null, sets flag 0x4
        // and schedules a rebind. That rebind re-registers both observed fields and re-points the
        // refresh listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isLoadingForRefresh and 1
        // for isEmpty. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingForRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        // Only a fieldId equal to BR._all marks the field dirty. Any other fieldId returns false,
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Same rule as above, but it sets flag 0x2, so only the empty-state visibility is
        // recomputed.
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
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingForRefreshGet = false;
        com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEmptyGet = null;
        com.mellatro.ui.databinding.FragmentTopicPostLikedUserListBindingImpl.OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;

        // 0xf is the union of all four flags, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = loading field 0x1 | viewModel 0x4 | full 0x8. The loading state is reread when
            // its field changed, when the model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingForRefresh
                        viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                    }
                    // Called even when the field is null, so once the model is cleared the binding
                    // stops listening to the previous model's field.
                    updateRegistration(0, viewModelIsLoadingForRefresh);


                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // leaves the refresh spinner off.
                    if (viewModelIsLoadingForRefresh != null) {
                        // read viewModel.isLoadingForRefresh.get()
                        viewModelIsLoadingForRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefresh.get());
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // The cached listener is reused and pointed at this model. When the model is
                    // null this branch is skipped, and the local listener stays null.
                    if (viewModel != null) {
                        // read viewModel::onRefresh
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Registers slot 1, also when the field is null, so that the old observation
                    // is dropped.
                    updateRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelIsEmptyGet can still be null here: with no model, with a null field, or
            // with a null value inside the field.
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView01.getRoot(), viewModelIsEmptyGet);
        }
        // Only invalidateAll sets flag 0x8. The fixed empty-state image, texts, text sizes (18 and
        // 14) and the scroll listener are therefore applied once per full invalidation, not on
        // model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView01.setEmptyImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.mellatro.ui.R.drawable.img_no_user_liked));
            this.mboundView01.setBoldTitle(getRoot().getResources().getString(com.mellatro.ui.R.string.title_no_liked_person_yet));
            this.mboundView01.setSubTitle(getRoot().getResources().getString(com.mellatro.ui.R.string.msg_no_liked_person_yet));
            this.mboundView01.setBoldTitleSize((float) 18.0f);
            this.mboundView01.setSubTitleSize((float) 14.0f);
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback9, null, false, false, false, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when no model is set.
            com.mellatro.ui.BindingConversions.onRefresh(this.mboundView1, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for mask 0xd and uses the false default when no value could be read.
            this.mboundView1.setRefreshing(viewModelIsLoadingForRefreshGet);
        }
        // Flushes the included binding's own pending changes after this binding's values have been
        // written.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnScrolled(int sourceId , @Nullable androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onScrolled(ViewUtils.isPageLoadPosition(view))
        boolean viewModelOnScrolledIsPageLoadPosition = false;
        // viewModel
        com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the model that is null-checked is the same one
        // that gets called even if setViewModel runs in between. With no model, the scroll is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(view);
            // The model receives only the result of ViewUtils.isPageLoadPosition for the scrolled
            // RecyclerView.
            viewModelOnScrolledIsPageLoadPosition = com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(view);
            viewModel.onScrolled(viewModelOnScrolledIsPageLoadPosition);
        }
    }
    /**
     * Adapts the view model's onRefresh method to SwipeRefreshLayout's listener interface.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel value;
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.topic.TopicPostLikedUserListViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller hands no listener to the view,
            // rather than one whose onRefresh would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingForRefresh
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
