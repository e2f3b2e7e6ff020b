/*
 * Fills the subscribe dialog with one-way values from a TopicSubscribeDialogViewModel: topic
 * title, member count, topic icon, and a title message formatted with the subscription limit. No
 * observable fields are watched, so views change only when setViewModel (bit 0x1) or invalidateAll
 * (bit 0x2) sets mDirtyFlags and executeBindings then runs. A change inside an already bound view
 * model shows up only after setViewModel or invalidateAll is called again.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentTopicSubscribeDialog2BindingImpl extends FragmentTopicSubscribeDialog2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.title_wrapper, 6);
        sViewsWithIds.put(R.id.members_icon, 7);
        sViewsWithIds.put(R.id.members_text_template, 8);
        sViewsWithIds.put(R.id.positive_button, 9);
        sViewsWithIds.put(R.id.negative_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTopicSubscribeDialog2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10; slots 5 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTopicSubscribeDialog2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.membersText.setTag(null);
        this.title.setTag(null);
        this.topicImage.setTag(null);
        this.topicTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, so executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicSubscribeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicSubscribeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; the 0x3 test in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change is ignored and reported as false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel call made during
        // binding sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getTopicTitle()
        java.lang.String viewModelTopicTitle = null;
        // viewModel.getIconUrl()
        java.lang.String viewModelIconUrl = null;
        // viewModel.getTopicSubscriptionLimit()
        int viewModelTopicSubscriptionLimit = 0;
        // viewModel.getMemberCount()
        java.lang.String viewModelMemberCount = null;
        // viewModel
        com.mellatro.ui.controllers.topic.TopicSubscribeDialogViewModel viewModel = mViewModel;
        // title.getResources().getString(R.string.subscribe_dialog_message, viewModelTopicSubscriptionLimit)
        java.lang.String titleGetResourcesGetStringRStringSubscribeDialogMessageViewModelTopicSubscriptionLimit = null;

        // 0x3 is 0x1|0x2, so both a new view model and a full refresh re-read all four values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, the strings stay null and the limit stays 0.
                if (viewModel != null) {
                    // read viewModel.getTopicTitle()
                    viewModelTopicTitle = viewModel.getTopicTitle();
                    // read viewModel.getIconUrl()
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.getTopicSubscriptionLimit()
                    viewModelTopicSubscriptionLimit = viewModel.getTopicSubscriptionLimit();
                    // read viewModel.getMemberCount()
                    viewModelMemberCount = viewModel.getMemberCount();
                }


                // read title.getResources().getString(R.string.subscribe_dialog_message, viewModelTopicSubscriptionLimit)
                titleGetResourcesGetStringRStringSubscribeDialogMessageViewModelTopicSubscriptionLimit = title.getResources().getString(R.string.subscribe_dialog_message, viewModelTopicSubscriptionLimit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.membersText, viewModelMemberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGetResourcesGetStringRStringSubscribeDialogMessageViewModelTopicSubscriptionLimit);
            // Loads viewModelIconUrl into topicImage with the img_oval_user drawable as one
            // argument; the other arguments are fixed.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.topicImage, viewModelIconUrl, true, false, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.topicImage.getContext(), R.drawable.img_oval_user), null, null, null, null, null, null, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicTitle, viewModelTopicTitle);
        }
    }
}
