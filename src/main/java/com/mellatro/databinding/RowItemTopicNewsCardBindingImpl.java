/*
 * Binds a TopicNewsCardItemViewModel to the topic news card: setViewModel stores the model, raises
 * dirty bit 0x1 and schedules a rebind, and executeBindings later copies the model's topic name,
 * member count, icon URL and click action onto the card views. invalidateAll uses bit 0x2 to force
 * the same full pass without a model change. All reads and writes of mDirtyFlags happen under
 * synchronized(this), so a bit raised while a pass runs is kept for the next pass rather than
 * lost.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.R;

public class RowItemTopicNewsCardBindingImpl extends RowItemTopicNewsCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only icon_wrapper is found by id, at slot 4; slots 1 to 3 hold the views with bound
        // values, which mapBindings finds by their binding tags, and slot 0 is the root card.
        sViewsWithIds.put(R.id.icon_wrapper, 4);
    }
    /**
     * The root CardView, kept here because it receives the click listener but has no public field
     * in the base class.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowItemTopicNewsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemTopicNewsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags on the root and the three bound views, which mapBindings used to locate
        // them.
        this.mboundView0.setTag(null);
        this.memberText.setTag(null);
        this.topicImage.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the card shows the current model, or its null fallbacks, once
        // the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; executeBindings tests the mask 0x3, so it runs
                // exactly the same code as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 is the id of the viewModel variable
        if (141 == variableId) {
            setViewModel((com.mellatro.account.view.TopicNewsCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.account.view.TopicNewsCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a full-rebind bit already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding's viewModel property, using the same id as
        // setVariable.
        notifyPropertyChanged(141);
        // Rebinding is deferred, so several setter calls before the next pass lead to one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes that arrive during the pass set fresh bits
        // and get a pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageIconUrl = null;
        com.mellatro.account.view.TopicNewsCardItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTopicName = null;
        java.lang.String viewModelMemberCounts = null;
        java.lang.String memberCountText = null;
        com.mellatro.ui.Action viewModelOnClickItem = null;

        // Either bit triggers the reads. With a null model all four values stay null, but
        // memberCountText is still built from the string resource with a null argument, so the
        // member text is not set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickItem = viewModel.onClickItem();
                    viewModelImageIconUrl = viewModel.getImageIconUrl();
                    viewModelMemberCounts = viewModel.getMemberCounts();
                    viewModelTopicName = viewModel.getTopicName();
                }

                memberCountText = memberText.getResources().getString(R.string.news_summary_topic_member_count, viewModelMemberCounts);
        }
        // Same mask again, so views are written only when the values above were recomputed; with
        // neither bit set both blocks are skipped and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            // The click listener goes on the whole card root, not on a child view.
            this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickItem));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberText, memberCountText);
            // Only the URL comes from the model; the remaining boolean and null arguments are the
            // same for every card.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.topicImage, viewModelImageIconUrl, true, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicName, viewModelTopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
