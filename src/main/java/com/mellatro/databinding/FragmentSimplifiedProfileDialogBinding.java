/*
 * Declares the binding for the simplified profile dialog. It holds final references to the
 * industry, job, birthday and gender rows, the description, and the cancel and done buttons, plus
 * a bindable SimplifiedProfileDialogViewModel. Callers create it through inflate or bind: each
 * short overload supplies DataBindingUtil's default component to a longer one, which hands the
 * layout resource to ViewDataBinding. A subclass fills the view fields through the protected
 * constructor and implements setViewModel, and getViewModel only reads back the stored model.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.profile.viewModel.SimplifiedProfileDialogViewModel;

public abstract class FragmentSimplifiedProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthYearTitle;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final RadioButton genderRadioFemale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton genderRadioMale;

  @NonNull
  public final RadioButton genderRadioOther;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView industry;

  @NonNull
  public final ConstraintLayout industryRow;

  @NonNull
  public final TextView industryTitle;

  @NonNull
  public final TextView job;

  @NonNull
  public final ConstraintLayout jobRow;

  @NonNull
  public final TextView jobTitle;

  /**
   * Read by getViewModel. The subclass's setViewModel writes it and marks the bindings dirty, so
   * that click and radio-group handling reach the new model.
   */
  @Bindable
  protected SimplifiedProfileDialogViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order. A mismatch would put views
   * in the wrong fields or break the casts it makes on the mapped array.
   */
  protected FragmentSimplifiedProfileDialogBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView birthYearTitle,
      @NonNull TextView birthday, @NonNull LinearLayout birthdayRow,
      @NonNull TextView cancelButton, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull TextView doneButton,
      @NonNull RadioButton genderRadioFemale, @NonNull RadioGroup genderRadioGroup,
      @NonNull RadioButton genderRadioMale, @NonNull RadioButton genderRadioOther,
      @NonNull TextView genderTitle, @NonNull TextView industry,
      @NonNull ConstraintLayout industryRow, @NonNull TextView industryTitle,
      @NonNull TextView job, @NonNull ConstraintLayout jobRow, @NonNull TextView jobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthYearTitle = birthYearTitle;
    this.birthday = birthday;
    this.birthdayRow = birthdayRow;
    this.cancelButton = cancelButton;
    this.container = container;
    this.description = description;
    this.doneButton = doneButton;
    this.genderRadioFemale = genderRadioFemale;
    this.genderRadioGroup = genderRadioGroup;
    this.genderRadioMale = genderRadioMale;
    this.genderRadioOther = genderRadioOther;
    this.genderTitle = genderTitle;
    this.industry = industry;
    this.industryRow = industryRow;
    this.industryTitle = industryTitle;
    this.job = job;
    this.jobRow = jobRow;
    this.jobTitle = jobTitle;
  }

  /**
   * Implementations accept null. The shown one then clears the gender radio group's listener, and
   * its click handlers do nothing.
   */
  public abstract void setViewModel(@Nullable SimplifiedProfileDialogViewModel viewModel);

  @Nullable
  public SimplifiedProfileDialogViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSimplifiedProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimplifiedProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. root may be null, which gives a
    // detached view.
    return ViewDataBinding.<FragmentSimplifiedProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_simplified_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimplifiedProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimplifiedProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSimplifiedProfileDialogBinding>inflateInternal(inflater, R.layout.fragment_simplified_profile_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSimplifiedProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimplifiedProfileDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_simplified_profile_dialog for the cast to this type to
    // hold.
    return (FragmentSimplifiedProfileDialogBinding)bind(component, view, R.layout.fragment_simplified_profile_dialog);
  }
}
