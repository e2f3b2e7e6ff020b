/*
 * Binds a TopicUserFollowStatusItemViewModel to a ConstraintLayout row holding a user component, a
 * follow button and a divider. Two kinds of change reach executeBindings. setViewModel marks the
 * whole row stale, while listeners on the view model's isSelf and isFollowing observable fields
 * each mark only their own bit, so a follow toggle reapplies just the button state. mDirtyFlags is
 * the shared state, read and written under synchronized(this). executeBindings takes and clears
 * it, reads only what the set bits need, writes only the matching views, then runs both included
 * bindings.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicUserFollowStatusItemViewModel;

public class ListItemTopicUserFollowStatusBindingImpl extends ListItemTopicUserFollowStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the divider, 2 the user component include and 3 the follow
        // button include; the root includes both layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{"parts_topic_user_component", "parts_button_follow"},
            new int[]{2, 3},
            new int[]{R.layout.parts_topic_user_component,
                R.layout.parts_button_follow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 button binding, 0x2 isSelf, 0x4 isFollowing, 0x8 user component binding, 0x10 view
     * model, 0x20 full refresh. All ones at the start keep the row pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ListItemTopicUserFollowStatusBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTopicUserFollowStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves listener ids 0 to 3, matched by the switch in onFieldChange;
        // ids 1 and 2 are registered in executeBindings.
        super(bindingComponent, root, 4
            , (PartsButtonFollowBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (PartsTopicUserComponentBinding) bindings[2]
        );
        // Clears the tags used to locate the divider and the root after mapBindings has found
        // them.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.buttonFollow);
        setContainedBinding(this.userComponent);
        setRootTag(root);
        // Schedules the first full bind, which also registers the two observable fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits is enough because 0x20 is part of every mask executeBindings
                // tests (0x36, 0x30, 0x32, 0x34).
                mDirtyFlags = 0x20L;
        }
        userComponent.invalidateAll();
        buttonFollow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Both children count, so the row is not reported settled while either included layout
        // still has work.
        if (userComponent.hasPendingBindings()) {
            return true;
        }
        if (buttonFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TopicUserFollowStatusItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicUserFollowStatusItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also sits in every mask, so a new view model refreshes all values and
            // re-registers both observable fields against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userComponent.setLifecycleOwner(lifecycleOwner);
        buttonFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered object changed. Ids 1 and 2 come from
        // updateRegistration, and returning true lets the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonFollow((PartsButtonFollowBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFollowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUserComponent((PartsTopicUserComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonFollow(PartsButtonFollowBinding ButtonFollow, int fieldId) {
        // BR._all is the id ObservableField.set reports; any other fieldId is ignored and no bit
        // is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelf(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserComponent(PartsTopicUserComponentBinding UserComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving during the bind set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNeedDivider = false;
        java.lang.String viewModelTopicUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelf = false;
        java.lang.String viewModelTopicUserTitle = null;
        java.lang.String viewModelTopicUserBadgeUrl = null;
        com.mellatro.ui.Action viewModelOnClickFollowButton = null;
        com.mellatro.ui.Action viewModelOnClickUser = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowing = false;
        com.mellatro.ui.controllers.topic.TopicUserFollowStatusItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelf = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollowing = null;
        java.lang.String viewModelTopicUserIconUrl = null;
        java.lang.Boolean viewModelIsSelfGet = null;
        java.lang.Boolean viewModelIsFollowingGet = null;

        // 0x36 is the union of the three read blocks. When only 0x1 or 0x8 is set nothing is read,
        // and only the children's bindings run.
        if ((dirtyFlags & 0x36L) != 0) {


            // Set on a view model change or full refresh. These plain values are read once and are
            // not observed, so later changes to them show only after another setViewModel.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needDivider
                        viewModelNeedDivider = viewModel.isNeedDivider();
                        // read viewModel.topicUserName
                        viewModelTopicUserName = viewModel.getTopicUserName();
                        // read viewModel.topicUserTitle
                        viewModelTopicUserTitle = viewModel.getTopicUserTitle();
                        // read viewModel.topicUserBadgeUrl
                        viewModelTopicUserBadgeUrl = viewModel.getTopicUserBadgeUrl();
                        // read viewModel.onClickFollowButton()
                        viewModelOnClickFollowButton = viewModel.onClickFollowButton();
                        // read viewModel.onClickUser()
                        viewModelOnClickUser = viewModel.onClickUser();
                        // read viewModel.topicUserIconUrl
                        viewModelTopicUserIconUrl = viewModel.getTopicUserIconUrl();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelf
                        viewModelIsSelf = viewModel.isSelf();
                    }
                    // Points listener slot 1 at the current isSelf field. With a null view model
                    // this passes null, dropping the old registration so a discarded view model no
                    // longer triggers rebinds.
                    updateRegistration(1, viewModelIsSelf);


                    if (viewModelIsSelf != null) {
                        // read viewModel.isSelf.get()
                        viewModelIsSelfGet = viewModelIsSelf.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelf.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelf = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelfGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelf.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelf = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelf;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollowing
                        viewModelIsFollowing = viewModel.isFollowing();
                    }
                    // Same registration step for isFollowing in slot 2.
                    updateRegistration(2, viewModelIsFollowing);


                    if (viewModelIsFollowing != null) {
                        // read viewModel.isFollowing.get()
                        viewModelIsFollowingGet = viewModelIsFollowing.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollowing.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowingGet);
            }
        }
        // For example, when isFollowing changes only 0x4 is set, so only this block runs, and the
        // user component and divider are left as they were.
        if ((dirtyFlags & 0x34L) != 0) {

            this.buttonFollow.setIsFollowing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowing);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.buttonFollow.setOnClick(viewModelOnClickFollowButton);
            // needDivider stays false when the view model is null.
            com.mellatro.ui.BindingConversions.bindVisibility(this.divider, viewModelNeedDivider);
            this.userComponent.setTopicUserIconUrl(viewModelTopicUserIconUrl);
            this.userComponent.setTopicUserName(viewModelTopicUserName);
            this.userComponent.setTopicUserBadgeUrl(viewModelTopicUserBadgeUrl);
            this.userComponent.setTopicUserTitle(viewModelTopicUserTitle);
            this.userComponent.setOnClick(viewModelOnClickUser);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the root of the button binding, so the whole included button layout gets the
            // inverted isSelf value.
            com.mellatro.ui.BindingConversions.bindVisibility(this.buttonFollow.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelf);
        }
        // Children run after their inputs are set, so new values show in the same pass.
        executeBindingsOn(userComponent);
        executeBindingsOn(buttonFollow);
    }
}
