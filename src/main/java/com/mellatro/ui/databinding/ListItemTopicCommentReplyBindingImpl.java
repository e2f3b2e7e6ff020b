/*
 * Binds a TopicCommentReplyItemViewModel onto a FrameLayout root that wraps an included
 * PartsTopicCommentBinding, copying the view model's values into that inner binding's variables.
 * Setting the view model, or a change in one of its observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the values whose bits are set, and pushes them into the inner binding before running it. The
 * three ObservableFields comment, liked and likeCounts are watched under local field ids 0 to 2,
 * so a change in one refreshes only its own value.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemTopicCommentReplyBindingImpl extends ListItemTopicCommentReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layout sits inside binding slot 0, the FrameLayout root, and its binding is
        // stored in slot 1; the size 2 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"parts_topic_comment"},
            new int[] {1},
            new int[] {R.layout.parts_topic_comment});
        // No view in this layout needs its own id lookup, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.mellatro.ui.databinding.PartsTopicCommentBinding mboundView0;

    /**
     * Starts as -1L with every bit set, so the first pass treats all values as changed.
     */
    private long mDirtyFlags = -1L;

    public ListItemTopicCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-entry array: index 0 holds the root
        // FrameLayout and index 1 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTopicCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.mellatro.ui.databinding.PartsTopicCommentBinding) bindings[1];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag read during mapping; setRootTag then records this binding on the
        // root so it can be found from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only bit 0x10. Every mask tested in
                // executeBindings includes 0x10, so all values are re-read and the fixed
                // setHasMenu and setIsReply pair is applied again.
                mDirtyFlags = 0x10L;
        }
        // The inner binding keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if it is pending here or, below, in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and changes nothing,
        // and an object of the wrong type for viewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicCommentReplyItemViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicCommentReplyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every view model property and re-register the
            // three observable fields against the new instance. With a null view model every value
            // becomes null and the registrations are dropped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes LiveData with the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is comment, 1 is liked and
        // 2 is likeCounts. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLikeCounts((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // ObservableField reports its changes with BR._all, so that is the only id acted on; any
        // other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCounts(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeCounts, int fieldId) {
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
            // Because the flags are taken and cleared under the lock, a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLikeCountsGet = null;
        com.mellatro.ui.Action viewModelOnClickReplyLike = null;
        java.lang.String viewModelNameInternalViewModelCommentGet = null;
        java.lang.String viewModelUserName = null;
        com.mellatro.ui.legacy.utils.HtmlConverter viewModelHtmlConverter = null;
        java.util.Date viewModelCreated = null;
        com.mellatro.ui.controllers.topic.TopicCommentReplyItemViewModel viewModel = mViewModel;
        java.lang.String viewModelBadgeUrl = null;
        java.lang.Boolean viewModelLikedGet = null;
        com.mellatro.ui.Action viewModelOnClickReplyUser = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLiked = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikeCounts = null;
        java.lang.String viewModelUserIconUrl = null;
        com.mellatro.ui.Action viewModelOnClickReplyMenu = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;

        // 0x1f covers all five bits. With no bits set, nothing is read and only the included
        // binding is executed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Plain getters and click actions are read only for a new view model (0x8) or a full
            // invalidate (0x10); a change in one observable field alone never re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickReplyLike()
                        viewModelOnClickReplyLike = viewModel.onClickReplyLike();
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                        // read viewModel.created
                        viewModelCreated = viewModel.getCreated();
                        // read viewModel.badgeUrl
                        viewModelBadgeUrl = viewModel.getBadgeUrl();
                        // read viewModel.onClickReplyUser()
                        viewModelOnClickReplyUser = viewModel.onClickReplyUser();
                        // read viewModel.onClickReplyMenu()
                        viewModelOnClickReplyMenu = viewModel.onClickReplyMenu();
                        // read viewModel.htmlConverter
                        viewModelHtmlConverter = viewModel.getHtmlConverter();
                        // read viewModel.userIconUrl
                        viewModelUserIconUrl = viewModel.getUserIconUrl();
                    }
            }
            // Example: if only the comment changed, dirtyFlags is 0x1. 0x1 & 0x19 is non-zero, so
            // the comment is re-read. 0x1 & 0x18, 0x1 & 0x1a and 0x1 & 0x1c are all zero, so the
            // other values in the included binding stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.comment
                            viewModelComment = viewModel.getComment();
                        }
                        // Registering under id 0 moves the listener to the current field, or drops
                        // it when the field is null, so later set() calls reach onFieldChange.
                        updateRegistration(0, viewModelComment);


                        // A null field leaves the comment text null instead of failing.
                        if (viewModelComment != null) {
                            // read viewModel.comment.get()
                            viewModelNameInternalViewModelCommentGet = viewModelComment.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.liked
                            viewModelLiked = viewModel.getLiked();
                        }
                        updateRegistration(1, viewModelLiked);


                        if (viewModelLiked != null) {
                            // read viewModel.liked.get()
                            viewModelLikedGet = viewModelLiked.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeCounts
                            viewModelLikeCounts = viewModel.getLikeCounts();
                        }
                        updateRegistration(2, viewModelLikeCounts);


                        if (viewModelLikeCounts != null) {
                            // read viewModel.likeCounts.get()
                            viewModelLikeCountsGet = viewModelLikeCounts.get();
                        }
            }
        }
        // Each block below uses the same mask as the read that produced its value, so a value is
        // pushed exactly when it was read in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setBadgeUrl(viewModelBadgeUrl);
            this.mboundView0.setDate(viewModelCreated);
            this.mboundView0.setIconUrl(viewModelUserIconUrl);
            this.mboundView0.setHtmlConverter(viewModelHtmlConverter);
            this.mboundView0.setName(viewModelUserName);
            this.mboundView0.setOnClickLike(viewModelOnClickReplyLike);
            this.mboundView0.setOnClickMenu(viewModelOnClickReplyMenu);
            this.mboundView0.setOnClickUser(viewModelOnClickReplyUser);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setComment(viewModelNameInternalViewModelCommentGet);
        }
        // Only the initial flags and invalidateAll set 0x10. A plain view model change (0x8)
        // therefore never reapplies these fixed values.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setHasMenu(true);
            this.mboundView0.setIsReply(true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setIsLiked(viewModelLikedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView0.setLikeCount(viewModelLikeCountsGet);
        }
        // Runs the included binding now, so its views update in the same pass as these setters.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.liked
        flag 2 (0x4L): viewModel.likeCounts
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
