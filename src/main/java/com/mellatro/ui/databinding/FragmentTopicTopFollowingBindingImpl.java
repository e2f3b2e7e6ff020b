/*
 * Binds a topic "following" screen layout to a TopicTopFollowingViewModel. The constructor
 * collects the layout's views and its three included parts (loading, loading error and empty
 * item), then requests a full first bind. Changes to the view model's observable Boolean fields,
 * or a new view model, set bits in mDirtyFlags under this object's lock. executeBindings takes
 * those bits and updates only the views they guard: visibilities, the swipe-refresh spinner, and
 * the refresh and click listeners. RecyclerView ready and scroll events come back through two
 * callback objects into the _internalCallback methods, which forward to the view model when one is
 * set.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Implements both listener interfaces so the callback objects built in the constructor can call
 * back into this instance.
 */
public class FragmentTopicTopFollowingBindingImpl extends FragmentTopicTopFollowingBinding implements com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener, com.mellatro.ui.generated.callback.OnScrolled.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root at slot 0 includes the loading part into slot 7 and the loading-error part into
        // slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading", "parts_loading_error"},
            new int[] {7, 8},
            new int[] {R.layout.parts_loading,
                R.layout.parts_loading_error});
        // The LinearLayout at slot 4 includes the empty-item part into slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"parts_item_empty"},
            new int[] {6},
            new int[] {R.layout.parts_item_empty});
        // No views are mapped by resource id, so the bindings array is filled only from tagged
        // views and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Loading part from slot 7; its visibility follows viewModel.isLoading.
     */
    @Nullable
    private final com.mellatro.ui.databinding.PartsLoadingBinding mboundView01;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Empty-state part from slot 6; its title, subtitle, sizes and image are set only on a full
     * rebind.
     */
    @Nullable
    private final com.mellatro.ui.databinding.PartsItemEmptyBinding mboundView41;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Ready callback with source id 1, passed as the last argument of setOnScrollListener.
     */
    @Nullable
    private final com.mellatro.ui.BindingConversions.OnReadyForRecyclerView mCallback15;
    /**
     * Scroll callback with source id 2, passed as the second argument of setOnScrollListener.
     */
    @Nullable
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback16;
    /**
     * Refresh listener created on first use and then reused; executeBindings points it at the
     * current view model through setValue.
     */
    @Nullable
    private com.mellatro.ui.databinding.FragmentTopicTopFollowingBindingImpl.OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentTopicTopFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns nine entries, indexed by the slot numbers used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTopicTopFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six matches the observable slots 0 to 5 handled in onFieldChange; slot 8 becomes
        // networkError and slot 2 becomes recyclerView.
        super(bindingComponent, root, 6
            , (com.mellatro.ui.databinding.PartsLoadingErrorBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags only served to locate views during mapBindings, so each one is cleared once its
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsLoadingBinding) bindings[7];
        // Registers the included binding as a child of this one; executeBindings ends by running
        // each child's bindings.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.mellatro.ui.databinding.PartsItemEmptyBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // The loading-error part, held by the parent class as networkError, is registered as a
        // child in the same way.
        setContainedBinding(this.networkError);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        mCallback16 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every view-model mask in executeBindings (0xc3,
                // 0xc4, 0xc0, 0xd0, 0xe0) includes it, so a full rebind also re-reads every
                // view-model field without setting the 0x40 view-model bit.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so they also rebind in full.
        mboundView41.invalidateAll();
        mboundView01.invalidateAll();
        networkError.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits are set or any of its three children still has work.
        // The lock is released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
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
        // Only the viewModel variable is accepted. Any other id returns false, so the caller can
        // tell that nothing was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40. Each view-model branch in executeBindings includes it, so a new view model
     * re-reads and re-registers all its fields. With null, every field read stays null, safeUnbox
     * turns each into false, and the refresh and click listeners are bound as null.
     */
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot passed to updateRegistration to its onChange method. Slots 1 and 5 both
        // hold isLoadingError, read in different branches of executeBindings. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingForRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetworkError((com.mellatro.ui.databinding.PartsLoadingErrorBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoadingError1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for a whole-value change (BR._all). Any other field id returns false and
     * leaves the flags untouched. The methods below follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is isLoadingError as read for the empty-view check, which runs only after isEmpty was
     * true.
     */
    private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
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
    /**
     * Bit 0x8 is left out of the 0xf7 mask in executeBindings. It causes no view-model reads, only
     * the child bindings run at the end.
     */
    private boolean onChangeNetworkError(com.mellatro.ui.databinding.PartsLoadingErrorBinding NetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is isLoadingError as read for the refresh-container and error-part visibility.
     */
    private boolean onChangeViewModelIsLoadingError1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // updating sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingForRefreshGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;
        boolean viewModelIsEmptyGet = false;
        com.mellatro.ui.Action viewModelOnClickToDiscover = null;
        java.lang.Boolean viewModelIsLoadingErrorGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
        // A local copy, so every read in this pass uses the same view model.
        com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError2 = null;
        com.mellatro.ui.databinding.FragmentTopicTopFollowingBindingImpl.OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean viewModelIsLoadingError1GetValue1 = false;
        java.lang.Boolean viewModelIsLoadingErrorGetValue1 = null;
        boolean viewModelIsLoadingError1GetValue = false;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean viewModelIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingErrorGet = false;
        java.lang.Boolean viewModelIsLoadingForRefreshAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet = null;

        // 0xf7 covers bits 0 to 7 except networkError's 0x8.
        if ((dirtyFlags & 0xf7L) != 0) {


                // Runs for isEmpty (0x1), the slot-1 isLoadingError (0x2), a new view model or a
                // full rebind.
                if ((dirtyFlags & 0xc3L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        // Registering in slot 0 routes later changes to onChangeViewModelIsEmpty.
                        // A null field drops the old registration.
                        updateRegistration(0, viewModelIsEmpty);


                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGetValue = viewModelIsEmpty.get();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // value counts as not empty.
                        viewModelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                    // Records the result as a local-only bit: 0x200 when empty, 0x100 when not.
                    // Only 0x200 enables the isLoadingError read below. For example, isEmpty true
                    // gives dirtyFlags | 0x200.
                    if((dirtyFlags & 0xc3L) != 0) {
                        if(viewModelIsEmptyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // Reads isLoadingForRefresh into slot 2 for the spinner state.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingForRefresh
                            viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                        }
                        updateRegistration(2, viewModelIsLoadingForRefresh);


                        if (viewModelIsLoadingForRefresh != null) {
                            // read viewModel.isLoadingForRefresh.get()
                            viewModelIsLoadingForRefreshAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet = viewModelIsLoadingForRefresh.get();
                        }

                        viewModelIsLoadingForRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingForRefreshAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingForRefreshGet);
                }
                if ((dirtyFlags & 0xc0L) != 0) {



                        // setValue stores the view model and returns the listener itself, since
                        // the view model is non-null inside this check.
                        if (viewModel != null) {
                            // read (viewModel::onRefresh)
                            viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new com.mellatro.ui.databinding.FragmentTopicTopFollowingBindingImpl.OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                            // read viewModel.onClickToDiscover()
                            viewModelOnClickToDiscover = viewModel.onClickToDiscover();
                        }
                }
                // Reads isLoading into slot 4 for the loading part's visibility.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(4, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGetValue = viewModelIsLoading.get();
                        }

                        viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }
                // Reads isLoadingError into slot 5. Both the raw Boolean (for the error part) and
                // its negation (for the refresh container) are kept.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingError
                            viewModelIsLoadingError = viewModel.isLoadingError();
                        }
                        updateRegistration(5, viewModelIsLoadingError);


                        if (viewModelIsLoadingError != null) {
                            // read viewModel.isLoadingError.get()
                            viewModelIsLoadingErrorGetValue1 = viewModelIsLoadingError.get();
                        }

                        viewModelIsLoadingError1GetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGetValue1);
                        // read !viewModelIsLoadingError.get()
                        viewModelIsLoadingError1GetValue = !viewModelIsLoadingError1GetValue1;
                }
        }
        // Only when isEmpty was true in this pass. Otherwise slot 1 is not updated here and
        // viewModelIsLoadingErrorGet stays false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingError
                    viewModelIsLoadingError2 = viewModel.isLoadingError();
                }
                updateRegistration(1, viewModelIsLoadingError2);


                if (viewModelIsLoadingError2 != null) {
                    // read viewModel.isLoadingError.get()
                    viewModelIsLoadingErrorGetValue = viewModelIsLoadingError2.get();
                }

                // Negated after unboxing, so a null error value gives true.
                viewModelIsLoadingErrorGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGetValue);
        }

                // Shows the empty view only when the list is empty and there is no loading error.
                // isEmpty true with error false gives true. isEmpty false gives false without
                // using the error value.
                if ((dirtyFlags & 0xc3L) != 0) {

                    // read viewModel.isEmpty.get() ? !viewModel.isLoadingError.get() : false
                    viewModelIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingErrorGet = viewModelIsEmptyGet ? viewModelIsLoadingErrorGet : false;
                }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.mboundView01.setVisibility(viewModelIsLoadingGet);
        }
        // The refresh container shows when there is no loading error, and the error part gets the
        // raw Boolean, which is null when the field or the view model is null.
        if ((dirtyFlags & 0xe0L) != 0) {
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView1, viewModelIsLoadingError1GetValue);
                com.mellatro.ui.BindingConversions.bindVisibility(this.networkError.getRoot(), viewModelIsLoadingErrorGetValue1);
        }
        // Listeners and the error part's view model change only with a new view model or a full
        // rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.mellatro.ui.BindingConversions.onRefresh(this.mboundView1, viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            this.mboundView5.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickToDiscover));
            this.networkError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView1.setRefreshing(viewModelIsLoadingForRefreshGet);
        }
        // Applies the result computed for the empty view.
        if ((dirtyFlags & 0xc3L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView3, viewModelIsEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingErrorGet);
        }
        // Reached only on a full rebind; setViewModel alone sets 0x40 and does not enter this
        // block.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView41.setBoldTitle(getRoot().getResources().getString(R.string.topic_top_following_title_request_first_follow));
            this.mboundView41.setBoldTitleSize(16.0f);
            this.mboundView41.setEmptyImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_topic_no_following));
            this.mboundView41.setSubTitle(getRoot().getResources().getString(R.string.topic_top_following_msg_request_first_follow));
            this.mboundView41.setSubTitleSize(13.0f);
            // mCallback16 is the scroll handler and mCallback15 the ready handler. The arguments
            // between them are passed as null and false.
            com.mellatro.ui.BindingConversions.setOnScrollListener(this.recyclerView, mCallback16, null, false, false, false, mCallback15);
        }
        // Children run last, so they see the values just set on them.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView01);
        executeBindingsOn(networkError);
    }
    /**
     * Called through mCallback15. Does nothing without a view model; otherwise it passes the
     * position found in rv with a 0.7 threshold to viewModel.onReady.
     */
    public final void _internalCallbackOnReady(int sourceId , androidx.recyclerview.widget.RecyclerView rv) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogForInit(rv, 0.7f);
            viewModel.onReady(com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLogForInit(rv, 0.7f));
        }
    }
    /**
     * Called through mCallback16. With a view model set, it passes whether recyclerView is at the
     * page-load position and the position found with a 0.7 threshold to viewModel.onScrolled.
     */
    public final void _internalCallbackOnScrolled(int sourceId , androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(recyclerView);
            com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLog(recyclerView, 0.7f);
            viewModel.onScrolled(com.mellatro.ui.views.extensions.ViewUtils.isPageLoadPosition(recyclerView), com.mellatro.ui.views.extensions.ViewUtils.findPositionShouldSendViewableLog(recyclerView, 0.7f));
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80. Bits 8
     * and 9 are only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.isLoadingError
        flag 2 (0x4L): viewModel.isLoadingForRefresh
        flag 3 (0x8L): networkError
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.isLoadingError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isEmpty ? !viewModel.isLoadingError : false ==> false
        flag 9 (0x200L): viewModel.isEmpty ? !viewModel.isLoadingError : false ==> true
    flag mapping end*/
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * View model that receives refresh gestures.
         */
        private com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel value;
        /**
         * Returns null for a null value so the caller binds no listener, and otherwise returns
         * this same instance.
         */
        public com.mellatro.ui.databinding.FragmentTopicTopFollowingBindingImpl.OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.topic.TopicTopFollowingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this listener has been handed out, because executeBindings
         * calls setValue only with a non-null view model.
         */
        @Override
        public void onRefresh() {
            this.value.onRefresh();
        }
    }
}
