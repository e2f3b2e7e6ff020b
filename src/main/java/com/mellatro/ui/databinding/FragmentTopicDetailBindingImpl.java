/*
 * Connects a topic detail screen's layout to a TopicDetailViewModel, copying its observable fields
 * into views and wiring its actions to clicks, pull-to-refresh and RecyclerView scroll events. The
 * view model's ten ObservableField properties are watched as local fields 0 to 9, and each change
 * sets bit 1<<id in mDirtyFlags. Setting the view model sets 0x400, and a full invalidation sets
 * 0x800. executeBindings takes a snapshot of those bits, re-reads only the fields whose masks
 * match, and updates only the views that depend on them. Two included layouts, a loading view and
 * a loading-error view, are refreshed and executed alongside this binding.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicDetailViewModel;
import com.mellatro.ui.views.extensions.ViewUtils;

/**
 * Also serves as the listener for its own RecyclerView ready and scroll callback objects,
 * forwarding both events to the current view model.
 */
public class FragmentTopicDetailBindingImpl extends FragmentTopicDetailBinding implements com.mellatro.ui.generated.callback.OnReadyForRecyclerView.Listener, com.mellatro.ui.generated.callback.OnScrolled.Listener {

    /**
     * Describes the two included layouts, which the layout's root places at binding slots 15 and
     * 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 17 to 25 for views that are looked up by id but receive no
     * bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 26 slots, the same total that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Index 0 is the root FrameLayout that holds both includes; the name, slot and layout
        // arrays line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading", "parts_loading_error"},
            new int[] {15, 16},
            new int[] { R.layout.parts_loading,
                R.layout.parts_loading_error});
        // These slots are passed on to the parent binding as plain view references and are never
        // touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailAppBar, 17);
        sViewsWithIds.put(R.id.collapsingToolbar, 18);
        sViewsWithIds.put(R.id.headerImage, 19);
        sViewsWithIds.put(R.id.overlay, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.title_wrapper, 22);
        sViewsWithIds.put(R.id.members_text_template, 23);
        sViewsWithIds.put(R.id.members_count_nin, 24);
        sViewsWithIds.put(R.id.toolbarTitle, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included loading layout; its setVisibility is driven by the view model's
     * isLoading field.
     */
    @NonNull
    private final com.mellatro.ui.databinding.PartsLoadingBinding mboundView01;
    @NonNull
    private final com.mellatro.ui.databinding.PartsLoadingErrorBinding mboundView02;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView13;
    /**
     * Pull-to-refresh wrapper whose refreshing state, refresh listener and visibility are all
     * bound below.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView6;
    // variables
    @Nullable
    private final com.mellatro.ui.BindingConversions.OnReadyForRecyclerView mCallback23;
    /**
     * The two callback objects are created once in the constructor and handed to the RecyclerView
     * scroll binding; each one calls back into this class.
     */
    @Nullable
    private final com.mellatro.ui.BindingConversions.OnScrolled mCallback24;
    // listeners
    private OnRefreshListenerImpl mViewModelOnRefreshListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 26 slots from the inflated root, then hands the resulting array to the private
     * constructor.
     */
    public FragmentTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable local fields, matching cases 0 to 9 in
     * onFieldChange. The casts assign each slot index to a typed view field in the parent class.
     */
    private FragmentTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views lets the views hold other
        // tags afterwards.
        this.close.setTag(null);
        this.container.setTag(null);
        this.footer.setTag(null);
        this.footerSubscribeButton.setTag(null);
        this.footerTopicImage.setTag(null);
        this.footerTopicTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mellatro.ui.databinding.PartsLoadingBinding) bindings[15];
        // Registering the include as contained lets this binding drive the include's lifecycle and
        // pending-binding checks.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.mellatro.ui.databinding.PartsLoadingErrorBinding) bindings[16];
        setContainedBinding(this.mboundView02);
        this.mboundView13 = (com.google.android.material.appbar.AppBarLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.membersText.setTag(null);
        this.recyclerView.setTag(null);
        this.subscribeButton.setTag(null);
        this.thumbnail.setTag(null);
        this.topicIcon.setTag(null);
        this.topicShare.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.mellatro.ui.generated.callback.OnReadyForRecyclerView(this, 1);
        // The source ids 1 and 2 are passed back as sourceId, but neither callback method reads
        // them.
        mCallback24 = new com.mellatro.ui.generated.callback.OnScrolled(this, 2);
        // Runs last so that every field is set before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x800 rather than ORing it is enough, because every mask tested in
        // executeBindings includes 0x800. For example, 0xc01 is 0x800 | 0x400 | 0x1, so a full
        // invalidation re-reads every field.
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicDetailViewModel ViewModel) {
        // Bit 0x400 is part of every per-field mask in executeBindings, so a new view model causes
        // every field to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding, then schedules executeBindings rather than running
        // it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so that their own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings. Unknown
        // ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRendered((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTopicTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopicIconImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingForRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubscribe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMemberCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSubscribe1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCoverImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLoadingError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRendered(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRendered, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id is the only one that marks the
        // field dirty. Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicIconImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicIconImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingForRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingForRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches isSubscribe to decide whether the footer is shown.
     */
    private boolean onChangeViewModelIsSubscribe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubscribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches the same isSubscribe field again, this time for the subscribe button's look.
     * A change therefore sets both 0x10 and 0x80.
     */
    private boolean onChangeViewModelIsSubscribe1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSubscribe1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives during the bind
        // lands in mDirtyFlags and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopicTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRendered = null;
        com.mellatro.ui.Action viewModelOnClickClose = null;
        com.mellatro.ui.controllers.topic.TopicDetailViewModel viewModel = mViewModel;
        com.mellatro.ui.Action viewModelOnClickFooterSubscribe = null;
        java.lang.String viewModelTopicIconImageUrlGet = null;
        java.lang.String viewModelCoverImageUrlGet = null;
        java.lang.String viewModelMemberCountGet = null;
        java.lang.Boolean viewModelRenderedGet = null;
        OnRefreshListenerImpl viewModelOnRefreshGetViewModelOnRefreshListener = null;
        com.mellatro.ui.Action viewModelOnClickSubscribeToggle = null;
        boolean viewModelRenderedGet1 = false;
        java.lang.Boolean viewModelIsLoadingErrorGet = null;
        boolean viewModelIsLoadingErrorGetInvert = false;
        boolean viewModelIsLoadingForRefreshGet = false;
        com.mellatro.ui.Action viewModelOnClickShare = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsSubscribeGetInvert = false;
        android.graphics.drawable.Drawable subscribeButtonBackground = null;
        java.lang.String subscribeButtonText = null;

        // 0xfff covers bits 0 to 11: the ten fields, the view model bit and the full-invalidation
        // bit.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Runs when the rendered field (0x1), the view model (0x400) or a full invalidation
            // (0x800) is dirty.
            if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rendered
                            viewModelRendered = viewModel.getRendered();
                        }
                // Re-registers slot 0 on the current observable so that later changes reach
                // onFieldChange. With no view model a null is registered, which stops the
                // watching.
                updateRegistration(0, viewModelRendered);

                if (viewModelRendered != null) {
                    // read viewModel.rendered.get()
                    viewModelRenderedGet = viewModelRendered.get();
                }
            }
            // The action objects come from method calls rather than observable fields, so they are
            // refreshed only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickSubscribeToggle()
                            viewModelOnClickSubscribeToggle = viewModel.onClickSubscribeToggle();
                            // read viewModel.onClickClose()
                            viewModelOnClickClose = viewModel.onClickClose();
                            // read viewModel.onClickFooterSubscribe()
                            viewModelOnClickFooterSubscribe = viewModel.onClickFooterSubscribe();
                            // read viewModel::onRefresh
                            if (mViewModelOnRefreshListener == null) {
                                // A single listener instance is kept and retargeted, so a rebind
                                // does not create a new one.
                                mViewModelOnRefreshListener = new OnRefreshListenerImpl();
                            }
                            // setValue returns null when the view model is null, so the refresh
                            // binding then receives a null listener instead of one that would call
                            // a null value.
                            viewModelOnRefreshGetViewModelOnRefreshListener = mViewModelOnRefreshListener.setValue(viewModel);
                            // read viewModel.onClickShare()
                            viewModelOnClickShare = viewModel.onClickShare();
                        }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTopicTitle = null;
                        if (viewModel != null) {
                            // read viewModel.topicTitle
                            viewModelTopicTitle = viewModel.getTopicTitle();
                        }
                updateRegistration(1, viewModelTopicTitle);

                if (viewModelTopicTitle != null) {
                    // read viewModel.topicTitle.get()
                    viewModelTopicTitleGet = viewModelTopicTitle.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTopicIconImageUrl = null;
                        if (viewModel != null) {
                            // read viewModel.topicIconImageUrl
                            viewModelTopicIconImageUrl = viewModel.getTopicIconImageUrl();
                        }
                updateRegistration(2, viewModelTopicIconImageUrl);

                if (viewModelTopicIconImageUrl != null) {
                    // read viewModel.topicIconImageUrl.get()
                    viewModelTopicIconImageUrlGet = viewModelTopicIconImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingForRefresh = null;
                        if (viewModel != null) {
                            // read viewModel.isLoadingForRefresh
                            viewModelIsLoadingForRefresh = viewModel.isLoadingForRefresh();
                        }
                updateRegistration(3, viewModelIsLoadingForRefresh);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingForRefresh.get())
                viewModelIsLoadingForRefreshGet = ViewDataBinding.safeUnbox(viewModelIsLoadingForRefresh != null ? viewModelIsLoadingForRefresh.get() : null);
            }
            if ((dirtyFlags & 0xc11L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSubscribe = null;
                        if (viewModel != null) {
                            // read viewModel.isSubscribe
                            viewModelIsSubscribe = viewModel.isSubscribe();
                        }
                updateRegistration(4, viewModelIsSubscribe);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubscribe.get())
                viewModelIsSubscribeGetInvert = !ViewDataBinding.safeUnbox(viewModelIsSubscribe != null ? viewModelIsSubscribe.get() : null);
                // Chooses a derived bit from the inverted subscribe state: 0x8000 when not
                // subscribed, 0x4000 otherwise. Only 0x8000 is tested later, where it causes
                // rendered to be read for the footer.
                if((dirtyFlags & 0xc11L) != 0) {
                        if(viewModelIsSubscribeGetInvert) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                updateRegistration(5, viewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMemberCount = null;
                        if (viewModel != null) {
                            // read viewModel.memberCount
                            viewModelMemberCount = viewModel.getMemberCount();
                        }
                updateRegistration(6, viewModelMemberCount);

                if (viewModelMemberCount != null) {
                    // read viewModel.memberCount.get()
                    viewModelMemberCountGet = viewModelMemberCount.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSubscribe1 = null;
                        if (viewModel != null) {
                            // read viewModel.isSubscribe
                            viewModelIsSubscribe1 = viewModel.isSubscribe();
                        }
                updateRegistration(7, viewModelIsSubscribe1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubscribe.get())
                boolean viewModelIsSubscribeGet1 = ViewDataBinding.safeUnbox(viewModelIsSubscribe1 != null ? viewModelIsSubscribe1.get() : null);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsSubscribeGet1) {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                    }
                }
                // Subscribed selects the white alpha background and the topic_un_follow text; not
                // subscribed selects the blue background and topic_follow. For example,
                // isSubscribe true produces the white alpha background and the un-follow label.
                subscribeButtonBackground = AppCompatResources.getDrawable(subscribeButton.getContext(), viewModelIsSubscribeGet1 ? R.drawable.bg_radius_34dp_alpha_white_button : R.drawable.bg_radius_34dp_blue_button);
                subscribeButtonText = subscribeButton.getResources().getString(viewModelIsSubscribeGet1 ? R.string.topic_un_follow : R.string.topic_follow);
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the cover image URL bit.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoverImageUrl = null;
                        if (viewModel != null) {
                            // read viewModel.coverImageUrl
                            viewModelCoverImageUrl = viewModel.getCoverImageUrl();
                        }
                updateRegistration(8, viewModelCoverImageUrl);

                if (viewModelCoverImageUrl != null) {
                    // read viewModel.coverImageUrl.get()
                    viewModelCoverImageUrlGet = viewModelCoverImageUrl.get();
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the loading-error bit. The boxed value is kept for
            // the error views and its inverse is used for the content views.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingError = null;
                    if(viewModel != null) {
                        // read viewModel.isLoadingError
                        viewModelIsLoadingError = viewModel.isLoadingError();
                    }
                    updateRegistration(9, viewModelIsLoadingError);

                    if(viewModelIsLoadingError != null) {
                        // read viewModel.isLoadingError.get()
                        viewModelIsLoadingErrorGet = viewModelIsLoadingError.get();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingError.get())
                    viewModelIsLoadingErrorGetInvert = !ViewDataBinding.safeUnbox(viewModelIsLoadingErrorGet);
            }
        }

        // Reached only when isSubscribe was re-read and found false. rendered is read here even if
        // its own bit was clean, because the footer needs its current value.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rendered
                    viewModelRendered = viewModel.getRendered();
                }
                updateRegistration(0, viewModelRendered);

                if (viewModelRendered != null) {
                    // read viewModel.rendered.get()
                    viewModelRenderedGet = viewModelRendered.get();
                }
                // rendered is unboxed here so that a null value counts as false for the footer.
                viewModelRenderedGet1 = ViewDataBinding.safeUnbox(viewModelRenderedGet);
        }
        // read (!safeUnbox(viewModel.isSubscribe.get())) ? viewModel.rendered.get() : false
        boolean footerVisible = ((dirtyFlags & 0xc11L) != 0 && viewModelIsSubscribeGetInvert) ? viewModelRenderedGet1 : false;

        // Click handlers, the refresh listener and the error layout's view model change only when
        // the view model changes or on a full invalidation, so ordinary field updates skip this
        // block.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.close.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickClose));
            this.footerSubscribeButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickFooterSubscribe));
            this.mboundView02.setViewModel(viewModel);
            BindingConversions.onRefresh(this.mboundView6, viewModelOnRefreshGetViewModelOnRefreshListener);
            this.subscribeButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickSubscribeToggle));
            this.topicShare.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickShare));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Error and content visibility are mirror images: the container and swipe layout
            // follow the inverse of isLoadingError, while the error include and mboundView13
            // follow the raw value.
            BindingConversions.bindVisibility(this.container, viewModelIsLoadingErrorGetInvert);
            BindingConversions.bindVisibility(this.mboundView02.getRoot(), viewModelIsLoadingErrorGet);
            BindingConversions.bindVisibility(this.mboundView13, viewModelIsLoadingErrorGet);
            BindingConversions.bindVisibility(this.mboundView6, viewModelIsLoadingErrorGetInvert);
        }
        if ((dirtyFlags & 0xc11L) != 0) {
            // Uses the combined footerVisible value worked out above, which is applied only when
            // isSubscribe, rendered or the view model changed.
            BindingConversions.bindVisibility(this.footer, footerVisible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The footer thumbnail and the header icon load the same topic icon URL with identical
            // arguments, including the img_oval_user drawable.
            BindingConversions.bindImageUrl(this.footerTopicImage, viewModelTopicIconImageUrlGet, true, false, null, null, AppCompatResources.getDrawable(footerTopicImage.getContext(), R.drawable.img_oval_user), null, null, null, null, null, null, null, null, false, null);
            BindingConversions.bindImageUrl(this.topicIcon, viewModelTopicIconImageUrlGet, true, false, null, null, AppCompatResources.getDrawable(topicIcon.getContext(), R.drawable.img_oval_user), null, null, null, null, null, null, null, null, false, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTopicTitle, viewModelTopicTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Visibility goes through the included loading binding's own setVisibility, which is
            // passed the unboxed isLoading value.
            this.mboundView01.setVisibility(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Shows or hides the pull-to-refresh spinner from isLoadingForRefresh, which is false
            // when the field is missing.
            this.mboundView6.setRefreshing(viewModelIsLoadingForRefreshGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membersText, viewModelMemberCountGet);
        }
        // Set only on a full invalidation, not when the view model changes. This works because the
        // two callbacks read mViewModel each time they fire, so they use whichever view model is
        // current.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingConversions.setOnScrollListener(this.recyclerView, this.mCallback24, null, false, false, false, this.mCallback23);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subscribeButton, subscribeButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeButton, subscribeButtonText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The header subscribe and share buttons both follow rendered; the raw Boolean is
            // passed, so a null value reaches bindVisibility as is.
            BindingConversions.bindVisibility(this.subscribeButton, viewModelRenderedGet);
            BindingConversions.bindVisibility(this.topicShare, viewModelRenderedGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            BindingConversions.bindImageUrl(this.thumbnail, viewModelCoverImageUrlGet, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
        }
        // The included bindings run after this one, so the error include sees the view model
        // assigned in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnReady(int sourceId , RecyclerView callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TopicDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local so that a concurrent setViewModel cannot change it
        // between the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The position is computed with the RecyclerView and a 0.7f argument, and the result
            // of the following identical call is what onReady receives.
            ViewUtils.findPositionShouldSendViewableLogForInit(callbackArg_0, (0.7f));
            viewModel.onReady(ViewUtils.findPositionShouldSendViewableLogForInit(callbackArg_0, (0.7f)));
        }
    }
    @Override
    public final void _internalCallbackOnScrolled(int sourceId , RecyclerView callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        TopicDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The same single read of mViewModel guards the scroll path, and the event is dropped when
        // no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            ViewUtils.isPageLoadPosition(callbackArg_0);
            ViewUtils.findPositionShouldSendViewableLog(callbackArg_0, (0.7f));
            // The scroll deltas in callbackArg_1 and callbackArg_2 are not used. The view model
            // gets only the page-load check and the position result, both computed from the
            // RecyclerView.
            viewModel.onScrolled(ViewUtils.isPageLoadPosition(callbackArg_0), ViewUtils.findPositionShouldSendViewableLog(callbackArg_0, (0.7f)));
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        /**
         * The view model that onRefresh forwards to; it is replaced on each rebind through
         * setValue.
         */
        private com.mellatro.ui.controllers.topic.TopicDetailViewModel value;
        /**
         * Returning null for a null view model lets the caller hand the refresh binding no
         * listener at all.
         */
        public OnRefreshListenerImpl setValue(com.mellatro.ui.controllers.topic.TopicDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Forwards the swipe gesture to the view model that was set most recently.
            this.value.onRefresh();
        }
    }
}
