/*
 * Binds the comment-pick bottom sheet layout to a CommentPickBottomSheetViewModel in both
 * directions. Eight observable fields on the view model are registered as local slots 0–7. A
 * change to any of them sets that slot's bit in mDirtyFlags and requests a rebind. executeBindings
 * then rereads only the dirty fields and pushes them into three radio buttons, a radio group and
 * the enabled state of four views. The inverse listeners carry user input back by writing each
 * radio's checked state, and the group's checked id, into the matching view-model field. Setting
 * the view model raises bit 0x100, which rereads everything and reattaches the split-type and pick
 * click listeners; bit 0x200, set by invalidateAll, also attaches the inverse listeners.
 */
package com.mellatro.ui.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel;

public class FragmentBottomSheetCommentPickBindingImpl extends FragmentBottomSheetCommentPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings builds no nested bindings.
        sIncludes = null;
        // The three views that have an id but no binding expressions get fixed slots 9–11 in the
        // bindings array, after the slots 0–8 that belong to views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_pick_title, 9);
        sViewsWithIds.put(R.id.comment_pick_sub_title, 10);
        sViewsWithIds.put(R.id.comment_pick_button_text_container, 11);
    }
    // variables
    private OnCheckedChangeListenerImpl mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentPickRadioEasyToUnderstandandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the user toggles the easy-to-understand radio, once executeBindings has
        // attached this listener for bit 0x200.
        @Override
        public void onChange() {
            // writes the radio's checked state back to viewModel.easyChecked
            boolean checked = commentPickRadioEasyToUnderstand.isChecked();
            // mViewModel is read once into a local, so the null check and the write below both use
            // the same instance. With no view model or a null field, the user's choice is dropped
            // and nothing is stored.
            CommentPickBottomSheetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelEasyChecked = viewModel.getEasyChecked();
                if (viewModelEasyChecked != null) {
                    // Writing the field fires its change callback, which routes back through
                    // onFieldChange slot 0 and schedules a rebind of this radio.
                    viewModelEasyChecked.set(checked);
                }
            }
        }
    };
    private InverseBindingListener commentPickRadioEmpatheticandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back as the easy radio, feeding empatheticChecked, which is observed as slot
        // 4 and bit 0x10.
        @Override
        public void onChange() {
            // writes the radio's checked state back to viewModel.empatheticChecked
            boolean checked = commentPickRadioEmpathetic.isChecked();
            CommentPickBottomSheetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelEmpatheticChecked = viewModel.getEmpatheticChecked();
                if (viewModelEmpatheticChecked != null) {
                    viewModelEmpatheticChecked.set(checked);
                }
            }
        }
    };
    /**
     * Same write-back for the expert radio, feeding expertChecked, which is observed as slot 1 and
     * bit 0x2.
     */
    private InverseBindingListener commentPickRadioExpertandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the radio's checked state back to viewModel.expertChecked
            boolean checked = commentPickRadioExpert.isChecked();
            CommentPickBottomSheetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelExpertChecked = viewModel.getExpertChecked();
                if (viewModelExpertChecked != null) {
                    viewModelExpertChecked.set(checked);
                }
            }
        }
    };
    /**
     * Fires when the group's selection changes. It is attached together with the view model's
     * split-type listener, so both run on each change.
     */
    private InverseBindingListener commentPickRadioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the group's checked button id back to viewModel.radioChecked
            int checkedRadioButtonId = commentPickRadioGroup.getCheckedRadioButtonId();
            CommentPickBottomSheetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The stored value is the view id of the checked RadioButton, or -1 when the group
                // has no checked button, which is what getCheckedRadioButtonId reports.
                ObservableField<Integer> viewModelRadioChecked = viewModel.getRadioChecked();
                if (viewModelRadioChecked != null) {
                    viewModelRadioChecked.set(checkedRadioButtonId);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array, one slot per tagged or
     * id-carrying view, before the private constructor picks the views out.
     */
    public FragmentBottomSheetCommentPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetCommentPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching cases 0–7 in onFieldChange. Slot 0
        // is the root container, 1 the radio group, 2–4 the radios, 5–8 the text views, and 9–11
        // the id-only views.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, so they don't stay on the
        // views.
        this.commentPickRadioEasyToUnderstand.setTag(null);
        this.commentPickRadioEmpathetic.setTag(null);
        this.commentPickRadioExpert.setTag(null);
        this.commentPickRadioGroup.setTag(null);
        this.container.setTag(null);
        this.easy.setTag(null);
        this.empathetic.setTag(null);
        this.expert.setTag(null);
        this.pick.setTag(null);
        setRootTag(root);
        // The first executeBindings pass therefore finds bit 0x200 set and initialises every view
        // and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x200, so
                // this single bit makes each block run, including the listener setup that runs
                // only for 0x200.
                mDirtyFlags = 0x200L;
        }
        // The actual view updates happen later, in executeBindings, not in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. This layout has no nested bindings
        // to ask as well.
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
        // Any other variable id is refused with false and nothing changes. A value that is not a
        // CommentPickBottomSheetViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel ViewModel) {
        // Null is accepted. The rebind then unregisters all eight fields and resets the views to
        // false, 0 and no listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask, so all eight fields are reread from the new
            // instance. The inverse listeners, which depend only on 0x200, are not reattached.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's viewModel property are told first; super.requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
        // maps to dirty bit 1<<n. The result is true only when a handler marked a bit, which tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEasyChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExpertChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableExpert((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableEasy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmpatheticChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRadioChecked((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabledCommentPick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEnableEmpathetic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts, which is how ObservableField reports set(). Any
     * other property id is ignored and returns false. The seven handlers below follow the same
     * pattern for bits 0x2 through 0x80.
     */
    private boolean onChangeViewModelEasyChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEasyChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpertChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExpertChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnableExpert(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableExpert, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnableEasy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableEasy, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmpatheticChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpatheticChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRadioChecked(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRadioChecked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabledCommentPick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabledCommentPick, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnableEmpathetic(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableEmpathetic, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, false, 0 and null, are what the views receive when the view model or one
        // of its fields is null.
        boolean viewModelEasyCheckedGet = false;
        boolean viewModelExpertCheckedGet = false;
        boolean viewModelEnableExpertGet = false;
        boolean viewModelEnableEasyGet = false;
        boolean viewModelEmpatheticCheckedGet = false;
        com.mellatro.ui.Action viewModelOnClickCommentPickCommentPickBottomSheetViewModelOnClickCommentPick = null;
        int viewModelRadioCheckedGet = 0;
        OnCheckedChangeListenerImpl viewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        com.mellatro.ui.controllers.bottomsheet.pick.CommentPickBottomSheetViewModel viewModel = mViewModel;
        boolean viewModelEnabledCommentPickGet = false;
        boolean viewModelEnableEmpatheticGet = false;

        // 0x3ff covers all ten flag bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // This runs only when the view model was replaced (0x100) or everything was
            // invalidated (0x200), and only when one is set. One listener instance is kept and
            // retargeted; for example, after setViewModel(vm2) it forwards onCheckedChanged to
            // vm2.
            if (((dirtyFlags & 0x300L) != 0) && (viewModel != null)) {
                // read CommentPickBottomSheetViewModel::onSplitTypeChanged
                if (this.mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                    this.mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                // With a null view model this branch is skipped, so the local stays null and the
                // group ends up with no split-type listener.
                viewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = this.mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);


                // read CommentPickBottomSheetViewModel::onClickCommentPick
                viewModelOnClickCommentPickCommentPickBottomSheetViewModelOnClickCommentPick = viewModel.onClickCommentPick();
            }
            // Example: easyChecked.set(true) makes onChangeViewModelEasyChecked OR in 0x1. 0x1
            // matches mask 0x301, so the field is reread here and pushed into the radio by the
            // setChecked call further down.
            if ((dirtyFlags & 0x301L) != 0) {


                    // read CommentPickBottomSheetViewModel.easyChecked
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEasyChecked = null;
                    // read CommentPickBottomSheetViewModel.easyChecked.get()
                    java.lang.Boolean viewModelEasyCheckedGetViewModelEasyCheckedBoolean = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.easyChecked
                        viewModelEasyChecked = viewModel.getEasyChecked();
                    }

                    // This must run before get(). It moves slot 0's observer onto whichever field
                    // object the view model now returns, replacing any earlier one; a null field
                    // just removes the observer.
                    updateRegistration(0, viewModelEasyChecked);


                    // A null field or a null value becomes false through safeUnbox, so the radio
                    // is unchecked rather than failing.
                    if (viewModelEasyChecked != null) {
                        // read CommentPickBottomSheetViewModel.easyChecked.get()
                        viewModelEasyCheckedGetViewModelEasyCheckedBoolean = viewModelEasyChecked.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.easyChecked.get())
                    viewModelEasyCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEasyCheckedGetViewModelEasyCheckedBoolean);
            }
            // Same read, register and unbox steps for expertChecked on slot 1 and bit 0x2. The
            // blocks after it repeat this for slots 2–7, each with mask 0x300 | (1<<slot).
            if ((dirtyFlags & 0x302L) != 0) {


                    // read CommentPickBottomSheetViewModel.expertChecked
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelExpertChecked = null;
                    // read CommentPickBottomSheetViewModel.expertChecked.get()
                    java.lang.Boolean viewModelExpertCheckedGetViewModelExpertCheckedBoolean = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.expertChecked
                        viewModelExpertChecked = viewModel.getExpertChecked();
                    }

                    updateRegistration(1, viewModelExpertChecked);


                    if (viewModelExpertChecked != null) {
                        // read CommentPickBottomSheetViewModel.expertChecked.get()
                        viewModelExpertCheckedGetViewModelExpertCheckedBoolean = viewModelExpertChecked.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.expertChecked.get())
                    viewModelExpertCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpertCheckedGetViewModelExpertCheckedBoolean);
            }
            // enableExpert drives only the enabled state of the expert text view, not the expert
            // radio.
            if ((dirtyFlags & 0x304L) != 0) {


                    // read CommentPickBottomSheetViewModel.enableExpert
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableExpert = null;
                    // read CommentPickBottomSheetViewModel.enableExpert.get()
                    java.lang.Boolean viewModelEnableExpertGetViewModelEnableExpertBoolean = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.enableExpert
                        viewModelEnableExpert = viewModel.getEnableExpert();
                    }

                    updateRegistration(2, viewModelEnableExpert);


                    if (viewModelEnableExpert != null) {
                        // read CommentPickBottomSheetViewModel.enableExpert.get()
                        viewModelEnableExpertGetViewModelEnableExpertBoolean = viewModelEnableExpert.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.enableExpert.get())
                    viewModelEnableExpertGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableExpertGetViewModelEnableExpertBoolean);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read CommentPickBottomSheetViewModel.enableEasy
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableEasy = null;
                    // read CommentPickBottomSheetViewModel.enableEasy.get()
                    java.lang.Boolean viewModelEnableEasyGetViewModelEnableEasyBoolean = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.enableEasy
                        viewModelEnableEasy = viewModel.getEnableEasy();
                    }

                    updateRegistration(3, viewModelEnableEasy);


                    if (viewModelEnableEasy != null) {
                        // read CommentPickBottomSheetViewModel.enableEasy.get()
                        viewModelEnableEasyGetViewModelEnableEasyBoolean = viewModelEnableEasy.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.enableEasy.get())
                    viewModelEnableEasyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableEasyGetViewModelEnableEasyBoolean);
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    // read CommentPickBottomSheetViewModel.empatheticChecked
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpatheticChecked = null;
                    // read CommentPickBottomSheetViewModel.empatheticChecked.get()
                    java.lang.Boolean viewModelEmpatheticCheckedGetViewModelEmpatheticCheckedBoolean = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.empatheticChecked
                        viewModelEmpatheticChecked = viewModel.getEmpatheticChecked();
                    }

                    updateRegistration(4, viewModelEmpatheticChecked);


                    if (viewModelEmpatheticChecked != null) {
                        // read CommentPickBottomSheetViewModel.empatheticChecked.get()
                        viewModelEmpatheticCheckedGetViewModelEmpatheticCheckedBoolean = viewModelEmpatheticChecked.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.empatheticChecked.get())
                    viewModelEmpatheticCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpatheticCheckedGetViewModelEmpatheticCheckedBoolean);
            }
            // A null radioChecked field or value unboxes to 0, and that 0 is what the group's
            // checked-button binding receives.
            if ((dirtyFlags & 0x320L) != 0) {


                    // read CommentPickBottomSheetViewModel.radioChecked
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelRadioChecked = null;
                    // read CommentPickBottomSheetViewModel.radioChecked.get()
                    java.lang.Integer viewModelRadioCheckedGetViewModelRadioCheckedInt = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.radioChecked
                        viewModelRadioChecked = viewModel.getRadioChecked();
                    }

                    updateRegistration(5, viewModelRadioChecked);


                    if (viewModelRadioChecked != null) {
                        // read CommentPickBottomSheetViewModel.radioChecked.get()
                        viewModelRadioCheckedGetViewModelRadioCheckedInt = viewModelRadioChecked.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.radioChecked.get())
                    viewModelRadioCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRadioCheckedGetViewModelRadioCheckedInt);
            }
            // enabledCommentPick drives the pick button's enabled state, set at the end of this
            // method.
            if ((dirtyFlags & 0x340L) != 0) {


                    // read CommentPickBottomSheetViewModel.enabledCommentPick
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledCommentPick = null;
                    // read CommentPickBottomSheetViewModel.enabledCommentPick.get()
                    java.lang.Boolean viewModelEnabledCommentPickGetViewModelEnabledCommentPickBoolean = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.enabledCommentPick
                        viewModelEnabledCommentPick = viewModel.getEnabledCommentPick();
                    }

                    updateRegistration(6, viewModelEnabledCommentPick);


                    if (viewModelEnabledCommentPick != null) {
                        // read CommentPickBottomSheetViewModel.enabledCommentPick.get()
                        viewModelEnabledCommentPickGetViewModelEnabledCommentPickBoolean = viewModelEnabledCommentPick.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.enabledCommentPick.get())
                    viewModelEnabledCommentPickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledCommentPickGetViewModelEnabledCommentPickBoolean);
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    // read CommentPickBottomSheetViewModel.enableEmpathetic
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableEmpathetic = null;
                    // read CommentPickBottomSheetViewModel.enableEmpathetic.get()
                    java.lang.Boolean viewModelEnableEmpatheticGetViewModelEnableEmpatheticBoolean = null;
                    if (viewModel != null) {
                        // read CommentPickBottomSheetViewModel.enableEmpathetic
                        viewModelEnableEmpathetic = viewModel.getEnableEmpathetic();
                    }

                    updateRegistration(7, viewModelEnableEmpathetic);


                    if (viewModelEnableEmpathetic != null) {
                        // read CommentPickBottomSheetViewModel.enableEmpathetic.get()
                        viewModelEnableEmpatheticGetViewModelEnableEmpatheticBoolean = viewModelEnableEmpathetic.get();
                    }
                    // read safeUnbox(CommentPickBottomSheetViewModel.enableEmpathetic.get())
                    viewModelEnableEmpatheticGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableEmpatheticGetViewModelEnableEmpatheticBoolean);
            }
        }
        // The apply phase starts here. Each view is touched only when its own bit, or one of 0x100
        // and 0x200, was dirty, so unrelated changes leave it alone.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.commentPickRadioEasyToUnderstand, viewModelEasyCheckedGet);
        }
        // This is gated only by 0x200, so the inverse listeners are attached after invalidateAll
        // and not on every view-model change. The plain onCheckedChange listener is passed as
        // null, so the radios carry only the write-back listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.commentPickRadioEasyToUnderstand, (android.widget.CompoundButton.OnCheckedChangeListener)null, commentPickRadioEasyToUnderstandandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.commentPickRadioEmpathetic, (android.widget.CompoundButton.OnCheckedChangeListener)null, commentPickRadioEmpatheticandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.commentPickRadioExpert, (android.widget.CompoundButton.OnCheckedChangeListener)null, commentPickRadioExpertandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.commentPickRadioEmpathetic, viewModelEmpatheticCheckedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.commentPickRadioExpert, viewModelExpertCheckedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The value is a view id, the same kind that the group's inverse listener writes back
            // into radioChecked.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.commentPickRadioGroup, viewModelRadioCheckedGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // One call installs both the view model's split-type listener and the write-back
            // listener for radioChecked. When the view model is null, the split-type part is null.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.commentPickRadioGroup, (android.widget.RadioGroup.OnCheckedChangeListener) viewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener, commentPickRadioGroupandroidCheckedButtonAttrChanged);
            // The Action from onClickCommentPick is turned into a click listener through
            // BindingConversions. It is refreshed only when bit 0x100 or 0x200 is set.
            this.pick.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickCommentPickCommentPickBottomSheetViewModelOnClickCommentPick));
        }
        // The enable flags target the easy, empathetic and expert text views and the pick button,
        // not the radios themselves.
        if ((dirtyFlags & 0x308L) != 0) {

            this.easy.setEnabled(viewModelEnableEasyGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.empathetic.setEnabled(viewModelEnableEmpatheticGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.expert.setEnabled(viewModelEnableExpertGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.pick.setEnabled(viewModelEnabledCommentPickGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
        /**
         * This holds the view model that onCheckedChanged forwards to. It is replaced in place by
         * setValue instead of a new listener being built each time.
         */
        private CommentPickBottomSheetViewModel value;

        // returns null when no view model is bound, so no listener is attached
        public OnCheckedChangeListenerImpl setValue(CommentPickBottomSheetViewModel value) {
            this.value = value;
            // Returning null for a null model keeps the group from getting a listener with no
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // This is reached only through an instance that setValue returned, and setValue
            // returns an instance only for a non-null view model, so value is set here.
            this.value.onSplitTypeChanged(group, checkedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.easyChecked
        flag 1 (0x2L): viewModel.expertChecked
        flag 2 (0x4L): viewModel.enableExpert
        flag 3 (0x8L): viewModel.enableEasy
        flag 4 (0x10L): viewModel.empatheticChecked
        flag 5 (0x20L): viewModel.radioChecked
        flag 6 (0x40L): viewModel.enabledCommentPick
        flag 7 (0x80L): viewModel.enableEmpathetic
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
