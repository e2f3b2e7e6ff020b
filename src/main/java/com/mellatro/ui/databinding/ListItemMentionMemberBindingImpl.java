/*
 * Drives the mention-member row. It includes a parts_icon sub-binding and copies the view model's
 * icon URL, name, title and click action into the views. setViewModel sets dirty bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the flags under the lock and reads the
 * model once. It writes the views when bit 0x1 or 0x2 is set, applies the constant white-padding
 * setting only on 0x2, then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the included binding, so the row and
 * its icon refresh together.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class ListItemMentionMemberBindingImpl extends ListItemMentionMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root ConstraintLayout at 0, the icon wrapper at 1, the name at
        // 2, the title at 3 and the included icon layout at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The parts_icon layout sits inside the view at slot 1, and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"parts_icon"},
            new int[] {4},
            new int[] {R.layout.parts_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.PartsIconBinding mboundView1;

    public ListItemMentionMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMentionMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the markers the layout used to find these views during mapping.
        this.iconWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatro.ui.databinding.PartsIconBinding) bindings[4];
        // Registers the icon binding as a child of this one, so it follows this row's rebinds.
        setContainedBinding(this.mboundView1);
        this.name.setTag(null);
        this.userTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first pass fill every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh redo the icon's bindings too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included icon binding still has dirty
        // flags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyMentionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyMentionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so a rebind that is already
            // scheduled still picks up the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all views are fed from the same model even if setViewModel
        // runs meanwhile.
        com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyMentionItemViewModel viewModel = mViewModel;

        // The mask 0x3 covers both the model bit and the constant bit, so the first pass (0x2 from
        // invalidateAll) fills these views as well.
        if ((dirtyFlags & 0x3L) != 0) {



                java.lang.String iconUrl = null;
                java.lang.String userName = null;
                com.mellatro.ui.Action onClickMentionMemberViewModel = null;
                java.lang.String userTitle = null;

                if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model all four values stay null: both texts are cleared, the
                    // icon URL becomes null and the click listener is built from a null action.
                    if (viewModel != null) {
                        // read viewModel.iconImageUrl()
                        iconUrl = viewModel.iconImageUrl();
                        // read viewModel.onClickMentionMember()
                        onClickMentionMemberViewModel = viewModel.onClickMentionMember();
                        // read viewModel.getUserName()
                        userName = viewModel.getUserName();
                        // read viewModel.getUserTitle()
                        userTitle = viewModel.getUserTitle();
                    }
                }

            if ((dirtyFlags & 0x3L) != 0) {
                // com.mellatro.ui.BindingConversions.toOnClickListener(onClickMentionMemberViewModel)
                this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClickMentionMemberViewModel));
                this.mboundView1.setUserIconUrl(iconUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitle, userTitle);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The padding value is a constant, so it is applied only on a full invalidation (bit
            // 0x2) and never on a plain view-model change.
            this.mboundView1.setNeedWhitePadding(false);
        }
        // Runs the icon binding's pending updates, including the URL and padding just handed to
        // it.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
