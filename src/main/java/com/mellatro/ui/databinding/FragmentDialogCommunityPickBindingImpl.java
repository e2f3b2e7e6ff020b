/*
 * Keeps the community-pick comment dialog's views in step with a CommunityCommentDialogViewModel,
 * and carries the comment text both ways. setViewModel, invalidateAll and the change callbacks of
 * three observable fields each set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits under the lock and refreshes only the views whose mask overlaps them. Text
 * typed into the EditText flows back through commentTextAttrChanged into viewModel.comment, and
 * that field's change notice marks the comment bit again. mDirtyFlags is the shared state, and
 * every read or write of it after construction happens inside synchronized(this).
 */
package com.mellatro.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatro.ui.BR;
import com.mellatro.ui.BindingConversions;
import com.mellatro.ui.R;

public class FragmentDialogCommunityPickBindingImpl extends FragmentDialogCommunityPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression are found by id: readLaterButton lands in
        // slot 8 and postLayout in slot 9 of the bindings array.
        sViewsWithIds.put(R.id.readLaterButton, 8);
        sViewsWithIds.put(R.id.postLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into viewModel.comment. When the view model or its
        // comment field is null, the typed text is not stored anywhere. Setting the field fires
        // its change notice, which sets bit 0x2, so executeBindings pushes the same text back
        // through TextViewBindingAdapter.setText; that adapter leaves the view alone when the
        // contents are unchanged, so no edit loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel viewModel = mViewModel;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {


                    viewModelComment.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 keyboardVisible field, 0x2 comment field, 0x4 maxError field, 0x8 viewModel
     * reference, 0x10 full invalidation. The field starts at -1 with every bit set, and the
     * constructor's invalidateAll then replaces that with 0x10.
     */
    private long mDirtyFlags = -1;
    public FragmentDialogCommunityPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 tagged or id-looked-up views under root into an array indexed by slot,
        // then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCommunityPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching the updateRegistration indices 0 to
        // 2 used in executeBindings; slots 8 and 9 come from the id table.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        // Each view that carries a bound expression has its binding tag cleared once it has been
        // captured; the two id-only views are not touched.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.parent.setTag(null);
        this.pickButton.setTag(null);
        this.postTargetIcon.setTag(null);
        this.postTargetText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text watcher is attached and every value is
        // applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask tested in
                // executeBindings, including the text-watcher branch that runs only for this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel ViewModel) {
        // The reference is stored outside the lock, and only the flag update is synchronized. Bit
        // 0x8 passes masks 0x18, 0x19, 0x1a and 0x1c, so every value derived from the view model
        // is re-read, but it does not pass the 0x10-only watcher branch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 keyboardVisible, 1 comment, 2
        // maxError. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyboardVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyboardVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelKeyboardVisible, int fieldId) {
        // ObservableField.set notifies with BR._all, so a whole-value change sets bit 0x1 and
        // returns true. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // Same rule as the handler above, for the comment field and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMaxError, int fieldId) {
        // Same rule again, for the maxError field and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. Changes that arrive
            // during the bind set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentUserImageUrl = null;
        java.lang.Boolean viewModelKeyboardVisibleGet = null;
        com.mellatro.ui.controllers.enterprise.comment.CommunityCommentDialogViewModel viewModel = mViewModel;
        boolean viewModelKeyboardVisibleGetBoolean = false;
        java.lang.Boolean viewModelMaxErrorGet = null;
        java.lang.String viewModelCommentGet = null;
        com.mellatro.model.entity.enterprise.CommunityEntity viewModelCommunity = null;
        java.lang.String viewModelCommunityName = null;
        java.lang.String viewModelCommunityIconImage = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMaxError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelKeyboardVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        com.mellatro.ui.Action viewModelOnClickSend = null;

        // 0x1f is the union of all five bits; when none are set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Community, send action and user image come from plain getters with no observable
            // behind them. They are refreshed only for a new view model (0x8) or a full
            // invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.community
                    viewModelCommunity = viewModel.getCommunity();
                    // read viewModel.onClickSend
                    viewModelOnClickSend = viewModel.onClickSend();
                    // read viewModel.commentUserImageUrl
                    viewModelCommentUserImageUrl = viewModel.getCommentUserImageUrl();
                }

                // A null community, or a null view model, leaves both name and icon null, and
                // those nulls are passed on to the views.
                if (viewModelCommunity != null) {
                    // read viewModel.community.name
                    viewModelCommunityName = viewModelCommunity.getName();
                    // read viewModel.community.iconImage
                    viewModelCommunityIconImage = viewModelCommunity.getIconImage();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelKeyboardVisible = viewModel.getKeyboardVisible();
                }
                // Registers slot 0 on the current field even when it is null, so a replaced view
                // model's old field stops feeding changes into this binding.
                updateRegistration(0, viewModelKeyboardVisible);

                if (viewModelKeyboardVisible != null) {
                    // read viewModel.keyboardVisible.get()
                    viewModelKeyboardVisibleGet = viewModelKeyboardVisible.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing field or value binds as
                // false.
                viewModelKeyboardVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelKeyboardVisibleGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // Mask 0x1a: the comment field changed, the view model changed, or there was a
                // full invalidation.
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                }
                updateRegistration(1, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            // Mask 0x1c: the maxError field changed, the view model changed, or there was a full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelMaxError = viewModel.getMaxError();
                }
                updateRegistration(2, viewModelMaxError);

                if (viewModelMaxError != null) {
                    // read viewModel.maxError.get()
                    viewModelMaxErrorGet = viewModelMaxError.get();
                }
            }
        }
        // The img_oval_user drawable is loaded again on every pass through this branch.
        // mboundView2 and postTargetText format their own string resources with the same community
        // name.
        if ((dirtyFlags & 0x18L) != 0) {

            Drawable mboundView1AndroidDrawableImgOvalUser = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.img_oval_user);
            BindingConversions.bindImageUrl(this.mboundView1, viewModelCommentUserImageUrl, true, false, null, null, mboundView1AndroidDrawableImgOvalUser, null, null, null, null, null, null, null, null, false, null);
            BindingConversions.bindFormat(this.mboundView2, this.mboundView2.getResources().getString(R.string.community_pick_allowing), viewModelCommunityName);
            this.pickButton.setOnClickListener(BindingConversions.toOnClickListener(viewModelOnClickSend));
            BindingConversions.bindImageUrl(this.postTargetIcon, viewModelCommunityIconImage, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null);
            BindingConversions.bindFormat(this.postTargetText, this.postTargetText.getResources().getString(R.string.community_pick_post_target), viewModelCommunityName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for a comment change, so text typed by the user comes back here through
            // commentTextAttrChanged.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingConversions.bindKeyboardVisible(this.mboundView3, viewModelKeyboardVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation, because the watcher needs to be attached once
            // rather than on every value change. It routes each edit to commentTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // maxError is passed as the boxed Boolean, which may be null, without safeUnbox.
            BindingConversions.bindVisibility(this.mboundView4, viewModelMaxErrorGet);
        }
    }
}
