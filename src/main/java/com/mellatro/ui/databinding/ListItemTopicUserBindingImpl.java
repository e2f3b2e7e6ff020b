/*
 * Connects a TopicModeratorItemViewModel to the included parts_topic_user_component binding inside
 * a LinearLayout root. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings then reads the moderator's name, title, image URLs and click action once, pushes
 * them into the child binding and runs the child's own bindings. mDirtyFlags is shared state
 * guarded by synchronized(this): setters and invalidateAll set bits, and executeBindings takes and
 * clears them in one step. Invalidation and lifecycle owner changes are forwarded to the child.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicModeratorItemViewModel;

public class ListItemTopicUserBindingImpl extends ListItemTopicUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, which includes parts_topic_user_component, and
        // that included binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"parts_topic_user_component"},
            new int[] {1},
            new int[] {R.layout.parts_topic_user_component});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x2 means the view model changed and 0x4 means a full refresh. Starting at all ones
     * keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemTopicUserBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a size-2 array laid out by sIncludes, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTopicUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView0 = (PartsTopicUserComponentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the tag used to find the root, then setRootTag ties this binding to the root
        // view.
        this.ownerComponent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the included component gets its fixed settings even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full refresh covers every field, so earlier bits
                // need not be kept.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child work counts as pending too, so a caller waiting for a settled row also waits for
        // the included component.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false and leaves all state untouched.
        if (BR.onClick == variableId) {
            setOnClick((Action) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TopicModeratorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable Action OnClick) {
        this.mOnClick = OnClick;
    }
    @Override
    public void setViewModel(@Nullable TopicModeratorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit, so the next executeBindings reapplies the moderator
            // fields but not the fixed icon cover setting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included component observes with the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter that runs after this point sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModeratorTitle = null;
        java.lang.String viewModelModeratorName = null;
        java.lang.String viewModelModeratorBadgeImageUrl = null;
        java.lang.String viewModelModeratorImageUrl = null;
        com.mellatro.ui.Action viewModelOnClickModerator = null;
        com.mellatro.ui.controllers.topic.TopicModeratorItemViewModel viewModel = mViewModel;

        // 0x6 matches either a view model change or a full refresh. With a null view model every
        // local stays null, and those nulls are pushed to the child, clearing its values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moderatorTitle
                    viewModelModeratorTitle = viewModel.getModeratorTitle();
                    // read viewModel.moderatorName
                    viewModelModeratorName = viewModel.getModeratorName();
                    // read viewModel.onClickModerator()
                    viewModelOnClickModerator = viewModel.onClickModerator();
                    // read viewModel.moderatorBadgeImageUrl
                    viewModelModeratorBadgeImageUrl = viewModel.getModeratorBadgeImageUrl();
                    // read viewModel.moderatorImageUrl
                    viewModelModeratorImageUrl = viewModel.getModeratorImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClick(viewModelOnClickModerator);
            this.mboundView0.setTopicUserIconUrl(viewModelModeratorImageUrl);
            this.mboundView0.setTopicUserBadgeUrl(viewModelModeratorBadgeImageUrl);
            this.mboundView0.setTopicUserName(viewModelModeratorName);
            this.mboundView0.setTopicUserTitle(viewModelModeratorTitle);
        }
        // Only a full refresh reaches this. For example, after setViewModel alone the flags are
        // 0x2, 0x2 & 0x4 is 0, and the cover setting is not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setTopicUserIconCircleCover(true);
        }
        // Runs the child's pending bindings now, so the values just set appear in the same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    private final PartsTopicUserComponentBinding mboundView0;
}
