/*
 * Binds a TopicFollowingItemViewModel to a list-item layout that contains two child bindings: a
 * title-and-owner part and an overview part. Calling setViewModel or invalidateAll sets dirty bits
 * and requests a rebind. executeBindings then reads every model value in one batch, sets the
 * counts and visibility on this layout's own views, passes the remaining values to the two
 * children through their setters, and finally runs the children's own bindings. The dirty-flag
 * word is the shared state: 0x1 means the overview child changed, 0x2 the title-and-owner child
 * changed, 0x4 the view model was replaced, and 0x8 a full invalidation. invalidateAll and the
 * lifecycle owner are forwarded to both children.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemTopicsTopFollowingBindingImpl extends ListItemTopicsTopFollowingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots, and each include is keyed by the slot of the view that
        // holds it. The title-and-owner part sits inside slot 0 (the LinearLayout container) and
        // lands in slot 7. The overview part sits inside slot 1 (rootLayout) and lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"parts_topics_title_and_owner"},
            new int[] {7},
            new int[] {R.layout.parts_topics_title_and_owner});
        sIncludes.setIncludes(1, 
            new String[] {"parts_topics_overview_discover"},
            new int[] {6},
            new int[] {R.layout.parts_topics_overview_discover});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id start has no expressions but is still captured, in slot 8, so the base
        // class can expose it as its Guideline field.
        sViewsWithIds.put(R.id.start, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x8
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ListItemTopicsTopFollowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a nine-element array whose indexes match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTopicsTopFollowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two child bindings that
        // onFieldChange dispatches (0 is the overview, 1 the title-and-owner part).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatro.ui.databinding.PartsTopicsTitleAndOwnerBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mellatro.ui.databinding.PartsTopicsOverviewDiscoverBinding) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.commentCount.setTag(null);
        this.container.setTag(null);
        // Registers the child as contained in this binding, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.containerTopicsDetail);
        this.dotText.setTag(null);
        this.likeCount.setTag(null);
        // rootLayout comes from slot 1 and is held only privately here; the base class has no
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.memberIconRecyclerView.setTag(null);
        setContainedBinding(this.partsTopicsOverview);
        setRootTag(root);
        // Forces a first executeBindings so the views receive values even before setViewModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any narrower pending
                // bits. 0x8 alone passes the 0xc mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so they rebind everything they hold on the next pass.
        partsTopicsOverview.invalidateAll();
        containerTopicsDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock; the children are asked
            // afterward, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partsTopicsOverview.hasPendingBindings()) {
            return true;
        }
        if (containerTopicsDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other id returns false so the caller knows the variable
        // was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicFollowingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicFollowingItemViewModel ViewModel) {
        // A null model is accepted; executeBindings then binds the default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind rather than running executeBindings immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        partsTopicsOverview.setLifecycleOwner(lifecycleOwner);
        containerTopicsDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order set in the constructor: 0 is the overview child and 1
        // the title-and-owner child. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePartsTopicsOverview((com.mellatro.ui.databinding.PartsTopicsOverviewDiscoverBinding) object, fieldId);
            case 1 :
                return onChangeContainerTopicsDetail((com.mellatro.ui.databinding.PartsTopicsTitleAndOwnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartsTopicsOverview(com.mellatro.ui.databinding.PartsTopicsOverviewDiscoverBinding PartsTopicsOverview, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. That bit is outside the 0xc mask, so
        // it does not cause the model to be re-read; the child only rebinds itself at the end of
        // the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTopicsDetail(com.mellatro.ui.databinding.PartsTopicsTitleAndOwnerBinding ContainerTopicsDetail, int fieldId) {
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
            // Takes a snapshot of the flags and clears them under the lock. A setViewModel call
            // made during this pass then leaves fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopicIconUrl = null;
        int viewModelLikeCounts = 0;
        java.lang.String viewModelPostUserIconUrl = null;
        java.lang.String viewModelTopicPostTitle = null;
        com.mellatro.ui.Action viewModelOnClickTopicsPost = null;
        java.lang.String viewModelVisibilityLabel = null;
        com.mellatro.ui.Action viewModelOnClickTopicsDetail = null;
        boolean viewModelHasPostUserRoleLabel = false;
        java.util.Date viewModelPublished = null;
        boolean viewModelHasVisibilityLabel = false;
        java.lang.String likeCountText = null;
        java.lang.String viewModelTopicName = null;
        boolean viewModelHasLikeOrComment = false;
        boolean viewModelHasTopicsFollower = false;
        java.lang.String commentCountText = null;
        java.lang.String viewModelPostUserRoleLabel = null;
        java.lang.String viewModelTopicPostText = null;
        int viewModelCommentCounts = 0;
        java.lang.String viewModelPostUserName = null;

        // The model is read once into a local variable so the whole batch uses a single model.
        com.mellatro.ui.controllers.topic.TopicFollowingItemViewModel viewModel = mViewModel;

        // 0xc is 0x4 | 0x8, so values are re-read only after a model replacement or a full
        // invalidation. The two count strings are formatted inside this block but outside the null
        // check, so a null model formats them with 0; a model with 3 likes formats
        // R.string.like_count with 3.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model every local keeps its default: null strings, null actions,
                // zero counts and false flags. These defaults are still applied below.
                if (viewModel != null) {
                    // read viewModel.hasVisibilityLabel
                    viewModelHasVisibilityLabel = viewModel.getHasVisibilityLabel();
                    // read viewModel.topicIconUrl
                    viewModelTopicIconUrl = viewModel.getTopicIconUrl();
                    // read viewModel.topicPostTitle
                    viewModelTopicPostTitle = viewModel.getTopicPostTitle();
                    // read viewModel.onClickTopicsDetail()
                    viewModelOnClickTopicsDetail = viewModel.onClickTopicsDetail();
                    // read viewModel.postUserIconUrl
                    viewModelPostUserIconUrl = viewModel.getPostUserIconUrl();
                    // read viewModel.commentCounts
                    viewModelCommentCounts = viewModel.getCommentCounts();
                    // read viewModel.topicPostText
                    viewModelTopicPostText = viewModel.getTopicPostText();
                    // read viewModel.hasPostUserRoleLabel
                    viewModelHasPostUserRoleLabel = viewModel.getHasPostUserRoleLabel();
                    // read viewModel.published
                    viewModelPublished = viewModel.getPublished();
                    // read viewModel.hasTopicsFollower
                    viewModelHasTopicsFollower = viewModel.getHasTopicsFollower();
                    // read viewModel.onClickTopicsPost()
                    viewModelOnClickTopicsPost = viewModel.onClickTopicsPost();
                    // read viewModel.likeCounts
                    viewModelLikeCounts = viewModel.getLikeCounts();
                    // read viewModel.hasLikeOrComment
                    viewModelHasLikeOrComment = viewModel.getHasLikeOrComment();
                    // read viewModel.visibilityLabel
                    viewModelVisibilityLabel = viewModel.getVisibilityLabel();
                    // read viewModel.topicName
                    viewModelTopicName = viewModel.getTopicName();
                    // read viewModel.postUserRoleLabel
                    viewModelPostUserRoleLabel = viewModel.getPostUserRoleLabel();
                    // read viewModel.postUserName
                    viewModelPostUserName = viewModel.getPostUserName();
            }
        // read @string/like_count
        likeCountText = likeCount.getResources().getString(R.string.like_count, viewModelLikeCounts);
        // read @string/comment_count
        commentCountText = commentCount.getResources().getString(R.string.comment_count, viewModelCommentCounts);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // One flag, hasLikeOrComment, drives the visibility of commentCount, dotText and
            // likeCount together.
            com.mellatro.ui.BindingConversions.bindVisibility(this.commentCount, viewModelHasLikeOrComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            // The title-and-owner child only stores these values here. It applies them to its
            // views in its own pass, which executeBindingsOn runs below.
            this.containerTopicsDetail.setTopicIconUrl(viewModelTopicIconUrl);
            this.containerTopicsDetail.setPostUserIconUrl(viewModelPostUserIconUrl);
            this.containerTopicsDetail.setTopicName(viewModelTopicName);
            this.containerTopicsDetail.setPostUserName(viewModelPostUserName);
            this.containerTopicsDetail.setPostUserRoleLabel(viewModelPostUserRoleLabel);
            this.containerTopicsDetail.setHasPostUserRoleLabel(viewModelHasPostUserRoleLabel);
            this.containerTopicsDetail.setOnClick(viewModelOnClickTopicsDetail);
            com.mellatro.ui.BindingConversions.bindVisibility(this.dotText, viewModelHasLikeOrComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, likeCountText);
            com.mellatro.ui.BindingConversions.bindVisibility(this.likeCount, viewModelHasLikeOrComment);
            // The follower icon list's visibility depends only on hasTopicsFollower.
            com.mellatro.ui.BindingConversions.bindVisibility(this.memberIconRecyclerView, viewModelHasTopicsFollower);
            this.partsTopicsOverview.setOnClick(viewModelOnClickTopicsPost);
            this.partsTopicsOverview.setTitle(viewModelTopicPostTitle);
            this.partsTopicsOverview.setPublished(viewModelPublished);
            this.partsTopicsOverview.setHasVisibilityLabel(viewModelHasVisibilityLabel);
            this.partsTopicsOverview.setVisibilityLabel(viewModelVisibilityLabel);
            this.partsTopicsOverview.setTopicPostText(viewModelTopicPostText);
        }
        // The children run after all the setters, so they bind the values just pushed in the same
        // pass. They also run when the 0xc block was skipped.
        executeBindingsOn(partsTopicsOverview);
        executeBindingsOn(containerTopicsDetail);
    }
}
