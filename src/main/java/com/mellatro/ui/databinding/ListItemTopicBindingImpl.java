/*
 * Binds a TopicItemViewModel into a topic row card: cover image, icon, title, owner name and
 * title, badge, moderator line, member count, and a last-post date shown through an included
 * passed-time layout. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads every getter once, derives the visibility flags and moderator text,
 * and writes them to the views. Fixed styling for the included date text is applied only on a full
 * rebind, and the include runs its own bindings at the end of each pass.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicItemViewModel;

import java.util.Date;

public class ListItemTopicBindingImpl extends ListItemTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout at index 9 (dateContainer) hosts one include whose binding lands at
        // index 10; the array has 15 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(9, 
            new String[] {"parts_passed_time_text_without_hour_minute"},
            new int[] {10},
            new int[] {R.layout.parts_passed_time_text_without_hour_minute});
        // Views with no binding expression that still need references occupy indices 11 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_icon_top, 11);
        sViewsWithIds.put(R.id.owner_container, 12);
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.mellatro.ui.databinding.PartsPassedTimeTextWithoutHourMinuteBinding mboundView9;
    // bit 0x1: viewModel changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false for everything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.dateContainer.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.mellatro.ui.databinding.PartsPassedTimeTextWithoutHourMinuteBinding) bindings[10];
        // Registers the date include as a child binding, so invalidation and the lifecycle owner
        // can be passed down to it.
        setContainedBinding(this.mboundView9);
        this.moderator.setTag(null);
        this.ownerBadge.setTag(null);
        this.ownerName.setTag(null);
        this.topicDetailPostContainer.setTag(null);
        this.topicIcon.setTag(null);
        this.topicImage.setTag(null);
        this.topicTitle.setTag(null);
        this.userTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, since 0x2 alone makes executeBindings
                // run both of its blocks.
                mDirtyFlags = 0x2L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only after this binding's own flags are found clear.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicItemViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized with the
        // snapshot taken in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a view model that arrives mid-pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTopicBadgeUrl = null;
        TopicItemViewModel viewModel = mViewModel;
        String viewModelOwnerName = null;
        String viewModelOwnerTitle = null;
        String viewModelCoverImageUrl = null;
        boolean viewModelNeedTopicBadge = false;
        String viewModelTitle = null;
        Date viewModelLastPost = null;
        boolean viewModelLastPostNotNull = false;
        int viewModelModeratorCount = 0;
        Action viewModelOnClick = null;
        boolean viewModelModeratorCountPositive = false;
        String moderatorText = null;
        String viewModelMemberCount = null;
        String viewModelUserIconUrl = null;

        // 0x3 covers a new view model or a full rebind. With a null view model the defaults hide
        // the date row and the moderator line and clear every text and image url.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTopicBadgeUrl = viewModel.getTopicBadgeUrl();
                viewModelOwnerName = viewModel.getOwnerName();
                viewModelOwnerTitle = viewModel.getOwnerTitle();
                viewModelCoverImageUrl = viewModel.getCoverImageUrl();
                viewModelNeedTopicBadge = viewModel.isNeedTopicBadge();
                viewModelTitle = viewModel.getTitle();
                viewModelLastPost = viewModel.getLastPost();
                viewModelModeratorCount = viewModel.getModeratorCount();
                viewModelOnClick = viewModel.onClick();
                viewModelMemberCount = viewModel.getMemberCount();
                viewModelUserIconUrl = viewModel.getUserIconUrl();
            }
            // The date row is shown only when getLastPost is non-null, but the date is still
            // handed to the include even when it is null.
            viewModelLastPostNotNull = (viewModelLastPost) != (null);
            viewModelModeratorCountPositive = (viewModelModeratorCount) > (0);
            // The moderator string is formatted even for a count of 0. Example: a count of 3
            // yields other_moderators with 3 and the line is shown; a count of 0 yields the same
            // string with 0, but the line is hidden.
            moderatorText = moderator.getResources().getString(R.string.other_moderators, Integer.valueOf(viewModelModeratorCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingConversions.bindVisibility(this.dateContainer, viewModelLastPostNotNull);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMemberCount);
            this.mboundView9.setDate(viewModelLastPost);
            TextViewBindingAdapter.setText(this.moderator, moderatorText);
            BindingConversions.bindVisibility(this.moderator, viewModelModeratorCountPositive);
            // The badge's visibility comes from isNeedTopicBadge alone, whether or not a badge url
            // exists.
            BindingConversions.bindVisibility(this.ownerBadge, viewModelNeedTopicBadge);
            BindingConversions.bindImageUrl(this.ownerBadge, viewModelTopicBadgeUrl, false, false,
            null, null, null, null, null,
            null, null, null, null,
            null, null, false,
            null);
            TextViewBindingAdapter.setText(this.ownerName, viewModelOwnerName);
            // The Action from onClick is converted on every pass and replaces the card's previous
            // listener.
            this.topicDetailPostContainer.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClick));
            // The user icon passes img_oval_user as a drawable argument, loaded from this view's
            // context on every pass.
            BindingConversions.bindImageUrl(this.topicIcon, viewModelUserIconUrl, true, false,
            null, null, AppCompatResources.getDrawable(this.topicIcon.getContext(), R.drawable.img_oval_user), null, null,
            null, null, null, null,
            null, null, false,
            null);
            BindingConversions.bindImageUrl(this.topicImage, viewModelCoverImageUrl, false, false,
            null, null, null, null, null,
            null, null, null, null,
            null, null, false,
            null);
            TextViewBindingAdapter.setText(this.topicTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.userTitle, viewModelOwnerTitle);
        }
        // The date text styling is constant (bold, Grey_500, 13), so it is pushed to the include
        // only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView9.setIsBold(true);
            this.mboundView9.setTextColor(getColorFromResource(getRoot(),R.color.Grey_500));
            this.mboundView9.setTextSize(13.0f);
        }
        // Runs last so the include renders with the date and styling set above in the same pass.
        executeBindingsOn(this.mboundView9);
    }
}
