/*
 * Binds a TopicPostViewModel to the topic post card: the topic title, post body and its line
 * limit, a visibility label, like and comment counts, a lock icon, a premium area, and an included
 * user component that shows the author's name, title, icon, badge, date and click action. Setters
 * and observable-field callbacks record what changed as bits in mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings later takes and clears those bits, reads only
 * the view-model values the bits call for, and pushes them to the views. The two counts are
 * ObservableField<String> values watched under local field ids 0 and 1, so they can refresh on
 * their own. Every other value waits for a new view model or a full invalidation. The included
 * binding shares this binding's lifecycle owner, invalidation and pending-binding state, and it is
 * executed at the end of each pass.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsTopicPostCardContentsBindingImpl extends PartsTopicPostCardContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes 16 binding slots: the view in slot 4 hosts an included
        // parts_topic_user_component layout, and that layout's binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"parts_topic_user_component"},
            new int[] {9},
            new int[] {R.layout.parts_topic_user_component});
        // Views found only by id go into slots 10 to 15; they get no bound values here but are
        // passed to the base class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.members_component, 11);
        sViewsWithIds.put(R.id.like_title, 12);
        sViewsWithIds.put(R.id.comment_title, 13);
        sViewsWithIds.put(R.id.tsubu_tsubu_component, 14);
        sViewsWithIds.put(R.id.memberIconRecyclerView, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Binding of the included user component, taken from slot 9; executeBindings feeds it the post
     * author's details and click action.
     */
    @NonNull
    private final PartsTopicUserComponentBinding mboundView4;

    /**
     * mapBindings walks root and fills a 16-slot array using sIncludes and sViewsWithIds, then
     * hands that array to the private constructor.
     */
    public PartsTopicPostCardContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PartsTopicPostCardContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // ids 0 (like count) and 1 (comment count) in executeBindings; each slot index cast here
        // must agree with the static tables.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Bound views carry layout tags that were used to locate them; the tags are cleared once
        // each view is captured.
        this.commentCount.setTag(null);
        this.iconLock.setTag(null);
        this.likeCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PartsTopicUserComponentBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView4);
        this.premiumArea.setTag(null);
        this.topicName.setTag(null);
        this.topicPostBody.setTag(null);
        this.userComponent.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe), so a
                // full invalidation rebinds every view; the user icon's circle cover depends on
                // this bit alone. Assigning instead of OR-ing loses nothing, because 0x8 already
                // triggers all the work the other bits would.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicPostViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in every mask of executeBindings, so a new model, or null, refreshes
            // all views and re-registers both count listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostLikeCount, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets bit 0x1, and
        // returning true signals that a rebind is needed. Bit 0x1 is only in masks 0xd and 0xf, so
        // just likeCount is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPostCommentCount, int fieldId) {
        // Same as the like count, but with bit 0x2, which is in masks 0xe and 0xf, so only
        // commentCount is redrawn.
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
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local; when it is null, every value below keeps its default
        // of null, false or 0.
        com.mellatro.ui.controllers.topic.TopicPostViewModel viewModel = mViewModel;
        java.lang.String viewModelPostLikeCountGet = null;
        java.lang.String viewModelPostText = null;
        java.lang.String viewModelPostUserBadgeImageUrl = null;
        com.mellatro.ui.Action viewModelOnClickUser = null;
        boolean viewModelIsPublic = false;
        java.util.Date viewModelPostPublishedDate = null;
        java.lang.String viewModelPostUserTitle = null;
        java.lang.String viewModelPostTopicTitle = null;
        java.lang.String viewModelPostCommentCountGet = null;
        boolean viewModelIsSubscribe = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostLikeCount = null;
        int viewModelPostTextMaxLines = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostCommentCount = null;
        int iconLockIconUnlockLightIconLockLight = 0;
        boolean isPremium = false;
        int iconLockCompatLock = 0;
        java.lang.String viewModelVisibilityLabel = null;
        java.lang.String viewModelPostUserImageUrl = null;
        java.lang.String viewModelPostUserName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd: like-count field changed, new model, or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postLikeCount
                        viewModelPostLikeCount = viewModel.getPostLikeCount();
                    }
                    // Re-registers the listener on whichever field the current model returns; a
                    // null here drops the watch on the previous field.
                    updateRegistration(0, viewModelPostLikeCount);


                    if (viewModelPostLikeCount != null) {
                        // read viewModel.postLikeCount.get()
                        viewModelPostLikeCountGet = viewModelPostLikeCount.get();
                    }
            }
            // Mask 0xc: new model or full invalidation only. These plain values have no change
            // listener, so edits to them appear only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postText
                        viewModelPostText = viewModel.getPostText();
                        // read viewModel.postUserBadgeImageUrl
                        viewModelPostUserBadgeImageUrl = viewModel.getPostUserBadgeImageUrl();
                        // read viewModel.onClickUser
                        viewModelOnClickUser = viewModel.onClickUser();
                        // read viewModel.public
                        viewModelIsPublic = viewModel.isPublic();
                        // read viewModel.postPublishedDate
                        viewModelPostPublishedDate = viewModel.getPostPublishedDate();
                        // read viewModel.postUserTitle
                        viewModelPostUserTitle = viewModel.getPostUserTitle();
                        // read viewModel.postTopicTitle
                        viewModelPostTopicTitle = viewModel.getPostTopicTitle();
                        // read viewModel.subscribe
                        viewModelIsSubscribe = viewModel.isSubscribe();
                        // read viewModel.postTextMaxLines
                        viewModelPostTextMaxLines = viewModel.getPostTextMaxLines();
                        // read viewModel.visibilityLabel
                        viewModelVisibilityLabel = viewModel.getVisibilityLabel();
                        // read viewModel.postUserImageUrl
                        viewModelPostUserImageUrl = viewModel.getPostUserImageUrl();
                        // read viewModel.postUserName
                        viewModelPostUserName = viewModel.getPostUserName();
                    }
                // Bits 0x20 and 0x10 are set only on the local copy, to choose the lock drawable:
                // 0x20 when subscribed, 0x10 otherwise.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsSubscribe) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read !viewModel.public
                    isPremium = !viewModelIsPublic;
            }
            // Mask 0xe: comment-count field changed, new model, or full invalidation. It mirrors
            // the like-count steps using registration id 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postCommentCount
                        viewModelPostCommentCount = viewModel.getPostCommentCount();
                    }
                    updateRegistration(1, viewModelPostCommentCount);


                    if (viewModelPostCommentCount != null) {
                        // read viewModel.postCommentCount.get()
                        viewModelPostCommentCountGet = viewModelPostCommentCount.get();
                    }
            }
        }
        // Example: when subscribe is true, 0x20 selects ic_unlock_light and the check below copies
        // it into iconLockCompatLock. When subscribe is false, 0x10 selects ic_lock_light. A null
        // model counts as not subscribed, so it gets the lock.
        if ((dirtyFlags & 0x20L) != 0) {

            iconLockIconUnlockLightIconLockLight = R.drawable.ic_unlock_light;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            iconLockCompatLock = R.drawable.ic_lock_light;
        }
        // Final pick of the lock drawable: when subscribed, the unlock id replaces what
        // iconLockCompatLock held, which is still 0 because 0x10 was not set.
        if ((dirtyFlags & 0xcL) != 0) {

            if(viewModelIsSubscribe) {
                iconLockCompatLock = iconLockIconUnlockLightIconLockLight;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelPostCommentCountGet);
        }
        // All non-observable values are written together. With a null model, isPremium is true
        // (isPublic defaults to false) and the body's max lines is set to 0.
        if ((dirtyFlags & 0xcL) != 0) {

            com.mellatro.ui.BindingConversions.srcCompat(this.iconLock, iconLockCompatLock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVisibilityLabel);
            this.mboundView4.setOnClick(viewModelOnClickUser);
            this.mboundView4.setTopicUserBadgeUrl(viewModelPostUserBadgeImageUrl);
            this.mboundView4.setTopicUserDate(viewModelPostPublishedDate);
            this.mboundView4.setTopicUserIconUrl(viewModelPostUserImageUrl);
            this.mboundView4.setTopicUserName(viewModelPostUserName);
            this.mboundView4.setTopicUserTitle(viewModelPostUserTitle);
            com.mellatro.ui.BindingConversions.bindVisibility(this.premiumArea, isPremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, viewModelPostTopicTitle);
            this.topicPostBody.setMaxLines(viewModelPostTextMaxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicPostBody, viewModelPostText);
        }
        // The like count updates on bit 0x1 alone, without touching the other views.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, viewModelPostLikeCountGet);
        }
        // The circle cover is a constant, so it is set only on a full invalidation and not on each
        // model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setTopicUserIconCircleCover(true);
        }
        // Runs the included binding's pending updates after the values above have been handed to
        // it.
        executeBindingsOn(mboundView4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.postLikeCount
        flag 1 (0x2L): viewModel.postCommentCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.subscribe ? @drawable/ic_unlock_light : @drawable/ic_lock_light
        flag 5 (0x20L): viewModel.subscribe ? @drawable/ic_unlock_light : @drawable/ic_lock_light
    flag mapping end*/
}
