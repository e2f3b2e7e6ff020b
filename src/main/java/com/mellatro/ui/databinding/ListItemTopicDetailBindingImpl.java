/*
 * Binds a TopicDetailItemViewModel to a CardView whose included post card contents binding
 * receives the same view model. Setting the view model or calling invalidateAll sets a bit in
 * mDirtyFlags. executeBindings then reads the click action, turns it into the card's click
 * listener, hands the view model to the included binding and runs that binding. Local field 0
 * stands for the included binding. Its change bit is set in onFieldChange, but no mask in
 * executeBindings tests it, so such a change only reaches the final executeBindingsOn call.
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

public class ListItemTopicDetailBindingImpl extends ListItemTopicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The post card contents are included inside slot 0, the CardView root, and their binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"parts_topic_post_card_contents"},
            new int[] {1},
            new int[] {R.layout.parts_topic_post_card_contents});
        sViewsWithIds = null;
    }

    /**
     * All bits are set at the start, so the first pass applies the listener and the view model.
     */
    private long mDirtyFlags = -1L;

    public ListItemTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding under id 0; the array entries are cast to
        // the view types the base class expects.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.mellatro.ui.databinding.PartsTopicPostCardContentsBinding) bindings[1]
            );
        // Clears the tag used for mapping before setRootTag records this binding on the root.
        this.topicDetailPostContainer.setTag(null);
        setContainedBinding(this.topicPostCardContents);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh, because the 0x6 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
        }
        topicPostCardContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topicPostCardContents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listener from the new view model and
            // pass the view model on. With null, the listener is built from a null action and the
            // included binding receives null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topicPostCardContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicPostCardContents((com.mellatro.ui.databinding.PartsTopicPostCardContentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicPostCardContents(com.mellatro.ui.databinding.PartsTopicPostCardContentsBinding TopicPostCardContents, int fieldId) {
        // Only the whole-object notification BR._all sets the bit; any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a change during the pass sets new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        com.mellatro.ui.Action viewModelOnClickPost = null;
        com.mellatro.ui.controllers.topic.TopicDetailItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickPost()
                        viewModelOnClickPost = viewModel.onClickPost();
                    }
        }
        // Uses the same mask as the read above, so the listener and view model are set only when
        // onClickPost was read in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topicDetailPostContainer.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickPost));
            this.topicPostCardContents.setViewModel(viewModel);
        }
        // Runs the included binding even when no bit here was set, so its own pending changes
        // still apply.
        executeBindingsOn(topicPostCardContents);
    }
    /* flag mapping
        flag 0 (0x1L): topicPostCardContents
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
