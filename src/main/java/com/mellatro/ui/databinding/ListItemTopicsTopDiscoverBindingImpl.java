/*
 * Binds a TopicDiscoverItemViewModel onto the topic discovery list item: the topic title, the
 * owner's name, role, title and badge, the member message and member icons, and three included
 * sub-bindings for the topic icon, owner icon and follow button. Besides the view model itself, it
 * tracks the view model's isFollowing observable and the three sub-bindings as numbered local
 * fields, whose changes set dirty bits through onFieldChange. executeBindings reads those bits to
 * decide how much to rebind: a follow-state change alone touches only the follow button, while a
 * new view model or a full invalidation rereads everything. Invalidation, pending-binding checks
 * and the lifecycle owner are all forwarded to the sub-bindings.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemTopicsTopDiscoverBindingImpl extends ListItemTopicsTopDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 to 7 are tagged views, 8 to 10 are the included
        // layouts, and 11 is the view found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The three includes sit directly under slot 0 and are matched by position:
        // parts_topics_icon goes to 8, parts_icon to 9 and parts_button_follow_feed to 10.
        sIncludes.setIncludes(0, 
            new String[] {"parts_topics_icon", "parts_icon", "parts_button_follow_feed"},
            new int[] {8, 9, 10},
            new int[] {com.mellatro.ui.R.layout.parts_topics_icon,
                com.mellatro.ui.R.layout.parts_icon,
                com.mellatro.ui.R.layout.parts_button_follow_feed});
        sViewsWithIds = new android.util.SparseIntArray();
        // badge_wrapper carries no binding tag, so it is located by its id and stored in slot 11.
        sViewsWithIds.put(com.mellatro.ui.R.id.badge_wrapper, 11);
    }

    public ListItemTopicsTopDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTopicsTopDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked, matching the cases in onFieldChange: 0 isFollowing, 1
        // topicsIcon, 2 buttonFollow, 3 userIcon. Slot order differs from parameter order; for
        // example, badgeWrapper comes from slot 11 and container from slot 0.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.mellatro.ui.databinding.PartsButtonFollowFeedBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.mellatro.ui.databinding.PartsTopicsIconBinding) bindings[8]
            , (com.mellatro.ui.databinding.PartsIconBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of the included binding; this binding also invalidates
        // it, checks it for pending work and executes it.
        setContainedBinding(this.buttonFollow);
        // badgeWrapper is left out of these tag resets because it was found by id, not by tag.
        this.container.setTag(null);
        this.discoveryTopicTitle.setTag(null);
        this.memberIconRecyclerView.setTag(null);
        this.memberMessage.setTag(null);
        this.proBadge.setTag(null);
        this.topicOwnerName.setTag(null);
        setContainedBinding(this.topicsIcon);
        setContainedBinding(this.userIcon);
        this.userRole.setTag(null);
        this.userTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only pass that applies the fixed icon
        // radius and padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every branch in executeBindings. The children keep their own
                // dirty flags, so each one is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        topicsIcon.invalidateAll();
        userIcon.invalidateAll();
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
        // A pending change in any sub-binding also counts, because those sub-bindings are executed
        // as part of this binding.
        if (topicsIcon.hasPendingBindings()) {
            return true;
        }
        if (userIcon.hasPendingBindings()) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicDiscoverItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicDiscoverItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit opens both the 0x31 and 0x30 branches, so a new view model rereads every
            // value and moves the isFollowing listener onto its observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        topicsIcon.setLifecycleOwner(lifecycleOwner);
        userIcon.setLifecycleOwner(lifecycleOwner);
        buttonFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id selects one of the four local fields; an unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTopicsIcon((com.mellatro.ui.databinding.PartsTopicsIconBinding) object, fieldId);
            case 2 :
                return onChangeButtonFollow((com.mellatro.ui.databinding.PartsButtonFollowFeedBinding) object, fieldId);
            case 3 :
                return onChangeUserIcon((com.mellatro.ui.databinding.PartsIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollowing, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, sets 0x1. Any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicsIcon(com.mellatro.ui.databinding.PartsTopicsIconBinding TopicsIcon, int fieldId) {
        // The same rule applies with bit 0x2. executeBindings does not test 0x2, 0x4 or 0x8 on
        // their own, because the sub-bindings are executed on every pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonFollow(com.mellatro.ui.databinding.PartsButtonFollowFeedBinding ButtonFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserIcon(com.mellatro.ui.databinding.PartsIconBinding UserIcon, int fieldId) {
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
        // Takes a snapshot of the pending bits and clears them under the lock, so changes that
        // arrive during this pass set fresh bits for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value below stays null or false, so texts receive null and
        // every visibility flag is false.
        com.mellatro.ui.controllers.topic.TopicDiscoverItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFollowingGet = null;
        java.lang.String viewModelUserText = null;
        com.mellatro.ui.Action viewModelOnClickFollow = null;
        com.mellatro.ui.Action viewModelOnClick = null;
        java.lang.String viewModelTopicOwnerTitle = null;
        java.lang.String viewModelTopicOwnerName = null;
        java.lang.String viewModelOwnerIconUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollowing = null;
        java.lang.String viewModelTopicTitle = null;
        boolean viewModelHasTopicsUser = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowingGet = false;
        java.lang.String viewModelTopicOwnerBadgeUrl = null;
        java.lang.String viewModelTopicIconUrl = null;
        java.lang.String viewModelTopicOwnerRole = null;
        boolean textUtilsIsEmptyViewModelTopicOwnerTitleNot = false;
        boolean textUtilsIsEmptyViewModelTopicOwnerRoleNot = false;
        boolean textUtilsIsEmptyViewModelTopicOwnerBadgeUrlNot = false;

        // 0x31 covers isFollowing, the view model and full invalidation. Example: if only
        // isFollowing changed, dirtyFlags is 0x1, so this block runs but the inner 0x30 block is
        // skipped, and only the follow state is reread.
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicOwnerTitle
                        viewModelTopicOwnerTitle = viewModel.getTopicOwnerTitle();
                        // read viewModel.onClickFollow()
                        viewModelOnClickFollow = viewModel.onClickFollow();
                        // read viewModel.topicTitle
                        viewModelTopicTitle = viewModel.getTopicTitle();
                        // read viewModel.userText
                        viewModelUserText = viewModel.getUserText();
                        // read viewModel.topicOwnerRole
                        viewModelTopicOwnerRole = viewModel.getTopicOwnerRole();
                        // read viewModel.topicOwnerName
                        viewModelTopicOwnerName = viewModel.getTopicOwnerName();
                        // read viewModel.topicOwnerBadgeUrl
                        viewModelTopicOwnerBadgeUrl = viewModel.getTopicOwnerBadgeUrl();
                        // read viewModel.onClick()
                        viewModelOnClick = viewModel.onClick();
                        // read viewModel.hasTopicsUser
                        viewModelHasTopicsUser = viewModel.getHasTopicsUser();
                        // read viewModel.ownerIconUrl
                        viewModelOwnerIconUrl = viewModel.getOwnerIconUrl();
                        // read viewModel.topicIconUrl
                        viewModelTopicIconUrl = viewModel.getTopicIconUrl();
                    }


                    // read !TextUtils.isEmpty(viewModel.topicOwnerTitle)
                    textUtilsIsEmptyViewModelTopicOwnerTitleNot = !android.text.TextUtils.isEmpty(viewModelTopicOwnerTitle);
                    // read !TextUtils.isEmpty(viewModel.topicOwnerRole)
                    textUtilsIsEmptyViewModelTopicOwnerRoleNot = !android.text.TextUtils.isEmpty(viewModelTopicOwnerRole);
                    // read !TextUtils.isEmpty(viewModel.topicOwnerBadgeUrl)
                    textUtilsIsEmptyViewModelTopicOwnerBadgeUrlNot = !android.text.TextUtils.isEmpty(viewModelTopicOwnerBadgeUrl);
            }

                // isFollowing is read whenever the outer block runs, because a new view model may
                // bring a different observable.
                if (viewModel != null) {
                    // read viewModel.isFollowing
                    viewModelIsFollowing = viewModel.isFollowing();
                }
                // Moves the slot-0 listener onto the current observable, so later set calls on it
                // reach onChangeViewModelIsFollowing. A null value leaves slot 0 with nothing to
                // watch.
                updateRegistration(0, viewModelIsFollowing);


                // A null observable and a null stored Boolean both become false after safeUnbox.
                if (viewModelIsFollowing != null) {
                    // read viewModel.isFollowing.get()
                    viewModelIsFollowingGet = viewModelIsFollowing.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFollowing.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFollowingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The follow button gets its state whenever any of the three bits in 0x31 is set.
            this.buttonFollow.setIsFollowing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFollowingGet);
        }
        // Everything else needs a new view model or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.buttonFollow.setOnClick(viewModelOnClickFollow);
            this.container.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClick));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discoveryTopicTitle, viewModelTopicTitle);
            com.mellatro.ui.BindingConversions.bindVisibility(this.memberIconRecyclerView, viewModelHasTopicsUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberMessage, viewModelUserText);
            // proBadge, userRole and userTitle get true visibility only when their string is
            // non-empty; TextUtils.isEmpty treats null and an empty string alike.
            com.mellatro.ui.BindingConversions.bindVisibility(this.proBadge, textUtilsIsEmptyViewModelTopicOwnerBadgeUrlNot);
            // The badge URL is passed to bindImageUrl with every remaining option false or null.
            com.mellatro.ui.BindingConversions.bindImageUrl(this.proBadge, viewModelTopicOwnerBadgeUrl, false
                    , false
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , false
                    , null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicOwnerName, viewModelTopicOwnerName);
            // The icon URLs are set on the sub-bindings, which apply them when executeBindingsOn
            // runs them below.
            this.topicsIcon.setIconUrl(viewModelTopicIconUrl);
            this.userIcon.setUserIconUrl(viewModelOwnerIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRole, viewModelTopicOwnerRole);
            com.mellatro.ui.BindingConversions.bindVisibility(this.userRole, textUtilsIsEmptyViewModelTopicOwnerRoleNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitle, viewModelTopicOwnerTitle);
            com.mellatro.ui.BindingConversions.bindVisibility(this.userTitle, textUtilsIsEmptyViewModelTopicOwnerTitleNot);
        }
        // These fixed values are set only on a full invalidation, such as the constructor's first
        // bind: the icon radius comes from the icon_radius_12 dimension, and the owner icon gets
        // white padding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.topicsIcon.setIconRadius(getRoot().getResources().getDimension(R.dimen.icon_radius_12));
            this.userIcon.setNeedWhitePadding(true);
        }
            // The sub-bindings run their own pending work after their variables are set above;
            // this happens on every pass, whatever bits were dirty.
            executeBindingsOn(topicsIcon);
            executeBindingsOn(userIcon);
            executeBindingsOn(buttonFollow);
    }
    // dirty flag: 0x1 viewModel.isFollowing, 0x2 topicsIcon, 0x4 buttonFollow, 0x8 userIcon, 0x10 viewModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
