/*
 * Keeps the user-report form in step with UserReportViewModel through four observables, registered
 * in slots 0 to 3, and a single dirty bit. A change to any of them, or a new view model, sets bit
 * 0x1 and requests a rebind, and executeBindings then rewrites every view from the model. Text
 * typed into the comment field flows back through commentTextChanged into report. Report's change
 * notification then starts the next pass.
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.BR;
import com.mellatro.ui.R;

/**
 * Binds fragment_user_report to a UserReportViewModel: the comment field both ways with report, the error
 * shown while isInputError, and the send button to onClickReportSend; the form while isReporting, then the
 * button that hides the user's comments (onClickCommentHide) while isCommentMuteSetting.
 */
public class FragmentUserReportBindingImpl extends FragmentUserReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The three views with ids take slots 1 to 3. Slots 4 to 6 hold views without ids, which
    // mapBindings finds by their binding tags; with the root this gives the count of 7.
    sViewsWithIds.put(R.id.comment, 1);
    sViewsWithIds.put(R.id.input_mail_error, 2);
    sViewsWithIds.put(R.id.report_violate_user_text, 3);
  }

  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  /**
   * Bit 0x1 asks for a full pass; all bits are set until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentUserReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 4 reserves one observer slot for each observable that executeBindings
    // registers.
    super(bindingComponent, root, 4
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Views 4 to 6 are held only in this class, because the layout binds them but gives them no id
    // for the public fields.
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if a value of another type is passed under
      // BR.viewModel.
      setViewModel((com.mellatro.ui.controllers.user.UserReportViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.mellatro.ui.controllers.user.UserReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications count; BR._all is what ObservableField.set sends.
    // localFieldId is not checked, so a change in any of the four slots leads to the same full
    // pass. Returning true makes ViewDataBinding request the rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared under the lock. A change that arrives during the pass therefore
      // sets bit 0x1 again and gets a pass of its own.
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      com.mellatro.ui.controllers.user.UserReportViewModel viewModel = mViewModel;
      if (viewModel == null) {
        return;
      }
      // updateRegistration moves the listener in each slot onto the current model's observable, so
      // replacing the view model stops updates from the old model's fields.
      updateRegistration(0, viewModel.getReport());
      updateRegistration(1, viewModel.isInputError());
      updateRegistration(2, viewModel.isReporting());
      updateRegistration(3, viewModel.isCommentMuteSetting());
      // Example: the user types "spam", so commentTextChanged sets report to "spam" and
      // onFieldChange marks 0x1. This line then writes "spam" back, but
      // TextViewBindingAdapter.setText skips text that has not changed, so the cursor stays where
      // it was.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(comment, viewModel.getReport().get());
      com.mellatro.ui.BindingConversions.bindVisibility(inputMailError, viewModel.isInputError().get());
      // The watcher is set on every pass. TextViewBindingAdapter removes the watcher it added
      // before instead of stacking another.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(comment, null, null, null, commentTextChanged);
      mboundView4.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickReportSend()));
      com.mellatro.ui.BindingConversions.bindVisibility(mboundView5, viewModel.isReporting().get());
      com.mellatro.ui.BindingConversions.bindVisibility(mboundView6, viewModel.isCommentMuteSetting().get());
      mboundView6.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(viewModel.onClickCommentHide()));
    }
  }

  /** Copies what is typed in the comment field into viewModel.report. */
  private final androidx.databinding.InverseBindingListener commentTextChanged = () -> {
    if (mViewModel != null) {
      mViewModel.getReport().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comment));
    }
  };
}
