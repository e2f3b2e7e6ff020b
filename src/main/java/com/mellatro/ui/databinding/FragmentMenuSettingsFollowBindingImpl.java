/*
 * Binds the follow-settings menu. Each of two rows holds an included list-item menu binding that
 * gets a fixed title and a list-end flag, plus a click listener built from the view model's
 * onClickMenu for FOLLOW_USER or FOLLOW_KEYWORD. No observable field is registered, so only
 * setViewModel and invalidateAll schedule rebinds. executeBindings takes the dirty bits, applies
 * just the parts they cover, then runs both child bindings.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.model.valueobject.CustomizeNewsType;
import com.mellatro.ui.BR;
import com.mellatro.ui.R;

@SuppressWarnings("unchecked")
public class FragmentMenuSettingsFollowBindingImpl extends FragmentMenuSettingsFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the userFollow row, 2 the keywordFollow row, 3 the include
        // inside row 1 and 4 the include inside row 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_list_item_menu"},
            new int[] {3},
            new int[] {R.layout.include_list_item_menu});
        sIncludes.setIncludes(2, 
            new String[] {"include_list_item_menu"},
            new int[] {4},
            new int[] {R.layout.include_list_item_menu});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mellatro.ui.databinding.IncludeListItemMenuBinding mboundView1;
    @NonNull
    private final com.mellatro.ui.databinding.IncludeListItemMenuBinding mboundView2;

    public FragmentMenuSettingsFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMenuSettingsFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false. The slots are passed
        // in the superclass parameter order: keywordFollow is slot 2 and userFollow is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.keywordFollow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.mellatro.ui.databinding.IncludeListItemMenuBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.mellatro.ui.databinding.IncludeListItemMenuBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.userFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x2 is a new view model and 0x4 a full invalidation. Every mask below
                // includes 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts type and viewModel. Any other id returns false.
        if (BR.type == variableId) {
            setType((com.mellatro.model.valueobject.CustomizeNewsType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. It sets no dirty bit, and executeBindings uses the CustomizeNewsType
     * constants directly, not mType.
     */
    public void setType(@Nullable com.mellatro.model.valueobject.CustomizeNewsType Type) {
        this.mType = Type;
    }
    public void setViewModel(@Nullable com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 re-fetches both click actions on the next pass, without resetting the titles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatro.ui.controllers.menu.FollowSettingsMenuViewModel viewModel = mViewModel;
        java.lang.String mboundView1AndroidStringFollowUserMboundView2AndroidStringFollowKeyword = null;
        com.mellatro.ui.Action viewModelOnClickMenuKeywordGetC = null;
        com.mellatro.ui.Action viewModelOnClickMenuUserGetC = null;

        // 0x6 covers a new view model or a full invalidation. With a null view model, both actions
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickMenu(type.FOLLOW_USER)
                    viewModelOnClickMenuUserGetC = viewModel.onClickMenu(CustomizeNewsType.FOLLOW_USER);
                    // read viewModel.onClickMenu(type.FOLLOW_KEYWORD)
                    viewModelOnClickMenuKeywordGetC = viewModel.onClickMenu(CustomizeNewsType.FOLLOW_KEYWORD);
                }
        }
            // Only a full invalidation (0x4) loads titles. The user row gets follow_user and the
            // keyword row gets follow_keyword.
            if ((dirtyFlags & 0x4L) != 0) {



                    // read @string/follow_user
                    mboundView1AndroidStringFollowUserMboundView2AndroidStringFollowKeyword = getRoot().getResources().getString(R.string.follow_user);
            }
        if ((dirtyFlags & 0x6L) != 0) {

            this.keywordFollow.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickMenuKeywordGetC));
            this.userFollow.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickMenuUserGetC));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The user row's include is marked as the list end, and the keyword row's is not.
            this.mboundView1.setIsListEnd(true);
            this.mboundView1.setTitle(mboundView1AndroidStringFollowUserMboundView2AndroidStringFollowKeyword);
            this.mboundView2.setIsListEnd(false);
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.follow_keyword));
        }
        // Children run after their title and flag were set, so they apply them in this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
