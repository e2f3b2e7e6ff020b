/*
 * Maps the inflated topic-post card into the parent's fields, then copies view-model values into
 * the card size and the two nested bindings. Its state is a long of dirty bits guarded by
 * synchronized(this). Setters and child-change callbacks OR bits into it, requestRebind schedules
 * a pass, and executeBindings takes and clears the bits, reads the view model once and pushes its
 * values down. Each pass ends by running the nested bindings, so their views catch up in the same
 * pass.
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
import com.mellatro.ui.controllers.news.TopicsPostDetailItemViewModel;

public class ListItemTopicsFollowingBindingImpl extends ListItemTopicsFollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the container LinearLayout, holds both included layouts: the overview at slot 2
        // and the title and owner part at slot 3, for four slots in all, 0 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"parts_topics_overview", "parts_topics_title_and_owner_for_feed"},
            new int[] {2, 3},
            new int[] {R.layout.parts_topics_overview, R.layout.parts_topics_title_and_owner_for_feed});
        // No extra views are looked up by id.
        sViewsWithIds = null;
    }

    public ListItemTopicsFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array according to the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTopicsFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed local fields are the nested bindings; the swapped indexes follow
        // sIncludes, so slot 3 is the detail part and slot 2 is the post part.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mellatro.ui.databinding.PartsTopicsTitleAndOwnerForFeedBinding) bindings[3]
            , (com.mellatro.ui.databinding.PartsTopicsOverviewBinding) bindings[2]
            );
        // Clearing the tags drops the layout markers used during mapping.
        this.card.setTag(null);
        this.container.setTag(null);
        // Registers each child as contained by this binding, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.containerTopicsDetail);
        setContainedBinding(this.containerTopicsPost);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because executeBindings tests the mask 0xc, which
                // covers both this bit and the view-model bit 0x4.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own flags, so each needs its own full reset.
        containerTopicsPost.invalidateAll();
        containerTopicsDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either child has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerTopicsPost.hasPendingBindings()) {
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
        // Only BR.viewModel is accepted; any other id returns false and leaves state alone, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TopicsPostDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicsPostDetailItemViewModel ViewModel) {
        // Null is allowed; the next pass then pushes the defaults null, 0 and false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same owner as this binding.
        containerTopicsPost.setLifecycleOwner(lifecycleOwner);
        containerTopicsDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the detail part and field 1 is the post part; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerTopicsDetail((com.mellatro.ui.databinding.PartsTopicsTitleAndOwnerForFeedBinding) object, fieldId);
            case 1 :
                return onChangeContainerTopicsPost((com.mellatro.ui.databinding.PartsTopicsOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerTopicsDetail(PartsTopicsTitleAndOwnerForFeedBinding ContainerTopicsDetail, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; property-level ids
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerTopicsPost(PartsTopicsOverviewBinding ContainerTopicsPost, int fieldId) {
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
        // Reading and zeroing the flags under the lock means changes made during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopicPostText = null;
        int viewModelWidth = 0;
        boolean viewModelHasPostUserRoleLabel = false;
        boolean viewModelHasVisibilityLabel = false;
        java.lang.String viewModelTopicPostTitle = null;
        java.lang.String viewModelVisibilityLabel = null;
        java.util.Date viewModelPublished = null;
        com.mellatro.ui.Action viewModelOnClickTopicsPost = null;
        int viewModelHeight = 0;
        java.lang.String viewModelPostUserIconUrl = null;
        java.lang.String viewModelTopicIconUrl = null;
        java.lang.String viewModelTopicName = null;
        java.lang.String viewModelPostUserName = null;
        com.mellatro.ui.Action viewModelOnClickTopicsDetail = null;
        com.mellatro.ui.controllers.news.TopicsPostDetailItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPostUserRoleLabel = null;

        // Runs when the view model changed or everything was invalidated. For example, after
        // setViewModel alone the flags are 0x4, and 0x4 & 0xc is 0x4, so the block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // With a null view model every local keeps its default, so the card gets width and
                // height 0 and the parts get nulls and false.
                if (viewModelJavaLangObjectNull) {

                    viewModelTopicPostText = viewModel.getTopicPostText();
                    viewModelHasPostUserRoleLabel = viewModel.getHasPostUserRoleLabel();
                    viewModelHasVisibilityLabel = viewModel.getHasVisibilityLabel();
                    viewModelPublished = viewModel.getPublished();
                    viewModelOnClickTopicsPost = viewModel.onClickTopicsPost();
                    viewModelTopicIconUrl = viewModel.getTopicIconUrl();
                    viewModelWidth = viewModel.getWidth();
                    viewModelTopicPostTitle = viewModel.getTopicPostTitle();
                    viewModelOnClickTopicsDetail = viewModel.onClickTopicsDetail();
                    viewModelVisibilityLabel = viewModel.getVisibilityLabel();
                    viewModelPostUserRoleLabel = viewModel.getPostUserRoleLabel();
                    viewModelTopicName = viewModel.getTopicName();
                    viewModelHeight = viewModel.getHeight();
                    viewModelPostUserIconUrl = viewModel.getPostUserIconUrl();
                    viewModelPostUserName = viewModel.getPostUserName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The card's size comes from the view model through BindingConversions.
            com.mellatro.ui.BindingConversions.setLayoutWidth(this.card, viewModelWidth);
            com.mellatro.ui.BindingConversions.setLayoutHeight(this.card, viewModelHeight);
            // Setting a child variable only marks that child dirty; its views change when the
            // child executes.
            this.containerTopicsDetail.setHasPostUserRoleLabel(viewModelHasPostUserRoleLabel);
            this.containerTopicsDetail.setOnClick(viewModelOnClickTopicsDetail);
            this.containerTopicsDetail.setPostUserIconUrl(viewModelPostUserIconUrl);
            this.containerTopicsDetail.setPostUserName(viewModelPostUserName);
            this.containerTopicsDetail.setPostUserRoleLabel(viewModelPostUserRoleLabel);
            this.containerTopicsDetail.setTopicIconUrl(viewModelTopicIconUrl);
            this.containerTopicsDetail.setTopicName(viewModelTopicName);
            this.containerTopicsPost.setHasVisibilityLabel(viewModelHasVisibilityLabel);
            this.containerTopicsPost.setOnClick(viewModelOnClickTopicsPost);
            this.containerTopicsPost.setPublished(viewModelPublished);
            this.containerTopicsPost.setTitle(viewModelTopicPostTitle);
            this.containerTopicsPost.setTopicPostText(viewModelTopicPostText);
            this.containerTopicsPost.setVisibilityLabel(viewModelVisibilityLabel);
        }
        // Runs the children's pending bindings now, after their variables were set above, so the
        // post and detail parts show the new values in this pass.
        executeBindingsOn(containerTopicsPost);
        executeBindingsOn(containerTopicsDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerTopicsDetail
        flag 1 (0x2L): containerTopicsPost
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
