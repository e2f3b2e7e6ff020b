/*
 * Concrete binding that drives the topic detail post screen from a WebViewViewModel. It covers
 * like state and count, comment count, footer visibility, the loading overlay, and the click
 * actions for liking and posting comments. Each observable of the view model has its own local
 * field slot and dirty bit; for example, a likeCount change marks bit 3, and the next
 * executeBindings refreshes only the like counter. Two included layouts, the like button and a
 * loading overlay, are held as child bindings. Invalidation, pending state, lifecycle owner and
 * execution are all forwarded to them. Bit 6 marks a new view model and bit 7 a full bind, and
 * either one selects every view-model block.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentTopicDetailPostedBindingImpl extends FragmentTopicDetailPostedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in all. The loading overlay is included under the root
        // (index 0) into slot 8, and the like button under the view at index 3 into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"parts_loading"},
            new int[] {8},
            new int[] {R.layout.parts_loading});
        sIncludes.setIncludes(3, 
            new String[] {"parts_counter_tapped_like_button"},
            new int[] {7},
            new int[] {R.layout.parts_counter_tapped_like_button});
        // These views are found by id rather than by binding tag: the web view, like touch area
        // and comment icon take slots 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 9);
        sViewsWithIds.put(R.id.like_touch_area, 10);
        sViewsWithIds.put(R.id.comment_icon, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.PartsLoadingBinding mboundView01;
    // isDirty
    private long mDirtyFlags = -1L;

    public FragmentTopicDetailPostedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-slot array whose indices the private constructor casts to each
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTopicDetailPostedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, matching the six cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[6]
            , (com.mellatro.ui.views.customview.WebView) bindings[9]
            );
        this.commentContainer.setTag(null);
        this.commentCount.setTag(null);
        this.footer.setTag(null);
        // Marks the like binding as a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.like);
        this.likeContainer.setTag(null);
        this.likeIconContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The loading overlay's binding is kept privately; executeBindings sets its visibility
        // variable from isLoading.
        this.mboundView01 = (com.mellatro.ui.databinding.PartsLoadingBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.postCommentButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone selects every view-model block, since each mask includes 0xc0. It
                // also selects the one-time like-button styling.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so they redo their own bindings on the next pass.
        like.invalidateAll();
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
        // Pending work in either included binding counts as pending for this one as well.
        if (like.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.common.WebViewViewModel) variable);
        }
        else {
            // Unknown ids are not consumed and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.common.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // On the next pass, bit 6 re-reads every view-model field and rebuilds the click
            // actions.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        like.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included bindings use the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2, 3 and 5 match the updateRegistration calls in executeBindings: liked,
        // showFooter, commentCount, likeCount and isLoading. Slot 4 carries the like child
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFooter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLike((com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLiked, int fieldId) {
        // Each handler marks its bit only for a whole-object change (BR._all), the id
        // ObservableField.set notifies with.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFooter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLike(com.mellatro.ui.databinding.PartsCounterTappedLikeButtonBinding Like, int fieldId) {
        // Bit 4 is left out of 0xef and of every update mask. A change here therefore re-reads no
        // view-model value, though the pass still runs executeBindingsOn(like).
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes during the bind set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCount = null;
        com.mellatro.ui.Action viewModelOnClickLike = null;
        java.lang.String viewModelCommentCountGet = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.Integer viewModelLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikeCount = null;
        com.mellatro.ui.controllers.common.WebViewViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLiked = null;
        com.mellatro.ui.Action viewModelOnClickPostCommentTrue = null;
        com.mellatro.ui.Action viewModelOnClickPostCommentFalse = null;
        java.lang.Boolean viewModelShowFooterGetViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowFooter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelLikedGet = null;

        // 0xef covers every bit except 4; when only the like child changed, the whole read phase
        // is skipped.
        if ((dirtyFlags & 0xefL) != 0) {

                // Example: a liked change sets 0x1, so 0x1 & 0xc1 is non-zero and this block runs.
                // The other blocks, such as the one tested with 0xc2, see zero and skip.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.liked
                            viewModelLiked = viewModel.getLiked();
                        }
                        // Registering null when there is no view model removes the watch on an
                        // earlier model's field.
                        updateRegistration(0, viewModelLiked);


                        if (viewModelLiked != null) {
                            // read viewModel.liked.get()
                            viewModelLikedGet = viewModelLiked.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showFooter
                            viewModelShowFooter = viewModel.getShowFooter();
                        }
                        updateRegistration(1, viewModelShowFooter);


                        if (viewModelShowFooter != null) {
                            // read viewModel.showFooter.get()
                            viewModelShowFooterGetViewModel = viewModelShowFooter.get();
                        }
                }
                // Actions are built only on a view model change or a full bind. A field change
                // alone keeps the listeners already set.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onClickPostComment
                            viewModelOnClickPostCommentTrue = viewModel.onClickPostComment(true);
                            // read viewModel::onClickPostComment
                            viewModelOnClickPostCommentFalse = viewModel.onClickPostComment(false);
                            // read viewModel::onClickLike
                            viewModelOnClickLike = viewModel.onClickLike();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentCount
                            viewModelCommentCount = viewModel.getCommentCount();
                        }
                        updateRegistration(2, viewModelCommentCount);


                        if (viewModelCommentCount != null) {
                            // read viewModel.commentCount.get()
                            viewModelCommentCountGet = viewModelCommentCount.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeCount
                            viewModelLikeCount = viewModel.getLikeCount();
                        }
                        updateRegistration(3, viewModelLikeCount);


                        if (viewModelLikeCount != null) {
                            // read viewModel.likeCount.get()
                            viewModelLikeCountGet = viewModelLikeCount.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(5, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGetViewModel = viewModelIsLoading.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                        viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetViewModel);
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.commentContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickPostCommentFalse));
            // The same like action serves both the included button and the surrounding like
            // container.
            this.like.setOnClick(viewModelOnClickLike);
            this.likeContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickLike));
            this.postCommentButton.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickPostCommentTrue));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelCommentCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Footer visibility receives the raw Boolean, which is null when the field or the view
            // model is missing.
            com.mellatro.ui.BindingConversions.bindVisibility(this.footer, viewModelShowFooterGetViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.like.setCount(viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // liked is passed as a Boolean and may be null, as may the count passed just above.
            this.like.setIsOn(viewModelLikedGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Applied on a full bind only, never on a new view model. It sets the unit label (kept
            // hidden), custom on/off text colours, a 24 by 24 icon and fixed label and counter
            // text sizes.
            this.like.setLabel(getRoot().getResources().getString(R.string.like_unit_form));
            this.like.setLabelVisible(false);
            this.like.setIsDefaultColor(false);
            this.like.setIsOnTextColor(getColorFromResource(getRoot(), R.color.Blue_600));
            this.like.setIsOffTextColor(getColorFromResource(getRoot(), R.color.Black_800));
            this.like.setIconWidth(24f);
            this.like.setIconHeight(24f);
            this.like.setLabelTextSize(12f);
            this.like.setCounterTextSize(15f);
            // Haptic touch handling on the like container is enabled once, together with the other
            // fixed styling.
            com.mellatro.ui.BindingConversions.bindHapticTouchListener(this.likeContainer, true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This is PartsLoadingBinding's own variable setter taking the unboxed loading flag,
            // not View.setVisibility.
            this.mboundView01.setVisibility(viewModelIsLoadingGet);
        }
        // The children run their pending bindings after this pass has written new values into
        // them, so those values apply in the same pass.
        executeBindingsOn(like);
        executeBindingsOn(mboundView01);
    }
    /** flag mapping
        flag 0 (0x1L): viewModel.liked
        flag 1 (0x2L): viewModel.showFooter
        flag 2 (0x4L): viewModel.commentCount
        flag 3 (0x8L): viewModel.likeCount
        flag 4 (0x10L): like
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
