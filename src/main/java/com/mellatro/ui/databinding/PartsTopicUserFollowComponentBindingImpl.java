/*
 * Feeds a TopicUserFollowComponentViewModel into a follow row made of the included user row, the
 * included follow button and a divider. setViewModel marks the view-model bit and asks for a
 * rebind. executeBindings then reads the model's ObservableFields and actions, registers a
 * listener on each field it reads, and pushes the values into the two includes' setters and the
 * divider's visibility. After that, a set on any observed field reaches onFieldChange, which marks
 * only that field's bit so the next pass rereads just that field. Both includes are executed at
 * the end of every pass so their own pending changes are applied in the same pass.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;

/**
 * =========================================================<br>
 * Follow Component bindings
 * ---------------------------------------------------------<br>
 * Use this component to the followable user.<br>
 * The component need following sources.<br>
 * - User Icon (string URL ObservableField)<br>
 * - User Name (string ObservableField)<br>
 * - Account Title (string ObservableField)<br>
 * - Badge Icon (string URL ObservableField)<br>
 * - Is Following (boolean ObservableField)<br>
 * - Is Need Divider (boolean ObservableField)<br>
 * - Following Button Click Listener (Action)<br>
 * - User Click Listener (Action)
 */
public class PartsTopicUserFollowComponentBindingImpl extends PartsTopicUserFollowComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. Slot 0, the root, contains parts_topic_user_component as binding 2 and
        // parts_button_follow as binding 3; the divider is slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"parts_topic_user_component", "parts_button_follow"},
            new int[] {2, 3},
            new int[] { R.layout.parts_topic_user_component, R.layout.parts_button_follow});
        // Every view this class needs is already reached through a binding slot, so no extra ids
        // are mapped.
        sViewsWithIds = null;
    }

    /**
     * Bit layout: 0x1 name, 0x2 follow button include, 0x4 title, 0x8 badge URL, 0x10 icon URL,
     * 0x20 isFollowing, 0x40 user include, 0x80 isNeedDivider, 0x100 view model, 0x200 full
     * refresh. Below 0x100, bit 1<<n belongs to local field id n in onFieldChange.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PartsTopicUserFollowComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartsTopicUserFollowComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields match the eight onFieldChange cases, ids 0 to 7, which updateRegistration
        // uses to tie each observed object to its handler.
        super(bindingComponent, root, 8
            , (com.mellatro.ui.databinding.PartsButtonFollowBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (com.mellatro.ui.databinding.PartsTopicUserComponentBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.userComponent);
        setContainedBinding(this.buttonFollow);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, dropping any field bits already pending, then invalidates
     * both includes so they also redraw everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        userComponent.invalidateAll();
        buttonFollow.invalidateAll();
        requestRebind();
    }

    /**
     * True while this row or either include still has unapplied bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userComponent.hasPendingBindings()) {
            return true;
        }
        if (buttonFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted here; every other id returns false. The user-row values reach
     * userComponent only through executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicUserFollowComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x100, which every field mask in executeBindings contains. The next
     * pass therefore rereads all fields from the new model and moves each registration to the new
     * ObservableField.
     */
    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicUserFollowComponentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the owner on to both includes as well as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userComponent.setLifecycleOwner(lifecycleOwner);
        buttonFollow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Picks the handler by the local field id given to updateRegistration; each cast matches the
     * type registered under that id. A true result marks the binding for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonFollow((com.mellatro.ui.databinding.PartsButtonFollowBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTopicUserTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopicUserBadgeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTopicUserIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFollowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeUserComponent((com.mellatro.ui.databinding.PartsTopicUserComponentBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsNeedDivider((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. ObservableField.set notifies with that id, so
     * any set marks the name bit, while other property ids return false and cause no rebind.
     */
    private boolean onChangeViewModelTopicUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two include handlers set 0x2 and 0x40, bits that no mask in executeBindings reads. A
     * change flagged this way only leads to the includes being executed again at the end of the
     * pass.
     */
    private boolean onChangeButtonFollow(com.mellatro.ui.databinding.PartsButtonFollowBinding ButtonFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicUserTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicUserTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicUserBadgeUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicUserBadgeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicUserIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicUserIconUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserComponent(com.mellatro.ui.databinding.PartsTopicUserComponentBinding UserComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedDivider(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNeedDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a field change during this pass sets its bit in the
        // fresh value for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, and that is what the views receive when viewModel
        // is null.
        java.lang.String viewModelTopicUserNameGetValue = null;
        com.mellatro.ui.Action viewModelOnClickFollowButton = null;
        java.lang.String viewModelTopicUserTitleGetValue = null;
        java.lang.String viewModelTopicUserBadgeUrlGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFollowing = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicUserTitle = null;
        com.mellatro.ui.Action viewModelOnClickUser = null;
        java.lang.Boolean viewModelIsFollowingGetValue = null;
        java.lang.String viewModelTopicUserIconUrlGetValue = null;
        boolean viewModelIsFollowingBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicUserBadgeUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicUserIconUrl = null;
        com.mellatro.ui.controllers.topic.TopicUserFollowComponentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNeedDivider = null;
        java.lang.Boolean viewModelIsNeedDividerGetValue = null;

        // 0x3bd is every bit except the two include bits 0x2 and 0x40; when only those are set, no
        // model value is read.
        long dirtyFlagsOrZero = dirtyFlags & 0x3bdL;
        if (dirtyFlagsOrZero != 0) {
            // Each block uses mask 0x300 plus one field bit. A model swap or full refresh
            // therefore rereads everything, while a single field change rereads only its own
            // field.
            long dirtyFlagsOrZero1 = dirtyFlags & 0x301L;
            if (dirtyFlagsOrZero1 != 0) {
                if (viewModel != null) {
                    // read viewModel.topicUserName
                    viewModelTopicUserName = viewModel.getTopicUserName();
                }
                // Called even when the field is null. Registering null under id 0 drops the
                // listener on the previously observed field, so an old model's field can no longer
                // mark this binding dirty.
                updateRegistration(0, viewModelTopicUserName);

                if (viewModelTopicUserName != null) {
                    viewModelTopicUserNameGetValue = viewModelTopicUserName.get();
                }
            }

            // The two actions are not observable, so they are reread only on a model swap or full
            // refresh.
            long dirtyFlagsOrZero2 = dirtyFlags & 0x300L;
            if (dirtyFlagsOrZero2 != 0) {
                if (viewModel != null) {
                    viewModelOnClickFollowButton = viewModel.onClickFollowButton();
                    viewModelOnClickUser = viewModel.onClickUser();
                }
            }

            long dirtyFlagsOrZero3 = dirtyFlags & 0x304L;
            if (dirtyFlagsOrZero3 != 0) {
                if (viewModel != null) {
                    // read viewModel.topicUserTitle
                    viewModelTopicUserTitle = viewModel.getTopicUserTitle();
                }
                updateRegistration(2, viewModelTopicUserTitle);

                if (viewModelTopicUserTitle != null) {
                    viewModelTopicUserTitleGetValue = viewModelTopicUserTitle.get();
                }
            }

            long dirtyFlagsOrZero4 = dirtyFlags & 0x308L;
            if (dirtyFlagsOrZero4 != 0) {
                if (viewModel != null) {
                    // read viewModel.topicUserBadgeUrl
                    viewModelTopicUserBadgeUrl = viewModel.getTopicUserBadgeUrl();
                }
                updateRegistration(3, viewModelTopicUserBadgeUrl);

                if (viewModelTopicUserBadgeUrl != null) {
                    viewModelTopicUserBadgeUrlGetValue = viewModelTopicUserBadgeUrl.get();
                }
            }

            long dirtyFlagsOrZero5 = dirtyFlags & 0x310L;
            if (dirtyFlagsOrZero5 != 0) {
                if (viewModel != null) {
                    // read viewModel.topicUserIconUrl
                    viewModelTopicUserIconUrl = viewModel.getTopicUserIconUrl();
                }
                updateRegistration(4, viewModelTopicUserIconUrl);

                if (viewModelTopicUserIconUrl != null) {
                    viewModelTopicUserIconUrlGetValue = viewModelTopicUserIconUrl.get();
                }
            }

            long dirtyFlagsOrZero6 = dirtyFlags & 0x320L;
            if (dirtyFlagsOrZero6 != 0) {
                if (viewModel != null) {
                    // read viewModel.isFollowing
                    viewModelIsFollowing = viewModel.isFollowing();
                }
                updateRegistration(5, viewModelIsFollowing);

                if (viewModelIsFollowing != null) {
                    viewModelIsFollowingGetValue = viewModelIsFollowing.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model, a null field or
                // an unset value all show the not-following state. Example: isFollowing.set(true)
                // reaches onFieldChange with id 5 and sets 0x20. The next pass matches 0x3bd and
                // 0x320 only, reads true and calls setIsFollowing(true), skipping every other
                // field.
                viewModelIsFollowingBoolean = ViewDataBinding.safeUnbox(viewModelIsFollowingGetValue);
            }

            long dirtyFlagsOrZero7 = dirtyFlags & 0x380L;
            if (dirtyFlagsOrZero7 != 0) {
                if (viewModel != null) {
                    // read viewModel.isNeedDivider
                    viewModelIsNeedDivider = viewModel.isNeedDivider();
                }
                // isNeedDivider stays a Boolean, without unboxing, and goes to bindVisibility as
                // is.
                updateRegistration(7, viewModelIsNeedDivider);

                if (viewModelIsNeedDivider != null) {
                    viewModelIsNeedDividerGetValue = viewModelIsNeedDivider.get();
                }
            }
        }
        // Each value is pushed only when its own bit is set, so an unchanged property is not set
        // again on the include and does not mark the include dirty.
        if ((dirtyFlags & 0x320L) != 0) {
            // Parts Button Follow
            this.buttonFollow.setIsFollowing(viewModelIsFollowingBoolean);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.buttonFollow.setOnClick(viewModelOnClickFollowButton);
            // Parts Topic User Component
            this.userComponent.setOnClick(viewModelOnClickUser);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingConversions.bindVisibility(this.divider, viewModelIsNeedDividerGetValue);
        }
        // Each user-row setter stores the value, marks a bit on userComponent and notifies; the
        // views change when executeBindingsOn runs below.
        if ((dirtyFlags & 0x310L) != 0) {
            // Parts Topic User Component
            // - User Icon (String URL)
            this.userComponent.setTopicUserIconUrl(viewModelTopicUserIconUrlGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Parts Topic User Component
            // - User Name (String)
            this.userComponent.setTopicUserName(viewModelTopicUserNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Parts Topic User Component
            // - Account Badge Icon (String URL)
            this.userComponent.setTopicUserBadgeUrl(viewModelTopicUserBadgeUrlGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Parts Topic User Component
            // - Account Title (String)
            this.userComponent.setTopicUserTitle(viewModelTopicUserTitleGetValue);
        }
        // Executing the includes last applies everything pushed into them above in this same pass.
        // It also covers include-only changes flagged by 0x2 and 0x40.
        executeBindingsOn(userComponent);
        executeBindingsOn(buttonFollow);
    }
}
