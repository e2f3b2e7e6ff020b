/*
 * Links the report screen's views to a TopicReportViewModel. The text field mirrors the view
 * model's inputReport in both directions, the completed flag switches between the report form and
 * the completion panel, two buttons run the view model's actions, and links in the caution text go
 * to onClickUrl. Each change sets a bit in mDirtyFlags under the object's lock: 0x1 for
 * isCompleted, 0x2 for inputReport, 0x4 for a new view model and 0x8 for a full refresh.
 * requestRebind leads to executeBindings, which takes and clears the bits and updates only the
 * views that depend on them.
 */
package com.mellatro.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class FragmentTopicReportBindingImpl extends FragmentTopicReportBinding implements com.mellatro.ui.generated.callback.OnMarkDownLinkClicked.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_top, 7);
        sViewsWithIds.put(R.id.report_title, 8);
        sViewsWithIds.put(R.id.divider_mid, 9);
        sViewsWithIds.put(R.id.divider_bottom, 10);
        sViewsWithIds.put(R.id.complete_title, 11);
        sViewsWithIds.put(R.id.complete_description, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Link-click listener created with source id 1; it forwards clicks to
     * _internalCallbackOnUrlClicked.
     */
    @NonNull
    private final com.mellatro.ui.generated.callback.OnMarkDownLinkClicked mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reportEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputReport()
            //         is viewModel.getInputReport().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportEdit);
            // localize variables for thread safety
            // viewModel.getInputReport()
            androidx.databinding.ObservableField<java.lang.String> viewModelInputReport = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputReport() != null
            boolean viewModelGetInputReportJavaLangObjectNull = false;
            // viewModel
            com.mellatro.ui.controllers.topic.TopicReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputReport = viewModel.getInputReport();

                viewModelGetInputReportJavaLangObjectNull = (viewModelInputReport) != (null);
                if (viewModelGetInputReportJavaLangObjectNull) {




                    viewModelInputReport.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentTopicReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTopicReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are tracked: slot 0 is isCompleted and slot 1 is inputReport,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on the views after they are mapped, and setRootTag then attaches this
        // binding to the root view.
        this.complete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.reportEdit.setTag(null);
        this.reportView.setTag(null);
        this.sendReportCaution.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.mellatro.ui.generated.callback.OnMarkDownLinkClicked(this, 1);
        // Schedules the first full bind; every mask tested in executeBindings (0xf, 0xe, 0xd, 0xc,
        // 0x8) includes 0x8, so every branch runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 already covers every branch and any
                // finer bits are redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.mellatro.ui.controllers.topic.TopicReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.mellatro.ui.controllers.topic.TopicReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xe, 0xd and 0xc, so a new view model causes all of its
            // values to be read again and both observable slots to be registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCompleted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputReport((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleted(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCompleted, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputReport(androidx.databinding.ObservableField<java.lang.String> ViewModelInputReport, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getInputReport()
        androidx.databinding.ObservableField<java.lang.String> viewModelInputReport = null;
        // viewModel.isCompleted()
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCompleted = null;
        // viewModel
        com.mellatro.ui.controllers.topic.TopicReportViewModel viewModel = mViewModel;
        // viewModel.getInputReport().get()
        java.lang.String viewModelInputReportGet = null;
        // viewModel.onClickComplete
        com.mellatro.ui.Action viewModelOnClickComplete = null;
        // viewModel.onClick
        com.mellatro.ui.Action viewModelOnClick = null;
        // viewModel.isCompleted().get()
        java.lang.Boolean viewModelIsCompletedGet = null;
        // viewModel.isCompleted().get() ? false : true
        boolean viewModelIsCompletedGetViewModelIsCompletedGetBooleanFalseBooleanTrue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is 0x2|0x4|0x8: inputReport changed, the view model was replaced, or a full
            // refresh is pending.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getInputReport()
                        viewModelInputReport = viewModel.getInputReport();
                    }
                // Also called when the field is null, which moves slot 1 away from the previous
                // view model's field.
                updateRegistration(1, viewModelInputReport);


                if (viewModelInputReport != null) {
                    // read viewModel.getInputReport().get()
                    viewModelInputReportGet = viewModelInputReport.get();
                }
            }
            // 0xd is 0x1|0x4|0x8: the completed flag changed, the view model was replaced, or a
            // full refresh is pending.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isCompleted()
                        viewModelIsCompleted = viewModel.isCompleted();
                    }
                updateRegistration(0, viewModelIsCompleted);


                if (viewModelIsCompleted != null) {
                    // read viewModel.isCompleted().get()
                    viewModelIsCompletedGet = viewModelIsCompleted.get();
                }

                    // read viewModel.isCompleted().get() ? false : true
                    viewModelIsCompletedGetViewModelIsCompletedGetBooleanFalseBooleanTrue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCompletedGet);
            }
            // 0xc is 0x4|0x8: the two actions are not observable, so they are read again only when
            // the view model is set or everything is refreshed.
            if (((dirtyFlags & 0xcL) != 0)) {



                    if (viewModel != null) {
                        // read viewModel.onClickComplete
                        viewModelOnClickComplete = viewModel.onClickComplete();
                    }

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two panels get opposite values; for example, isCompleted true gives complete
            // true and reportView false.
            com.mellatro.ui.BindingConversions.bindVisibility(this.complete, viewModelIsCompletedGet);
            com.mellatro.ui.BindingConversions.bindVisibility(this.reportView, viewModelIsCompletedGetViewModelIsCompletedGetBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView4 runs onClick and mboundView6 runs onClickComplete; with no view model,
            // both get toOnClickListener(null).
            this.mboundView4.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClick));
            this.mboundView6.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModelOnClickComplete));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportEdit, viewModelInputReportGet);
        }
        // Runs only on a full refresh: it attaches the inverse text listener once and renders the
        // caution text, which comes from resources and does not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reportEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reportEditandroidTextAttrChanged);
            // mCallback18 sends links clicked in this text back through
            // _internalCallbackOnUrlClicked.
            com.mellatro.ui.BindingConversions.bindMarkDownText(this.sendReportCaution, this.sendReportCaution.getResources().getString(R.string.send_report_description_raw), mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnUrlClicked(int sourceId , java.lang.String url) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mellatro.ui.controllers.topic.TopicReportViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickUrl(url);
        }
    }
}
