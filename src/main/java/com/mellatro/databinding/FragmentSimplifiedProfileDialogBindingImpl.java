/*
 * Concrete binding for the simplified profile dialog that routes user input to
 * SimplifiedProfileDialogViewModel. The constructor maps 19 view slots, hands them to the parent,
 * creates five numbered click wrappers and calls invalidateAll. executeBindings reads mDirtyFlags
 * under the lock. Bit 0x2 (invalidate all) attaches the click wrappers to the rows and buttons,
 * and bit 0x1 or 0x2 rebuilds the gender radio group's listener from the current model. Each click
 * reaches _internalCallbackOnClick with its number and is dispatched to the model read at that
 * moment.
 */
package com.mellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.legacy.R;

/**
 * Implementing this interface lets each numbered OnClickListener wrapper call back into
 * _internalCallbackOnClick, with its number arriving as sourceId.
 */
public class FragmentSimplifiedProfileDialogBindingImpl extends FragmentSimplifiedProfileDialogBinding implements com.mellatro.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 6 are not in this id table. They hold the views that take bindings: the root
    // FrameLayout, the three rows, the radio group and the two buttons.
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.description, 8);
    sViewsWithIds.put(com.mellatro.R.id.industry_title, 9);
    sViewsWithIds.put(com.mellatro.R.id.industry, 10);
    sViewsWithIds.put(com.mellatro.R.id.job_title, 11);
    sViewsWithIds.put(com.mellatro.R.id.job, 12);
    sViewsWithIds.put(com.mellatro.R.id.birth_year_title, 13);
    sViewsWithIds.put(com.mellatro.R.id.birthday, 14);
    sViewsWithIds.put(com.mellatro.R.id.gender_title, 15);
    sViewsWithIds.put(com.mellatro.R.id.gender_radio_female, 16);
    sViewsWithIds.put(com.mellatro.R.id.gender_radio_male, 17);
    sViewsWithIds.put(com.mellatro.R.id.gender_radio_other, 18);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Wrappers 1 to 5 are attached to industryRow, jobRow, birthdayRow, cancelButton and doneButton
   * respectively in executeBindings.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Created on the first bind that has a model, then reused and only re-pointed at the current
   * model through setValue.
   */
  @Nullable
  private OnCheckedChangeListenerImpl mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

  public FragmentSimplifiedProfileDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentSimplifiedProfileDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        );
    this.birthdayRow.setTag(null);
    this.cancelButton.setTag(null);
    this.doneButton.setTag(null);
    this.genderRadioGroup.setTag(null);
    this.industryRow.setTag(null);
    this.jobRow.setTag(null);
    // Slot 0 is the root FrameLayout. Its tag is cleared like those of the other bound views
    // before setRootTag stores this binding on root.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.mellatro.generated.callback.OnClickListener(this, 4);
    mCallback2 = new com.mellatro.generated.callback.OnClickListener(this, 2);
    mCallback5 = new com.mellatro.generated.callback.OnClickListener(this, 5);
    mCallback3 = new com.mellatro.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.mellatro.generated.callback.OnClickListener(this, 1);
    // Sets the invalidate-all bit, so the first executeBindings attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so an earlier viewModel bit is dropped. That is
        // harmless because 0x2 alone passes both 0x3 checks in executeBindings.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Any other id returns false. 141 is the same id that setViewModel announces through
    // notifyPropertyChanged.
    if (141 == variableId) {
        setViewModel((com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Only bit 0x1 is set, so the next executeBindings rebuilds the radio-group listener and
        // leaves the click listeners as they are.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(141);
    // Schedules a rebind. The radio group is updated when executeBindings runs, not during this
    // call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel value) {
            this.value = value;
            // A null model yields null, so no listener is handed out that would forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // model before handing this instance out.
            this.value.onSplitTypeChanged(arg0, arg1); 
        }
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes made while the bindings run
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so every step below sees the same instance.
    com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel viewModel = mViewModel;
    android.widget.RadioGroup.OnCheckedChangeListener viewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

    // Example: after setViewModel alone, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so this block
    // runs, while 0x1 & 0x2 is zero, so the click listeners are skipped.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            // read viewModel::onSplitTypeChanged
            viewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = (((mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.birthdayRow.setOnClickListener(mCallback3);
        this.cancelButton.setOnClickListener(mCallback4);
        this.doneButton.setOnClickListener(mCallback5);
        this.industryRow.setOnClickListener(mCallback1);
        this.jobRow.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null listener replaces the previous one, so a null model stops gender changes from
        // reaching any earlier model. The null third argument means no two-way attribute update.
        androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.genderRadioGroup, viewModelOnSplitTypeChangedAndroidWidgetRadioGroupOnCheckedChangeListener, null);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Clicks before a model is set, or after it is set to null, are ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // Example: tapping doneButton fires mCallback5, which was created with number 5, so case 5
      // calls onClickSubmit.
      switch(sourceId) {
        case 4: {
          // viewModel.onClickLater()
          viewModel.onClickLater();
          break;
        }
        case 2: {
          // viewModel.onClickJobCategory()
          viewModel.onClickJobCategory();
          break;
        }
        case 5: {
          // viewModel.onClickSubmit()
          viewModel.onClickSubmit();
          break;
        }
        case 3: {
          // viewModel.onClickBirthDay()
          viewModel.onClickBirthDay();
          break;
        }
        case 1: {
          // viewModel.onClickIndustryCategory()
          viewModel.onClickIndustryCategory();
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
