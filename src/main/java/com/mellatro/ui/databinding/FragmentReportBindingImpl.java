/*
 * Binds the report screen's views to a ReportViewModel and keeps them in step with three of its
 * observable fields: completion, report text and mute state. Changes are recorded as bits in
 * mDirtyFlags. Bits 0x1, 0x2 and 0x4 stand for those fields, 0x8 for a new view model and 0x10 for
 * a full refresh. executeBindings takes and clears that set, then refreshes only the view groups
 * whose mask it hits. Text typed into the report box flows back into inputReport through an
 * inverse listener, and link taps in the markdown caution reach onClickUrl through this class's
 * callback method.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Implements the markdown link listener so that the callback object built in the constructor can
 * hand URL taps back to _internalCallbackOnUrlClicked.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding implements com.mellatro.ui.generated.callback.OnMarkDownLinkClicked.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no child bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 24 of the bindings array. Slots 0 to 11 are the views
        // carrying binding expressions, which mapBindings finds by their binding tags. These slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_container, 12);
        sViewsWithIds.put(R.id.enterprise_report_description, 13);
        sViewsWithIds.put(R.id.divider_top, 14);
        sViewsWithIds.put(R.id.report_title, 15);
        sViewsWithIds.put(R.id.divider_mid, 16);
        sViewsWithIds.put(R.id.divider_bottom, 17);
        sViewsWithIds.put(R.id.complete_description_container, 18);
        sViewsWithIds.put(R.id.complete_title, 19);
        sViewsWithIds.put(R.id.complete_description, 20);
        sViewsWithIds.put(R.id.complete_divider_top, 21);
        sViewsWithIds.put(R.id.complete_divider_middle, 22);
        sViewsWithIds.put(R.id.mute_container, 23);
        sViewsWithIds.put(R.id.complete_divider_bottom, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 11; its click listener is rebuilt from onClickComplete whenever the view model changes.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    /**
     * Slot 6; its click listener is rebuilt from the view model's onClick action.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * The single link callback for the markdown caution text. It is bound only on a full refresh
     * and routes taps to _internalCallbackOnUrlClicked.
     */
    @Nullable
    private final com.mellatro.ui.BindingConversions.OnMarkDownLinkClicked mCallback32;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 25-slot array, indices 0 to 24, holding every bound or
        // id-carrying view, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields this binding can watch. Ids 0, 1
        // and 2 are isCompleted, inputReport and isMuted in both updateRegistration and
        // onFieldChange. Each cast slot must match the layout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.complete.setTag(null);
        this.enterpriseContainer.setTag(null);
        this.enterpriseReportCaution.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.reportEdit.setTag(null);
        this.reportView.setTag(null);
        this.sendReportCaution.setTag(null);
        this.sendReportCompleteMuteButton.setTag(null);
        this.sendReportMuteConfirmMessage.setTag(null);
        this.sendReportMuteTitle.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback32 = new com.mellatro.ui.generated.callback.OnMarkDownLinkClicked(this, 1);
        // Runs last so every view and listener field is assigned before the first pass is
        // scheduled. It replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x10.
                // That refreshes all view groups, plus the 0x10-only block that installs the text
                // watcher and the markdown text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags; there are no included child bindings to ask.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatro.ui.controllers.report.ReportViewModel ViewModel) {
        // The field is set before the flag so the scheduled pass reads the new model. Bit 0x8 is
        // in every mask except the 0x10-only one. A model swap therefore refreshes all data-driven
        // views but does not reinstall the text watcher or markdown text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, separately from the
        // view refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id registered in executeBindings. An unknown id returns
        // false, which tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCompleted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputReport((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMuted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCompleted, int fieldId) {
        // ObservableField.set notifies with BR._all, so a set() on isCompleted arrives here.
        // Returning true makes the base class schedule a rebind, which refreshes only the 0x19
        // group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputReport(androidx.databinding.ObservableField<java.lang.String> ViewModelInputReport, int fieldId) {
        // Same pattern for inputReport with bit 0x2. It also fires after the inverse listener
        // writes typed text back.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMuted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMuted, int fieldId) {
        // Same pattern for isMuted with bit 0x4, which reaches only the mute button's background,
        // text and color.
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
        // Flags are copied and zeroed under the lock. Any change that lands while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy so that every read in this pass uses one model, even if setViewModel runs
        // meanwhile.
        com.mellatro.ui.controllers.report.ReportViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCompleted = null;
        com.mellatro.ui.Action viewModelOnClickCommentHide = null;
        java.lang.String viewModelGetCommunityName = null;
        java.lang.String enterpriseReportCautionResourcesGetStringSendReportCautionForEnterpriseViewModelGetCommunityName = null;
        java.lang.String viewModelGetTargetUserName = null;
        com.mellatro.ui.Action viewModelOnClickComplete = null;
        boolean viewModelMuted = false;
        java.lang.Boolean viewModelIsCompletedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputReport = null;
        java.lang.String viewModelInputReportGet = null;
        boolean viewModelIsEnterprise = false;
        android.graphics.drawable.Drawable sendReportCompleteMuteButtonAndroidBackgroundDrawableSendReportCompleteMuteButtonMutedViewModelMutedDrawableSendReportCompleteMuteButtonGetContextGetDrawableBgRadius4dpGrayStrokeSendReportCompleteMuteButtonGetContextGetDrawableBgRadius4dpStrokeCaution = null;
        java.lang.String sendReportCompleteMuteButtonResourcesGetStringSendReportCompleteMuteButtonMutedViewModelSendReportCompleteMuteButtonResourcesGetStringSendReportMuteButtonMuteEnterprise = null;
        boolean viewModelIsEmpty = false;
        int sendReportCompleteMuteButtonAndroidTextColorViewModelMutedSendReportCompleteMuteButtonGetColorFromResourceSendReportCompleteMuteButtonR_color_Black_800SendReportCompleteMuteButtonGetColorFromResourceSendReportCompleteMuteButtonR_color_Red_800 = 0;
        com.mellatro.ui.Action viewModelOnClickGoSupportWindows = null;
        java.lang.String sendReportMuteTitleAndroidStringSendReportMuteTitleEnterpriseViewModelGetTargetUserName = null;
        boolean viewModelIsEnterpriseViewModelIsEnterprise = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMuted = null;
        java.lang.Boolean viewModelIsMutedGet = null;

        // 0x1f covers all five change bits; with none set there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means a full refresh, a new model or an isCompleted change. Example:
            // isCompleted set to true sets 0x1, so this group and the visibility block below run
            // with viewModelIsEmpty false.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCompleted
                    viewModelIsCompleted = viewModel.isCompleted();
                }
                // Moves the watch for field id 0 onto the current isCompleted field, dropping it
                // when the field is null. A new model's field is then watched and the old one no
                // longer is.
                updateRegistration(0, viewModelIsCompleted);

                // A null field or a null value unboxes to false through safeUnbox, so
                // viewModelIsEmpty comes out true.
                if (viewModelIsCompleted != null) {
                    // read viewModel.isCompleted.get()
                    viewModelIsCompletedGet = viewModelIsCompleted.get();
                }
                // read !viewModel.isCompleted.get()
                viewModelIsEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCompletedGet);
            }
            // 0x1a means a full refresh, a new model or an inputReport change. It registers field
            // id 1 and reads the current text.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInputReport
                    viewModelInputReport = viewModel.getInputReport();
                }
                updateRegistration(1, viewModelInputReport);

                if (viewModelInputReport != null) {
                    // read viewModel.inputReport.get()
                    viewModelInputReportGet = viewModelInputReport.get();
                }
            }
            // Plain getters are not observable, so these values refresh only on 0x10 or 0x8. The
            // target user name is formatted into the mute title first, and only then is its
            // variable overwritten with the formatted confirm message. Swapping those two steps
            // would put the confirm message into the title. With a null model the names stay null
            // and still go into getString.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickCommentHide
                    viewModelOnClickCommentHide = viewModel.onClickCommentHide();
                    // read viewModel.getCommunityName
                    viewModelGetCommunityName = viewModel.getCommunityName();
                    // read viewModel.getTargetUserName
                    viewModelGetTargetUserName = viewModel.getTargetUserName();
                    // read viewModel.onClickComplete
                    viewModelOnClickComplete = viewModel.onClickComplete();
                    // read viewModel.isEnterprise
                    viewModelIsEnterprise = viewModel.isEnterprise();
                    // read viewModel.onClick
                    viewModelOnClickGoSupportWindows = viewModel.onClick();
                }

                // enterprise caution text with the community name
                enterpriseReportCautionResourcesGetStringSendReportCautionForEnterpriseViewModelGetCommunityName = (enterpriseReportCaution.getResources().getString(R.string.send_report_caution_for_enterprise, viewModelGetCommunityName));
                // mute title with the target user name
                sendReportMuteTitleAndroidStringSendReportMuteTitleEnterpriseViewModelGetTargetUserName = (sendReportMuteTitle.getResources().getString(R.string.send_report_mute_title_enterprise, viewModelGetTargetUserName));
                // mute confirm message with the target user name
                viewModelGetTargetUserName = (sendReportMuteConfirmMessage.getResources().getString(R.string.mute_confirm_message, viewModelGetTargetUserName));
                // read !viewModel.isEnterprise()
                viewModelIsEnterpriseViewModelIsEnterprise = !viewModelIsEnterprise;
            }
            // 0x1c means a full refresh, a new model or an isMuted change; it registers field id
            // 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMuted
                    viewModelIsMuted = viewModel.isMuted();
                }
                updateRegistration(2, viewModelIsMuted);

                // A null field or value counts as not muted. Muted picks the muted label,
                // Black_800 text and the gray-stroke background. Not muted picks the mute label,
                // Red_800 text and the caution-stroke background.
                if (viewModelIsMuted != null) {
                    // read viewModel.isMuted.get()
                    viewModelIsMutedGet = viewModelIsMuted.get();
                }
                // read viewModel.isMuted.get() ?: false
                viewModelMuted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMutedGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMuted) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isMuted.get() ? R.string.send_report_mute_button_muted_enterprise : R.string.send_report_mute_button_mute_enterprise
                sendReportCompleteMuteButtonResourcesGetStringSendReportCompleteMuteButtonMutedViewModelSendReportCompleteMuteButtonResourcesGetStringSendReportMuteButtonMuteEnterprise = ((viewModelMuted) ? (sendReportCompleteMuteButton.getResources().getString(R.string.send_report_mute_button_muted_enterprise)) : (sendReportCompleteMuteButton.getResources().getString(R.string.send_report_mute_button_mute_enterprise)));
                // text color for the mute state
                sendReportCompleteMuteButtonAndroidTextColorViewModelMutedSendReportCompleteMuteButtonGetColorFromResourceSendReportCompleteMuteButtonR_color_Black_800SendReportCompleteMuteButtonGetColorFromResourceSendReportCompleteMuteButtonR_color_Red_800 = ((viewModelMuted) ? (getColorFromResource(sendReportCompleteMuteButton, R.color.Black_800)) : (getColorFromResource(sendReportCompleteMuteButton, R.color.Red_800)));
                // background for the mute state
                sendReportCompleteMuteButtonAndroidBackgroundDrawableSendReportCompleteMuteButtonMutedViewModelMutedDrawableSendReportCompleteMuteButtonGetContextGetDrawableBgRadius4dpGrayStrokeSendReportCompleteMuteButtonGetContextGetDrawableBgRadius4dpStrokeCaution = ((viewModelMuted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(sendReportCompleteMuteButton.getContext(), R.drawable.bg_radius_4dp_gray_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(sendReportCompleteMuteButton.getContext(), R.drawable.bg_radius_4dp_stroke_caution)));
            }
        }
        // Both visibilities come from the same isCompleted value, one direct and one negated, so
        // complete and reportView switch together.
        if ((dirtyFlags & 0x19L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.complete, viewModelIsCompletedGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.reportView, viewModelIsEmpty);
        }
        // enterpriseContainer follows isEnterprise while sendReportCaution follows its negation.
        // Click listeners are rebuilt from the actions: mboundView11 from onClickComplete,
        // mboundView6 from onClick, and the mute button from onClickCommentHide.
        if ((dirtyFlags & 0x18L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.enterpriseContainer, viewModelIsEnterprise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseReportCaution, enterpriseReportCautionResourcesGetStringSendReportCautionForEnterpriseViewModelGetCommunityName);
            this.mboundView11.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickComplete));
            this.mboundView6.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickGoSupportWindows));
            com.mellatro.ui.BindingConversions.bindVisibility(this.sendReportCaution, viewModelIsEnterpriseViewModelIsEnterprise);
            this.sendReportCompleteMuteButton.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickCommentHide));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendReportMuteConfirmMessage, viewModelGetTargetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendReportMuteTitle, sendReportMuteTitleAndroidStringSendReportMuteTitleEnterpriseViewModelGetTargetUserName);
        }
        // TextViewBindingAdapter.setText leaves the EditText alone when its content already
        // matches. Writing back text that came from the inverse listener therefore does not reset
        // the cursor or loop.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportEdit, viewModelInputReportGet);
        }
        // Runs only on a full refresh because the watcher object and the markdown source string
        // never change. Installing them again on a model swap would add nothing.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change hook is set, and it is the inverse listener that copies typed
            // text into inputReport.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reportEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reportEditandroidTextAttrChanged);
            // mCallback32 is passed with the markdown text so that link taps in the caution come
            // back to _internalCallbackOnUrlClicked.
            com.mellatro.ui.BindingConversions.bindMarkDownText(this.sendReportCaution, this.sendReportCaution.getResources().getString(R.string.send_report_description_raw), mCallback32);
        }
        // Applies the three mute-state values chosen above.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sendReportCompleteMuteButton, sendReportCompleteMuteButtonAndroidBackgroundDrawableSendReportCompleteMuteButtonMutedViewModelMutedDrawableSendReportCompleteMuteButtonGetContextGetDrawableBgRadius4dpGrayStrokeSendReportCompleteMuteButtonGetContextGetDrawableBgRadius4dpStrokeCaution);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendReportCompleteMuteButton, sendReportCompleteMuteButtonResourcesGetStringSendReportCompleteMuteButtonMutedViewModelSendReportCompleteMuteButtonResourcesGetStringSendReportMuteButtonMuteEnterprise);
            com.mellatro.ui.BindingConversions.bindTextColor(this.sendReportCompleteMuteButton, sendReportCompleteMuteButtonAndroidTextColorViewModelMutedSendReportCompleteMuteButtonGetColorFromResourceSendReportCompleteMuteButtonR_color_Black_800SendReportCompleteMuteButtonGetColorFromResourceSendReportCompleteMuteButtonR_color_Red_800);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnUrlClicked(int sourceId , java.lang.String url) {
        // localize variables for thread safety
        // viewModel
        com.mellatro.ui.controllers.report.ReportViewModel viewModel = mViewModel;
        // The source id is not used; with no view model the tap is dropped.
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onClickUrl(url);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reportEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputReport.get()
            //         is viewModel.inputReport.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportEdit);
            // localize variables for thread safety
            // viewModel.inputReport
            androidx.databinding.ObservableField<java.lang.String> viewModelInputReport = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatro.ui.controllers.report.ReportViewModel viewModel = mViewModel;
            // viewModel.inputReport != null
            boolean viewModelInputReportJavaLangObjectNull = false;



            // Reads mViewModel at call time, so the edit goes to whichever model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputReport = viewModel.getInputReport();

                viewModelInputReportJavaLangObjectNull = (viewModelInputReport) != (null);
                if (viewModelInputReportJavaLangObjectNull) {




                    viewModelInputReport.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag


    private long mDirtyFlags = 0xffffffffffffffffL;
}
