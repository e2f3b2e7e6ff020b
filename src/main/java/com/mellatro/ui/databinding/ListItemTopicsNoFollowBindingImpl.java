/*
 * Maps thirteen view slots of the no-follow topic card into the parent's fields and keeps the
 * inner ConstraintLayout privately. On each pass it writes the view model's texts, visibilities,
 * click action and icon URLs into the views and the two nested icon bindings. A long of dirty
 * bits, guarded by synchronized(this), records what changed: setViewModel sets 0x4, child
 * whole-object changes set 0x1 or 0x2, and full invalidation sets 0x8, which also drives a block
 * of fixed icon settings. executeBindings takes and clears the bits, binds, then runs the nested
 * bindings.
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
import com.mellatro.ui.controllers.news.TopicsDetailItemViewModel;

public class ListItemTopicsNoFollowBindingImpl extends ListItemTopicsNoFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots, 0 to 12; slot 1, the ConstraintLayout, holds the topic icon
        // include at slot 9 and the user icon include at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"parts_topics_icon", "parts_icon"},
            new int[] {9, 10},
            new int[] {R.layout.parts_topics_icon, R.layout.parts_icon});
        // The two guidelines are put in slots 11 and 12 by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 11);
        sViewsWithIds.put(R.id.end, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ListItemTopicsNoFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-element array according to these slots and the layout's binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemTopicsNoFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed local fields are the nested icon bindings, and each array index must
        // match the view its cast names.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.mellatro.ui.databinding.PartsTopicsIconBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.mellatro.ui.databinding.PartsIconBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.card.setTag(null);
        // The inner layout is held only here, and only to clear its tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memberIconRecyclerView.setTag(null);
        this.memberMessage.setTag(null);
        this.ownerName.setTag(null);
        this.ownerRoleLabel.setTag(null);
        // Registers the include as contained by this binding, so its changes reach onFieldChange.
        setContainedBinding(this.topicsIcon);
        this.topicsLead.setTag(null);
        this.topicsName.setTag(null);
        setContainedBinding(this.userIcon);
        this.userTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 both passes the 0xc test for the view-model block and is the only bit
                // that runs the fixed icon settings.
                mDirtyFlags = 0x8L;
        }
        // Each child resets its own flags.
        topicsIcon.invalidateAll();
        userIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either icon child is dirty.
        if (topicsIcon.hasPendingBindings()) {
            return true;
        }
        if (userIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false without any change.
        if (BR.viewModel == variableId) {
            setViewModel((TopicsDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicsDetailItemViewModel ViewModel) {
        // Null is accepted; the next pass then binds null texts, false visibilities and a null
        // click action.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so both icon includes observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topicsIcon.setLifecycleOwner(lifecycleOwner);
        userIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the topic icon and field 1 is the user icon; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicsIcon((com.mellatro.ui.databinding.PartsTopicsIconBinding) object, fieldId);
            case 1 :
                return onChangeUserIcon((com.mellatro.ui.databinding.PartsIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicsIcon(PartsTopicsIconBinding TopicsIcon, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserIcon(PartsIconBinding UserIcon, int fieldId) {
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
        // Taking and clearing the flags under the lock means changes arriving mid-pass set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemberMessage = null;
        java.lang.String viewModelOwnerName = null;
        java.lang.String viewModelTopicImageUrl = null;
        com.mellatro.ui.Action viewModelOnClickTopics = null;
        java.lang.String viewModelOwnerIconUrl = null;
        java.lang.String viewModelTopicName = null;
        boolean viewModelHasOwnerRoleLabel = false;
        boolean viewModelHasTopicsFollower = false;
        java.lang.String viewModelOwnerTitle = null;
        boolean viewModelHasMemberMessage = false;
        com.mellatro.ui.controllers.news.TopicsDetailItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTopicLead = null;
        java.lang.String viewModelTopicOwnerRoleLabel = null;

        // For example, after setViewModel alone the flags are 0x4, which passes this 0xc test but
        // not the 0x8 test below.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // With a null view model every local keeps its default of null or false.
                if (viewModelJavaLangObjectNull) {

                    viewModelTopicLead = viewModel.getTopicLead();
                    viewModelTopicImageUrl = viewModel.getTopicImageUrl();
                    viewModelOwnerName = viewModel.getOwnerName();
                    viewModelOnClickTopics = viewModel.onClickTopics();
                    viewModelOwnerTitle = viewModel.getOwnerTitle();
                    viewModelMemberMessage = viewModel.getMemberMessage();
                    viewModelHasTopicsFollower = viewModel.getHasTopicsFollower();
                    viewModelHasMemberMessage = viewModel.getHasMemberMessage();
                    viewModelHasOwnerRoleLabel = viewModel.getHasOwnerRoleLabel();
                    viewModelTopicOwnerRoleLabel = viewModel.getTopicOwnerRoleLabel();
                    viewModelOwnerIconUrl = viewModel.getOwnerIconUrl();
                    viewModelTopicName = viewModel.getTopicName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click action is wrapped by BindingConversions.toOnClickListener, so each pass
            // through this block replaces the card's listener.
            this.card.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickTopics));
            // Visibility of the member icons, member message and owner role label each follows its
            // own boolean, set separately from the text.
            com.mellatro.ui.BindingConversions.bindVisibility(this.memberIconRecyclerView, viewModelHasTopicsFollower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberMessage, viewModelMemberMessage);
            com.mellatro.ui.BindingConversions.bindVisibility(this.memberMessage, viewModelHasMemberMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, viewModelOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerRoleLabel, viewModelTopicOwnerRoleLabel);
            com.mellatro.ui.BindingConversions.bindVisibility(this.ownerRoleLabel, viewModelHasOwnerRoleLabel);
            // Passing values to the includes only marks them dirty; executeBindingsOn below
            // applies them.
            this.topicsIcon.setIconUrl(viewModelTopicImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicsLead, viewModelTopicLead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicsName, viewModelTopicName);
            this.userIcon.setUserIconUrl(viewModelOwnerIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitle, viewModelOwnerTitle);
        }
        // Runs only on full invalidation, at construction or through invalidateAll: it sets the
        // topic icon radius from the icon_radius_16 dimension in pixels and turns off white
        // padding for the user icon.
        if ((dirtyFlags & 0x8L) != 0) {

            this.topicsIcon.setIconRadius(getRoot().getResources().getDimension(R.dimen.icon_radius_16));
            this.userIcon.setNeedWhitePadding(false);
        }
        // Executes the includes now, so the URLs and fixed settings set above appear in this pass.
        executeBindingsOn(topicsIcon);
        executeBindingsOn(userIcon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicsIcon
        flag 1 (0x2L): userIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
